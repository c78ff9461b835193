/*
 * Turns a header plus a list of assets into rows. Position 0 is inflated from the list header
 * layout and bound to a TitledUserItem. Every later position is inflated from the asset cell
 * layout and bound to an Asset, along with the listener given at construction.
 */
package fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import models.Asset

import viewholders.AssetViewHolder
import viewholders.HeaderViewHolder
import viewholders.TitledUserItem
import com.obvivio.simulator.R

class AssetsAdapter(private val context: Context, private var list: List<Any>, private val ownAssetActions: AssetListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var TYPE_HEADER = 0
    private val TYPE_CELL = 1

    override fun getItemCount(): Int { return list.count() }

    override fun getItemViewType(position: Int): Int {

        return if (position == 0) { TYPE_HEADER } else { TYPE_CELL }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is AssetViewHolder) {

            // The cast requires an Asset at every position after 0; any other item throws
            // ClassCastException. Only the final index gets true for the last-row flag.
            val asset = list[position] as Asset

            holder.initializeViewHolder(context, asset, ownAssetActions, position == list.lastIndex)
        }

        else if (holder is HeaderViewHolder) {

            val header = list[position] as TitledUserItem

            holder.initializeViewHolder(context, header)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Here the header type is tested first, so any view type other than 0 gets an asset cell.
        return if (viewType == TYPE_HEADER) {

            val v = LayoutInflater.from(context).inflate(
                    R.layout.cell_list_header,
                    parent, false)

            HeaderViewHolder(
                    v
            )
        }

        else {

            val v = LayoutInflater.from(context).inflate(
                    R.layout.cell_asset,
                    parent, false)

            AssetViewHolder(
                    v
            )
        }
    }

    fun setList(list: List<Any>) {

        this.list = list
        notifyDataSetChanged()
    }
}
