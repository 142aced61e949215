package com.lansadex.module_home.ui.activity

import com.blankj.utilcode.util.LogUtils
import com.lansadex.lib_base.listener.BaseProgressListener

/**
 * Hands the cached image path to [finish] once the copy succeeds; on failure stops the loading
 * indicator and logs the error.
 */
internal class AddSportCacheImageListener(
    private val finish: (String) -> Unit,
    private val diaryImageCachePath: String,
    private val activity: AddSportActivity,
) : BaseProgressListener() {
    /**
     * Runs finish before the base callback, so the caller gets the path that has just been
     * written.
     */
    override fun onSuccess() {
        finish(diaryImageCachePath)
        super.onSuccess()
    }

    /**
     * Clears the loading indicator here because finish is never called on failure.
     */
    override fun onFail(throwable: Throwable) {
        activity.stopLoading()
        LogUtils.e("throwable", throwable)
        super.onFail(throwable)
    }
}
