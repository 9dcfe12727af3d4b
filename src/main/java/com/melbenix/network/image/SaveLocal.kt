package com.melbenix.network.image

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * Writes the bitmap as a JPEG into the app's cache folder (at lower quality when compress) and
 * gives the file's path.
 */
fun Bitmap.saveLocal(context: Context, compress: Boolean = false): String {
    val file = File.createTempFile(if (compress) "img_c" else "img_", ".jpg", context.cacheDir)
    FileOutputStream(file).use { this.compress(Bitmap.CompressFormat.JPEG, if (compress) 60 else 100, it) }
    return file.absolutePath
}
