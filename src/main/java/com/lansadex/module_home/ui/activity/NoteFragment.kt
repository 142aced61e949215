/*
 * Shows the hidden llAdd panel when the ivAdd icon is tapped, using the show extension; the
 * tvAddJnr listener does nothing.
 */
package com.lansadex.module_home.ui.activity

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.show
import com.lansadex.module_home.databinding.FragmentNoteBinding

class NoteFragment : BaseFragment<BaseViewModel, FragmentNoteBinding>(FragmentNoteBinding::inflate) {

    override fun initView() {
        binding.ivAdd.setOnClickListener {
            binding.llAdd.show()
        }

        binding.tvAddJnr.setOnClickListener {

        }
    }
}
