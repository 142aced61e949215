/*
 * Stores a chosen image path as the activity's sport image.
 */
package com.lansadex.module_home.ui.activity

internal class SportImgSelectedCallback(
    private val activity: AddSportActivity
) : (String) -> Unit {
    override fun invoke(path: String) {
        activity.sportImg = path
    }
}
