/*
 * Connects taps in the relationships list to actions: selecting a relative builds its action list
 * and opens it through the parent ProfileMainFragment, while the item action starts mourning
 * through the fragment.
 */
package fragments

import android.content.Context
import managers.FamilyEventActions
import models.User

class RelationshipActionListener(
  private val user: User,
  private val context: Context,
  private val fragment: RelationshipsFragment
) : UserActionListener {

  override fun onUserSelected(relationship: User) {
    val actions =
      FamilyEventActions.getRelationshipActions(context, user, relationship)
    val parentFragment = fragment.parentFragment as ProfileMainFragment
    parentFragment.callActionsFragment(relationship, actions)
  }


  override fun onUserAction(relationship: User) {
    fragment.mournAction(context, relationship)
  }
}
