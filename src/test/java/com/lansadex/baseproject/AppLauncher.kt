/*
 * Drives the app through MainActivity's four tabs. At each tab the launcher saves a picture and
 * prints the shown texts, then opens and shows the screen that tab leads to. Ui supplies the
 * settling, screenshots and started-activity checks, and AssetsServer answers the app's asset
 * requests. The wallpaper step collects the opened wallpaper before the collection screen is shown
 * at the end.
 */
package com.lansadex.baseproject

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.lansadex.module.wallpaper.ui.activity.CollectionActivity
import com.lansadex.module.wallpaper.ui.activity.WallpaperInfoActivity
import com.lansadex.module_home.R as HomeR
import com.lansadex.module_home.ui.activity.AddSportActivity
import com.lansadex.module_home.ui.activity.ContentDetailActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The launcher (not part of `mvn test`; run it with `mvn test -Dtest=AppLauncher`): starts the app as a user
 * would, with the stand-in assets server, visits each page and the screens they open, prints what each shows
 * and saves a picture of each under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {

    @Test
    fun launch() {
        // Started before MainActivity is built so the base URL property is already set when the
        // pages load.
        val server = AssetsServer().start()
        // Needed before any tap below that navigates through ARouter.
        Ui.routerReady()
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            Ui.settle()
            val tabs = main.findViewById<TabLayout>(R.id.tab_main)
            // Tab index i pairs with names[i], so pictures come out as 1-clock-in through 4-notes.
            val names = listOf("clock-in", "articles", "wallpapers", "notes")
            for (i in names.indices) {
                tabs.getTabAt(i)!!.select()
                Ui.settle(60)
                show(main, "${i + 1}-${names[i]}")
                // The notes tab, index 3, has no follow-up screen, so no branch handles it.
                when (i) {
                    0 -> {
                        main.findViewById<View>(HomeR.id.iv_add).performClick()
                        show(Ui.next(AddSportActivity::class.java).also { it.finish() }, "1a-add-sport")
                    }
                    1 -> {
                        clickFirstRow(main, HomeR.id.rv_message)
                        show(Ui.next(ContentDetailActivity::class.java), "2a-article-detail")
                    }
                    2 -> {
                        clickFirstRow(main, HomeR.id.rv_wallpaper)
                        val info = Ui.next(WallpaperInfoActivity::class.java)
                        // Collected, so that the collection screen below has something to show.
                        info.findViewById<View>(com.lansadex.module.wallpaper.R.id.collect).performClick()
                        Ui.settle()
                        show(info, "3a-wallpaper-detail")
                    }
                }
            }
            // Runs after the loop, with the notes tab selected last, and taps tv_collection on the
            // main activity.
            main.findViewById<View>(R.id.tv_collection).performClick()
            show(Ui.next(CollectionActivity::class.java), "5-collection")
            // Lists every decoded request path the server saw, in arrival order.
            println("assets server answered: ${server.requests}")
        } finally {
            server.stop()
        }
    }

    private fun clickFirstRow(activity: android.app.Activity, listId: Int) {
        val list = activity.findViewById<RecyclerView>(listId)
        // findViewHolderForAdapterPosition returns null when row 0 is not laid out; the !! then
        // fails the launch.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Ui.settle()
    }

    private fun show(activity: android.app.Activity, name: String) {
        // The picture is saved before the texts are printed, and shot settles the looper in
        // between.
        val file = Ui.shot(activity, name)
        println("== $name (${activity.javaClass.simpleName}) -> $file")
        Ui.texts(activity).forEach { println("   $it") }
    }
}
