/*
 * Fills the relationships screen with a colleagues header followed by the current user's living
 * colleagues and core colleagues, sorted by first and then last name. The adapter is built once in
 * onCreateView, only for a living user, and onResume rebuilds the list so it follows changes to
 * the user. Taps on a person are passed to whichever parent type hosts the fragment, together with
 * the actions FamilyEventActions offers for that relationship.
 */
package fragments

import adapters.RelationshipsAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvivio.simulator.R
import managers.CurrentUserHolder
import managers.FamilyEventActions
import models.User
import viewholders.ActionItem

/**
 * User's occupation-related relationships
 */
class OccupationRelationshipFragment : BaseRelationshipsFragment() {

    /**
     * Without an argument the current user is used; with no user or no context the result is an
     * empty list.
     */
    private fun fillRelationshipsList(user: User? = null): List<Any> {
        val relationshipsList = ArrayList<Any>()
        val user = user ?: CurrentUserHolder.currentUser
        if (user != null && context != null) {
            relationshipsList
                .add(
                    ActionItem(
                        getString(R.string.colleagues),
                        R.drawable.ic_colleagues,
                        user,
                        null
                    )
                )
            // Load items
            val families: MutableList<User> = ArrayList<User>()
            // Both lists are added as they are, so someone present in colleagues and
            // coreColleagues appears twice.
            families.addAll(user.colleagues.filter { i -> i.isAlive })
            families.addAll(user.coreColleagues.filter { i -> i.isAlive })
            // Sort
            families.sortWith(compareBy({ it.firstName }, { it.lastName }))
            relationshipsList.addAll(families)
        }
        return relationshipsList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The adapter is only created when the context, a current user and a living user are all
        // present; otherwise it is left unset and onResume skips the refresh.
        context?.let { c ->
            CurrentUserHolder.currentUser?.let { user ->
                if (user.isAlive) {
                    val items = fillRelationshipsList()
                    // Attach actions listener
                    val listener = RelationshipClickListener(
                        user,
                        c, this
                    )
                    adapter = RelationshipsAdapter(c, user, items, listener)
                }
            }
        }
        return  super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        adapter?.setList(fillRelationshipsList())
    }

    /**
     * Opens the actions screen for a selected relationship.
     */
    class RelationshipClickListener(
        private val user: User, private val context: Context,
        private val fragment: OccupationRelationshipFragment
    ) :
        UserActionListener {

        /**
         * When the parent is neither ProfileMainFragment nor MainFragment, the actions are
         * computed but nothing is opened.
         */
        override fun onUserSelected(relationship: User) {
            val actions = FamilyEventActions.getRelationshipActions(context, user, relationship)
            // The root fragment is either the main or profile fragment
            if (fragment.parentFragment is ProfileMainFragment) {
                (fragment.parentFragment as ProfileMainFragment?)!!
                    .callActionsFragment(relationship, actions)
            } else if (fragment.parentFragment is MainFragment) {
                (fragment.parentFragment as MainFragment?)!!
                    .callActionsFragment(relationship, actions)
            }
        }

        override fun onUserAction(relationship: User) {
            // No action for colleagues
        }
    }
}
