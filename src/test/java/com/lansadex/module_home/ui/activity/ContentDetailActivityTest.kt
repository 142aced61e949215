/*
 * Drives the home module's content detail screen under Robolectric, once reached by tapping a row
 * on the main screen and once opened directly with a hand-built intent. The first test reads the
 * GAME_BEAN JSON that the tap's launch carried and checks the shown texts, the web view and the
 * related list against that bean and storedGames(). The second watches for uncaught exceptions
 * while the screen loads. Each test starts an AssetsServer first and stops it in a finally block,
 * so a failed assertion still stops it.
 */
package com.lansadex.module_home.ui.activity

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lansadex.baseproject.AssetsServer
import com.lansadex.baseproject.MainActivity
import com.lansadex.baseproject.R
import com.lansadex.baseproject.Ui
import com.lansadex.module_home.R as HomeR
import com.lansadex.module_home.bean.GameBean
import com.lansadex.module_home.ui.storedGames
import com.lansadex.module_home.utils.AutoImgWebViewClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The qualifiers fix a 360dp by 320dp screen for both tests in the class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h320dp")
class ContentDetailActivityTest {

    @Test
    fun `the detail shows the article, lists its type and loads a tapped one at the top`() {
        val server = AssetsServer().start()
        try {
            Ui.routerReady()
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.findViewById<TabLayout>(R.id.tab_main).getTabAt(1)!!.select()
            Ui.settle()
            main.findViewById<RecyclerView>(HomeR.id.rv_message).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            // The bean is read from the intent the tap started rather than from the list data, so
            // the assertions compare against exactly what the detail screen received.
            val json = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getStringExtra(ContentDetailActivity.GAME_BEAN)
            val game = Gson().fromJson(json, GameBean::class.java)
            val detail = Ui.next(ContentDetailActivity::class.java)

            fun text(id: Int) = detail.findViewById<TextView>(id).text.toString()
            assertEquals(listOf(game.content, game.time, "${game.chakan}看过"), listOf(text(HomeR.id.tv_content), text(HomeR.id.tv_time), text(HomeR.id.tv_read)))
            val web = detail.findViewById<WebView>(HomeR.id.wv)
            assertTrue(web.webViewClient is AutoImgWebViewClient)
            assertEquals(game.html, shadowOf(web).lastLoadDataWithBaseURL.data)

            val related = detail.findViewById<RecyclerView>(HomeR.id.rv_message)
            // Every adapter position must yield a bound view holder; a null one fails the test
            // through the !! operator.
            val rows = (0 until related.adapter!!.itemCount).map { related.findViewHolderForAdapterPosition(it)!!.itemView }
            // Expected rows are the stored games whose id equals the opened game's id, in stored
            // order.
            val sameType = storedGames().filter { it.id == game.id }
            assertEquals(sameType.map { it.content }, rows.map { it.findViewById<TextView>(HomeR.id.tv_title).text.toString() })

            // Needs at least one such game with different content; with none, indexOfFirst returns
            // -1 and rows[other] throws.
            val other = sameType.indexOfFirst { it.content != game.content }
            val scroll = detail.findViewById<NestedScrollView>(HomeR.id.nsv)
            // Scrolling first and checking scrollY > 0 makes the later check of 0 show that the
            // tap scrolled back to the top, not that the view never moved.
            scroll.scrollTo(0, 100)
            assertTrue(scroll.scrollY > 0)
            rows[other].performClick()
            assertEquals(0, scroll.scrollY)
            assertEquals(sameType[other].html, shadowOf(web).lastLoadDataWithBaseURL.data)
        } finally {
            server.stop()
        }
    }

    @Test
    fun `a detail opened without a type shows its article and no others`() {
        val server = AssetsServer().start()
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions thrown on other threads during loading are collected in crashes instead of
        // going unnoticed; the previous handler is put back in the finally block.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            Ui.routerReady()
            val game = storedGames().first()
            val intent = Intent(RuntimeEnvironment.getApplication(), ContentDetailActivity::class.java)
                .putExtra(ContentDetailActivity.GAME_BEAN, Gson().toJson(game))
            // The intent carries only the GAME_BEAN JSON of the first stored game, so the screen
            // opens without going through the main list.
            val detail = Robolectric.buildActivity(ContentDetailActivity::class.java, intent).setup().get()
            Ui.settle()
            assertEquals(game.content, detail.findViewById<TextView>(HomeR.id.tv_content).text.toString())
            assertEquals(0, detail.findViewById<RecyclerView>(HomeR.id.rv_message).adapter!!.itemCount)
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
            server.stop()
        }
    }
}
