package com.lansadex.module.wallpaper.local

import java.io.Serializable

/**
 * One live wallpaper; videoUrl holds Base64 of the video's path on the assets server.
 */
data class WallpaperLiveEntity(
    val id: Int,
    val title: String?,
    val videoUrl: String?
) : Serializable
