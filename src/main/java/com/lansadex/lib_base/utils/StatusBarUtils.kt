package com.lansadex.lib_base.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

object StatusBarUtils {

    /**
     * How a screen wants its system bars. Colours are "#RRGGBB" or "#AARRGGBB"; null keeps the
     * window's current one.
     *
     * @param statusBarColor colour of the status bar
     * @param windowBackgroundColor colour of the window behind the layout
     * @param statusBarDarkFont dark status bar icons (for a light status bar)
     * @param lightStatus lay the content out under the system bars (edge to edge); pair it with
     * BaseActivity.setRootStatusBarPadding
     * @param navigationBarColor colour of the navigation bar
     * @param light dark navigation bar icons (for a light navigation bar)
     */
    data class BarState(
        val statusBarColor: String? = null,
        val windowBackgroundColor: String? = null,
        val statusBarDarkFont: Boolean = false,
        val lightStatus: Boolean = false,
        val navigationBarColor: String? = null,
        val light: Boolean = false,
    )

    fun setBarState(window: Window, state: BarState) {
        /**
         * Color.parseColor throws IllegalArgumentException on a malformed colour string.
         */
        state.statusBarColor?.let { window.statusBarColor = Color.parseColor(it) }
        state.navigationBarColor?.let { window.navigationBarColor = Color.parseColor(it) }
        state.windowBackgroundColor?.let { window.setBackgroundDrawable(ColorDrawable(Color.parseColor(it))) }
        /**
         * When lightStatus is true, the layout is drawn under the system bars; when false, it is
         * fitted inside them.
         */
        WindowCompat.setDecorFitsSystemWindows(window, !state.lightStatus)
        /**
         * Icon appearance is set on every call, so false in the state turns dark icons off again.
         */
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = state.statusBarDarkFont
            isAppearanceLightNavigationBars = state.light
        }
    }
}
