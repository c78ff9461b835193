/*
 * Fills one activity row from a LifeStatusActivityCell. Icon, title and description are copied,
 * and the arrow shows only for enabled cells. The container gets a rounded or plain white
 * background and a listener that runs the cell's action.
 */
package viewholders

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import fragments.LifeStatusActivityCell

/**
 * Binds one LifeStatusActivityCell row; every call sets each field again, so a recycled row keeps nothing from
 * the item it showed before.
 */
class LifeStatusActivityViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    fun initializeViewHolder(activityCell: LifeStatusActivityCell, highlighted: Boolean = false) {
        view.findViewById<ImageView>(R.id.icon).setImageResource(activityCell.iconRes)
        view.findViewById<TextView>(R.id.title).text = activityCell.title
        view.findViewById<TextView>(R.id.description).text = activityCell.description
        // GONE rather than INVISIBLE, so a disabled cell's arrow takes up no space in the row.
        view.findViewById<ImageView>(R.id.arrowIcon).visibility = if (activityCell.enabled) View.VISIBLE else View.GONE
        if (highlighted) {
            view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundResource(R.drawable.bg_round_bottom_white)
        } else {
            view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundColor(Color.WHITE)
        }
        // Set whatever the enabled flag is; here enabled only controls the arrow.
        view.findViewById<RelativeLayout>(R.id.cellContainer).setOnClickListener(ActivityClickListener(activityCell))
    }

}
