/*
 * Binds wallpaper items in an ad-capable list adapter: builds each image URL from the base URL and
 * the decrypted thumb path with backslashes turned into slashes, loads it with a cross-fade, and
 * sets the title and a like count.
 */
package com.lansadex.module_home.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lansadex.lib_base.adapter.BaseAdAdapter
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.module.wallpaper.databinding.ItemWallpaperBinding
import com.lansadex.module.wallpaper.local.WallpaperEntity
import com.lansadex.module_home.R

class StaticWallpaperAdapter(
    activity: FragmentActivity,
    adTag:String
) : BaseAdAdapter<WallpaperEntity>(activity,adTag) {
    override fun onBind(itemView: View, item: WallpaperEntity, position: Int) {
        val binding = ItemWallpaperBinding.bind(itemView)
        //网络图片地址需先通过decrypt解密
        val url=ModuleConstants.baseUrl+ decrypt(item.thumbUrl!!).replace("\\","/")
        Glide.with(itemView.context).load(url).transition(
            DrawableTransitionOptions.withCrossFade()
        ).into(binding.ivWallpaper)

        binding.tvTitle.text =item.title
        // Picks a new number between 5555 and 9999 inclusive on each bind, so the count changes
        // whenever the row is rebound.
        binding.tvLike.text = (5555..9999).random().toString()
    }

    override fun getLayoutId(): Int= R.layout.item_wallpaper
}
