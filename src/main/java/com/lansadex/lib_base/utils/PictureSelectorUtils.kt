package com.lansadex.lib_base.utils

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

object PictureSelectorUtils {

    /**
     * Opens PictureSelector's gallery for one image and hands the picked media to [result]
     * (nothing on cancel). [isCompress] is accepted for callers, but no compress engine is served,
     * so the picked file comes back as it is (its realPath).
     */
    fun pickerPic(activity: FragmentActivity, isCompress: Boolean, result: (ArrayList<LocalMedia>) -> Unit) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // In SINGLE mode the list holds one item.
                override fun onResult(picked: ArrayList<LocalMedia>) = result(picked)

                // A cancel is ignored, so [result] is not called.
                override fun onCancel() {}
            })
    }

    /** Loads the gallery's thumbnails and previews with Glide. */
    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            // Limits the decoded size to the given bounds.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
            // Album covers are decoded at 180 by 180 and cropped to fill.
            Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            // Grid cells are decoded at 200 by 200 and cropped to fill the square.
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
        }

        override fun pauseRequests(context: Context) {
            // Requests stay paused until resumeRequests is called for the same context.
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }
}
