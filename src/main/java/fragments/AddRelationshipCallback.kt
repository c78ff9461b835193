/*
 * Receives the result of a dating attempt and brings the relationships screen up to date,
 * rebuilding its list from the given user and reloading the current user in the main activity.
 */
package fragments

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import managers.ActionEventListener
import models.Event
import models.User

class AddRelationshipCallback(
  private val user: User?,
  private val fragment: RelationshipsFragment,
  context: Context
) : ActionEventListener {


  override fun onEventReceived(event: Event?) {
    // A dead user, or an activity that is gone or destroyed, ends the call, so no view or cast is
    // touched after the screen is torn down.
    if (user == null || !user.isAlive || fragment.activity == null || fragment.activity!!.isDestroyed) {
      return
    }

    if (fragment.adapter != null) {
      val familyList = fragment.fillRelationshipsList(user)
      fragment.adapter!!.setList(familyList)
    }

    if(event != null) {
      (fragment.activity as MainActivity).refreshCurrentUser()

      if(event.isPositive) {
        val recyclerView = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.smoothScrollToPosition(3)
      }
    }
  }

}
