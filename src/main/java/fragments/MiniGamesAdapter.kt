/*
 * Binds a RecyclerView list whose first row is a header and whose other rows are mini games. The
 * row type comes from the position alone, so list[0] must be a Header and every later item a
 * MiniGame, or the casts in onBindViewHolder fail. Each game row shows a title, an icon, a lock
 * state and a play button that hands the game to the listener given at construction.
 */
package fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obvivio.simulator.R

import custom.CustomButton

import managers.VipManager

import utils.AppUtils

import viewholders.Header
import viewholders.HeaderViewHolder

class MiniGamesAdapter(
    private val context: Context,
    private var list: MutableList<Any>,
    private val onMiniGameAction: OnMiniGameActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var TYPE_HEADER = 0
    private val TYPE_CELL = 1

    interface OnMiniGameActionListener {
        fun onAction(miniGame: MiniGame)
    }

    /**
     * Swaps in the new list reference and redraws every row; no diff is computed.
     */
    fun setList(list: MutableList<Any>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_CELL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MiniGameViewHolder) {
            val miniGame = list[position] as MiniGame

            //title
            holder.view.findViewById<TextView>(R.id.gameTitle).text = miniGame.title(context)

            val vipSupported = VipManager.isSupported()!!
            // A game is locked only when VIP is not supported and the game is flagged locked; with
            // VIP support every game is playable. The !! throws if isSupported returns null.
            val isLocked = !vipSupported && miniGame.isLocked

            holder.view.findViewById<TextView>(R.id.gameTitle).isEnabled = !isLocked
            if (isLocked) {
                // A locked game prefers a drawable named after its icon with "_vip" appended.
                // getDrawableId returning 0 means no such drawable exists, and the plain icon is
                // used instead.
                var iconId =
                    AppUtils.getDrawableId(context, miniGame.iconName + "_vip")
                if (iconId == 0) {
                    iconId = AppUtils.getDrawableId(context, miniGame.iconName)
                }

                holder.view.findViewById<ImageView>(R.id.gameIcon).setImageResource(iconId)

                holder.view.findViewById<CustomButton>(R.id.play).setBackgroundResource(R.drawable.button_authorization_red_state)
                holder.view.findViewById<ImageView>(R.id.crown).visibility = View.GONE
                // A locked row shows a lock icon and the unlock text on a red button; the unlocked
                // branch below clears the drawable and text again, because holders are reused
                // between rows.
                holder.view.findViewById<CustomButton>(R.id.play)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.lock,
                        0,
                        0,
                        0
                    )
                holder.view.findViewById<CustomButton>(R.id.play).text =
                    context.getString(R.string.button_unlock)
            } else {
                holder.view.findViewById<ImageView>(R.id.gameIcon).setImageResource(
                    AppUtils.getDrawableId(
                        context,
                        miniGame.iconName
                    )
                )
                holder.view.findViewById<CustomButton>(R.id.play)
                    .setBackgroundResource(R.drawable.button_authorization_green_state)
                holder.view.findViewById<CustomButton>(R.id.play).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                holder.view.findViewById<CustomButton>(R.id.play).text =
                    context.getString(R.string.button_play)
                holder.view.findViewById<ImageView>(R.id.crown).visibility = View.GONE
            }
            holder.view.findViewById<CustomButton>(R.id.play).visibility = View.VISIBLE

            // Locked rows keep the same click path; the listener receives the game and decides
            // what a tap on a locked game does.
            holder.view.findViewById<CustomButton>(R.id.play).setOnClickListener {
                onMiniGameAction.onAction(miniGame)
            }

            // Both branches set the background, because holders are recycled: a holder last used
            // for the final row would otherwise keep its gray background at another position.
            if (position == list.lastIndex) {
                holder.view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundResource(R.drawable.button_gray)
            } else {
                holder.view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundColor(-0x1)
            }
        } else if (holder is HeaderViewHolder) {
            val header = list[position] as Header
            holder.initializeViewHolder(context, header)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Any view type other than TYPE_CELL gets a header holder, which matches getItemViewType
        // giving TYPE_HEADER only for position 0.
        if (viewType == TYPE_CELL) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_view_holder3, parent, false)
            holder = MiniGameViewHolder(view)
        } else {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_header, parent, false)
            holder = HeaderViewHolder(view)
        }
        return holder
    }
}
