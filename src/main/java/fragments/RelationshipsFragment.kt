/*
 * Builds and shows the user's family list: a dating action item followed by parents, partner,
 * mistresses, children and siblings. Creating the view and resuming both rebuild the list through
 * fillRelationshipsList, and AddRelationshipCallback calls it again after a dating attempt. Dating
 * runs FindDateTask unless the partner limit is reached, in which case an info dialog is shown
 * instead. Mourning runs MournRelationshipTask and shows its event through the parent
 * ProfileMainFragment.
 */
package fragments

import adapters.RelationshipsAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvivio.simulator.R
import managers.ActionEventListener
import managers.CurrentUserHolder
import managers.FindDateTask
import managers.FamilyEventActions
import managers.InfoDialogs
import managers.MournRelationshipTask
import models.Event
import models.User
import models.ageInYears
import models.mistressesCount
import viewholders.ActionItem
import models.GENDER_MALE

class RelationshipsFragment : BaseRelationshipsFragment() {

  /**
   * Uses the passed user, or else the current one. Returns an empty list when there is no user or
   * the fragment has no context. The order is fixed: the action item first, then father, mother,
   * partner, mistresses, children and siblings. Each sibling's description is set to brother or
   * sister by gender, which changes the sibling objects themselves.
   */
  fun fillRelationshipsList(currentUser: User? = null): MutableList<Any> {
    val relationshipList = ArrayList<Any>()
    val user = currentUser ?: CurrentUserHolder.instance.currentUser
    if (user != null) {
      val context = context
      if (context != null) {
        var action2: (() -> Unit)? = null

        //add dating action
        if (user.ageInYears >= 14) {
          action2 = { addRelationship(context) }
        }

        //dating button is added even for young children
        val title = getString(R.string.relationships)
        relationshipList.add(
          ActionItem(title, R.drawable.dating, user, action2)
        )

        //parents
        if (user.father != null) {
          relationshipList.add(user.father!!)
        }
        if (user.mother != null) {
          relationshipList.add(user.mother!!)
        }

        //partner and mistresses
        if (user.partner != null) {
          relationshipList.add(user.partner!!)
        }
        for (user: User in user.mistresses) {
          relationshipList.add(user)
        }

        //children
        for (partner: User in user.children) {
          relationshipList.add(partner)
        }

        //siblings
        for (partner: User in user.siblings) {
          val relationshipResId = if (partner.gender == GENDER_MALE)
            R.string.brother
          else
            R.string.sister
          partner.descriptionString = getString(relationshipResId)
          relationshipList.add(partner)
        }
      }
    }
    return relationshipList
  }


  private fun addRelationship(context: Context) {

    val user = CurrentUserHolder.instance?.currentUser
    if (user != null) {

      if (user.partner != null) {
        val partner = user.partner
        // Example: with MAX_MISTRESSES at 2, a living partner and a count of 2 from
        // mistressesCount(true), 2 + 1 > 2 holds and the dialog is shown instead. Without a
        // partner, dating always starts.
        if ((partner == null || partner.isAlive) && user.mistressesCount(true) + 1 > MAX_MISTRESSES) {
          showTooManyMistressesDialog(context)
          return
        }
      }

      startDating(context, user)
    }
  }

  private fun startDating(context: Context, user: User) {
    val listEventListener = AddRelationshipCallback(user, this, context)
    val task = FindDateTask(context, fragmentManager, user, listEventListener)
    task.execute()
  }


  private fun showTooManyMistressesDialog(context: Context) {
    val event = Event()
    event.type = "dating"
    event.description = getString(R.string.too_many_mistresses)
    event.isPositive = false

    if (fragmentManager != null && !requireFragmentManager().isDestroyed) {
      InfoDialogs.showInfoDialog(context, null, fragmentManager, event)
    }
  }


  fun mournAction(context: Context, relationship: User) {
    val user = CurrentUserHolder.instance?.currentUser
    if (user != null) {
      val listener = mournRelationshipEventListener(context)
      val task = MournRelationshipTask(context, user, relationship, listener)
      task.execute()
    }
  }


  /**
   * Shows a mourning event through the parent ProfileMainFragment with a long highlight; a null
   * event shows nothing. The cast requires this fragment to sit inside a ProfileMainFragment.
   */
  private fun mournRelationshipEventListener(context: Context) : ActionEventListener {
    return object : ActionEventListener {
      override fun onEventReceived(event: Event?) {
        if(event != null) {
          val profileMainFragment: ProfileMainFragment = parentFragment as ProfileMainFragment
          FamilyEventActions.showEvent(context, event, profileMainFragment, false, withHighlight = true, longHighlight = true)
        }
      }
    }
  }


  /**
   * The adapter is created only for a living current user; otherwise it stays unset and onResume
   * skips the refresh. The returned view comes from the base class's onCreateView.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {

    val context = context
    if (context != null) {
      val user = CurrentUserHolder.instance.currentUser
      if (user != null && user.isAlive) {
        val familyList = fillRelationshipsList()
        val listener = RelationshipActionListener(user, context, this)
        adapter = RelationshipsAdapter(context, user, familyList, listener)
      }
    }

    return super.onCreateView(inflater, container, savedInstanceState)
  }



  /**
   * Rebuilds the list on every resume so that changes made elsewhere appear; nothing happens
   * before an adapter exists.
   */
  override fun onResume() {
    super.onResume()
    if(adapter != null) {
      val familyList = fillRelationshipsList()
      adapter!!.setList(familyList)
    }
  }


  companion object {
    const val MAX_MISTRESSES = 2
  }

}
