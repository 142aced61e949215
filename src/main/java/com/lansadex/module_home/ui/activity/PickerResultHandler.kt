/*
 * Records a picked image on the activity as a custom sport image, then forwards its path.
 */
package com.lansadex.module_home.ui.activity

import com.luck.picture.lib.entity.LocalMedia

internal class PickerResultHandler(
    private val activity: AddSportActivity,
    private val callback: (String) -> Unit
): (ArrayList<LocalMedia>) -> Unit {
    override fun invoke(media: ArrayList<LocalMedia>) {
        // Expects at least one item, and any items after the first are ignored.
        activity.sportImg = media[0].realPath
        activity.isCustom = true
        callback(media[0].realPath)
    }

}
