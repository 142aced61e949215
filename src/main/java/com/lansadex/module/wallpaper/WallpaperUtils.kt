package com.lansadex.module.wallpaper

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

/**
 * isLiveRunning is false when no live wallpaper is set, since wallpaperInfo is then null.
 * setupLiveWallpaper only builds the intent. The caller starts it.
 */
object WallpaperUtils {
    /**
     * True when the current live wallpaper belongs to packageName.
     */
    fun isLiveRunning(context: Context, packageName: String): Boolean =
        WallpaperManager.getInstance(context).wallpaperInfo?.packageName == packageName

    /**
     * The system preview for this app's VideoWallpaperService, from which the user applies it.
     */
    fun setupLiveWallpaper(context: Context): Intent =
        Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
            ComponentName(context, VideoWallpaperService::class.java)
        )
}
