/*
 * Lists the current user's LifeActivity entries under a titled header and counts taps on them to
 * pace interstitial ads. fillActivities gives each activity a tap handler that opens it through
 * ActivityUtils and then calls showAd. showAd raises a tap counter kept in SharedPreferences,
 * shows an InterstitialDialogFragment on every Nth tap when VipManager.isSupported() is false, and
 * logs a Firebase event. prefs and editor are set in onCreate and must exist before any tap
 * reaches showAd. onResume rebuilds the list.
 */
package fragments

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import dialogfragments.InterstitialDialogFragment
import app.actions.LifeActivity
import managers.ActivityUtils
import managers.CurrentUserHolder
import managers.VipManager
import models.User
import utils.AppUtils
import viewholders.TitledUserItem

class ActivitiesFragment : BaseFragment() {
    private var adapter: ActivitiesAdapter? = null

    lateinit var prefs: SharedPreferences
    lateinit var editor: SharedPreferences.Editor

    private fun fillActivities() : MutableList<Any> {
            val list = mutableListOf<Any>()
            getContext()?.let {

                val user = CurrentUserHolder.currentUser
                if (user != null) {

                    list.add(TitledUserItem(getString(R.string.activities),
                        R.raw.activites, user
                    ))
                    val activities = LifeActivity.getActivities(user)
                    for (activity in activities) {
                        // If showActivity throws, showAd and its event log are skipped for that
                        // tap.
                        activity.setOnAction {
                            try {
                                val actingUser = CurrentUserHolder.currentUser ?: User()
                                ActivityUtils.showActivity(it, actingUser, parentFragmentManager, activity)
                                // The logged label falls back to the event key plus a fixed suffix
                                // when getActivityFrom is null or blank.
                                showAd(it, if (activity.getActivityFrom().isNullOrBlank()) activity.getEventKey() + "activityEventIssue" else activity.getActivityFrom().toString())
                            } catch (error: Exception) {
                                // ignore
                            }
                        }
                    }
                    list.addAll(activities)
                }
            }

        return list
    }

    /**
     * Reads the stored tap count (default 0), stores the count plus one and returns it, e.g. a
     * stored 14 becomes 15.
     */
    fun eventCount(): Int? {
        var eventCount: Int? = this.prefs.getInt("event_count_activity", 0)
        if (eventCount != null) {
            eventCount = eventCount + 1
            editor.putInt("event_count_activity", eventCount)
            editor.commit()
            editor.apply()
        }
        return eventCount
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The context is force-unwrapped, so this throws if the fragment has no attached context.
        this.prefs = getContext()?.getSharedPreferences("com.obvivio.simulator", Context.MODE_PRIVATE)!!
        this.editor = this.prefs.edit()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.content_recyclerview, container, false)
        this.adapter = ActivitiesAdapter(requireContext(), fillActivities())

        val linearLayoutManager =  LinearLayoutManager(
            getContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = this.adapter

        return view
    }

    override fun onResume() {
        super.onResume()
        this.adapter?.setList(fillActivities())
    }

    fun showAd(context: Context, activityFrom: String) {
        val maxEvent = this.prefs.getInt("ad_event_count", 15)
        // A missing key yields 15 and a stored 0 is replaced by 6; with 15, the ad falls on taps
        // 15, 30, 45 and so on.
        var maxEventCount = if(maxEvent != 0) maxEvent else 6
        val eventCount = eventCount()
            val isMaxEvent = eventCount?.rem(maxEventCount)
            if (isMaxEvent != null) {
                            if (isMaxEvent == 0) {
                                // The ad appears only when isSupported() returns false, and a null
                                // result throws.
                                if (!VipManager.isSupported()!!) {
                                    val interstitialDialogFragment =
                                        InterstitialDialogFragment.newInstance()
                                    // A non-cancelable dialog cannot be dismissed by back press or
                                    // an outside touch.
                                    interstitialDialogFragment.isCancelable = false
                                    interstitialDialogFragment.show(
                                        fragmentManager!!,
                                        "interstitialDialogFragment"
                                    )
                                }
                            }
                        }
            // log the activity event
            val bundle = Bundle()
            // Logging runs on every tap, whether or not an ad was shown.
            bundle.putString("Action", activityFrom)
            AppUtils.logFirebaseEvent("Activities_Task", bundle, context)
        }
    }
