package com.melbenix.shorts

import android.graphics.Bitmap
import android.graphics.Canvas
import com.melbenix.home.view.HomeActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The README's start command: the app against the stand-ins, from its launcher to its home screen;
 * prints the view tree and writes the screen to the file named by the system property start.png (app/target/home.png from the README command). The consent dialog of a first
 * launch is accepted as a user would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val host = AppHost()
        try {
            host.agree(host.launch())
            val home = host.runUntil(HomeActivity::class.java) { host.run(3000); true }
            val root = home.window.decorView
            println(AppHost.tree(root))
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File(System.getProperty("start.png", "home.png")).absoluteFile
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen written to $png")
        } finally {
            host.stop()
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
