/*
 * Serves the wallpaper screens from one shared catalogue parsed from assets, with collect state
 * kept in the Room database through dao. Listing calls launch in viewModelScope and hand their
 * result to a callback, and getAllCollect keeps calling back as the collect rows change. Save,
 * share, set-as-wallpaper and the live wallpaper download all run through background, which shows
 * the loading dialog, does the work on IO, hides the dialog, then toasts and runs the done step.
 * Every download goes through fetch with one shared OkHttpClient.
 */
package com.lansadex.module.wallpaper

import android.app.Activity
import android.app.WallpaperManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module.wallpaper.local.CollectEntity
import com.lansadex.module.wallpaper.local.WallpaperDatabase
import com.lansadex.module.wallpaper.local.WallpaperEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.net.URLConnection

/**
 * The wallpaper catalogue (a JSON list in assets/wallpaper/wallpapers.json), the collects, and the
 * downloads behind save, share and set-as-wallpaper. Callbacks run on the main thread.
 */
class WallpaperModel : BaseViewModel() {

    companion object {
        /**
         * Read once per process, on first use.
         */
        private val catalogue: List<WallpaperEntity> by lazy {
            // The anonymous TypeToken subclass keeps the generic List<WallpaperEntity> type at
            // runtime, so Gson builds WallpaperEntity items rather than maps.
            val type = object : TypeToken<List<WallpaperEntity>>() {}.type
            // BaseApplication.application must be set before the first catalogue call; use closes
            // the reader even when parsing throws, and a throwing lazy initializer stays unset, so
            // the next access tries again.
            BaseApplication.application!!.assets.open("wallpaper/wallpapers.json").reader().use {
                Gson().fromJson<List<WallpaperEntity>>(it, type)
            }
        }
        private val client by lazy { OkHttpClient() }
    }

    private val dao by lazy { WallpaperDatabase.instance.collectDao() }

    private suspend fun catalogue() = withContext(Dispatchers.IO) { catalogue }

    /**
     * The categories in catalogue order.
     */
    fun getAllClassify(callback: (List<String>) -> Unit) {
        // mapNotNull drops entries without a category and distinct keeps first occurrences in
        // order, so categories A, B, null, A give [A, B].
        viewModelScope.launch { callback(catalogue().mapNotNull { it.classify }.distinct()) }
    }

    fun getDataByClassify(classify: String, callback: (List<WallpaperEntity>) -> Unit) {
        viewModelScope.launch { callback(catalogue().filter { it.classify == classify }) }
    }

    /**
     * The collected still wallpapers in catalogue order, again after every change to the collects.
     */
    fun getAllCollect(callback: (List<WallpaperEntity>) -> Unit) {
        viewModelScope.launch {
            val list = catalogue()
            // collectLatest cancels handling of an older emission when a newer one arrives, so the
            // callback gets the most recent rows.
            dao.getAllCollect(false).collectLatest { rows ->
                val ids = rows.map { it.wallpaperId }.toSet()
                // The result follows catalogue order, not collect order, and collected ids absent
                // from the catalogue are dropped.
                callback(list.filter { it.id in ids })
            }
        }
    }

    fun isCollect(isLive: Boolean, id: Int, callback: (Boolean) -> Unit) {
        viewModelScope.launch { callback(dao.isCollect(isLive, id) != null) }
    }

    fun collect(isLive: Boolean, id: Int) {
        viewModelScope.launch { dao.collect(CollectEntity(isLive = isLive, wallpaperId = id)) }
    }

    fun unCollect(isLive: Boolean, id: Int) {
        viewModelScope.launch { dao.unCollect(isLive, id) }
    }

    fun saveBitmap(activity: Activity, url: String) {
        // The MIME type comes from the url's file extension, such as image/png for a name ending
        // in .png; with no known extension it falls back to image/jpeg.
        val mime = URLConnection.guessContentTypeFromName(url) ?: "image/jpeg"
        background("图片已保存到相册", "保存失败", {
            saveToMedia(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, url, mime)
        })
    }

