/*
 * Uses the same header-plus-cells scheme: position 0 is always a header and every later position a
 * PetShopCell bound by PetShopViewHolder. setList replaces the list reference and redraws
 * everything. getList returns that same list. The list must start with a Header and hold only
 * PetShopCell objects after it, or the casts in onBindViewHolder throw.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import viewholders.Header
import viewholders.HeaderViewHolder
import viewholders.PetShopViewHolder
import com.obvivio.simulator.R

class PetShopAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var TYPE_HEADER = 0
    private val TYPE_CELL = 1
    /**
     * Starts empty, so the RecyclerView shows nothing until setList is called.
     */
    private var items: List<Any> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_CELL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PetShopViewHolder) {
            val petShopCell = items[position] as PetShopCell
            // The last cell is flagged so its holder can style the end of the list differently.
            holder.initializeViewHolder(petShopCell, position == items.lastIndex)
        } else if (holder is HeaderViewHolder) {
            val user = items[position] as Header
            holder.initializeViewHolder(context, user)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == TYPE_CELL) {
            val view = LayoutInflater.from(context).inflate(R.layout.cell_pet_shop, parent, false)
            // PetShopViewHolder receives the context when it is created, while HeaderViewHolder
            // receives it on each bind.
            PetShopViewHolder(context, view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.cell_list_header, parent, false)
            HeaderViewHolder(view)
        }
    }

    fun getList(): List<Any> {
        return items
    }

    fun setList(value: List<Any>) {
        items = value
        notifyDataSetChanged()
    }
}
