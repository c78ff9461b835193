/*
 * Feeds a mixed list to a RecyclerView where position 0 is a header bound from a UserTitleItem and
 * every later position is an ActionCell row. getItemViewType picks the type from the position
 * alone, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the list
 * element to whatever its holder expects. Callers must therefore put the UserTitleItem first.
 * setList swaps the whole list and rebinds every row.
 */
package fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import viewholders.ActionPageHeaderViewHolder
import viewholders.ActionViewHolder
import viewholders.UserTitleItem

class ActionsAdapter(private val context: Context, private var list: List<Any>): RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    private var TYPE_HEADER = 0
    private val TYPE_CELL = 1
    fun setList(list: List<Any>) {
        this.list = list
        // There is no diffing here, so every visible row is rebound after each setList.
        this.notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return list.count()
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            this.TYPE_HEADER
        }
        else {
            this.TYPE_CELL
        }
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        if (holder is ActionViewHolder) {

            val item = (list[position]) as ActionCell

            // The last flag is true only for the final row, e.g. position 4 in a five-item list.
            holder.initializeViewHolder(context, item, list.lastIndex == position)
        }
        else if (holder is ActionPageHeaderViewHolder) {
            val item = (list[position]) as UserTitleItem
            holder.initializeViewHolder(context, item)
        }

    }

    /**
     * Any view type other than TYPE_CELL gets the header layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        var view: View?
        if (viewType == TYPE_CELL) {
            view = LayoutInflater.from(context).inflate(R.layout.action_viewholder, parent, false)
            return ActionViewHolder(view!!)
        }
        else {
            view = LayoutInflater.from(context).inflate(R.layout.actionpage_header_viewholder, parent, false)
            return ActionPageHeaderViewHolder(view!!)
        }
    }
}
