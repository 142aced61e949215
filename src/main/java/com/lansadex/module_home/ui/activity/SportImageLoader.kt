/*
 * Loads the image at the given path into the custom-sport dialog's ivImg, with Glide tied to the
 * activity.
 */
package com.lansadex.module_home.ui.activity

import com.bumptech.glide.Glide
import com.lansadex.module_home.databinding.DialogAddSport1Binding

internal class SportImageLoader(
    private val activity: AddSportActivity,
    private val binding: DialogAddSport1Binding,
) : (String) -> Unit {
    override fun invoke(path: String) {
        Glide.with(activity).load(path).into(binding.ivImg)
    }
}
