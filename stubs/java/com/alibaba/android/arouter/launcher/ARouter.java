// Stand-in for ARouter (com.alibaba:arouter-api) launcher: init(app) reads the route table from the @Route classes under com/melbenix on the class loader.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String ROOT = "com/melbenix";
    private static final String ROUTE_DESCRIPTOR = "L" + Route.class.getName().replace('.', '/') + ";";
    private static final ARouter instance = new ARouter();
    private static final Map<String, Class<?>> routes = new HashMap<>();
    private static volatile boolean hasInit;
    private static Context appContext;

    private ARouter() {
    }

    /** Call once from Application.onCreate: scans the app's classes (directories and jars) for @Route. */
    public static synchronized void init(Application application) {
        appContext = application;
        if (hasInit) {
            return;
        }
        ClassLoader loader = application.getClassLoader();
        try {
            Enumeration<URL> roots = loader.getResources(ROOT);
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if ("file".equals(url.getProtocol())) {
                    scanDir(loader, new File(url.toURI()), ROOT);
                } else if ("jar".equals(url.getProtocol())) {
                    JarURLConnection connection = (JarURLConnection) url.openConnection();
                    connection.setUseCaches(false);
                    try (JarFile jar = connection.getJarFile()) {
                        for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                            JarEntry entry = e.nextElement();
                            if (entry.getName().startsWith(ROOT + "/") && entry.getName().endsWith(".class")) {
                                try (InputStream in = jar.getInputStream(entry)) {
                                    addRoute(loader, entry.getName(), in.readAllBytes());
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("ARouter::Init failed to read the routes", e);
        }
        hasInit = true;
        Log.i(TAG, "ARouter init over, " + routes.size() + " routes");
    }

    private static void scanDir(ClassLoader loader, File dir, String path) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String child = path + "/" + file.getName();
            if (file.isDirectory()) {
                scanDir(loader, file, child);
            } else if (child.endsWith(".class")) {
                addRoute(loader, child, Files.readAllBytes(file.toPath()));
            }
        }
    }

    // Loads (without initialising) only the classes whose bytes name the @Route annotation.
    private static void addRoute(ClassLoader loader, String entry, byte[] bytes) {
        if (!new String(bytes, StandardCharsets.ISO_8859_1).contains(ROUTE_DESCRIPTOR)) {
            return;
        }
        String className = entry.substring(0, entry.length() - ".class".length()).replace('/', '.');
        try {
            Class<?> destination = Class.forName(className, false, loader);
            Route route = destination.getAnnotation(Route.class);
            if (route != null) {
                routes.put(route.path(), destination);
            }
        } catch (ClassNotFoundException | LinkageError e) {
            Log.w(TAG, "Route class not loadable: " + className, e);
        }
    }

    public static ARouter getInstance() {
        if (!hasInit) {
            // This stub throws IllegalStateException, where ARouter throws its own InitException
            // with this message.
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        return instance;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** No class in the app declares @Autowired fields: screens read their extras from the intent or arguments. */
    public void inject(Object thiz) {
    }

    /**
     * An activity route starts the activity (for a result when requestCode >= 0 and the context is an
     * activity) and returns null; a fragment route returns a new fragment with the extras as its arguments.
     * An unknown path logs a warning and returns null.
     */
    public Object navigation(Context context, Postcard postcard, int requestCode) {
        Class<?> destination = routes.get(postcard.getPath());
        if (destination == null) {
            // An unknown path only logs here; ARouter also calls the navigation callback's onLost,
            // or a DegradeService when no callback is given.
            Log.w(TAG, "There's no route matched! Path = [" + postcard.getPath() + "]");
            return null;
        }
        if (Activity.class.isAssignableFrom(destination)) {
            Context current = context != null ? context : appContext;
            Intent intent = new Intent(current, destination);
            intent.putExtras(postcard.getExtras());
            if (postcard.getFlags() != 0) {
                intent.setFlags(postcard.getFlags());
            }
            if (!(current instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            Runnable start = () -> {
                if (requestCode >= 0 && current instanceof Activity) {
                    ((Activity) current).startActivityForResult(intent, requestCode);
                } else {
                    current.startActivity(intent);
                }
            };
            if (Looper.myLooper() == Looper.getMainLooper()) {
                start.run();
            } else {
                new Handler(Looper.getMainLooper()).post(start);
            }
            return null;
        }
        // Any route that is not an activity is built through its public no-argument constructor,
        // whereas ARouter returns provider routes as initialised, cached IProvider services.
        try {
            Object instance = destination.getConstructor().newInstance();
            if (instance instanceof Fragment) {
                ((Fragment) instance).setArguments(postcard.getExtras());
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "Fetch fragment instance error for " + postcard.getPath(), e);
            return null;
        }
    }
}
