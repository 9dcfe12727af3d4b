/*
 * Measures and empties the app's cache folders: the size is the byte count of every file under
 * them, summed and formatted as text, and clearing hands each folder to deleteFolderFile.
 */
package com.melbenix.commonlib.tool

import android.content.Context
import android.os.Environment
import com.melbenix.config.tool.deleteFolderFile
import com.melbenix.config.tool.formetFileSize
import java.io.File

/**
 * The app's cache folders (internal and, when mounted, external): their size and their clearing.
 */
object DataCleanManager {
    /**
     * The external cache counts only while storage is mounted, and listOfNotNull drops a null
     * externalCacheDir.
     */
    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir,
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) context.externalCacheDir else null)

    /**
     * A directory whose listing fails counts as zero bytes.
     */
    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()

    fun getTotalCacheSize(context: Context): String = formetFileSize(cacheDirs(context).sumOf { sizeOf(it) })

    fun clearAllCache(context: Context) {
        cacheDirs(context).forEach { deleteFolderFile(it.absolutePath, false) }
    }
}
