/*
 * Forwards every click on its view to onNextClick of the given ActionListener.
 */
package custom

import android.view.View

internal class NextClickListener(private val actionListener: CustomViewCharactersItem.ActionListener) : View.OnClickListener {
    override fun onClick(v: View) {
        actionListener.onNextClick()
    }
}
