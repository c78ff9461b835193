/*
 * Tap handler that runs the activity's optional onClick callback; when that callback is null the
 * tap does nothing.
 */
package viewholders

import app.actions.LifeActivity
import android.view.View

internal class ActivityCellClickListener constructor(private val activity: LifeActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.onClick?.invoke()
    }
}
