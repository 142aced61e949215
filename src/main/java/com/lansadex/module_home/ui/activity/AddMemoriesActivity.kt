/*
 * Defines a fragment whose layout is created through ActivityAddMemoriesBinding's inflate and
 * which uses the generic BaseViewModel.
 */
package com.lansadex.module_home.ui.activity

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_home.databinding.ActivityAddMemoriesBinding

class AddMemoriesActivity :
    BaseFragment<BaseViewModel, ActivityAddMemoriesBinding>(ActivityAddMemoriesBinding::inflate) {
    override fun initView() {

    }
}
