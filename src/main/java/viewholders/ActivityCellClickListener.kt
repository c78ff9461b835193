package viewholders

import app.actions.Activity2
import android.view.View

internal class ActivityCellClickListener constructor(private val activity: Activity2
) : View.OnClickListener {
    override fun onClick(view: View) {
        // onClick is nullable, and a null handler makes the tap do nothing.
        activity.onClick?.invoke()
    }
}
