/*
 * Feeds a RecyclerView showing a user's assets. Position 0 is always a HeaderWithAdd header, and
 * later rows are owned assets or placeholder rows. getItemViewType picks a view type from each
 * item's position and class, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * casts the item back and initializes the holder. setList swaps in a new list and rebinds
 * everything.
 */
package fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import models.Asset
import models.User
import viewholders.HeaderWithAdd
import viewholders.HeaderWithAddViewHolder
import viewholders.LivingInParentHouseViewHolder
import viewholders.NoAssetsViewHolder
import viewholders.OwnedAssetViewHolder

class MyAssetsAdapter(
    private val context: Context,
    private val user: User,
    private var list: List<Any>,
    private val myAssetActions: AssetCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The view type codes shared by getItemViewType and onCreateViewHolder.
     */
    private var TYPE_HEADER = 0
    private val TYPE_CELL = 1
    private val TYPE_IN_PARENTS_HOUSE = 2
    private val TYPE_NO_ASSETS = 3

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The checks run top to bottom and the first match wins, so index 0 is a header whatever it
     * holds. A FragmentsPlaceholder is tested before a Placeholder.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> {
                TYPE_HEADER
            }
            list[position] is FragmentsPlaceholder -> {
                TYPE_NO_ASSETS
            }
            list[position] is Placeholder -> {
                TYPE_IN_PARENTS_HOUSE
            }
            else -> {
                TYPE_CELL
            }
        }
    }

    /**
     * LivingInParentHouseViewHolder gets no binding, so its layout shows as inflated. The
     * last-index flag lets asset and no-assets rows style the final row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OwnedAssetViewHolder) {
            val asset = list[position]
            holder.initializeViewHolder(context, user, asset as Asset, myAssetActions, position == list.lastIndex)
        } else if (holder is HeaderWithAddViewHolder) {
            val item = list[position] as HeaderWithAdd
            holder.initializeViewHolder(context, item)
        } else if (holder is NoAssetsViewHolder) {
            holder.initializeViewHolder(myAssetActions, position == list.lastIndex)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType){
                TYPE_HEADER->{
                val v: View = LayoutInflater.from(context)
                        .inflate(R.layout.item_header_with_add, parent, false)
                holder = HeaderWithAddViewHolder(v)
            }
                TYPE_NO_ASSETS-> {
                val v: View = LayoutInflater.from(context)
                        .inflate(R.layout.item_no_active_assets, parent, false)
                holder = NoAssetsViewHolder(v)
            }
                TYPE_IN_PARENTS_HOUSE->{
                val v: View = LayoutInflater.from(context)
                        .inflate(R.layout.item_living_in_parents_house, parent, false)
                holder = LivingInParentHouseViewHolder(v)
            }else->{
                val v: View = LayoutInflater.from(context)
                        .inflate(R.layout.item_owned_asset, parent, false)
                holder = OwnedAssetViewHolder(v)}
        }
        return holder
    }

    /**
     * The list reference is replaced, not copied, and notifyDataSetChanged rebinds every row,
     * including the header.
     */
    fun setList(list: List<Any>) {
        this.list = list
        notifyDataSetChanged()
    }
}
