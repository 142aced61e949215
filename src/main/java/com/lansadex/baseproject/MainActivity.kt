/*
 * Hosts four pages in fl_page and switches them with the bottom tabs. Each tab's fragment is built
 * from pages the first time the tab is chosen. After that it is only hidden and shown, so a page
 * keeps its state while other tabs are up.
 */
package com.lansadex.baseproject

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module.wallpaper.ui.activity.CollectionActivity
import com.lansadex.module_home.ui.ArticleFragment
import com.lansadex.module_home.ui.HomeFragment
import com.lansadex.module_home.ui.WallpaperFragment
import com.lansadex.module_home.ui.activity.NoteFragment

/**
 * The launcher: hosts the clock-in, article, wallpaper and note pages, switched by the bottom tabs; each page
 * is created the first time its tab is chosen. The 收藏 button opens the wallpaper collection.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Index-aligned with the main_tabs string array: the tab at position n builds pages[n] under
     * tag "page n", so the array may not hold more entries than this list.
     */
    private val pages: List<() -> Fragment> = listOf(::HomeFragment, ::ArticleFragment, ::WallpaperFragment, ::NoteFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val tabs = findViewById<TabLayout>(R.id.tab_main)
        resources.getStringArray(R.array.main_tabs).forEach { tabs.addTab(tabs.newTab().setText(it), false) }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showPage(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        findViewById<View>(R.id.tv_collection).setOnClickListener { goActivity(CollectionActivity::class.java) }
        // Selected last, because every addTab passed false and left no tab chosen. This first
        // selection fires the listener above and shows page0.
        tabs.getTabAt(0)?.select()
    }

    private fun showPage(position: Int) {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        // Hides every fragment the manager holds, including pages restored after recreation, so
        // only the chosen page ends up visible.
        fm.fragments.forEach { transaction.hide(it) }
        val tag = "page$position"
        val page = fm.findFragmentByTag(tag)
        if (page == null) transaction.add(R.id.fl_page, pages[position](), tag) else transaction.show(page)
        transaction.commitNow()
    }
}
