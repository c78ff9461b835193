/*
 * Builds MainActivity under Robolectric and checks that its view pager has two pages, with
 * MainFragment present at start and ProfileMainFragment added once page 1 is selected. Each idle()
 * call on the main looper runs the pending tasks, so the fragment work the pager posts is done
 * before the assertions read the fragment manager.
 */
package com.obvivio.simulator

import android.os.Looper
import androidx.viewpager.widget.ViewPager
import fragments.MainFragment
import fragments.ProfileMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun showsTheTimelineAndTheProfilePages() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(2, pager.adapter!!.count)
        val fragments = activity.supportFragmentManager.fragments
        assertTrue(fragments.any { it is MainFragment })
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is ProfileMainFragment })
    }
}
