/*
 * Copies WallpaperInfoActivity's intent extras into its fields when ARouter injects it. The
 * "entity" and "liveEntity" extras replace their lateinit fields only when present, and "mode"
 * keeps the field's current value when the extra is absent. initView reads these fields, so
 * injection has to happen first.
 */
package com.lansadex.module.wallpaper.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lansadex.module.wallpaper.local.WallpaperEntity
import com.lansadex.module.wallpaper.local.WallpaperLiveEntity

class `WallpaperInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WallpaperInfoActivity
        (substitute.intent.getSerializableExtra("entity") as WallpaperEntity?)?.let {
            substitute.entity = it
        }
        (substitute.intent.getSerializableExtra("liveEntity") as WallpaperLiveEntity?)?.let {
            substitute.liveEntity = it
        }
        // The current value serves as the fallback for a missing "mode" extra or missing extras.
        val mode = substitute.mode
        substitute.mode = substitute.intent.extras?.getString("mode", mode) ?: mode
    }
}
