/*
 * Displays the wallpapers of one category, named by the STATIC_TITLE argument, as a paged grid.
 * initView fetches that category's entities from WallpaperModel, keeps the full list and shows its
 * first ten. initAdapter then attaches the adapter, spacing and click routing, and hands the full
 * list to ListLoadMoreUtil, whose callback replaces the adapter's data with each larger slice.
 * initAdapter must run after wallpapers is assigned, because it reads that lateinit field.
 */
package com.lansadex.module_home.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module.wallpaper.local.WallpaperEntity
import com.lansadex.module.wallpaper.ui.activity.WallpaperMode
import com.lansadex.module.wallpaper.util.ListLoadMoreUtil
import com.lansadex.module_home.adapter.StaticWallpaperAdapter
import com.lansadex.module_home.databinding.FragmentChildStaticWallpaperBinding
import com.lansadex.module_home.widget.GridSpacingItemDecoration

/**
 * 静态壁纸的一个分类界面
 */

class ChildStaticWallpaperFragment :
    BaseFragment<WallpaperModel, FragmentChildStaticWallpaperBinding>(FragmentChildStaticWallpaperBinding::inflate, WallpaperModel::class.java) {
    companion object {
        const val STATIC_TITLE = "static_title"
    }
    private lateinit var wallpapers: List<WallpaperEntity>
    private val staticWallpaperAdapter: StaticWallpaperAdapter by lazy {
        StaticWallpaperAdapter(
            requireActivity(),
            "static"
        )
    }

    override fun initView() {
        arguments?.let { bundle ->
            val title = bundle.getString(STATIC_TITLE, "")
            // With no arguments or an empty title, nothing is fetched and the list never gets an
            // adapter.
            if (title != "") {
                model?.getDataByClassify(title) { wallpaperEntities ->
                    wallpapers = wallpaperEntities
                    // The first page; ListLoadMoreUtil adds ten more each time the end is reached.
                    staticWallpaperAdapter.setNewData(wallpaperEntities.take(10))
                    initAdapter()
                }
            }
        }
    }

    private fun initAdapter() {
        binding.rvWallpaper.adapter = staticWallpaperAdapter
        binding.rvWallpaper.addItemDecoration(GridSpacingItemDecoration(2, 30, false))
        staticWallpaperAdapter.setOnClickListener {
            // Passes the tapped entity as a Serializable extra and IMAGE as the mode string.
            ARouter.getInstance().build("/wallpaper/route/WALLPAPER_INFO_PAGE")
                .withSerializable("entity", it)
                .withString("mode", WallpaperMode.IMAGE.toString())
                .navigation()
        }
        ListLoadMoreUtil.recyclerViewLoadMore(
            binding.rvWallpaper,
            10,
            wallpapers
        ) {
            staticWallpaperAdapter.setNewData(it)
        }
    }
}
