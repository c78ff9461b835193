/*
 * Renders a list whose first row is an occupation header and whose other rows are action cells.
 * getItemViewType picks the row type only from the position, so the list must have an
 * OccupationActionHeader at index 0 and ActionCell items after it. setList swaps the whole list
 * and redraws everything.
 */
package fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import viewholders.ActionViewHolder
import viewholders.OccupationActionHeader
import viewholders.OccupationActionsHeaderViewHolder

class OccupationActionsAdapter(private val context: Context, private var list: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private var TYPE_HEADER = 0
    private val TYPE_CELL = 1


    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Example: a list of size 3 gives position 0 the header type and positions 1 and 2 the
        // cell type.
        return if (position == 0) {
            TYPE_HEADER
        } else {
            TYPE_CELL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ActionViewHolder) {
            // The item is cast, so a wrong item type here throws. The last row is flagged so the
            // holder can style it differently.
            val action = list[position] as ActionCell
            holder.initializeViewHolder(context, action, position == list.lastIndex)
        } else if (holder is OccupationActionsHeaderViewHolder) {
            val header = list[position] as OccupationActionHeader
            holder.initializeViewHolder(context, header)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        val itemView:View
        if (viewType == TYPE_CELL) {
            itemView = LayoutInflater.from(context).inflate(R.layout.cell_action, parent, false)
            holder = ActionViewHolder(itemView)
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.cell_occupation_action_header, parent, false)
            holder = OccupationActionsHeaderViewHolder(itemView)
        }

        return holder
    }

    /**
     * The list is replaced rather than copied. notifyDataSetChanged redraws all rows.
     */
    fun setList(list: List<Any>) {
        this.list = list
        notifyDataSetChanged()
    }


}
