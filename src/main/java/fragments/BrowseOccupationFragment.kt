/*
 * Lists occupations under a Header and runs the job application flow when one is picked. onResume
 * calls updateList, which starts a new list with the header, loads occupations through
 * GetOccupationsTask, sorts them by the user's majorId and hands the combined list to the adapter.
 * Picking an item opens a confirmation dialog or the become-VIP screen. Confirming runs
 * ApplyJobTask, whose event is shown and saved if positive, then the user is saved and the list
 * reloaded. A receiver registered in onCreateView and removed in onDestroy redraws rows on the
 * "became.vip.filter" broadcast.
 */
package fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import dialogfragments.AppDialogFragment
import kotlinx.android.synthetic.main.fragment_browse_occupation.view.*
import managers.ActionEventListener
import managers.ApplyJobTask
import managers.CurrentUserHolder
import managers.EventSaveTask
import managers.GetOccupationsTask
import managers.InfoDialogs
import managers.SaveUserTask
import managers.VipManager
import managers.sortOccupations
import models.Event
import models.Occupation
import models.User
import models.ageInMonths
import models.retirementAgeInMonths
import viewholders.Header

class BrowseOccupationFragment : BaseFragment() {

    /**
     * Set in onCreateView; until then callbacks reach it through ?. and do nothing.
     */
    var adapter: OccupationsAdapter? = null

    private class OccupationsLoadCallback(
            private val user: User,
            context: Context,
            private val fragment: BrowseOccupationFragment,
            private val list: MutableList<Any>,
    ) : GetOccupationsTask.OnOccupationsListener {
        override fun onOccupationsLoaded(occupations: List<Occupation>) {

            // The cast requires the task to deliver a mutable list, because sorting happens in
            // place before the occupations are appended after the header.
            sortOccupations(occupations as MutableList<Occupation>, user.majorId)

            list.addAll(occupations)

            fragment.adapter?.setList(list)
        }
    }

    private class OccupationClickListener(
            private val context: Context,
            private val fragment: BrowseOccupationFragment,
            private val view: View,
    ) : OccupationsAdapter.OccupationSelectListener {
        override fun onOccupationSelected(occupation: Occupation) {
            // VIP occupations are only open to VIP users
            if (VipManager.isSupported()!! || !occupation.isVip) {
                fragment.applyJob(occupation)
            } else {
                VipManager.openBecomeVip(context, "Occupation Fragment")
            }
        }
    }

    private class ApplyJobDialogCallback(
            val user: User,
            val context: Context,
            val fragment: BrowseOccupationFragment,
            val occupation: Occupation,
    ) : AppDialogFragment.AppDialogListener {
        /**
         * The confirming click starts ApplyJobTask; its result reaches ApplyJobEventCallback,
         * which reads user, context and fragment back through this object.
         */
        override fun onPositive() {
            ApplyJobTask(context, user, occupation, ApplyJobEventCallback(this)).execute()
        }
    }

    private class ApplyJobEventCallback(
            private val parent: ApplyJobDialogCallback,
    ) : ActionEventListener {
        override fun onEventReceived(event: Event?) {
            event ?: return

            InfoDialogs.showInfoDialog(parent.context, null, parent.fragment.fragmentManager, event) {
                // Only positive events are saved, but the user is saved whatever the outcome.
                if (event.isPositive) {
                    EventSaveTask(parent.context, parent.user, event).execute()
                }

                SaveUserTask(parent.context, parent.user, object : SaveUserTask.SaveCallback {
                    override fun onUserSaved(user: User?) {
                        // A failing refresh is only printed, so updateList still runs afterwards.
                        try {
                            (parent.fragment.activity as? MainActivity)?.refreshCurrentUser()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // Reloading inside onUserSaved means the list is rebuilt only after the
                        // save has reported back.
                        parent.fragment.updateList()
                    }
                }).execute()
            }
        }
    }

    fun applyJob(occupation: Occupation) {
        val context = context ?: return
        val user = CurrentUserHolder.currentUser ?: return

        // Only a strictly greater age blocks the job: a user at 780 months may still apply to an
        // occupation whose retirement age is 780 months. A blocked user sees a negative "work"
        // event and no confirmation dialog.
        if (user.ageInMonths > occupation.retirementAgeInMonths) {
            val event = Event().apply {
                type = "work"
                description = getString(R.string.job_age_limit_event)
                isPositive = false
            }

            InfoDialogs.showInfoDialog(context, null, fragmentManager, event)

        } else {
            val fragment = AppDialogFragment.newInstance()
            fragment.setParams(
                    getString(R.string.are_you_sure_you_want_to_apply_to_this_job_),
                    ApplyJobDialogCallback(user, context, this, occupation),
                    getString(R.string.apply),
                    getString(com.tapjoy.android.R.string.cancel)
            )

            // This throws if the fragment is not attached to a FragmentManager.
            fragment.show(fragmentManager!!, "applyJobAppDialogFragment")
        }
    }

    fun updateList() {
        // Each call builds a new list, so header and occupations are never duplicated across
        // reloads; the adapter keeps its old list until the task calls back.
        val list = mutableListOf<Any>()

        val context = context ?: return
        val user = CurrentUserHolder.currentUser ?: return

        list.add(Header(getString(R.string.browse_jobs), 0, user))

        val callback = OccupationsLoadCallback(user, context, this, list)

        GetOccupationsTask(context, callback).execute()
    }

    private val becameVipBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The receiver only redraws the rows already shown, so VIP locks are re-evaluated
            // without reloading occupations.
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_browse_occupation, container, false)!!

        context?.let { context ->

            val list = arrayListOf<Any>()
            adapter = OccupationsAdapter(context, list, OccupationClickListener(context, this, view))

            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            view.recyclerView.layoutManager = layoutManager
            view.recyclerView.adapter = adapter
        }

        // The matching unregister is in onDestroy.
        context?.registerReceiver(becameVipBroadcastReceiver, IntentFilter("became.vip.filter"))

        return view
    }

    override fun onDestroy() {
        super.onDestroy()

        context?.unregisterReceiver(becameVipBroadcastReceiver)
    }

    override fun onResume() {
        super.onResume()

        // Reloading on every resume picks up user changes made while another screen was showing.
        updateList()
    }
}
