package viewholders

import android.view.View
import fragments.ActionItem

/**
 * Holds the bound item and runs its action on each click.
 */
internal class ActivityClickListener(private val activityCell: ActionItem) : View.OnClickListener {
    override fun onClick(view: View) {
        activityCell.action()
    }
}
