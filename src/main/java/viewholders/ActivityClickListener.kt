/*
 * Calls the stored cell's action on each click, whatever view was clicked.
 */
package viewholders

import android.view.View
import fragments.LifeStatusActivityCell

internal class ActivityClickListener(private val activityCell: LifeStatusActivityCell) : View.OnClickListener {
    override fun onClick(view: View) {
        activityCell.action()
    }
}
