/*
 * Shows a user's pets as a RecyclerView list, with four row kinds picked per position: a header
 * with an add action, a no-pets placeholder, a dead pet and a living pet. Each row gets a flag
 * telling whether it is the last one. Pet interactions and the placeholder's dismiss go to the
 * PetActionListener passed in. The current user given at construction is passed only to living-pet
 * rows.
 */
package fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvivio.simulator.R
import models.Pet
import models.User
import viewholders.ActionItem
import viewholders.HeaderWithAddViewHolder
import viewholders.NoPetsViewHolder
import viewholders.PetDeadViewHolder
import viewholders.PetViewHolder

class PetsAdapter(private val context: Context, private val currentUser: User, private var list: List<Any>, private val petActions: PetActionListener) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    private var TYPE_HEADER = 0
    private val TYPE_PET = 1
    private val TYPE_DEAD = 2
    private val TYPE_NO_PET = 3

    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * The checks run in order, so position 0 is the header even if it holds a pet. The as? cast
     * gives null for anything that is not a Pet, and null is not equal to false. So any item past
     * index 0 that is neither a placeholder nor a dead pet becomes TYPE_PET. It must then be a
     * Pet, or the cast during binding throws.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_HEADER
        } else if (list[position] is ActivityPlaceholder) {
            TYPE_NO_PET
        } else if ((list[position] as? Pet)?.isAlive == false) {
            TYPE_DEAD
        } else {
            TYPE_PET
        }
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        if (holder is PetDeadViewHolder) {
            holder.initializeViewHolder(context, list[position] as Pet, petActions, position == list.lastIndex)
        } else if (holder is PetViewHolder)
            holder.initializeViewHolder(context, currentUser, list[position] as Pet, petActions, position == list.lastIndex)
        else if (holder is NoPetsViewHolder) {
            // The placeholder's dismiss callback is forwarded as onPetDismissed and takes no pet.
            holder.initializeViewHolder(position == list.lastIndex) { petActions.onPetDismissed() }
        } else if (holder is HeaderWithAddViewHolder) {
            holder.initializeViewHolder(context, list[position] as ActionItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_DEAD -> PetDeadViewHolder(LayoutInflater.from(context).inflate(R.layout.cell_dead_pet, parent, false))
            TYPE_PET -> PetViewHolder(LayoutInflater.from(context).inflate(R.layout.cell_pet, parent, false))
            TYPE_NO_PET -> NoPetsViewHolder(LayoutInflater.from(context).inflate(R.layout.cell_no_pet, parent, false))
            else -> HeaderWithAddViewHolder(LayoutInflater.from(context).inflate(R.layout.header_section_with_add, parent, false))
        }
    }

    /**
     * Replaces the list reference and redraws every row. Callers must pass a list laid out as
     * getItemViewType expects.
     */
    fun setList(list: List<Any>) {
        this.list = list
        notifyDataSetChanged()
    }
}
