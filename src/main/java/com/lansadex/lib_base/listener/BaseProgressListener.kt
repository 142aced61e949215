package com.lansadex.lib_base.listener

/**
 * Outcome of a long file operation, reported on the main thread.
 */
open class BaseProgressListener {
    /**
     * Both default to doing nothing, so callers override only what they need.
     */
    open fun onSuccess() {}

    open fun onFail(throwable: Throwable) {}
}
