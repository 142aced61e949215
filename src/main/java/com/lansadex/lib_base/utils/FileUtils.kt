package com.lansadex.lib_base.utils

import com.lansadex.lib_base.listener.BaseProgressListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

object FileUtils {

    /**
     * Copies [src] to [destPath] (replacing it) on the IO dispatcher, then tells [listener] on the
     * main thread.
     */
    suspend fun copyFile(src: File, destPath: String, listener: BaseProgressListener) {
        // runCatching inside the IO context turns a copy failure, such as a missing source, into a
        // result instead of a throw.
        val result = withContext(Dispatchers.IO) { runCatching { src.copyTo(File(destPath), overwrite = true) } }
        // The listener always runs on the main thread, whatever the caller's dispatcher.
        withContext(Dispatchers.Main) {
            result.fold({ listener.onSuccess() }, { listener.onFail(it) })
        }
    }
}
