/*
 * Display modes, matched by name against WallpaperInfoActivity's mode string.
 */
package com.lansadex.module.wallpaper.ui.activity

enum class WallpaperMode {
    IMAGE,
    VIDEO
}
