/*
 * Checks the wallpaper tab of MainActivity against AssetsServer. Categories become custom tab
 * views whose title colour follows the selection. Each category page lists 10 wallpapers, and
 * scrolling to the last row loads 10 more. A row tap opens WallpaperInfoActivity in IMAGE mode
 * with that row's entity. @Before starts the server and the router, and @After stops the server.
 */
package com.lansadex.module_home.ui

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.lansadex.baseproject.AssetsServer
import com.lansadex.baseproject.MainActivity
import com.lansadex.baseproject.Ui
import com.lansadex.module.wallpaper.ui.activity.WallpaperInfoActivity
import com.lansadex.module_home.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.lansadex.baseproject.R as AppR

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WallpaperFragmentTest {
    private val server = AssetsServer()

    @Before
    fun start() {
        server.start()
        Ui.routerReady()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun categoriesBecomeTabsWhosePagesLoadTenMoreAtTheEnd() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TabLayout>(AppR.id.tab_main).getTabAt(2)!!.select()
        Ui.settle()

        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_title) }
        assertEquals(listOf("风景", "动漫", "萌宠", "简约"), titles.map { it.text.toString() })
        assertEquals(main.getColor(R.color.selected_tab), titles[0].currentTextColor)
        assertNotEquals(main.getColor(R.color.selected_tab), titles[1].currentTextColor)

        // The shown page is the first category's.
        val pages = main.findViewById<ViewPager2>(R.id.vp2).getChildAt(0) as RecyclerView
        // The ViewPager2's first child is its inner RecyclerView. The page at adapter position 0
        // holds the first category's wallpaper list.
        val list = pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rv_wallpaper)
        assertEquals(10, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("山间晨雾", first.findViewById<TextView>(R.id.tv_title).text)
        // The like count is only checked to be a number from 5555 to 9999.
        assertTrue(first.findViewById<TextView>(R.id.tv_like).text.toString().toInt() in 5555..9999)
        val thumb = first.findViewById<ImageView>(R.id.iv_wallpaper)
        // Ui.settle(2) is called up to 50 times, stopping as soon as the thumbnail has a drawable.
        repeat(50) { if (thumb.drawable == null) Ui.settle(2) }
        assertNotNull(thumb.drawable)
        assertTrue("wallpaper/thumb/1.png" in server.requests)

        // Scrolling to row 9, the last of the first 10, loads the next 10, so the count goes from
        // 10 to 20.
        list.smoothScrollToPosition(9)
        Ui.settle()
        assertEquals(20, list.adapter!!.itemCount)

        val row = list.findViewHolderForAdapterPosition(9)!!.itemView
        row.performClick()
        val info = Ui.next(WallpaperInfoActivity::class.java)
        assertEquals(row.findViewById<TextView>(R.id.tv_title).text, info.entity.title)
        assertEquals("IMAGE", info.mode)

        tabs.getTabAt(1)!!.select()
        Ui.settle()
        assertEquals(main.getColor(R.color.selected_tab), titles[1].currentTextColor)
        // Switching to tab 1 swaps the colours: its title turns selected_tab and the first title
        // turns unselected_tab.
        assertEquals(main.getColor(R.color.unselected_tab), titles[0].currentTextColor)
    }
}
