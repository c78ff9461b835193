package viewholders

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import fragments.MiniGameInfo
import managers.VipManager

class ActionViewHolder constructor(val view: View) :  RecyclerView.ViewHolder(view) {
    fun initializeViewHolder(context: Context, actionCell: MiniGameInfo, highlighted : Boolean = false)
    {
        // Premium cells show their alternate icon while VIP is not active
        if (actionCell.isPremium && !VipManager.isSupported!!)
            // lockedIcon is the image resource here, so premium cells need it non-null.
            // isSupported must also be non-null, or the !! throws.
            view.findViewById<ImageView>(R.id.icon).setImageResource(actionCell.lockedIcon!!)
        else view.findViewById<ImageView>(R.id.icon).setImageResource(actionCell.icon)
        view.findViewById<TextView>(R.id.title).text = actionCell.title(context)
        view.findViewById<TextView>(R.id.description).text = actionCell.description(context)
        view.findViewById<ImageView>(R.id.arrowIcon).visibility = if (actionCell.showArrow) View.VISIBLE else View.GONE
        // The background is set in both branches, so a recycled cell drops an earlier highlight.
        if (highlighted) view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundResource(R.drawable.round_gray_background)
        else view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundColor(Color.WHITE)
        // A fresh listener, bound to this cell and context, replaces the one from the previous
        // binding.
        view.findViewById<RelativeLayout>(R.id.cellContainer).setOnClickListener(ActionCellClickListener(actionCell, context))
    }
}
