/*
 * Binds one LifeActivity cell: its icon, title, description, optional arrow, a highlight or plain
 * background, and a click listener that runs the activity's onClick.
 */
package viewholders

import app.actions.LifeActivity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R

/**
 * Same cell layout as ActionViewHolder but for LifeActivity, with no premium gate.
 */
class ActivityViewHolder constructor(val view: View) :  RecyclerView.ViewHolder(view) {
    fun initializeViewHolder(context: Context, activity: LifeActivity, highlighted : Boolean = false)
    {
        view.findViewById<ImageView>(R.id.icon).setImageResource(activity.iconRes)
        view.findViewById<TextView>(R.id.title).text = activity.title(context)
        view.findViewById<TextView>(R.id.description).text = activity.description(context)
        view.findViewById<ImageView>(R.id.arrowIcon).visibility = if (activity.showArrow) View.VISIBLE else View.GONE
        // Highlighted cells get the rounded gray drawable, and all others are reset to white,
        // which clears any highlight left on a recycled row.
        if (highlighted) view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundResource(R.drawable.round_gray_background)
        else view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundColor(Color.WHITE)
        // A fresh listener is attached on every bind, so a tap goes to the activity now shown and
        // not to the one the view held before.
        view.findViewById<RelativeLayout>(R.id.cellContainer).setOnClickListener(ActivityCellClickListener(activity))
    }

}
