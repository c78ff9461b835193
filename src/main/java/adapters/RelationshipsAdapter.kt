/*
 * Shows a header row followed by a person's relatives in a RecyclerView, choosing a row layout for
 * each relative. getItemViewType treats position 0 as the header and casts every later entry to
 * User. It classifies that user first by whether they are alive, then by comparing their
 * description to localized relationship strings. onCreateViewHolder maps each type code to a
 * layout and view holder, and onBindViewHolder picks the binding by the holder's class. setList
 * replaces the data and changeHeaderUser swaps the header's user; both redraw the whole list.
 */
package adapters

import com.obvivio.simulator.R
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fragments.UserActionListener

import models.User

import viewholders.HeaderWithAdd
import viewholders.HeaderWithAddViewHolder
import viewholders.RelationshipChildViewHolder
import viewholders.RelationshipDeadViewHolder
import viewholders.RelationshipParentViewHolder
import viewholders.RelationshipPartnerViewHolder
import viewholders.TitledUserItem

/**
 * currentUser is given to partner rows alongside the partner being shown, and relationshipActions
 * is handed to every non-header row.
 */
class RelationshipsAdapter(private val context: Context, private val currentUser: User, private var list: List<Any?>, private val relationshipActions : UserActionListener): RecyclerView.Adapter<RecyclerView.ViewHolder>()
{

    /**
     * getItemViewType returns these codes and onCreateViewHolder reads them, so the values must
     * stay distinct; TYPE_HEADER has no branch of its own there and reaches the final else.
     */
    private var TYPE_HEADER: Int = 0
    private val TYPE_PARTNER: Int = 1
    private val TYPE_PARENT: Int = 2
    private val TYPE_CHILD: Int = 3
    private val TYPE_DEAD: Int = 4
    private val TYPE_SIBLING: Int = 5
    private val TYPE_MISTRESS: Int = 6

    /**
     * Needs a non-empty list because it reads index 0, and changes that entry only when it is a
     * TitledUserItem; notifyDataSetChanged runs either way.
     */
    fun changeHeaderUser(user: User) {
        val item = list!!.get(0)
        if(item is TitledUserItem) {
            item.currentUser = user
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int
    {
        return list!!.size
    }

    override fun getItemViewType(position: Int): Int {

        if(position == 0) {
            return TYPE_HEADER
        } else {
            val user = list!!.get(position) as User
            // Death is checked before the relationship, so a dead spouse gets TYPE_DEAD and the
            // dead-person layout, not the partner one.
            if(!user.isAlive) {
                return TYPE_DEAD
            } else if(user!!.description == context!!.getString(R.string.spouse)) {
                return TYPE_PARTNER
            } else if(user!!.description == context!!.getString(R.string.father)) {
                return TYPE_PARENT
            } else if(user!!.description == context!!.getString(R.string.mother)) {
                return TYPE_PARENT
            } else if(user!!.description == context!!.getString(R.string.son)) {
                return TYPE_CHILD
            } else if(user!!.description == context!!.getString(R.string.daughter)) {
                return TYPE_CHILD
            } else if(user!!.description == context!!.getString(R.string.child)) {
                return TYPE_CHILD
            } else if (user!!.description == context!!.getString(R.string.mistress)) {
                return TYPE_MISTRESS
            } else if(user!!.description == "sibling") {
                return TYPE_SIBLING
            } else {
                // Any unrecognised description falls back to a child row; for example, a living
                // user described with R.string.daughter also returns 3, which becomes the
                // parent_child layout with RelationshipChildViewHolder.
                return TYPE_CHILD
            }
        }
    }

    /**
     * The last argument is true only for the final row: with five entries lastIndex is 4, so only
     * position 4 passes true. Mistress rows also get RelationshipPartnerViewHolder and therefore
     * the partner binding with currentUser, while sibling rows get the child binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        if(holder is RelationshipDeadViewHolder) {
            val user = list!!.get(position) as User
            holder!!.initializeViewHolder(context, user, relationshipActions, position == list!!.lastIndex)
        } else if(holder is RelationshipPartnerViewHolder) {
            val user = list!!.get(position) as User
            holder!!.initializeViewHolder(context, currentUser, user, relationshipActions, position == list!!.lastIndex)
        } else if(holder is RelationshipParentViewHolder) {
            val user = list!!.get(position) as User
            holder!!.initializeViewHolder(context, user, relationshipActions, position == list!!.lastIndex)
        } else if(holder is RelationshipChildViewHolder) {
            val user = list!!.get(position) as User
            holder!!.initializeViewHolder(context, user, relationshipActions, position == list!!.lastIndex)
        } else if(holder is HeaderWithAddViewHolder) {
            // The entry at the header position must be a HeaderWithAdd, or this cast throws
            // ClassCastException.
            val titledItem = list!!.get(position) as HeaderWithAdd
            holder!!.initializeViewHolder(context, titledItem)
        }
    }

    /**
     * Partner and mistress share the partner layout, and parent, sibling and child share the
     * parent_child layout. Every other code, including TYPE_HEADER, gets the header layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        if(viewType == TYPE_DEAD) {
            val view = LayoutInflater.from(context).inflate(R.layout.list_item_relationship_dead, parent, false)
            return RelationshipDeadViewHolder(view)
        } else if(viewType == TYPE_PARTNER) {
            val view = LayoutInflater.from(context).inflate(R.layout.list_item_relationship_partner, parent, false)
            return RelationshipPartnerViewHolder(view)
        } else if(viewType == TYPE_MISTRESS) {
            val view = LayoutInflater.from(context).inflate(R.layout.list_item_relationship_partner, parent, false)
            return RelationshipPartnerViewHolder(view)
        } else if(viewType == TYPE_PARENT) {
            val view = LayoutInflater.from(context).inflate(R.layout.list_item_relationship_parent_child, parent, false)
            return RelationshipParentViewHolder(view)
        } else if (viewType == TYPE_SIBLING) {
            val view = LayoutInflater.from(context).inflate(R.layout.list_item_relationship_parent_child, parent, false)
            return RelationshipChildViewHolder(view)
        } else if(viewType == TYPE_CHILD) {
            val view = LayoutInflater.from(context).inflate(R.layout.list_item_relationship_parent_child, parent, false)
            return RelationshipChildViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.list_item_header_with_add, parent, false)
            return HeaderWithAddViewHolder(view)
        }
    }

    /**
     * Stores the given list reference and redraws every row, since no diff is computed.
     */
    fun setList(list: List<Any?>) {
        this.list = list
        notifyDataSetChanged()
    }

}
