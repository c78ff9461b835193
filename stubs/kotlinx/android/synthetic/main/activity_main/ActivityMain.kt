// Stand-in for Kotlin Android Extensions' synthetic views of layout activity_main (as used): each property looks its view up by id.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.widget.Button
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.obvivio.simulator.R

/**
 * Each read calls findViewById again, whereas the plugin caches the views of each Activity.
 */
val Activity.native_ad_container: RelativeLayout get() = findViewById(R.id.native_ad_container)
val Activity.removeAds: Button get() = findViewById(R.id.removeAds)
val Activity.viewPager: ViewPager get() = findViewById(R.id.viewPager)
