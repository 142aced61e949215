package com.lansadex.lib_base.adapter

import androidx.fragment.app.FragmentActivity

/**
 * A list that would mix in ads for [adTag]; no ad SDK exists here, so it shows its items only.
 */
abstract class BaseAdAdapter<T>(
    protected val activity: FragmentActivity,
    protected val adTag: String,
) : BaseRvAdapter<T>()
