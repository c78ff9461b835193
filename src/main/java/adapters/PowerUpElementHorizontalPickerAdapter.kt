/*
 * Holds power-up packages as a plain list of Any and draws each one as a single icon, chosen by
 * the package's isSelected flag. Selection lives in the package objects themselves: selectMidItem
 * flips the flags and forces a full rebind, and the rebind swaps the icons.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import models.PowerupPackages
import viewholders.PowerUpElmentItemViewHolder

/**
 * The horizontal picker of power-up packages: one icon per package, the selected package showing
 * its selected icon.
 */
class PowerUpElementHorizontalPickerAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<Any> = ArrayList()

    val list: List<Any>
        get() = items

    /**
     * Replaces the packages and rebinds every row.
     */
    fun setList(list: List<Any>) {
        // The caller's list is kept as it is, so the flags selectMidItem sets land on the caller's
        // package objects.
        items = list
        notifyDataSetChanged()
    }

    /**
     * Marks the package at this position as the selected one and every other as not selected.
     */
    fun selectMidItem(position: Int) {
        // Every item must be a PowerupPackages or the cast throws; a position outside the list
        // leaves all packages unselected.
        items.forEachIndexed { index, item ->
            (item as PowerupPackages).isSelected = index == position
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PowerUpElmentItemViewHolder) {
            val powerUpPackage = items[position] as PowerupPackages
            holder.view.findViewById<ImageView>(R.id.powerup_icon).setImageResource(
                if (powerUpPackage.isSelected) powerUpPackage.selectedIcon else powerUpPackage.unselectedIcon
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_powerup_element, parent, false)
        return PowerUpElmentItemViewHolder(view)
    }
}
