/*
 * Exercises the wallpaper detail screen for an image and for a video, against stub files served by
 * AssetsServer. It covers opening, collecting, saving to the gallery, sharing through a
 * FileProvider URI and setting the wallpaper. Each test starts the server and MainActivity in
 * @Before, and @After stops the server. The image case comes through the wallpaper tab's first
 * row. The video case is opened directly through ARouter with a live entity whose third field is
 * the Base64 of the relative video path. The save, share and pickLiveWallpaper helpers each tap
 * one button and return what the screen handed out, so the tests can compare bytes with the stub
 * files.
 */
package com.lansadex.module.wallpaper.ui.activity

import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.widget.VideoView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.lansadex.baseproject.App
import com.lansadex.baseproject.AssetsServer
import com.lansadex.baseproject.MainActivity
import com.lansadex.baseproject.R
import com.lansadex.baseproject.Ui
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.module.wallpaper.VideoWallpaperService
import com.lansadex.module.wallpaper.local.WallpaperDatabase
import com.lansadex.module.wallpaper.local.WallpaperLiveEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WallpaperInfoActivityTest {
    private val server = AssetsServer()
    /**
     * These are stub files read relative to the working directory. Saved, shared and stored bytes
     * must equal them exactly.
     */
    private val image = File("stubs/server/wallpaper/img/1.png").readBytes()
    private val video = File("stubs/server/wallpaper/live/1.mp4").readBytes()
    private lateinit var main: MainActivity

    @Before
    fun start() {
        // FileProvider keeps the paths of the first test's Application; each test has its own data directory.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        server.start()
        Ui.routerReady()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun stop() = server.stop()

    /** Taps the first wallpaper of the wallpaper page. */
    private fun openFirstWallpaper(): WallpaperInfoActivity {
        // Tab index 2 of tab_main holds the wallpaper list whose first row is tapped.
        main.findViewById<TabLayout>(R.id.tab_main).getTabAt(2)!!.select()
        Ui.settle()
        main.findViewById<RecyclerView>(R.id.rv_wallpaper).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return Ui.next(WallpaperInfoActivity::class.java)
    }

    private fun openVideo(): WallpaperInfoActivity {
        // Id 7 is the id the video test later looks up with isCollect(true, 7).
        val live = WallpaperLiveEntity(7, "海浪", Base64.encodeToString("wallpaper/live/1.mp4".toByteArray(), Base64.NO_WRAP))
        // With mode VIDEO the screen shows binding.video, as the video test checks.
        ARouter.getInstance().build(App.WALLPAPER_INFO_PAGE)
            .withSerializable("liveEntity", live).withString("mode", "VIDEO").navigation(main)
        return Ui.next(WallpaperInfoActivity::class.java)
    }

    /** Taps save with a gallery entry that takes what is written to it. */
    private fun save(info: WallpaperInfoActivity, gallery: Uri): ByteArray {
        val out = ByteArrayOutputStream()
        // Under Robolectric, the first insert into the gallery collection gets id 1. The stream
        // registered at that URI therefore receives the bytes the screen writes.
        shadowOf(info.contentResolver).registerOutputStream(Uri.withAppendedPath(gallery, "1"), out)
        info.binding.save.performClick()
        Ui.settle()
        return out.toByteArray()
    }

    /** Taps share and returns the offered intent with the content it offers. */
    private fun share(info: WallpaperInfoActivity): Pair<Intent, ByteArray> {
        info.binding.share.performClick()
        Ui.settle()
        val chooser = shadowOf(info).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the ACTION_SEND intent. Its stream URI must use the app's fileprovider
        // authority. The file is read back from cacheDir by the URI's last path segment, so the
        // shared file is expected directly in cacheDir under that name.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(info.packageName + ".fileprovider", uri.authority)
        return send to File(info.cacheDir, uri.lastPathSegment!!).readBytes()
    }

    /** Taps set, and returns the picker request after the video was stored for the live wallpaper. */
    private fun pickLiveWallpaper(info: WallpaperInfoActivity): Intent {
        info.binding.setup.performClick()
        Ui.settle()
        // Before the picker starts, the video must already be copied byte for byte to
        // VideoWallpaperService.videoFile.
        assertArrayEquals(video, VideoWallpaperService.videoFile(info).readBytes())
        val picker = shadowOf(info).nextStartedActivityForResult.intent
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.action)
        assertEquals(
            ComponentName(info, VideoWallpaperService::class.java),
            picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName::class.java)
        )
        return picker
    }

    @Test
    fun imageShowsCollectsSavesSharesAndSets() {
        val info = openFirstWallpaper()
        assertTrue(info.binding.img.isShown)
        assertTrue(info.binding.img.drawable.run { intrinsicHeight > intrinsicWidth }) // the portrait image, not the square placeholder
        assertTrue("wallpaper/img/1.png" in server.requests)

        // The collect state is read first and only its flip is asserted, so the test holds whether
        // or not the image was collected beforehand.
        val wasCollected = info.binding.collect.isSelected
        info.binding.collect.performClick()
        Ui.settle()
        // Finishing the screen and reopening it shows that the toggle was stored and not only
        // displayed.
        info.finish()
        val again = openFirstWallpaper()
        assertEquals(!wasCollected, again.binding.collect.isSelected)

        assertArrayEquals(image, save(again, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast())

        val (send, shared) = share(again)
        assertEquals("image/*", send.type)
        assertArrayEquals(image, shared)

        again.binding.setup.performClick()
        Ui.settle()
        assertEquals("设置壁纸成功", ShadowToast.getTextOfLatestToast())
        val wallpaper = shadowOf(WallpaperManager.getInstance(again)).getBitmap(WallpaperManager.FLAG_SYSTEM)
        // The bitmap set as the system wallpaper must have the laid-out width of the image view.
        assertEquals(again.binding.img.width, wallpaper!!.width)
    }

    @Test
    fun videoPlaysLoopingCollectsSavesSharesAndSetsTheLiveWallpaper() {
        val info = openVideo()
        // The video container's first child is the VideoView; its shadow records the URI, the
        // state and the listeners.
        val player = shadowOf(info.binding.video.getChildAt(0) as VideoView)
        assertTrue(info.binding.video.isShown)
        // The played URL is ModuleConstants.baseUrl followed by the relative path that the entity
        // carries in Base64.
        assertEquals(ModuleConstants.baseUrl + "wallpaper/live/1.mp4", player.videoURIString)
        assertEquals(ShadowVideoView.START, player.currentVideoState)
        val media = MediaPlayer()
        // Calling the prepared listener by hand with a fresh MediaPlayer shows that preparing the
        // video turns looping on.
        player.onPreparedListener.onPrepared(media)
        assertTrue(media.isLooping)

        info.binding.collect.performClick()
        Ui.settle()
        assertTrue(info.binding.collect.isSelected)
        assertNotNull(runBlocking { WallpaperDatabase.instance.collectDao().isCollect(true, 7) })

        assertArrayEquals(video, save(info, MediaStore.Video.Media.EXTERNAL_CONTENT_URI))
        assertEquals("视频已保存到相册", ShadowToast.getTextOfLatestToast())

        val (send, shared) = share(info)
        assertEquals("video/*", send.type)
        assertArrayEquals(video, shared)

        val picker = pickLiveWallpaper(info)
        // The user applies it in the picker.
        shadowOf(info.application).grantPermissions(Manifest.permission.SET_WALLPAPER_COMPONENT)
        // Making the app's own service the wallpaper component, using the permission granted just
        // above, is what lets the accepted result count as success. The last test shows the same
        // result failing without this step.
        WallpaperManager.getInstance(info).setWallpaperComponent(ComponentName(info, VideoWallpaperService::class.java))
        // The result is delivered to the same request that started the picker.
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, null)
        Ui.settle()
        assertTrue("设置壁纸成功!" in Ui.texts(info))
    }

    @Test
    fun liveWallpaperFailsWhenCancelledOrNotTheAppsOwn() {
        // No live wallpaper of the app runs: both a cancelled and an accepted picker report failure.
        for (result in listOf(Activity.RESULT_CANCELED, Activity.RESULT_OK)) {
            // Each pass opens its own screen and finishes it at the end, so a pass never reads the
            // previous pass's screen.
            val info = openVideo()
            shadowOf(info).receiveResult(pickLiveWallpaper(info), result, null)
            Ui.settle()
            assertTrue("设置壁纸失败!" in Ui.texts(info))
            info.finish()
        }
    }
}
