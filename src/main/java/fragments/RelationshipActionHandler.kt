/*
 * Handles taps on relationship rows. onUserSelected gathers the actions FamilyEventActions offers
 * between the user and the tapped person, then passes them to the parent of the hosting fragment.
 */
package fragments

import android.content.Context
import managers.FamilyEventActions
import models.User

class RelationshipActionHandler(
    private val user: User,
    private val context: Context,
    private val fragment: EducationRelationshipsFragment
) : UserActionListener {

    override fun onUserAction(relationship: User) {
    }

    override fun onUserSelected(relationship: User) {
        val actions = FamilyEventActions.getRelationshipActions(context, user, relationship)
        // Any parent that is not a ProfileMainFragment is cast to MainFragment, and that cast
        // throws ClassCastException for any other parent.
        if (fragment.parentFragment is ProfileMainFragment) {
            (fragment.parentFragment as ProfileMainFragment).callActionsFragment(relationship, actions)
        } else {
            (fragment.parentFragment as MainFragment).callActionsFragment(relationship, actions)
        }
    }
}
