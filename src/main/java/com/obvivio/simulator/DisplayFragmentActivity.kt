/*
 * Hosts SeekEducationFragment or BrowseOccupationFragment in its container on a fresh start, and
 * can share a screenshot of itself.
 */
package com.obvivio.simulator

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import fragments.BrowseOccupationFragment
import fragments.SeekEducationFragment
import utils.AppUtils

/**
 * Shows one screen on its own, chosen by the int extra "screen": 1 the majors to study, 2 the jobs
 * to apply for.
 */
class DisplayFragmentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_display_fragment)

        // After recreation the fragment manager restores the shown fragment itself; replacing it
        // again would throw away its restored state.
        if (savedInstanceState == null) {
            val fragment: Fragment = when (intent.getIntExtra("screen", 0)) {
                1 -> SeekEducationFragment()
                2 -> BrowseOccupationFragment()
                else -> {
                    finish()
                    return
                }
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
        }
    }

    // Shares a picture of the whole screen.
    fun takeScreenshot() {
        val bitmap = AppUtils.captureViewBitmap(window.decorView.rootView)
        AppUtils.shareBitmap(bitmap, this)
    }
}
