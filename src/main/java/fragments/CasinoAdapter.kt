/*
 * A RecyclerView adapter that renders a header followed by casino game rows. Position 0 always
 * gets the header view type and every later position is cast to CasinoGame, so the list must hold
 * a Header first and only games after it. Each game row's icon, button style and text depend on
 * whether the game is blocked. A tap on the button always goes to ActionListener.onAction, blocked
 * or not. setList swaps in a new list and redraws every row.
 */
package fragments

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import kotlinx.android.synthetic.main.cell_casino_game.view.*
import managers.VipManager
import utils.AppUtils
import utils.setSafeOnClickListener
import viewholders.Header
import viewholders.HeaderViewHolder

class CasinoAdapter(private val context: Context, private var list: List<Any>, private val onCasinoAdapterAction: CasinoAdapter.ActionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var TYPE_HEADER = 0
    private val TYPE_CELL = 1

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The view type comes from position alone, not from the item's class.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_HEADER
        } else {
            TYPE_CELL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val item = list[position] as CasinoGame
            val title =  item.titleProvider(context)
            holder.view.gameTitle.text = title

            holder.view.play.visibility = View.VISIBLE

            // The click is forwarded even for blocked games, so the listener decides how to handle
            // a locked game.
            holder.view.play.setSafeOnClickListener {
                onCasinoAdapterAction.onAction(item)
            }

            // VIP games are locked for non-VIP users
            val blocked = !VipManager.isSupported()!! && item.hasBadge

            holder.view.gameTitle.isEnabled = !blocked

            if (blocked) {
                // When no "_vip" drawable is found the lookup gives 0 and the plain icon name is
                // used instead.
                var iconId = AppUtils.getDrawableId(context, item.iconName + "_vip")
                if (iconId == 0) {
                    iconId = AppUtils.getDrawableId(context, item.iconName)
                }

                holder.view.gameIcon.setImageResource(iconId)

                holder.view.play.setBackgroundResource(R.drawable.green_cta)

                // The crown is hidden in both branches, so it never shows in this adapter.
                holder.view.crown.visibility = View.GONE

                holder.view.play.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_blocked, 0, 0, 0)
                holder.view.play.text = context.getString(R.string.go_vip)
            } else {
                holder.view.gameIcon.setImageResource(AppUtils.getDrawableId(context, item.iconName))

                holder.view.play.setBackgroundResource(R.drawable.blue_cta)
                holder.view.play.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                holder.view.play.text = context.getString(R.string.play)

                holder.view.crown.visibility = View.GONE
            }

            // Both branches set a background, so a recycled row never keeps the bottom selector
            // from a previous last position.
            if (position == list.lastIndex) {
                holder.view.cellContainer.setBackgroundResource(R.drawable.basic_listview_selector_bottom)
            } else {
                holder.view.cellContainer.setBackgroundColor(Color.WHITE)
            }
        } else if (holder is HeaderViewHolder) {
            val item = list[position] as Header
            holder.initializeViewHolder(context, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TYPE_CELL inflates the header layout.
        return if (viewType == TYPE_CELL) {
            val v = LayoutInflater.from(context).inflate(R.layout.cell_casino_game, parent, false)
            ItemViewHolder(v)
        } else {
            val v = LayoutInflater.from(context).inflate(R.layout.cell_header, parent, false)
            HeaderViewHolder(v)
        }
    }

    fun setList(list: List<Any>) {
        // The list reference is replaced rather than copied, and notifyDataSetChanged rebinds all
        // rows.
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Receives the game whose play button was tapped.
     */
    interface ActionListener {
        fun onAction(game: CasinoGame)
    }
}
