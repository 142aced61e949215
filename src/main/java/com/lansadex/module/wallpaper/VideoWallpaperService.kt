package com.lansadex.module.wallpaper

import android.content.Context
import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import java.io.File

/**
 * The live wallpaper: plays the video that WallpaperModel.downloadLiveWallpaper stored, looping
 * and muted.
 */
class VideoWallpaperService : WallpaperService() {

    companion object {
        /**
         * The one video file the live wallpaper plays.
         */
        fun videoFile(context: Context): File = File(context.filesDir, "live_wallpaper.mp4")
    }

    /**
     * Each wallpaper instance, such as a preview and the applied wallpaper, gets its own engine
     * and player.
     */
    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        private var player: MediaPlayer? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            val file = videoFile(this@VideoWallpaperService)
            // Nothing to play until a video has been downloaded.
            if (!file.exists()) return
            // Prepared synchronously. The file is local, so there is no network wait on this
            // thread.
            player = MediaPlayer().apply {
                setSurface(holder.surface)
                setDataSource(file.path)
                isLooping = true
                setVolume(0f, 0f)
                prepare()
                // The surface can be created while hidden, so playback starts only if visible.
                // onVisibilityChanged starts it later.
                if (isVisible) start()
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            // The player is null when no video existed at surface creation, so visibility changes
            // then do nothing.
            player?.run { if (visible) start() else pause() }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            // Released before super, so the player stops drawing before the surface goes away.
            player?.release()
            player = null
            super.onSurfaceDestroyed(holder)
        }
    }
}
