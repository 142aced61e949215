package com.lansadex.lib_base.app

import android.app.Application

/**
 * Keeps the running Application where code without a Context can reach it.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Assigned here rather than in the constructor; ContentProviders are created before this
        // runs and see null.
        application = this
    }

    companion object {
        /**
         * Set in onCreate; null before the Application has started.
         */
        var application: Application? = null
    }
}
