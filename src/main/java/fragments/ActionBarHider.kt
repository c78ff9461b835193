/*
 * Makes the profile action bar INVISIBLE when run; ProfileMainFragment posts it after the bar's
 * slide-up animation.
 */
package fragments

import android.view.View
import android.widget.RelativeLayout

import com.obvivio.simulator.R

internal class ActionBarHider(private val rootView: View) : Runnable {
    override fun run() {
        val crl = rootView.findViewById<View>(R.id.profileActionBar) as RelativeLayout
        crl.visibility = View.INVISIBLE
    }

}
