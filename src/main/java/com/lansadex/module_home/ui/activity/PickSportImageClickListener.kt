/*
 * On tap, gives the activity's picture picker a SportImageLoader bound to this dialog, which shows
 * a given path in its ivImg.
 */
package com.lansadex.module_home.ui.activity

import android.view.View

import com.lansadex.module_home.databinding.DialogAddSport1Binding

internal class PickSportImageClickListener(
    private val activity: AddSportActivity,
    private val binding: DialogAddSport1Binding,
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.pickerPicture(SportImageLoader(activity, binding))
    }
}
