/*
 * Shows one wallpaper as either a looping video or a Glide-loaded image, chosen by comparing mode
 * with WallpaperMode names. Any other mode shows nothing and leaves the buttons unwired. The
 * display URL is built from the chosen entity, and the same URL feeds the save, share and
 * set-wallpaper actions on WallpaperModel. The model's collect lookup sets the collect button's
 * selected state, and the click handler then reads that state to decide whether to collect or
 * uncollect.
 */
package com.lansadex.module.wallpaper.ui.activity

import androidx.core.view.drawToBitmap
import com.bumptech.glide.Glide
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.recycler.click
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.module.wallpaper.R
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module.wallpaper.databinding.ActivityWallpaperInfoBinding
import com.lansadex.module.wallpaper.local.WallpaperEntity
import com.lansadex.module.wallpaper.local.WallpaperLiveEntity
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

class WallpaperInfoActivity : BaseWallpaperActivity<WallpaperModel, ActivityWallpaperInfoBinding>(
    inflate = ActivityWallpaperInfoBinding::inflate,
    modelClass = WallpaperModel::class.java
) {
    /**
     * Read only in IMAGE mode, so it may stay uninitialized in VIDEO mode.
     */
    lateinit var entity: WallpaperEntity

    /**
     * Read only in VIDEO mode, so it may stay uninitialized in IMAGE mode.
     */
    lateinit var liveEntity: WallpaperLiveEntity

    /**
     * The empty default matches no WallpaperMode name, so without a "mode" extra initView takes
     * neither branch.
     */
    @JvmField
    var mode: String = ""

    private lateinit var url: String

    override fun initView() {
        changeBarState {
            it.copy(lightStatus = false, light = true)
        }
        GSYVideoType.setShowType(4)
        binding.back.click { finish() }
        when (mode) {
            WallpaperMode.VIDEO.name -> {
                // Example: if decrypt yields "a\b.mp4", url is baseUrl + "a/b.mp4". If videoUrl is
                // null, the safe-call chain gives null and the concatenation appends the text
                // "null".
                url = ModuleConstants.baseUrl + liveEntity.videoUrl?.decrypt()?.replace("\\", "/")
                initButton(true)
                model?.isCollect(true, liveEntity.id) {
                    LoggerUtils.d(it)
                    binding.collect.isSelected = it
                }
                binding.video.show()
                // Registers the player with the activity lifecycle, and onDestroy removes it
                // again.
                lifecycle.addObserver(binding.video)
                binding.video.setUpLazy(url, false, null, null, "")
                binding.video.run {
                    setLooping(true)
                    startPlayLogic()
                }
            }

            WallpaperMode.IMAGE.name -> {
                // The image mode also takes its path from videoUrl.
                url = ModuleConstants.baseUrl + entity.videoUrl?.decrypt()?.replace("\\", "/")
                initButton(false)
                model?.isCollect(false, entity.id) {
                    LoggerUtils.d(it)
                    binding.collect.isSelected = it
                }
                binding.img.show()
                Glide.with(this)
                    .load(url)
                    .placeholder(R.mipmap.load)
                    .into(binding.img)
            }
        }
    }

    /**
     * isVideo picks both the entity whose id is sent and the video or image variant of each model
     * call. The handlers read url when clicked, and url is already assigned by then.
     */
    private fun initButton(isVideo: Boolean) {
        binding.collect.click {
            if (it.isSelected) {
                if (isVideo) {
                    model?.unCollect(true, liveEntity.id)
                } else {
                    model?.unCollect(false, entity.id)
                }
            } else {
                if (isVideo) {
                    model?.collect(true, liveEntity.id)
                } else {
                    model?.collect(false, entity.id)
                }
            }
            // Flips the state right after sending the request, without waiting for any result.
            it.isSelected = !it.isSelected
        }
        binding.save.click {
            if (isVideo) {
                model?.saveVideo(this, url)
            } else {
                model?.saveBitmap(this, url)
            }
        }
        binding.share.click {
            if (isVideo) {
                model?.shareVideo(this, url)
            } else {
                model?.shareImage(this, url)
            }
        }
        binding.setup.click {
            if (isVideo) {
                model?.downloadLiveWallpaper(url) {
                    setupLiveWallpaper()
                }
            } else {
                // This captures the ImageView as currently drawn, so a tap before Glide finishes
                // uses the placeholder.
                model?.setupWallpaper(this, binding.img.drawToBitmap())
            }
        }
    }

    override fun onDestroy() {
        // Only VIDEO mode added the observer in initView.
        if (mode == WallpaperMode.VIDEO.name) {
            lifecycle.removeObserver(binding.video)
        }
        super.onDestroy()
    }
}
