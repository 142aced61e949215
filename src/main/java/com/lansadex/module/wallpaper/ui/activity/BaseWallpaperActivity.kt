/*
 * Base activity that opens the live wallpaper setup screen and reports the outcome in a tip
 * dialog. onCreate registers the result launcher before handing over to the base class. Subclasses
 * then call setupLiveWallpaper, which launches the intent WallpaperUtils builds for this activity,
 * and the callback decides between success and failure.
 */
package com.lansadex.module.wallpaper.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.module.wallpaper.WallpaperUtils
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

/**
 * 带有设置动态壁纸功能的基础Activity
 */
abstract class BaseWallpaperActivity<VM : BaseViewModel, VB : ViewBinding>(
    inflate: (LayoutInflater) -> VB,
    modelClass: Class<VM>? = null
) :
    BaseActivity<VM, VB>(
        inflate,
        modelClass
    ) {


    private lateinit var setWallpaperLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate, because the result API requires registration before
        // the activity is started.
        setWallpaperLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                // 判断动态壁纸是否设置成功
                LoggerUtils.d(result.resultCode)
                // Success needs both RESULT_OK and this package's live wallpaper being detected as
                // running; a cancelled result and a failed check show the same error tip.
                if (result.resultCode == RESULT_OK) {
                    if (WallpaperUtils.isLiveRunning(this@BaseWallpaperActivity, this@BaseWallpaperActivity.packageName))
                        TipDialog.show("设置壁纸成功!", WaitDialog.TYPE.SUCCESS)
                    else
                        TipDialog.show("设置壁纸失败!", WaitDialog.TYPE.ERROR)
                } else {
                    TipDialog.show("设置壁纸失败!", WaitDialog.TYPE.ERROR)
                }
            }
        super.onCreate(savedInstanceState)
    }

    protected fun setupLiveWallpaper() {
        setWallpaperLauncher.launch(WallpaperUtils.setupLiveWallpaper(this))
    }
}
