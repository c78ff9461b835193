/*
 * Shows the current user's living classmates and core classmates, or living teachers when
 * isTeacher is set, under one section header and sorted by name. The flag travels through the
 * arguments Bundle, onCreateView builds the adapter, and onResume refreshes its list through
 * fillRelationshipsList. While the fragment is resumed, a VIP broadcast rebinds the rows.
 */
package fragments

import adapters.RelationshipsAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvivio.simulator.R
import managers.CurrentUserHolder
import models.User
import viewholders.ActionItem

class EducationRelationshipsFragment : BaseRelationshipsFragment() {

    companion object {
        @JvmStatic
        fun newInstance(isTeacher: Boolean): EducationRelationshipsFragment {
            // Keeping the flag in the arguments Bundle rather than only in a field lets it be read
            // again when the system recreates the fragment.
            val baseEduRelationshipsFragment = EducationRelationshipsFragment()
            val args = Bundle()
            args.putBoolean("isTeacher", isTeacher)
            baseEduRelationshipsFragment.arguments = args
            return baseEduRelationshipsFragment
        }
    }

    var isTeacher = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // If the arguments or the key are missing, isTeacher stays false, so the classmates
            // view is the default.
            isTeacher = getBoolean("isTeacher", false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        context?.apply {
            // Initialize adapter
            val user = CurrentUserHolder.instance.currentUser
            if (user != null && user.isAlive) {
                val list = fillRelationshipsList()
                adapter = RelationshipsAdapter(this, user, list, RelationshipActionHandler(user, this, this@EducationRelationshipsFragment))
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The list is rebuilt on every resume so that changes made while the screen was hidden
        // show up.
        adapter?.setList(fillRelationshipsList())
        context?.apply {
            // The receiver is registered on each resume and unregistered on each pause, so the two
            // calls stay balanced; unregistering a receiver that was never registered throws
            // IllegalArgumentException.
            registerReceiver(becameVipBroadcastReceiver, IntentFilter("became.vip.filter"))
        }
    }

    override fun onPause() {
        super.onPause()
        context?.apply {
            unregisterReceiver(becameVipBroadcastReceiver)
        }
    }

    private val becameVipBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Falls back to the current user when no user is passed. With no user, or with a detached
     * fragment where getString would throw, it returns an empty list without even the header.
     */
    private fun fillRelationshipsList(user: User? = null): List<Any> {
        val relationships = ArrayList<Any>()
        val theUser = user ?: CurrentUserHolder.instance.currentUser
        if (theUser == null || context == null) {
            return relationships
        }
        val listToShow = ArrayList<User>()

        // section header
        val title = getString(if (isTeacher) R.string.teachers_title else R.string.classmates)
        relationships.add(ActionItem(title, if (isTeacher) R.drawable.ic_teachers else R.drawable.ic_classmates, theUser, null))

        if (!isTeacher) {
            // classmates
            listToShow.addAll(theUser.classmates.filter { it.isAlive })

            // core classmates
            listToShow.addAll(theUser.coreClassmates.filter { it.isAlive })
        } else {
            listToShow.addAll(theUser.teachers.filter { it.isAlive })
        }

        // Sorts by first name and breaks ties by last name: Ann Zed, Bob Ash and Ann Bell become
        // Ann Bell, Ann Zed, Bob Ash.
        listToShow.sortWith(compareBy(FirstNameSelector.instance, LastNameSelector.instance))

        // classmates or teachers
        relationships.addAll(listToShow)

        return relationships
    }
}
