/*
 * Forwards every click on its view to onPreviousClick of the given ActionListener.
 */
package custom

import android.view.View

internal class PreviousClickListener(private val actionListener: CustomViewCharactersItem.ActionListener) : View.OnClickListener {
    override fun onClick(v: View) {
        actionListener.onPreviousClick()
    }
}
