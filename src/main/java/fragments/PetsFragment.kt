/*
 * Hosts the pets list inside a parent fragment. Every cast here expects that parent to be a
 * ProfileMainFragment. fillPetsList turns the current user into rows: a header ActionItem, then
 * either the pets or a placeholder, sorted by PetOrderComparator. PetActionsHandler routes adapter
 * callbacks to a mourning task or to the parent's screens. The list is built when the view is
 * created and rebuilt on every resume.
 */
package fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import kotlinx.android.synthetic.main.fragment_pets.view.*
import managers.ActionEventListener
import managers.CurrentUserHolder
import managers.MournPetTask
import managers.PetHelper
import models.Event
import models.Pet
import models.User
import viewholders.ActionItem
import java.util.Comparator

class PetsFragment : BaseFragment() {

    private var adapter: PetsAdapter? = null

    /**
     * With no user argument, the holder's current user is used. If there is no user at all, the
     * result is an empty list.
     */
    private fun fillPetsList(user: User? = null): List<Any> {
        val mList = ArrayList<Any>()
        val currentUser = user ?: CurrentUserHolder.currentUser

        currentUser?.let {
            // The header gets a shop action only when the user has pets. With no pets it carries a
            // null action, and the placeholder row stands in for the list.
            val buttonAction: (() -> Unit)?
            if (it.pets.size > 0) {
                mList.addAll(it.pets)
                buttonAction = { callPetShopFragment() }
            } else {
                mList.add(ActivityPlaceholder())
                buttonAction = null
            }
            mList.add(0, ActionItem(getString(R.string.my_pets), R.drawable.paw_black, currentUser, buttonAction))

        }
        if (mList.size > 1) {
            // sortWith is stable, so pets of the same kind keep their order. For example, [header,
            // deadA, aliveB, aliveC] becomes [header, aliveB, aliveC, deadA]. With a placeholder,
            // the header (0) already comes before the placeholder (3).
            mList.sortWith(PetOrderComparator())
        }
        return mList
    }

    private class PetActionsHandler(private val context: Context, private val fragment: PetsFragment, private val view: View) : PetActionListener {

        /**
         * Selecting a pet runs the mourning flow for it.
         */
        override fun onPetSelected(pet: Pet) {
            fragment.mournPetAction(context, pet)
        }

        /**
         * Opens the parent's actions screen for this pet and offers every PetAction value.
         */
        override fun onPetPrimaryAction(pet: Pet) {
            (fragment.parentFragment as ProfileMainFragment).callActionsFragment(pet, PetAction.values().toList())
        }

        override fun onPetDismissed() {
            fragment.callPetShopFragment()
        }
    }

    fun callPetShopFragment() {
        (parentFragment as ProfileMainFragment).callPetShopFragment()
    }

    // Orders the header first, then living pets, then dead pets, then everything else
    class PetOrderComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val type1: Int = when (o1) {
                is ActionItem -> 0
                is Pet -> if (o1.isAlive) 1 else 2
                else -> 3
            }
            val type2: Int = when (o2) {
                is ActionItem -> 0
                is Pet -> if (o2.isAlive) 1 else 2
                else -> 3
            }
            return compareValues(type1, type2)
        }
    }

    /**
     * Does nothing without a current user. The task's callback ignores a null event. A non-null
     * event goes to PetHelper with skipRefresh set and the parent fragment as target.
     */
    fun mournPetAction(context: Context, pet: Pet) {
        CurrentUserHolder.currentUser?.let {
            MournPetTask(context, it, pet, object : ActionEventListener {
                override fun onEventReceived(event: Event?) {
                    event?.let { PetHelper.handleEvent(context, it, parentFragment as ProfileMainFragment, skipRefresh = true) }
                }
            }).execute()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_pets, container, false)
        // The adapter is created only when both a context and a current user exist. Otherwise the
        // RecyclerView gets a null adapter, and onResume's refresh does nothing.
        context?.let {
            CurrentUserHolder.currentUser?.let { currentUser ->
                adapter = PetsAdapter(it, currentUser, fillPetsList(), PetActionsHandler(it, this, view))
            }
            val mLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(it, RecyclerView.VERTICAL, false)
            view.recyclerView.layoutManager = mLayoutManager
            view.recyclerView.adapter = adapter
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the rows from the current user on every resume, so pet changes made while this
        // fragment was paused show up.
        adapter?.setList(fillPetsList())
    }

}
