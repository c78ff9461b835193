/*
 * Feeds a mixed list to a RecyclerView, treating position 0 as the header and every other position
 * as an achievement cell. onCreateViewHolder inflates the layout that matches the view type.
 * onBindViewHolder then casts the item at that position to Header or Achievement. The list must
 * hold a Header first and only Achievement objects after it, or those casts throw. setList swaps
 * the list and redraws every row.
 */
package achievements.ui

import app.achievements2.Achievement
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import viewholders.Header
import viewholders.HeaderViewHolder
import com.obvivio.simulator.R

class AchievementsAdapter(
    private val context: Context,
    private var list: List<Any>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var TYPE_HEADER = 0

    private val TYPE_CELL = 1

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on the position, not on the item's class, so the header has to sit
        // at index 0.
        return if (position == 0) TYPE_HEADER else TYPE_CELL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AchievementViewHolder) {
            val achievement = list[position] as Achievement
            // Only the last row is highlighted, so only it gets the rounded-bottom background.
            holder.initializeViewHolder(context, achievement, position == list.lastIndex)
        } else if (holder is HeaderViewHolder) {
            val user = list[position] as Header
            holder.initializeViewHolder(context, user)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == TYPE_CELL) {
            val view = LayoutInflater.from(context).inflate(R.layout.cell_achievement, parent, false)
            AchievementViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.cell_list_header, parent, false)
            HeaderViewHolder(view)
        }
    }

    fun setList(list: List<Any>) {
        this.list = list
        notifyDataSetChanged()
    }

}
