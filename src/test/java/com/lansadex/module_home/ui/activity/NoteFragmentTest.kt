/*
 * Checks that tapping the add icon on the notes page of the main screen turns its add panel from
 * GONE to VISIBLE.
 */
package com.lansadex.module_home.ui.activity

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.lansadex.baseproject.MainActivity
import com.lansadex.baseproject.R
import com.lansadex.baseproject.Ui
import com.lansadex.module_home.R as HomeR
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoteFragmentTest {

    @Test
    fun `the add button reveals the add panel`() {
        Ui.routerReady()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab index 3 is the one expected to show NoteFragment; the single lookup below fails if
        // that fragment is not present after settling.
        main.findViewById<TabLayout>(R.id.tab_main).getTabAt(3)!!.select()
        Ui.settle()
        // The clock-in page has an iv_add too: look inside the notes page.
        val page = main.supportFragmentManager.fragments.single { it is NoteFragment }.requireView()
        val panel = page.findViewById<View>(HomeR.id.ll_add)
        // Checking GONE first makes the later VISIBLE result come from the click.
        assertEquals(View.GONE, panel.visibility)
        page.findViewById<View>(HomeR.id.iv_add).performClick()
        assertEquals(View.VISIBLE, panel.visibility)
    }
}
