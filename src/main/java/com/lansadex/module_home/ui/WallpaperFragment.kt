/*
 * Loads the wallpaper category names from the model, removes two of them, and shows one
 * ChildStaticWallpaperFragment per remaining name in a ViewPager2. A TabLayout is then bound to
 * the pager with custom tab views whose title color follows the selection. The pager adapter is
 * set before the tabs are attached, because the mediator reads the pager's adapter when it
 * attaches.
 */
package com.lansadex.module_home.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module_home.R
import com.lansadex.module_home.adapter.WallpaperViewPageAdapter
import com.lansadex.module_home.databinding.FragmentWallpaperBinding
import com.lansadex.module_home.databinding.ItemTabWallpaperBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class WallpaperFragment :
    BaseFragment<WallpaperModel, FragmentWallpaperBinding>(
        FragmentWallpaperBinding::inflate, WallpaperModel::class.java
    ) {
    override fun initView() {
        model?.getAllClassify {
            // The names are copied into a new mutable list so the removals don't change the list
            // passed to the callback; each remove drops only the first match and does nothing if
            // the name is absent.
            val newList = arrayListOf<String>()
            newList.addAll(it)
            newList.remove("明星")
            newList.remove("美女")
            initViewPage(newList)
        }
    }

    private fun initViewPage(wallpaperClassify: List<String>) {
        val wallpaperFragments = arrayListOf<Fragment>()
        // There is one child page per category, in the same order as the tab titles. Each page
        // gets its category under STATIC_TITLE.
        for (classify in wallpaperClassify) {
            val childStaticWallpaperFragment = ChildStaticWallpaperFragment()
            val bundle = Bundle()
            bundle.putString(ChildStaticWallpaperFragment.STATIC_TITLE, classify)
            childStaticWallpaperFragment.arguments = bundle
            wallpaperFragments.add(childStaticWallpaperFragment)
        }

        // This must come before initTabLayout, since TabLayoutMediator.attach throws if the pager
        // has no adapter.
        binding.vp2.adapter = WallpaperViewPageAdapter(requireActivity(), wallpaperFragments)
        // A limit of size - 1 keeps every other page alive once it has been created; the pager
        // takes no limit below 1.
        binding.vp2.offscreenPageLimit = (wallpaperClassify.size - 1).coerceAtLeast(1)
        initTabLayout(wallpaperClassify)
    }

    private fun initTabLayout(titleList: List<String>) {
        // The mediator calls this block once for each page position and inflates a fresh custom
        // tab view each time.
        TabLayoutMediator(binding.tabLayout, binding.vp2) { tab: TabLayout.Tab, position: Int ->
            val itemTabBinding = ItemTabWallpaperBinding.inflate(layoutInflater)
            tab.customView = itemTabBinding.root
            itemTabBinding.tvTitle.text = titleList[position]
            // The listener below is added after attach, when tab 0 is already selected, so
            // onTabSelected never colors the first tab and it is colored here instead.
            if (position == 0) {
                itemTabBinding.tvTitle.setTextColor(resources.getColor(R.color.selected_tab))
            }
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The cast throws if the tab or its custom view is null; every tab built by the
                // mediator above has one.
                val tabView = tab?.customView as View
                val tvTitle = tabView.findViewById<TextView>(R.id.tv_title)
                tvTitle.setTextColor(resources.getColor(R.color.selected_tab))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabView = tab?.customView as View
                val tvTitle = tabView.findViewById<TextView>(R.id.tv_title)
                tvTitle.setTextColor(resources.getColor(R.color.unselected_tab))
            }

            // Reselecting a tab leaves its title color as it is.
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }
}