    fun saveVideo(activity: Activity, url: String) {
        background("视频已保存到相册", "保存失败", {
            saveToMedia(activity, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, url, "video/mp4")
        })
    }

    fun shareImage(activity: Activity, url: String) = share(activity, url, "image/*")

    fun shareVideo(activity: Activity, url: String) = share(activity, url, "video/*")

    fun setupWallpaper(activity: Activity, bitmap: Bitmap) {
        background("设置壁纸成功", "设置壁纸失败", {
            WallpaperManager.getInstance(activity).setBitmap(bitmap)
        })
    }

    /**
     * Stores the video as the file VideoWallpaperService plays, then calls done on the main thread.
     */
    fun downloadLiveWallpaper(url: String, done: () -> Unit) {
        // Success shows no toast; done runs only after the rename succeeds.
        background(null, "下载失败", {
            val target = VideoWallpaperService.videoFile(BaseApplication.application!!)
            // Written aside and renamed, so a running wallpaper never reads a half-written file.
            val part = File(target.path + ".part")
            // use closes the .part stream before the rename; if fetch throws, the earlier target
            // file is left as it was.
            part.outputStream().use { fetch(url, it) }
            // renameTo reports failure by returning false, so it becomes an exception that reaches
            // the fail toast and skips done.
            if (!part.renameTo(target)) throw IOException("rename failed")
        }) { done() }
    }

    /**
     * Runs work on IO behind the loading dialog, then toasts ok (when given) and calls done with
     * its result, or toasts fail.
     */
    private fun <T> background(ok: String?, fail: String, work: () -> T, done: (T) -> Unit = {}) {
        showLoading()
        viewModelScope.launch {
            // Any exception thrown by work is captured in result instead of escaping the
            // coroutine.
            val result = runCatching { withContext(Dispatchers.IO) { work() } }
            stopLoading()
            result.onSuccess {
                ok?.let { text -> showToast(text) }
                done(it)
            }.onFailure { showToast(fail) }
        }
    }

    /**
     * Downloads url into out, on the calling thread.
     */
    private fun fetch(url: String, out: OutputStream) {
        // execute blocks the calling thread; use closes the response and its body when the copy
        // ends or fails.
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code()}")
            response.body()!!.byteStream().copyTo(out)
        }
    }

    private fun saveToMedia(context: Context, collection: Uri, url: String, mime: String) {
        val values = ContentValues().apply {
            // A url ending in /sea.jpg saved at millisecond 123 gets the name
            // wallpaper_123_sea.jpg, so repeated saves of one url differ in name unless made in
            // the same millisecond.
            put(
                MediaStore.MediaColumns.DISPLAY_NAME,
                "wallpaper_${System.currentTimeMillis()}_${url.substringAfterLast('/')}"
            )
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
        }
        val resolver = context.contentResolver
        // insert returns null when the provider creates no row, which is turned into an exception
        // for the fail toast.
        val uri = resolver.insert(collection, values) ?: throw IOException("insert failed")
        resolver.openOutputStream(uri)!!.use { fetch(url, it) }
    }

    /**
     * Downloads url to the cache and offers it to other apps through the app's FileProvider.
     */
    private fun share(activity: Activity, url: String, mime: String) {
        background(null, "分享失败", {
            // The cache file is named after the url's last segment, so sharing the same url again
            // overwrites the same file.
            File(activity.cacheDir, url.substringAfterLast('/')).also { file ->
                file.outputStream().use { fetch(url, it) }
            }
        }) { file ->
            val uri =
                FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
            // The authority must match the FileProvider declared for this package, and
            // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the content URI.
            val intent = Intent(Intent.ACTION_SEND)
                .setType(mime)
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(intent, "分享"))
        }
    }
}
