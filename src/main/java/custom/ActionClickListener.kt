/*
 * Adapts a plain lambda into a click listener, ignoring which view was clicked.
 */
package custom

import android.view.View

internal class ActionClickListener(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        action()
    }
}
