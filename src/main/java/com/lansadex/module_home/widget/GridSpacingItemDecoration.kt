/*
 * Lets this package use the wallpaper module's GridSpacingItemDecoration under its own name.
 */
package com.lansadex.module_home.widget

typealias GridSpacingItemDecoration = com.lansadex.module.wallpaper.widget.GridSpacingItemDecoration
