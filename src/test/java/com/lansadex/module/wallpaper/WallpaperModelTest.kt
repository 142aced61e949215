/*
 * Checks WallpaperModel's collections against a cleared database. Still and live collects are kept
 * apart, a repeated collect is listed once, and uncollect removes every row for that id.
 */
package com.lansadex.module.wallpaper

import com.lansadex.baseproject.Ui
import com.lansadex.module.wallpaper.local.WallpaperDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class WallpaperModelTest {

    @Test
    fun collectsAreKeptPerKindAndUncollectClearsRepeats() {
        // Run on another thread because Room's clearAllTables refuses the main thread.
        thread { WallpaperDatabase.instance.clearAllTables() }.join()
        val model = WallpaperModel()
        fun collected(isLive: Boolean, id: Int): Boolean {
            var answer: Boolean? = null
            // The answer arrives through the callback, so the looper is settled before reading it.
            model.isCollect(isLive, id) { answer = it }
            Ui.settle(5)
            return answer!!
        }
        var collects = emptyList<Int>()
        // The callback keeps firing as collects change; the later assertions read its latest list.
        model.getAllCollect { list -> collects = list.map { it.id } }

        model.collect(false, 12)
        model.collect(false, 3)
        // Collects 3 a second time, which the comment below says leaves two rows.
        model.collect(false, 3)
        model.collect(true, 5)
        Ui.settle(5)
        assertTrue(collected(false, 3))
        assertTrue(collected(true, 5))
        assertFalse(collected(false, 5)) // a live collect is not a still one
        // Listed as 3 then 12 although 12 was collected first.
        assertEquals(listOf(3, 12), collects) // still ones, once each, in catalogue order

        model.unCollect(false, 3)
        Ui.settle(5)
        assertFalse(collected(false, 3)) // both rows of the repeated collect are gone
        assertTrue(collected(true, 5))
        assertEquals(listOf(12), collects)
    }
}
