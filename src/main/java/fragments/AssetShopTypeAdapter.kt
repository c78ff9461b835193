/*
 * Adapts a header and a list of asset types into rows. Position 0 is inflated from the list header
 * layout and bound to a TitledUserItem. Later positions use the shop type cell, bound to an
 * AssetType together with the user given at construction.
 */
package fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import models.User

import viewholders.AssetShopTypeViewHolder
import viewholders.HeaderViewHolder
import viewholders.TitledUserItem
import com.obvivio.simulator.R

class AssetShopTypeAdapter(private val context: Context, private val currentUser: User, private var list: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var TYPE_HEADER = 0
    private val TYPE_CELL = 1

    override fun getItemCount(): Int { return list.count() }

    override fun getItemViewType(position: Int): Int {

        return if (position == 0) { TYPE_HEADER } else { TYPE_CELL }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is AssetShopTypeViewHolder) {

            // Each cast assumes that ordering, so a misplaced item throws ClassCastException. The
            // last-row flag is true only for lastIndex, for example position 5 of six items.
            val assetType = list[position] as AssetType

            holder.initializeViewHolder(context, currentUser, assetType, position == list.lastIndex)
        }

        else if (holder is HeaderViewHolder) {

            val header = list[position] as TitledUserItem

            holder.initializeViewHolder(context, header)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == TYPE_CELL) {

            val v = LayoutInflater.from(context).inflate(
                    R.layout.cell_asset_shop_type,
                    parent, false)

            AssetShopTypeViewHolder(
                    v
            )
        }

        else {

            val v = LayoutInflater.from(context).inflate(
                    R.layout.cell_list_header,
                    parent, false)

            HeaderViewHolder(
                    v
            )
        }
    }

    /**
     * Swaps in the new list by reference and redraws all rows, while the user stays the one passed
     * to the constructor.
     */
    fun setList(list: List<Any>) {

        this.list = list
        notifyDataSetChanged()
    }
}
