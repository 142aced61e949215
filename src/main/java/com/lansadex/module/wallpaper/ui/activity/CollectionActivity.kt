/*
 * Shows the collected wallpapers in a two-column grid and lets the user remove them in bulk.
 * initView wires the edit controls and the adapter, then asks the model for collected items. Each
 * delivered list replaces both the wallpaper field and the adapter data. The title bar icon
 * toggles edit mode, and the delete button uncollects every selected item.
 */
package com.lansadex.module.wallpaper.ui.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvMultiSelectAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module.wallpaper.databinding.ActivityCollectionBinding
import com.lansadex.module.wallpaper.databinding.ItemWallpaperBinding
import com.lansadex.module.wallpaper.local.WallpaperEntity
import com.lansadex.module.wallpaper.widget.GridSpacingItemDecoration

class CollectionActivity :
    BaseActivity<WallpaperModel, ActivityCollectionBinding>(
        ActivityCollectionBinding::inflate,
        WallpaperModel::class.java
    ) {

    var isEdit = false
    /**
     * Holds the last list delivered by getAllCollect; select-all selects every item in it.
     */
    private lateinit var wallpaper: List<WallpaperEntity>

    override fun initView() {
        setRootStatusBarPadding()
        initEdit()
        initCollectAdapter()
        model?.getAllCollect { list ->
            wallpaper = list
            collectAdapter.setNewData(list)
        }
    }

    private fun initEdit() {
        binding.titleBar.setRightIconClick {
            isEdit = !isEdit
            if (isEdit) {
                binding.llCollect.show()
            } else {
                binding.llCollect.hide()
            }
            // A full refresh is needed because every bound row reads isEdit to choose between the
            // select marker and the info panel.
            collectAdapter.notifyDataSetChanged()
        }
        binding.tvAllSelect.setOnClickListener {
            collectAdapter.setSelectItems(wallpaper)
        }
        binding.tvDelete.setOnClickListener {
            collectAdapter.selectedItems.forEach {
                // Removes each selected entry as a non-live collection, keyed by its id.
                model?.unCollect(false, it.value.id)
            }
        }
    }

    private val collectAdapter by lazy {
        object :
            BindingRvMultiSelectAdapter<WallpaperEntity, ItemWallpaperBinding>() {
            override fun onBind(
                holder: BaseBindingHolder<ItemWallpaperBinding>,
                item: WallpaperEntity
            ) {
                val isSelected = isSelected(item)
                Glide.with(this@CollectionActivity)
                    .load(ModuleConstants.baseUrl + item.thumbUrl!!.decrypt().replace("\\", "/"))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.binding.ivWallpaper)
                holder.binding.tvTitle.text = item.title
                // The like count is drawn at random from 5555 to 9999, so it changes each time the
                // row is bound.
                holder.binding.tvLike.text = (5555..9999).random().toString()

                if (isEdit) {
                    holder.binding.ivSelect.show()
                    holder.binding.clInfo.hide()
                } else {
                    holder.binding.ivSelect.hide()
                    holder.binding.clInfo.show()
                }
                // Mirrors the adapter's selection state on the marker, even while the marker is
                // hidden outside edit mode.
                holder.binding.ivSelect.isSelected = isSelected
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                return ItemWallpaperBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }
        }
    }

    private fun initCollectAdapter() {
        binding.rvWallpaper.adapter = collectAdapter
        binding.rvWallpaper.addItemDecoration(GridSpacingItemDecoration(2, 20, false))
    }
}
