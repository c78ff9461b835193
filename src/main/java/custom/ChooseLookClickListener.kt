/*
 * Forwards every click on its view to onChooseLookClick of the given ActionListener.
 */
package custom

import android.view.View

internal class ChooseLookClickListener(private val actionListener: CustomViewCharactersItem.ActionListener) : View.OnClickListener {
    override fun onClick(v: View) {
        actionListener.onChooseLookClick()
    }
}
