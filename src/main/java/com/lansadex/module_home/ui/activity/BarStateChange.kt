/*
 * Returns a copy of the given bar state with both bar colors set to one hex value and dark
 * status-bar font turned off.
 */
package com.lansadex.module_home.ui.activity

import com.lansadex.lib_base.utils.StatusBarUtils

internal object BarStateChange : (StatusBarUtils.BarState) -> StatusBarUtils.BarState {
    override fun invoke(origin: StatusBarUtils.BarState): StatusBarUtils.BarState {
        return origin.copy(statusBarColor = "#0E0E0F", statusBarDarkFont = false, navigationBarColor = "#0E0E0F")
    }
}
