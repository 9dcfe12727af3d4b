/*
 * Runs one process-wide registry of cache downloads on a cached thread pool. When a download
 * completes, a sibling .done marker is created; later runs and isM3U8LocalProxyReady treat that
 * marker as a complete file. Listeners are looked up by URL at every event, so one registered
 * after a task starts still hears the rest. Pausing only clears a flag that the copy loop checks
 * before each read.
 */
package com.melbenix.playercache;

import com.melbenix.playercache.listener.IVideoCacheListener;
import com.melbenix.playercache.model.VideoCacheInfo;
import com.melbenix.playercache.utils.LogUtils;
import com.melbenix.playercache.utils.ProxyCacheUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Caches videos to files named by the MD5 of their URL, one background download per URL, resumed where
 * it stopped with a Range request. Listeners hear each task's progress.
 */
public class VideoProxyCacheManager {

    private static final String TAG = "VideoProxyCacheManager";
    private static final VideoProxyCacheManager sInstance = new VideoProxyCacheManager();

    private final ExecutorService mExecutor = Executors.newCachedThreadPool();
    /**
     * A task stays here after it finishes or fails, until stopCacheTask removes it.
     */
    private final Map<String, CacheTask> mTasks = new ConcurrentHashMap<>();
    /**
     * One listener per URL; adding another for the same URL replaces it.
     */
    private final Map<String, IVideoCacheListener> mListeners = new ConcurrentHashMap<>();
    private OkHttpClient mOkHttpClient;

    public static VideoProxyCacheManager getInstance() {
        return sInstance;
    }

    public void addCacheListener(String url, IVideoCacheListener listener) {
        mListeners.put(url, listener);
    }

    public void removeCacheListener(String url) {
        mListeners.remove(url);
    }

    public boolean hasCacheTask(String url) {
        return mTasks.containsKey(url);
    }

    public boolean isTaskRunning(String url) {
        CacheTask task = mTasks.get(url);
        // This is false after a pause, stop, finish or failure, even while the entry remains.
        return task != null && task.running;
    }

    /** Starts caching url (headers go with the request; extInfo is not needed here). */
    public void startRequestVideoInfo(String url, Map<String, String> headers, Map<String, Object> extInfo) {
        // Any task already registered for this URL is replaced in the map. The new run resumes
        // from the file's current length.
        CacheTask task = new CacheTask(url, headers);
        mTasks.put(url, task);
        task.start();
    }

    public void pauseCacheTask(String url) {
        CacheTask task = mTasks.get(url);
        // The loop sees the cleared flag before its next read and closes the file; the task stays
        // registered so it can be resumed.
        if (task != null) task.running = false;
    }

    public void resumeCacheTask(String url) {
        CacheTask task = mTasks.get(url);
        // A running task is left alone. A paused or ended one gets a new run, which resumes from
        // the file length, or finishes at once if .done exists.
        if (task != null && !task.running) task.start();
    }

    public void stopCacheTask(String url) {
        CacheTask task = mTasks.remove(url);
        // Removal means the task can no longer be resumed; the partial file stays on disk for a
        // later request.
        if (task != null) task.running = false;
    }

    /** The download runs from start to end, so every position the player seeks to comes in order. */
    public void seekToCacheTaskFromClient(String url, float percent) {
        // This method only logs.
        LogUtils.i(TAG, "seek " + percent + " of " + url);
    }

    public void releaseProxyReleases(String url) {
        stopCacheTask(url);
    }

    /** Whether the whole file of the URL with this MD5 is cached. */
    public boolean isM3U8LocalProxyReady(String md5) {
        // Takes the MD5 directly, which matches the name CacheTask gives the file plus its .done
        // suffix.
        return new File(ProxyCacheUtils.getConfig().getCacheRoot(), md5 + ".done").exists();
    }

    public void removeCacheAllTask() {
        for (String url : mTasks.keySet()) {
            // ConcurrentHashMap's key view allows removal while iterating.
            stopCacheTask(url);
        }
    }

