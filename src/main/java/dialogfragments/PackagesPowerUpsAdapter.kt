/*
 * Shows power-up packages in a RecyclerView, with one cell per list element. Each cell is bound
 * through PowerUpPackageItemViewHolder and the shared SelectionCallback. Every cell uses one
 * layout and one view type. Elements are held as Any?, but each one must be a PowerUpEnum when it
 * is bound.
 */
package dialogfragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import models.User

import viewholders.PowerUpPackageItemViewHolder
import com.obvivio.simulator.R

class PackagesPowerUpsAdapter(
    context: Context,
    currentUser: User,
    list: List<Any?>,
    powerUpAction: SelectionCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val context: Context
    var list: List<Any?> = list
        private set

    /**
     * Replaces the whole list and redraws every cell, because no finer change notification is
     * sent.
     */
    fun setList(list: List<Any?>) {
        this.list = list
        notifyDataSetChanged()
    }
    private val currentUser: User
    private val powerUpAction: SelectionCallback
    private val TYPE_CELL = 1

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_CELL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Always true, because onCreateViewHolder only creates this holder type.
        if (holder is PowerUpPackageItemViewHolder) {
            val `object`: Any? = list[position]
            // A null element or any non-PowerUpEnum element throws ClassCastException here.
            val powerUp : PowerUpEnum = `object` as PowerUpEnum
            holder.initializeViewHolder(context, powerUp, powerUpAction)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false gives the cell layout params from the
        // RecyclerView and leaves attaching it to the RecyclerView.
        val viewHolderLayout: View = LayoutInflater.from(context).inflate(
            R.layout.cell_powerup_package,
            parent, false
        )
        return PowerUpPackageItemViewHolder(viewHolderLayout)
    }

    init {
        this.context = context
        this.currentUser = currentUser
        this.powerUpAction = powerUpAction
    }
}
