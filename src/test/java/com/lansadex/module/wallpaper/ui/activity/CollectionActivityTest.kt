/*
 * Drives the collection screen end to end. Four collect rows are stored through the DAO, and
 * MainActivity's collection entry opens the screen. The test then reads each row's title and
 * selection mark while it toggles edit mode, selects all, unselects one row and deletes. Rows are
 * read from the RecyclerView's children in layout order, so the title list is the order the screen
 * shows them.
 */
package com.lansadex.module.wallpaper.ui.activity

import android.view.View
import android.widget.TextView
import com.lansadex.baseproject.MainActivity
import com.lansadex.baseproject.Ui
import com.lansadex.module.wallpaper.R
import com.lansadex.module.wallpaper.local.CollectEntity
import com.lansadex.module.wallpaper.local.WallpaperDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread
import com.lansadex.baseproject.R as AppR

@RunWith(RobolectricTestRunner::class)
class CollectionActivityTest {

    @Test
    fun editModeSelectsAllAndDeletesTheSelected() {
        val dao = WallpaperDatabase.instance.collectDao()
        // The clear runs on a worker thread and is joined, so storing only begins once the tables
        // are empty.
        thread { WallpaperDatabase.instance.clearAllTables() }.join()
        runBlocking {
            listOf(2, 1, 29).forEach { dao.collect(CollectEntity(isLive = false, wallpaperId = it)) }
            // This live collect shares wallpaper id 1 with an image collect. Only three image rows
            // are expected on screen, and the delete step later checks that this row survives.
            dao.collect(CollectEntity(isLive = true, wallpaperId = 1))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(AppR.id.tv_collection).performClick()
        val collection = Ui.next(CollectionActivity::class.java)
        val binding = collection.binding
        fun rows() = (0 until binding.rvWallpaper.childCount).map { binding.rvWallpaper.getChildAt(it) }
        fun titles() = rows().map { it.findViewById<TextView>(R.id.tv_title).text.toString() }
        // null means the mark is hidden; otherwise the value is its selected state. One list
        // therefore tells display and selection apart.
        fun marks() = rows().map { it.findViewById<View>(R.id.iv_select).run { if (isShown) isSelected else null } }
        assertEquals(listOf("山间晨雾", "湖光山色", "少年与猫"), titles())
        assertEquals(listOf(null, null, null), marks())

        val edit = binding.titleBar.findViewById<View>(AppR.id.lib_tb_right_icon)
        edit.performClick()
        Ui.settle()
        assertEquals(View.VISIBLE, binding.llCollect.visibility)
        assertEquals(listOf(false, false, false), marks())
        binding.tvAllSelect.performClick()
        Ui.settle()
        assertEquals(listOf(true, true, true), marks())
        // Tapping the middle row in edit mode toggles its mark off, which leaves rows 0 and 2
        // selected for deletion.
        rows()[1].performClick()
        Ui.settle()
        assertEquals(listOf(true, false, true), marks())

        binding.tvDelete.performClick()
        Ui.settle()
        // Only the unselected middle title remains.
        assertEquals(listOf("湖光山色"), titles())
        assertNotNull(runBlocking { dao.isCollect(true, 1) }) // the live collect of the same id stays

        edit.performClick()
        Ui.settle()
        assertEquals(View.GONE, binding.llCollect.visibility)
        assertEquals(listOf(null), marks())
    }
}
