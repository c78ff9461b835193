/*
 * Binds a list whose first item is a TitledUserItem header and whose other items are Major rows,
 * each with an apply button. Each row shows whether it is the user's current major and gives
 * VIP-only majors a locked purchase look. The last row gets rounded bottom corners. Tapping apply
 * reports the Major through MajorActionListener, and setList swaps the whole list and redraws it.
 */
package fragments

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import custom.CustomButton
import managers.CurrentUserHolder
import managers.VipManager
import models.Major
import utils.AppUtils
import utils.setSafeOnClickListener
import viewholders.HeaderViewHolder
import viewholders.TitledUserItem

class EducationsAdapter(private val context: Context, private var list: List<Any>, private val onMajorsAdapterAction: MajorActionListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TYPE_CELL = 1
    private var TYPE_HEADER = 0

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is a header, so the list must hold a TitledUserItem there and a Major at
        // every other index, or the casts in onBindViewHolder throw ClassCastException.
        return if (position == 0) {
            TYPE_HEADER
        } else {
            TYPE_CELL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EducationViewHolder) {
            val item = list[position] as Major
            holder.view.findViewById<TextView>(R.id.educationTitle).text = item.title
            // Visibility is reset on every bind because rows are recycled and may still carry the
            // taken state of another major.
            holder.view.findViewById<CustomButton>(R.id.apply).visibility = View.VISIBLE
            holder.view.findViewById<ImageView>(R.id.takenItemImageView).visibility = View.GONE
            holder.view.findViewById<CustomButton>(R.id.apply).setSafeOnClickListener {
                onMajorsAdapterAction.onMajorSelected(item)
            }

            val user = CurrentUserHolder.instance.currentUser
            // For the user's current major, INVISIBLE keeps the button's layout space, and passing
            // null removes the click listener set just above.
            if (user != null && user.majorId == item.majorId) {
                holder.view.findViewById<CustomButton>(R.id.apply).visibility = View.INVISIBLE
                holder.view.findViewById<ImageView>(R.id.takenItemImageView).visibility = View.VISIBLE
                holder.view.findViewById<CustomButton>(R.id.apply).setOnClickListener(null)
            }

            // a VIP-only major is locked when VIP is not supported
            val isVipActionAway = VipManager.isSupported()!! || !item.isVip
            holder.view.findViewById<TextView>(R.id.educationTitle).isEnabled = isVipActionAway

            // handle VIP actions (purchase)
            if (!isVipActionAway) {
                // A null iconId skips this block, so the ImageView keeps whatever image it showed
                // before.
                item.iconId?.apply {
                    // A resource id of 0 means no drawable was found, so for iconId law it tries
                    // law_vip first and then law.
                    var iconResId = AppUtils.getDrawableId(context, this + "_vip")
                    if (iconResId == 0) {
                        // original icon
                        iconResId = AppUtils.getDrawableId(context, this)
                    }
                    holder.view.findViewById<ImageView>(R.id.educationIcon).setImageResource(iconResId)
                }
                holder.view.findViewById<CustomButton>(R.id.apply).setBackgroundResource(R.drawable.unlock_vip_1_3)
                holder.view.findViewById<ImageView>(R.id.crown).visibility = View.GONE
                holder.view.findViewById<CustomButton>(R.id.apply).setCompoundDrawablesWithIntrinsicBounds(R.drawable.white_circle_crown, 0, 0, 0)
                holder.view.findViewById<CustomButton>(R.id.apply).text = context.getString(R.string.buy_button)
            } else {
                item.iconId?.apply {
                    holder.view.findViewById<ImageView>(R.id.educationIcon).setImageResource(AppUtils.getDrawableId(context, this))
                }
                // Restores the normal styling because a recycled view may still show the locked
                // purchase look.
                holder.view.findViewById<CustomButton>(R.id.apply).setBackgroundResource(R.drawable.bg_round_accent_6)
                holder.view.findViewById<CustomButton>(R.id.apply).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                holder.view.findViewById<CustomButton>(R.id.apply).text = context.getString(R.string.education_apply_button)
                holder.view.findViewById<ImageView>(R.id.crown).visibility = View.GONE
            }

            // Only the last row gets rounded bottom corners. Every other row is set back to plain
            // white, because a recycled view may have been the last row before.
            if (position == list.lastIndex) {
                holder.view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundResource(R.drawable.bg_round_bottom_white)
            } else {
                holder.view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundColor(Color.WHITE)
            }
        } else if (holder is HeaderViewHolder) {
            holder.initializeViewHolder(context, list[position] as TitledUserItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_CELL) {
            val row = LayoutInflater.from(context).inflate(R.layout.cell_education, parent, false)
            EducationViewHolder(row)
        } else {
            val row = LayoutInflater.from(context).inflate(R.layout.cell_list_header, parent, false)
            HeaderViewHolder(row)
        }
    }

    /**
     * Replaces the list reference and redraws every row, with no diffing per item.
     */
    fun setList(items: List<Any>) {
        list = items
        notifyDataSetChanged()
    }

    /**
     * Passed in through the constructor so that apply taps reach the code that owns the adapter.
     */
    interface MajorActionListener {
        fun onMajorSelected(major: Major)
    }
}
