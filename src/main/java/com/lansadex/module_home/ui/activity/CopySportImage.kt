/*
 * Builds a cache path named after the current time in milliseconds, creates its folder if it is
 * missing, and copies the activity's sportImg file there. AddSportCacheImageListener then passes
 * the path to onCached, or stops loading on failure.
 */
package com.lansadex.module_home.ui.activity

import com.lansadex.lib_base.utils.FileUtils

import java.io.File

/**
 * Copies the selected sport image into a new timestamped file under [sportImageParentPath].
 */
internal suspend fun AddSportActivity.copySportImage(
    sportImageParentPath: String,
    onCached: (String) -> Unit,
) {
    val sportImageCachePath =
        "$sportImageParentPath${File.separator}${System.currentTimeMillis()}.png"
    File(sportImageCachePath)
        .parentFile
        ?.takeIf { !it.exists() }
        ?.mkdirs()
    FileUtils.copyFile(
        File(sportImg),
        sportImageCachePath,
        AddSportCacheImageListener(
            onCached = onCached,
            sportImageCachePath = sportImageCachePath,
            activity = this,
        ),
    )
}
