/*
 * Feeds a vertical list with one header row followed by action rows. Position 0 is always inflated
 * as a header and bound to an AssetOwnership. Every later position is inflated as an action cell
 * and bound to a MiniGameInfo. The owning fragment builds the list and pushes replacements through
 * setList, which redraws every row.
 */
package fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import viewholders.ActionViewHolder
import viewholders.AssetActionPageHeaderViewHolder
import viewholders.AssetOwnership
import com.obvivio.simulator.R

class AssetActionsAdapter(private val context: Context, private var list: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var TYPE_HEADER = 0
    private val TYPE_CELL = 1

    override fun getItemCount(): Int { return list.count() }

    override fun getItemViewType(position: Int): Int {

        return if (position == 0) { TYPE_HEADER } else { TYPE_CELL }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ActionViewHolder) {

            // The casts rely on the list's order, so an item of another type at a position throws
            // ClassCastException. The last-row flag is true only at the final index: with four
            // items, only position 3.
            val actionCell = list[position] as MiniGameInfo

            holder.initializeViewHolder(context, actionCell, position == list.lastIndex)
        }

        else if (holder is AssetActionPageHeaderViewHolder) {

            val header = list[position] as AssetOwnership

            holder.initializeViewHolder(context, header)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == TYPE_CELL) {

            val v = LayoutInflater.from(context).inflate(R.layout.cell_asset_action, parent, false)
            ActionViewHolder(v)
        }

        else {

            val v = LayoutInflater.from(context).inflate(R.layout.cell_asset_action_header, parent, false)
            AssetActionPageHeaderViewHolder(v)
        }
    }

    fun setList(list: List<Any>) {

        this.list = list
        notifyDataSetChanged()
    }
}
