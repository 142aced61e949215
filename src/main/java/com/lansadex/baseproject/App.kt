package com.lansadex.baseproject

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.DialogX
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.module.wallpaper.ui.activity.WallpaperInfoActivity

/**
 * The app's start: BaseApplication keeps it reachable; DialogX, utilcode and ARouter are started here.
 */
class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate, so BaseApplication.application is already set while these
        // libraries start.
        DialogX.init(this)
        Utils.init(this)
        ARouter.init(this)
        // No route classes are generated for this app's pages, so the wallpaper page's route is registered here.
        ARouter.getInstance().addRouteGroup(WallpaperRouteGroup())
    }

    class WallpaperRouteGroup : IRouteGroup {
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            // The group "wallpaper" matches the path's first segment, which is how ARouter groups
            // routes; -1 and Int.MIN_VALUE go in as priority and extra.
            atlas[WALLPAPER_INFO_PAGE] = RouteMeta.build(
                RouteType.ACTIVITY, WallpaperInfoActivity::class.java, WALLPAPER_INFO_PAGE, "wallpaper", -1, Int.MIN_VALUE
            )
        }
    }

    companion object {
        const val WALLPAPER_INFO_PAGE = "/wallpaper/route/WALLPAPER_INFO_PAGE"
    }
}
