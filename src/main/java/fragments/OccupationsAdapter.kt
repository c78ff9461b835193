/*
 * Shows a list with a section header at position 0 and one occupation row at every later position,
 * for a RecyclerView. Each row is bound from an Occupation: salary, title and icon, plus an apply
 * button. The button's look and click handling depend on two things: whether the current user
 * already holds that occupation, and whether the row is VIP-gated. Button taps go to the
 * OccupationSelectListener passed in. setList swaps the whole backing list and redraws every row.
 */
package fragments

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.obvivio.simulator.R
import custom.CustomButton
import managers.CurrentUserHolder
import managers.VipManager
import models.Occupation
import utils.AppUtils
import utils.setSafeOnClickListener
import viewholders.HeaderViewHolder
import viewholders.TitledUserItem

class OccupationsAdapter(private val context: Context, private var list: List<Any>, private val onOccupationsAdapterAction: OccupationSelectListener) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    private var TYPE_HEADER = 0
    private val TYPE_CELL = 1

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is always treated as the header, whatever it holds. The list must therefore
        // carry a TitledUserItem at index 0 and an Occupation at every other index, or the casts
        // in onBindViewHolder throw ClassCastException.
        return if (position == 0) TYPE_HEADER else TYPE_CELL
    }

    override fun onBindViewHolder(holder1: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        if (holder1 is OccupationViewHolder) {
            val holder = holder1
            val item = list[position] as Occupation
            // Rows are recycled, so each bind resets every view it may have changed before. The
            // taken marker is hidden here and shown again only for the user's current occupation.
            holder.view.findViewById<LinearLayout>(R.id.occupationEducationLayout).visibility = View.GONE
            holder.view.findViewById<TextView>(R.id.occupationSalary).text = String.format("%s$", item.salary?.let { AppUtils.formatNumber(it)})
            holder.view.findViewById<TextView>(R.id.occupationTitle).text = item.title?.capitalize()
            holder.view.findViewById<ImageView>(R.id.takenItemImageView).visibility = View.GONE
            val currentUser = CurrentUserHolder.currentUser
            val currentOccupation = currentUser?.occupation
            // A row matches only when both the current user and their occupation are non-null and
            // the ids are equal. A matching row hides the apply button and shows the taken marker.
            if (currentUser != null && currentOccupation != null && currentOccupation.id == item.id) {
                holder.view.findViewById<CustomButton>(R.id.apply).visibility = View.INVISIBLE
                holder.view.findViewById<ImageView>(R.id.takenItemImageView).visibility = View.VISIBLE
                // The listener is removed as well as the button hidden, so a recycled row cannot
                // still fire a selection for an earlier item.
                holder.view.findViewById<CustomButton>(R.id.apply).setOnClickListener(null)
            } else {
                holder.view.findViewById<CustomButton>(R.id.apply).visibility = View.VISIBLE
                holder.view.findViewById<CustomButton>(R.id.apply).setSafeOnClickListener { onOccupationsAdapterAction.onOccupationSelected(item) }
            }
            // VipManager.isSupported must be set before any occupation row binds, because !!
            // throws if it is null. vipActive is true only when VIP is unsupported and the item is
            // VIP. For example, isSupported=false and isVip=true give true. Any supported value
            // gives false.
            var vipActive = !VipManager.isSupported!! && item.isVip
            // A VIP-gated row shows its title, label and salary disabled, while its apply button
            // stays visible and clickable.
            holder.view.findViewById<TextView>(R.id.occupationTitle).isEnabled = !vipActive
            holder.view.findViewById<TextView>(R.id.salaryLabel).isEnabled = !vipActive
            holder.view.findViewById<TextView>(R.id.occupationSalary).isEnabled = !vipActive
            if (vipActive) {
                item.iconId?.let {
                    var iconId = AppUtils.getDrawableId(context, it + "_vip")
                    // The "_vip" variant of the icon name is tried first. A lookup result of 0 is
                    // treated as missing, so the plain icon name is used instead.
                    if (iconId == 0) {
                        iconId = AppUtils.getDrawableId(context, it)
                    }
                    holder.view.findViewById<ImageView>(R.id.occupationIcon).setImageResource(iconId)
                }
                holder.view.findViewById<CustomButton>(R.id.apply).setBackgroundResource(R.drawable.vip_actions)
                holder.view.findViewById<ImageView>(R.id.crown).visibility = View.GONE
                holder.view.findViewById<CustomButton>(R.id.apply).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.vip_gold_icon,0,0,0)
                // In this case the button reads as a buy-crown action. It still calls
                // onOccupationSelected with the item, so the listener must tell this case apart by
                // itself, for example through item.isVip.
                holder.view.findViewById<CustomButton>(R.id.apply).text = context.getString(R.string.action_buy_crown)

            } else {
                item.iconId?.let { holder.view.findViewById<ImageView>(R.id.occupationIcon).setImageResource(AppUtils.getDrawableId(context, it)) }
                holder.view.findViewById<CustomButton>(R.id.apply).setBackgroundResource(R.drawable.round_corners_green_bg)
                holder.view.findViewById<CustomButton>(R.id.apply).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                holder.view.findViewById<CustomButton>(R.id.apply).text = context.getString(R.string.action_hire)
                holder.view.findViewById<ImageView>(R.id.crown).visibility = View.GONE
            }
            // Only the final row gets the top-rounded background resource. Every other row is
            // reset to plain white, so a row recycled from the last position loses that
            // background.
            if (position == list.lastIndex)
                holder.view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundResource(R.drawable.round_corners_top_bg)
            else
                holder.view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundColor(Color.WHITE)
        } else if (holder1 is HeaderViewHolder) {
            holder1.initializeViewHolder(context, list[position] as TitledUserItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // Any view type other than TYPE_CELL inflates the header layout.
        if (viewType == TYPE_CELL) {
            return OccupationViewHolder(LayoutInflater.from(context).inflate(R.layout.cell_select_occupation, parent, false))
        } else {
            return HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.header_section_title, parent, false))
        }
    }

    fun setList(list: List<Any>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * The single callback for both hire and buy-crown taps. It is never called for the occupation
     * the user already holds.
     */
    interface OccupationSelectListener {
        fun onOccupationSelected(item: Occupation)
    }
}
