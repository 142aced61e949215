/*
 * Tests the articles tab of MainActivity against two backends. One is AssetsServer serving the
 * stub games file. The other is a MockWebServer, named through AssetsServer.PROPERTY, that either
 * answers empty or is shut down. The success test matches every shown row to a stored GameBean by
 * title, then checks one row per id, loaded images, and the extras a tap puts on the
 * ContentDetailActivity intent. storedGames reads the same stub file the server serves,
 * MIME-Base64-decodes it and parses it with Gson.
 */
package com.lansadex.module_home.ui

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansadex.baseproject.AssetsServer
import com.lansadex.baseproject.MainActivity
import com.lansadex.baseproject.R
import com.lansadex.baseproject.Ui
import com.lansadex.module_home.R as HomeR
import com.lansadex.module_home.bean.GameBean
import com.lansadex.module_home.ui.activity.ContentDetailActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetAddress
import java.util.Base64

/** The games file that AssetsServer serves, as the app should read it. */
internal fun storedGames(): List<GameBean> = Gson().fromJson(
    String(Base64.getMimeDecoder().decode(File("stubs/server/apps/games/游戏专题_en.json").readText())),
    object : TypeToken<List<GameBean>>() {}.type,
)

@RunWith(RobolectricTestRunner::class)
class ArticleFragmentTest {

    private fun articlesPage(): RecyclerView {
        Ui.routerReady()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TabLayout>(R.id.tab_main).getTabAt(1)!!.select()
        Ui.settle(60)
        return main.findViewById(HomeR.id.rv_message)
    }

    @Test
    fun `the page shows one article of each type and a tap opens it with its JSON and type`() {
        val server = AssetsServer().start()
        try {
            val list = articlesPage()
            val rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            val games = storedGames()
            // single() fails if a title matches no game or several games, so every row must be
            // exactly one known game.
            val shown = rows.map { row -> games.single { it.content == row.findViewById<TextView>(HomeR.id.tv_title).text } }
            assertEquals(games.map { it.id }.toSet(), shown.map { it.id }.toSet())
            // No id appears twice among the rows, giving one article per type.
            assertEquals(shown.size, shown.map { it.id }.toSet().size)
            rows.forEach { assertNotNull(it.findViewById<ImageView>(HomeR.id.iv_img).drawable) }
            // Image URLs in the file start with AssetsServer.GIVEN_HOST. With that prefix
            // stripped, each must appear in the server's request log.
            assertTrue(server.requests.containsAll(shown.map { it.image.removePrefix(AssetsServer.GIVEN_HOST) }))

            rows[1].performClick()
            val intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
            assertEquals(ContentDetailActivity::class.java.name, intent.component?.className)
            assertEquals(shown[1].id, intent.getStringExtra(ContentDetailActivity.GAME_TYPE))
            val sent = Gson().fromJson(intent.getStringExtra(ContentDetailActivity.GAME_BEAN), GameBean::class.java)
            // image is blanked on both sides, so all other fields must match what the tap sent as
            // JSON.
            assertEquals(shown[1].copy(image = ""), sent.copy(image = ""))
        } finally {
            server.stop()
        }
    }

    @Test
    fun `an empty answer or a failed request shows the failure toast and ends the loading`() {
        // An empty answer, then a request that fails: no server listens at the setting's address any more.
        listOf(true, false).forEach { listening ->
            val server = MockWebServer()
            server.enqueue(MockResponse())
            // Port 0 takes any free port. Its URL is written to the property before the page
            // loads.
            server.start(InetAddress.getByName("127.0.0.1"), 0)
            System.setProperty(AssetsServer.PROPERTY, server.url("/").toString())
            // Shutting down before the page loads leaves the address unanswered, so the request
            // fails.
            if (!listening) server.shutdown()
            // The toast record is reset so that the asserted toast comes from this pass.
            ShadowToast.reset()
            try {
                val list = articlesPage()
                assertEquals(0, list.adapter?.itemCount ?: 0)
                assertEquals("数据访问失败", ShadowToast.getTextOfLatestToast())
                // The loading text must be gone once the failure has been handled.
                assertFalse("加载中..." in Ui.texts(list.rootView))
            } finally {
                System.clearProperty(AssetsServer.PROPERTY)
                // A listening server is shut down only here, after its pass; the other one was
                // already shut down.
                if (listening) server.shutdown()
            }
        }
    }
}
