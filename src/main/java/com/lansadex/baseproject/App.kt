package com.lansadex.baseproject

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.DialogX
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.module.wallpaper.ui.activity.WallpaperInfoActivity

/**
 * The app's start: sets BaseApplication.application and starts DialogX, utilcode and ARouter.
 */
class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        application = this
        DialogX.init(this)
        Utils.init(this)
        ARouter.init(this)
        // No route classes are generated for this build, so the groups are registered here: ARouter's
        // own group (its autowired service, which inject() uses) and the wallpaper page.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
        ARouter.getInstance().addRouteGroup(WallpaperRouteGroup())
    }

    class WallpaperRouteGroup : IRouteGroup {
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            atlas[WALLPAPER_INFO_PAGE] = RouteMeta.build(
                RouteType.ACTIVITY, WallpaperInfoActivity::class.java, WALLPAPER_INFO_PAGE, "wallpaper", -1, Int.MIN_VALUE
            )
        }
    }

    companion object {
        const val WALLPAPER_INFO_PAGE = "/wallpaper/route/WALLPAPER_INFO_PAGE"
    }
}
