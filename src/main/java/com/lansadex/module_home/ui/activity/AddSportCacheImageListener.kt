package com.lansadex.module_home.ui.activity

import com.blankj.utilcode.util.LogUtils
import com.lansadex.lib_base.listener.BaseProgressListener

/**
 * Hands the cached image path to [onCached] once the copy succeeds; on failure stops the loading
 * indicator and logs the error.
 */
internal class AddSportCacheImageListener(
    private val onCached: (String) -> Unit,
    private val sportImageCachePath: String,
    private val activity: AddSportActivity,
) : BaseProgressListener() {
    /**
     * Runs onCached before the base callback, so the caller gets the path that has just been
     * written.
     */
    override fun onSuccess() {
        onCached(sportImageCachePath)
        super.onSuccess()
    }

    /**
     * Clears the loading indicator here because onCached is never called on failure.
     */
    override fun onFail(throwable: Throwable) {
        activity.stopLoading()
        LogUtils.e("throwable", throwable)
        super.onFail(throwable)
    }
}