    private InputStream open(String url, Map<String, String> headers, long from, VideoCacheInfo info) throws IOException {
        if (ProxyCacheUtils.getConfig().useOkHttp()) {
            // Created on the first OkHttp request and then shared by later tasks.
            if (mOkHttpClient == null) mOkHttpClient = new OkHttpClient();
            // A range starting at the cached length asks for only the rest; from 0 it asks for
            // everything.
            Request.Builder builder = new Request.Builder().url(url).header("Range", "bytes=" + from + "-");
            if (headers != null) for (Map.Entry<String, String> e : headers.entrySet()) builder.header(e.getKey(), e.getValue());
            Response response = mOkHttpClient.newCall(builder.build()).execute();
            try {
                // On a bad status the response is closed before rethrowing. On success its stream
                // is returned and closed by run's try-with-resources.
                return body(response.code(), response.body().contentLength(), response.body().byteStream(), from, info);
            } catch (IOException e) {
                response.close();
                throw e;
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestProperty("Range", "bytes=" + from + "-");
        if (headers != null) for (Map.Entry<String, String> e : headers.entrySet()) connection.setRequestProperty(e.getKey(), e.getValue());
        int code = connection.getResponseCode();
        try {
            // Error codes get no stream, since body throws for them.
            return body(code, connection.getContentLengthLong(), code < 400 ? connection.getInputStream() : null, from, info);
        } catch (IOException e) {
            connection.disconnect();
            throw e;
        }
    }

    /** Checks the status; a 200 to a Range request means the server sends the whole file again. */
    private static InputStream body(int code, long length, InputStream in, long from, VideoCacheInfo info) throws IOException {
        // Any 4xx or 5xx status becomes an HttpStatusException carrying the code, so run can
        // single out 403.
        if (code >= 400) throw new HttpStatusException(code);
        // A 200 means the server is sending the whole file again: the cached size resets to 0 and
        // the total is the full length.
        if (code == 200) {
            info.setCachedSize(0);
            info.setTotalSize(length);
        } else {
            // Otherwise the total is the start plus the remaining length. For example, from 1000
            // with 4000 bytes left gives 5000. An unknown length stays -1.
            info.setTotalSize(length < 0 ? -1 : from + length);
        }
        return in;
    }

    private static class HttpStatusException extends IOException {
        /**
         * The HTTP status, kept for run's 403 check.
         */
        final int code;

        HttpStatusException(int code) {
            super("HTTP " + code);
            this.code = code;
        }
    }

    private class CacheTask implements Runnable {
        final String url;
        final Map<String, String> headers;
        final VideoCacheInfo info;
        final File file;
        /**
         * Volatile, so a pause from another thread reaches the copy loop.
         */
        volatile boolean running;

        CacheTask(String url, Map<String, String> headers) {
            this.url = url;
            this.headers = headers;
            this.info = new VideoCacheInfo(url);
            // The file sits in the cache root, and the .done marker sits beside it.
            this.file = new File(ProxyCacheUtils.getConfig().getCacheRoot(), ProxyCacheUtils.computeMD5(url));
        }

        void start() {
            // Set before submitting, so isTaskRunning reports true while the run is still queued.
            running = true;
            mExecutor.execute(this);
        }

        /** Synchronized: a resume right after a pause waits for the paused run to end. */
        @Override
        public synchronized void run() {
            IVideoCacheListener listener = mListeners.get(url);
            // onCacheStart fires on every run, including resumes and files that are already
            // complete.
            if (listener != null) listener.onCacheStart(info);
            File done = new File(file.getPath() + ".done");
            // A marker from an earlier download skips the network; the sizes come from the file.
            if (done.exists()) {
                info.setCachedSize(file.length());
                info.setTotalSize(file.length());
                finish(done);
                return;
            }
            // The mkdirs result is ignored; a directory that still does not exist surfaces as an
            // IOException from the output stream.
            file.getParentFile().mkdirs();
            // The length of any partial file is the resume point; it is 0 for a new file.
            info.setCachedSize(file.length());
            // The output stream opens after open(). A 200 reply has already reset the cached size
            // to 0, so the stream then overwrites the file instead of appending.
            try (InputStream in = open(url, headers, info.getCachedSize(), info);
                 FileOutputStream out = new FileOutputStream(file, info.getCachedSize() > 0)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                // The flag is checked before each read, so after a pause at most one more 64 KiB
                // chunk is written.
                while (running && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    info.setCachedSize(info.getCachedSize() + n);
                    // The listener is looked up again for each chunk.
                    listener = mListeners.get(url);
                    if (listener != null) listener.onCacheProgress(info);
                }
                // Reaching end of stream without a pause counts as complete; the total becomes the
                // bytes written, whatever the header said.
                if (running) {
                    info.setTotalSize(info.getCachedSize());
                    finish(done);
                }
            } catch (IOException e) {
                // A failed task stays registered, so resumeCacheTask can retry it from the partial
                // file.
                running = false;
                LogUtils.i(TAG, "cache failed: " + url + " " + e);
                // -1 marks failures that carry no HTTP status, such as network or file errors.
                int code = e instanceof HttpStatusException ? ((HttpStatusException) e).code : -1;
                listener = mListeners.get(url);
                if (listener == null) return;
                // 403 gets its own callback; every other failure goes to onCacheError with its
                // code.
                if (code == 403) listener.onCacheForbidden(info);
                else listener.onCacheError(info, code);
            }
        }

        private void finish(File done) {
            // Cleared first, so isTaskRunning reads false even if the marker cannot be written.
            running = false;
            try {
                // If the marker is not created, only a log line records it, and a later run does
                // not take the .done path.
                done.createNewFile();
            } catch (IOException e) {
                LogUtils.i(TAG, "cannot mark " + url + " done: " + e);
            }
            IVideoCacheListener listener = mListeners.get(url);
            if (listener != null) listener.onCacheFinished(info);
        }
    }
}
