/*
 * Shows the education screen: a titled item for the current user followed by the majors loaded by
 * GetAllMajorsTask. The list is rebuilt on each resume and after an enrollment is saved. Tapping a
 * major goes through MajorClickListener to a confirmation dialog and then into the enrollment
 * chain. A broadcast receiver redraws the list when a VIP broadcast arrives.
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
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import dialogfragments.AppDialogFragment
import managers.CurrentUserHolder
import managers.GetAllMajorsTask
import managers.GetAllMajorsTask.OnMajorsLoadedListener
import models.Major
import models.User
import viewholders.TitledUserItem

class SeekEducationFragment : BaseFragment() {

  /**
   * Set in onCreateView only when a context exists, so listeners check it for null before filling
   * it.
   */
  var adapter: EducationsAdapter? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    val layout = R.layout.recycler_layout
    val fragmentView: View = inflater.inflate(layout, container, false)




    // The adapter starts with an empty list; items arrive later from updateList through
    // MajorsLoadListener.
    val context = context
    if (context != null) {
      val items = ArrayList<Any>()
      val majorsListener = MajorClickListener(context, this, fragmentView)
      adapter = EducationsAdapter(context, items, majorsListener)
      val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
      fragmentView.findViewById<RecyclerView>(R.id.recyclerView).let {
        it.layoutManager = layoutManager
      }
      fragmentView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }


    if(context != null) {
      // Listens for the became.vip.filter action so that the adapter redraws its items after the
      // user becomes VIP.
      val becameVipFilter = IntentFilter("became.vip.filter")
      context.registerReceiver(becameVipBroadcastReceiver, becameVipFilter)
    }


    return fragmentView
  }


  override fun onDestroy() {
    super.onDestroy()

    if(context != null) {
      context!!.unregisterReceiver(becameVipBroadcastReceiver)
    }
  }


  override fun onResume() {
    super.onResume()
    updateList()
  }


  private val becameVipBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
      adapter?.notifyDataSetChanged()
    }
  }


  /**
   * Asks the current user to confirm the major, and on confirmation ApplyMajorDialogListener
   * starts the enrollment. Without a context, a user or a fragment manager, no dialog appears.
   */
  fun applyMajor(major: Major) {
    val context: Context? = context
    if (context != null) {
      val currentUser: User? = CurrentUserHolder.instance?.currentUser
      if (currentUser != null) {
        val dialogFragment: AppDialogFragment = AppDialogFragment.newInstance()
        val message: String = getString(R.string.apply_for_major_confirm)
        val listener: ApplyMajorDialogListener = ApplyMajorDialogListener(currentUser, context, this, major)
        val yes: String = getString(R.string.apply)
        val cancel: String = getString(R.string.cancel)
        dialogFragment.setParams(message, listener, yes, cancel)

        if (fragmentManager != null) {
          dialogFragment.show(fragmentManager!!, "applyMajorAppDialogFragment")
        }
      }
    }
  }

  /**
   * Starts a fresh list holding the education title item, then loads the majors asynchronously.
   * MajorsLoadListener appends them and hands the list to the adapter, so the adapter shows its
   * old items until loading finishes.
   */
  public fun updateList() {
    val list = ArrayList<Any>()

    val context: Context? = context
    if (context != null) {
      val currentUser = CurrentUserHolder.instance?.currentUser
      if (currentUser != null) {
        val descriptionString = getString(R.string.education)
        list.add(TitledUserItem(descriptionString, 0, currentUser))
        val listener: OnMajorsLoadedListener = MajorsLoadListener(context, this, list)
        val task = GetAllMajorsTask(context, listener)
        task.execute()
      }
    }
  }

}
