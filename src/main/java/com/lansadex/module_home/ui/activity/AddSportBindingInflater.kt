/*
 * Supplies the activity's view binding: invoking this object with a LayoutInflater inflates a new
 * ActivityAddSportBinding.
 */
package com.lansadex.module_home.ui.activity

import android.view.LayoutInflater

import com.lansadex.module_home.databinding.ActivityAddSportBinding

object AddSportBindingInflater : (LayoutInflater) -> ActivityAddSportBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityAddSportBinding {
        return ActivityAddSportBinding.inflate(layoutInflater)
    }
}
