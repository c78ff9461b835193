/*
 * Common base for the app's fragments. It keeps a Selectable loading listener taken from the host
 * activity while attached, and can open EducationRelationshipsFragment in a secondary child
 * container.
 */
package fragments

import android.content.Context
import androidx.fragment.app.Fragment
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import utils.AppUtils

open class BaseFragment : Fragment() {

    protected var fragmentLoadingListener: Selectable? = null

    /**
     * Disables the activity's view pager. If the secondary fragment is already an
     * EducationRelationshipsFragment it is reused; otherwise it is replaced with a new one on the
     * back stack. The cast throws if the activity is not MainActivity.
     */
    fun callEducationRelationshipsFragmentps(isPartnerPressed: Boolean = false): Fragment {
        (activity as MainActivity).disableViewPager(true)
        if (AppUtils.findSecondaryFragment(childFragmentManager) == null || AppUtils.findSecondaryFragment(
                childFragmentManager
            ) !is EducationRelationshipsFragment
        ) {
            val frag = EducationRelationshipsFragment.newInstance(isPartnerPressed)
            val ft = childFragmentManager.beginTransaction()
            ft.addToBackStack(null)
            ft.replace(R.id.containerSecondaryFragment, frag, "callEducationRelationshipsFragment").commitAllowingStateLoss()
            return frag
        } else {
            return AppUtils.findSecondaryFragment(childFragmentManager)!!
        }
    }

    /**
     * Hook for subclasses; the base does nothing.
     */
    open fun onLoadingDone() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Selectable) {
            fragmentLoadingListener = context
        } else {

            parentFragment
        }
    }

    override fun onDetach() {
        super.onDetach()

        fragmentLoadingListener = null
    }
}
