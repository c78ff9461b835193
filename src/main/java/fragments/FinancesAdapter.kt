/*
 * Binds a finances list made of a TitledUserItem header at position 0 followed by ActionCard rows.
 * Each row shows the card's title and description, and its aspectRatio value formatted as an
 * amount after the balance currency string. The amount is coloured with the card's iconRes. The
 * last row gets a rounded bottom, and setList swaps the whole list.
 */
package fragments

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import utils.AppUtils
import viewholders.HeaderViewHolder
import viewholders.TitledUserItem

class FinancesAdapter(
        private val context: Context,
        private var list: List<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TYPE_CELL = 1
    private var TYPE_HEADER = 0

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 must hold a TitledUserItem and every later position an ActionCard, or the
        // casts below throw ClassCastException.
        return if (position == 0) {
            TYPE_HEADER
        } else {
            TYPE_CELL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FinanceViewHolder) {
            val item = list[position] as ActionCard
            holder.view.findViewById<TextView>(R.id.title).text = item.title
            holder.view.findViewById<TextView>(R.id.description).text = item.description
            // The amount is joined with one space: the currency string first, then
            // AppUtils.formatNumber of the card's aspectRatio value.
            holder.view.findViewById<TextView>(R.id.amount).text = String.format("%s %s", context.getString(R.string.balance_currency), AppUtils.formatNumber(item.aspectRatio))
            // iconRes is resolved with ContextCompat.getColor, so it must name a colour resource
            // and not a drawable.
            holder.view.findViewById<TextView>(R.id.amount).setTextColor(ContextCompat.getColor(context, item.iconRes))

            if (position == list.lastIndex) {
                holder.view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundResource(R.drawable.bg_round_bottom_white)
            } else {
                // Resets the background of recycled views that were the last row before.
                holder.view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundColor(Color.WHITE)
            }
        } else if (holder is HeaderViewHolder) {
            holder.initializeViewHolder(context, list[position] as TitledUserItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_CELL) {
            val row = LayoutInflater.from(context).inflate(R.layout.cell_finance, parent, false)
            FinanceViewHolder(row)
        } else {
            val row = LayoutInflater.from(context).inflate(R.layout.cell_list_header, parent, false)
            HeaderViewHolder(row)
        }
    }

    fun setList(items: List<Any>) {
        list = items
        notifyDataSetChanged()
    }
}
