/*
 * Invokes the given callback on each click; the clicked view itself is unused.
 */
package viewholders

import android.view.View

internal class BuyClickListener(private val onBuyClicked: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        onBuyClicked()
    }
}
