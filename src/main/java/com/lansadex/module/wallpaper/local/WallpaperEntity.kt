package com.lansadex.module.wallpaper.local

import java.io.Serializable

/**
 * One still wallpaper of the catalogue (assets/wallpaper/wallpapers.json). thumbUrl and videoUrl
 * (the full image) hold Base64 of a path on the assets server, read back with decrypt().
 */
data class WallpaperEntity(
    val id: Int,
    val title: String?,
    val thumbUrl: String?,
    val videoUrl: String?,
    val classify: String?
) : Serializable
