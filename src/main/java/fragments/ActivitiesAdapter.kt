/*
 * Feeds a RecyclerView whose first row is a TitledUserItem header and whose remaining rows are
 * LifeActivity entries. Position alone selects the view type. onCreateViewHolder inflates the
 * user_viewholder or activity_viewholder layout to match, and onBindViewHolder casts each list
 * element to what its holder needs. setList replaces the data and rebinds every row.
 */
package fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import app.actions.LifeActivity
import viewholders.ActivityViewHolder
import viewholders.HeaderViewHolder
import viewholders.TitledUserItem

class ActivitiesAdapter(private val context: Context, private var list: List<Any>): RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    private var TYPE_HEADER = 0
    private val TYPE_CELL = 1
    fun setList(list: List<Any>) {
        this.list = list
        this.notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return this.list.count()
    }

    /**
     * Row 0 is always bound as a TitledUserItem header and every other row as an LifeActivity, so the
     * list order must match.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            this.TYPE_HEADER
        }
        else {
            this.TYPE_CELL
        }
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        if (holder is ActivityViewHolder) {
            // The empty-list guard skips binding when there is no first element.
            val first = list.firstOrNull()
            if (first != null) {
                val item = (list[position]) as LifeActivity
                // The last flag is true only at lastIndex, e.g. position 7 of eight rows.
                holder.initializeViewHolder(context, item, list.lastIndex == position)
            }
        }
        else if (holder is HeaderViewHolder) {
            val item = (list[position]) as TitledUserItem
            holder.initializeViewHolder(context, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        var view: View?
        if (viewType == TYPE_CELL) {
            view = LayoutInflater.from(context).inflate(R.layout.activity_viewholder, parent, false)
            return ActivityViewHolder(view!!)
        }
        else {
            view = LayoutInflater.from(context).inflate(R.layout.user_viewholder, parent, false)
            return HeaderViewHolder(view!!)
        }
    }
}
