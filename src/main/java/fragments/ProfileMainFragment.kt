/*
 * Hosts the profile tab and swaps child screens into a secondary or main content container through
 * a family of call… methods that share one pattern. Most of them reset the action bar to shown and
 * disable the activity's view pager. Each then asks AppUtils.findSecondaryFragment whether a
 * fragment of the wanted type is already present and returns it; otherwise it commits a replace,
 * usually onto the back stack. The stored action item and list are later copied into the displayed
 * screen by the refresh methods. onBackPressed pops the child back stack one screen at a time and
 * reports false at ProfileFragment, the root added in onCreate, while becoming visible re-enables
 * the view pager.
 */
package fragments

import achievements.ui.AchievementsFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.obvivio.simulator.FragmentManagerProvider
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.MiniGames.slotmachinegame.SlotMachineFragment
import com.obvivio.simulator.R

import managers.CurrentUserHolder

import models.User

import utils.AnimatorHelper
import utils.AppUtils

class ProfileMainFragment : BaseFragment(), Selectable {
    /**
     * Item the actions apply to. It is set by callActionsFragment and callAssetActionsFragment and
     * copied into the shown screen by refreshActionsFragment and refreshAssetActionsFragment.
     */
    var currentActionItem: Any? = null
    /**
     * Action list for the current secondary screen. It is replaced by the call… methods that take
     * a list and by onBackPressed when leaving a relationships screen, then pushed to the screen
     * by the refresh methods.
     */
    var currentActions: List<ActionItem>? = null
    /**
     * When true, the current screen uses the whole area and the action bar is hidden;
     * checkShowHideActionbar reads this flag to choose between hiding and showing.
     */
    var currentIsFullscreenFragment: Boolean = false

    /**
     * Marks the next screen as a normal one so the action bar is shown without animation; most
     * call… methods run this before swapping fragments.
     */
    private fun callActionBarFragment() {
        this.currentIsFullscreenFragment = false
        checkShowHideActionbar()
    }

    /**
     * Marks the next screen as fullscreen and hides the action bar, optionally with the slide
     * animation.
     */
    private fun callFullscreenFragment(animate: Boolean = false) {
        this.currentIsFullscreenFragment = true
        checkShowHideActionbar(animate)
    }

    /**
     * Applies currentIsFullscreenFragment to the bar, so callers must set the flag before calling
     * this.
     */
    private fun checkShowHideActionbar(animate: Boolean = false) {
        if (this.currentIsFullscreenFragment) {
            hideActionBar(animate)
        } else {
            showActionBar(animate)
        }
    }

    /**
     * Does nothing while the fragment has no view, i.e. before onCreateView or after the view is
     * destroyed, because view is null then.
     */
    private fun hideActionBar(animate: Boolean = false) {
        view?.let { rootView ->
            if (animate) {
                // Slides the bar up by its own height: a 120 px bar goes from translationY 0 to
                // -120. ActionBarHider then makes it INVISIBLE 300 ms later, so the bar stays
                // drawn while it slides and keeps its layout space afterwards.
                val crl = rootView.findViewById<View>(R.id.profileActionBar) as RelativeLayout
                AnimatorHelper.createAnimator(
                    crl,
                    "translationY",
                    300,
                    0f,
                    -crl.height.toFloat()
                ).start()

                rootView.postDelayed(
                    ActionBarHider(rootView),
                    300L
                )
            } else {
                // Without animation the bar is set GONE, so it gives up its layout space, unlike
                // the INVISIBLE state left by the animated path.
                val crl = rootView.findViewById<View>(R.id.profileActionBar) as RelativeLayout
                crl.visibility = View.GONE
            }
        }
    }

    private fun showActionBar(animate: Boolean = false) {
        view?.let {
            // The as? cast leaves crl null if the view is missing or is not a RelativeLayout, and
            // both the visibility change and the animation are then skipped.
            val crl = it.findViewById<View>(R.id.profileActionBar) as? RelativeLayout
            // Visibility is set before animating so the bar is drawn while it slides from minus
            // its height back to 0.
            crl?.visibility = View.VISIBLE
            if (animate) {
                crl?.let { crl ->
                    AnimatorHelper.createAnimator(
                        crl,
                        "translationY",
                        300,
                        -crl.height.toFloat(),
                        0f
                    ).start()
                }
            }

        }
    }

    /**
     * Returns the existing AchievementsFragment if findSecondaryFragment reports one; otherwise it
     * replaces secondaryContent with a new one on the back stack.
     */
    fun callAchievementsFragment(): Fragment {
        callActionBarFragment()
        (activity as MainActivity).disableViewPager(true)
        val fm = childFragmentManager
        // The is-check already rejects null, so the null test only lets the expression stop early;
        // the same two-part test recurs in every sibling method.
        if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(fm) is AchievementsFragment) {
            return AppUtils.findSecondaryFragment(fm)!!
        }
        val f = AchievementsFragment.newInstance()
        val ft = fm.beginTransaction()
        ft.addToBackStack(null)
        ft.replace(R.id.secondaryContent, f, "callAchievementsFragment")
        // commitAllowingStateLoss lets the replace go ahead even after the activity has saved its
        // state, at the cost that the change may be lost on restore. The commit is also
        // asynchronous, so the returned fragment is not attached yet when this method returns.
        ft.commitAllowingStateLoss()
        return f
    }

    /**
     * Setting createFreshFragment to true forces a new ActionsFragment even when one is already
     * showing; otherwise the existing one is returned and refreshActionsFragment can update it in
     * place.
     */
    fun callActionsFragment(
        actionItem: Any,
        actionsList: List<ActionItem>,
        createFreshFragment: Boolean = false
    ): Fragment {
        callActionBarFragment()
        // The item and list are stored here before the swap, so the refresh methods can later push
        // them into whichever screen is displayed.
        this.currentActionItem = actionItem
        this.currentActions = actionsList
        (activity as MainActivity).disableViewPager(true)
        val fm = childFragmentManager
        val fragment =
            if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(fm) is ActionsFragment && !createFreshFragment) {
                AppUtils.findSecondaryFragment(fm)!!
            } else {
                val f = ActionsFragment()
                val ft = fm.beginTransaction()
                ft.addToBackStack(null)
                ft.replace(R.id.secondaryContent, f, "callActionsFragment")
                ft.commitAllowingStateLoss()
                f
            }
        return fragment
    }

    fun callActivitiesFragment(): Fragment {
        callActionBarFragment()
        (activity as MainActivity).disableViewPager(true)
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null
            && AppUtils.findSecondaryFragment(fm) is ActivitiesFragment
        )
            return AppUtils.findSecondaryFragment(fm)!!
        else {
            val f = ActivitiesFragment()
            val ft = fm.beginTransaction()
            ft.addToBackStack(null)
            ft.replace(R.id.secondaryContent, f, "callActivitiesFragment")
            ft.commitAllowingStateLoss()
            return f
        }
    }

    /**
     * Follows the same flow and fresh-fragment rule as callActionsFragment, but for
     * AssetActionsFragment.
     */
    fun callAssetActionsFragment(
        actionItem: Any,
        actionsList: List<ActionItem>,
        createFreshFragment: Boolean = false
    ): Fragment {
        callActionBarFragment()
        this.currentActionItem = actionItem
        this.currentActions = actionsList
        (activity as MainActivity).disableViewPager(true)
        val fm = childFragmentManager
        val fragment =
            if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(fm) is AssetActionsFragment && !createFreshFragment) {
                AppUtils.findSecondaryFragment(fm)!!
            } else {
                val f = AssetActionsFragment()
                val ft = fm.beginTransaction()
                ft.addToBackStack(null)
                ft.replace(R.id.secondaryContent, f, "callAssetctionsFragment")
                ft.commitAllowingStateLoss()
                f
            }
        return fragment
    }

    fun callAssetShopTypeFragment(): Fragment {
        callActionBarFragment()
        (activity as MainActivity).disableViewPager(true)
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null
            && AppUtils.findSecondaryFragment(fm) is AssetShopTypeFragment
        )
            return AppUtils.findSecondaryFragment(fm)!!
        else {
            val f = AssetShopTypeFragment()
            val ft = fm.beginTransaction()
            ft.addToBackStack(null)
            ft.replace(R.id.secondaryContent, f, "callAssetShopTypeFragment")
            ft.commitAllowingStateLoss()
            return f
        }
    }

    /**
     * dealerId and dealerName are attached only when a new AssetsFragment is created; an
     * AssetsFragment already shown is returned unchanged, even for a different dealer.
     */
    fun callAssetsFragment(dealerID: Long, dealerName: String): Fragment {
        callActionBarFragment()
        (activity as MainActivity).disableViewPager(true)
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null
            && AppUtils.findSecondaryFragment(fm) is AssetsFragment
        )
            return AppUtils.findSecondaryFragment(fm)!!
        else {
            val f = AssetsFragment()
            val b = Bundle()
            b.putLong("dealerId", dealerID)
            b.putString("dealerName", dealerName)
            f.arguments = b
            val ft = fm.beginTransaction()
            ft.addToBackStack(null)
            ft.replace(R.id.secondaryContent, f, "callAssetsFragment")
            ft.commitAllowingStateLoss()
            return f
        }
    }

    fun callBrowseOccupationFragment(): Fragment {
        callActionBarFragment()
        (activity as MainActivity).disableViewPager(true)
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null
            && AppUtils.findSecondaryFragment(fm) is BrowseOccupationFragment
        )
            return AppUtils.findSecondaryFragment(fm)!!
        else {
            val f = BrowseOccupationFragment()
            val ft = fm.beginTransaction()
            ft.addToBackStack(null)
            ft.replace(R.id.secondaryContent, f, "callBrowseOccupationFragment")
            ft.commitAllowingStateLoss()
            return f
        }
    }

    fun callCasinoFragment(): Fragment {
        callActionBarFragment()
        (activity as MainActivity).disableViewPager(true)
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null
            && AppUtils.findSecondaryFragment(fm) is CasinoFragment
        )
            return AppUtils.findSecondaryFragment(fm)!!
        else {
            val f = CasinoFragment()
            val ft = fm.beginTransaction()
            ft.addToBackStack(null)
            ft.replace(R.id.secondaryContent, f, "callCasinoFragment")
            ft.commitAllowingStateLoss()
            return f
        }
    }

    /**
     * Unlike most siblings, this skips callActionBarFragment and places the game over mainContent;
     * only casinoGame.name reaches the new fragment.
     */
    fun callCasinoGamesParentFragment(casinoGame: CasinoGame): Fragment {
        (activity as MainActivity).disableViewPager(true)
        val fm = childFragmentManager
        val fragment =
            if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(fm) is CasinoGameParentFragment) {
                AppUtils.findSecondaryFragment(fm)!!
            } else {
                val f = CasinoGameParentFragment.newInstance(casinoGame.name)
                val ft = fm.beginTransaction()
                ft.addToBackStack(null)
                // The argument order is enter, exit, popEnter, popExit: the new screen slides in
                // on commit and slides out when popped, while the screen underneath gets no
                // animation.
                ft.setCustomAnimations(
                    R.anim.right_slide_in,
                    0,
                    0,
                    R.anim.right_slide_out
                )
                ft.replace(R.id.mainContent, f, "callCasinoGameParentFragment")
                ft.commitAllowingStateLoss()
                f
            }
        return fragment
    }

    /**
     * Leaves the action bar state unchanged and commits
     * CharactersCategoriesFragment.newInstance(true) into secondaryContent.
     */
    fun callCharactersFragment(): Fragment {
        (activity as MainActivity).disableViewPager(true)
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null
            && AppUtils.findSecondaryFragment(fm) is CharactersCategoriesFragment
        )
            return AppUtils.findSecondaryFragment(fm)!!
        else {
            val f =
                CharactersCategoriesFragment.newInstance(
                    true
                )
            val ft = fm.beginTransaction()
            ft.addToBackStack(null)
            ft.replace(R.id.secondaryContent, f, "callMiniGamesFragment")
            ft.commitAllowingStateLoss()
            return f
        }
    }

    /**
     * Stores only the action list, without an item; a new EducationFragment gets
     * isFromProfileMainFragment set to true in its arguments.
     */
    fun callEducationActionsFragment(
        actionsList: List<ActionItem>,
        createFreshFragment: Boolean = false
    ): Fragment {
        callActionBarFragment()
        this.currentActions = actionsList
        (activity as MainActivity).disableViewPager(true)
        val fm = childFragmentManager
        val fragment =
            if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(fm) is EducationFragment && !createFreshFragment) {
                AppUtils.findSecondaryFragment(fm)!!
            } else {
                val b = Bundle()
                b.putBoolean("isFromProfileMainFragment", true)
                val f = EducationFragment()
                f.arguments = b
                val ft = fm.beginTransaction()
                ft.addToBackStack(null)
                ft.replace(R.id.secondaryContent, f, "callEducationFragment")
                ft.commitAllowingStateLoss()
                f
            }
        return fragment
    }

    /**
     * isRefreshed reaches newInstance only when a new fragment is created; an existing
     * EducationRelationshipsFragment is returned as is.
     */
    fun callEducationRelationshipsFragment(isRefreshed: Boolean = false): Fragment {
        callActionBarFragment()
        (activity as MainActivity).disableViewPager(true)
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null
            && AppUtils.findSecondaryFragment(fm) is EducationRelationshipsFragment
        )
            return AppUtils.findSecondaryFragment(fm)!!
        else {
            val f: EducationRelationshipsFragment = EducationRelationshipsFragment.newInstance(isRefreshed)
            val ft = fm.beginTransaction()
            ft.addToBackStack(null)
            ft.replace(R.id.secondaryContent, f, "callEducationRelationshipsFragment")
            ft.commitAllowingStateLoss()
            return f
        }
    }

    fun callFinancesFragment(): Fragment {
        callActionBarFragment()
        (activity as MainActivity).disableViewPager(true)
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null
            && AppUtils.findSecondaryFragment(fm) is FinancesFragment
        )
            return AppUtils.findSecondaryFragment(fm)!!
        else {
            val f = FinancesFragment()
            val ft = fm.beginTransaction()
            ft.addToBackStack(null)
            ft.replace(R.id.secondaryContent, f, "callFinancesFragment")
            ft.commitAllowingStateLoss()
            return f
        }
    }

    fun callLanguagesFragment(): Fragment {
        callActionBarFragment()
        (activity as MainActivity).disableViewPager(true)
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null
            && AppUtils.findSecondaryFragment(fm) is LanguagesFragment
        )
            return AppUtils.findSecondaryFragment(fm)!!
        else {
            val f = LanguagesFragment()
            val ft = fm.beginTransaction()
            ft.addToBackStack(null)
            ft.replace(R.id.secondaryContent, f, "callLanguagesFragment")
            ft.commitAllowingStateLoss()
            return f
        }
    }

    fun callLifeStatusFragment(): Fragment {
        callActionBarFragment()
        (activity as MainActivity).disableViewPager(true)
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null
            && AppUtils.findSecondaryFragment(fm) is LifeStatusFragment
        )
            return AppUtils.findSecondaryFragment(fm)!!
        else {
            val f = LifeStatusFragment()
            val ft = fm.beginTransaction()
            ft.addToBackStack(null)
            ft.replace(R.id.secondaryContent, f, "callLifeStatusFragment")
            ft.commitAllowingStateLoss()
            return f
        }
    }

    /**
     * Touches neither the action bar nor the view pager, puts the screen over mainContent and
     * names its back-stack entry questionsFragment, whereas the other entries are unnamed.
     */
    fun callMiniGamesFragment(): Fragment {
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null
            && AppUtils.findSecondaryFragment(fm) is MiniGamesFragment
        )
            return AppUtils.findSecondaryFragment(fm)!!
        else {
            val f = MiniGamesFragment()
            val ft = fm.beginTransaction()
            ft.addToBackStack("questionsFragment")
            ft.replace(R.id.mainContent, f, "callMiniGamesFragment")
            ft.commitAllowingStateLoss()
            return f
        }
    }

    /**
     * When addToBcakStack is false the replace is not recorded, so back does not return to the
     * previous screen from here; a new fragment also receives isFromProfileMainFragment set to
     * true.
     */
    fun callMyAssetsFragment(addToBcakStack: Boolean = true): Fragment {
        callActionBarFragment()
        (activity as MainActivity).disableViewPager(true)
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null
            && AppUtils.findSecondaryFragment(fm) is MyAssetsFragment
        )
            return AppUtils.findSecondaryFragment(fm)!!
        else {
            val b = Bundle()
            b.putBoolean("isFromProfileMainFragment", true)
            val f = MyAssetsFragment()
            f.arguments = b
            val ft = fm.beginTransaction()
            if (addToBcakStack) ft.addToBackStack(null)
            ft.replace(R.id.secondaryContent, f, "callMyAssetsFragment")
            ft.commitAllowingStateLoss()
            return f
        }
    }

    fun callOccupationActionsFragment(
        actionsList: List<ActionItem>,
        createFreshFragment: Boolean = false
    ): Fragment {
        callActionBarFragment()
        this.currentActions = actionsList
        (activity as MainActivity).disableViewPager(true)
        val fm = childFragmentManager
        val fragment =
            if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(fm) is OccupationActionsFragment && !createFreshFragment) {
                AppUtils.findSecondaryFragment(fm)!!
            } else {
                val b = Bundle()
                b.putBoolean("isFromProfileMainFragment", true)
                val f = OccupationActionsFragment()
                f.arguments = b
                val ft = fm.beginTransaction()
                ft.addToBackStack(null)
                ft.replace(R.id.secondaryContent, f, "callOccupationActionsFragment")
                ft.commitAllowingStateLoss()
                f
            }
        return fragment
    }

    fun callOccupationFragment(): Fragment {
        callActionBarFragment()
        (activity as MainActivity).disableViewPager(true)
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null
            && AppUtils.findSecondaryFragment(fm) is OccupationFragment
        )
            return AppUtils.findSecondaryFragment(fm)!!
        else {
            val f = OccupationFragment()
            val ft = fm.beginTransaction()
            ft.addToBackStack(null)
            ft.replace(R.id.secondaryContent, f, "callOccupationFragment")
            ft.commitAllowingStateLoss()
            return f
        }
    }

    /**
     * Gets its manager from FragmentManagerProvider using the context instead of taking
     * childFragmentManager directly.
     */
    fun callOccupationRelationshipsFragment(): Fragment {
        callActionBarFragment()
        (activity as MainActivity).disableViewPager(true)
        val fm = FragmentManagerProvider.getFragmentManager(requireContext())
        if (fm != null && AppUtils.findSecondaryFragment(fm) != null
            && AppUtils.findSecondaryFragment(fm) is OccupationRelationshipFragment
        )
            return AppUtils.findSecondaryFragment(fm)!!
        else {
            val f = OccupationRelationshipFragment()
            // If the provider returns null, every ft call is skipped and the new fragment is
            // returned without being added.
            val ft = fm?.beginTransaction()
            ft?.addToBackStack(null)
            ft?.replace(R.id.secondaryContent, f, "callOccupationRelationshipsFragment")
            ft?.commitAllowingStateLoss()
            return f
        }
    }

    fun callPetShopFragment(): Fragment {
        callActionBarFragment()
        (activity as MainActivity).disableViewPager(true)
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null
            && AppUtils.findSecondaryFragment(fm) is PetShopFragment
        )
            return AppUtils.findSecondaryFragment(fm)!!
        else {
            val f = PetShopFragment()
            val ft = fm.beginTransaction()
            ft.addToBackStack(null)
            ft.replace(R.id.secondaryContent, f, "callPetShopFragment")
            ft.commitAllowingStateLoss()
            return f
        }
    }

    /**
     * Handles three cases: a PetsFragment already shown is returned; a shown PetShopFragment is
     * popped to go back to the screen beneath it; otherwise a new PetsFragment is pushed.
     */
    fun callPetsFragment(): Fragment {
        callActionBarFragment()
        (activity as MainActivity).disableViewPager(true)
        val fm = childFragmentManager
        return if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(fm) is PetsFragment)
            AppUtils.findSecondaryFragment(fm)!!
        else if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(fm) is PetShopFragment) {
            fm.popBackStack()
            AppUtils.findSecondaryFragment(fm)!!
        } else {
            val f = PetsFragment()
            val ft = fm.beginTransaction()
            ft.addToBackStack(null)
            ft.replace(R.id.secondaryContent, f, "callPetsFragment")
            ft.commitAllowingStateLoss()
            f
        }

    }

    /**
     * Called from onCreate, before any view exists, so the action bar step does nothing there
     * because view is null.
     */
    fun callProfileFragment(): Fragment {
        callActionBarFragment()
        // The guard skips the view-pager call when there is no host activity, where the sibling
        // methods would throw on the cast.
        if (activity != null) {
            (activity as MainActivity).disableViewPager(true)
        }
        val fm = childFragmentManager
        return if (AppUtils.findSecondaryFragment(fm) != null && AppUtils.findSecondaryFragment(fm) is ProfileFragment)
            AppUtils.findSecondaryFragment(fm)!!
        else {
            val f = ProfileFragment()
            val ft = fm.beginTransaction()
            // No addToBackStack here: ProfileFragment becomes the root screen that onBackPressed
            // refuses to pop.
            ft.replace(R.id.secondaryContent, f, "callProfileFragment")
            ft.commitAllowingStateLoss()
            f
        }
    }

    fun callRelationshipsFragment(): Fragment {
        callActionBarFragment()
        (activity as MainActivity).disableViewPager(true)
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null
            && AppUtils.findSecondaryFragment(fm) is RelationshipsFragment
        )
            return AppUtils.findSecondaryFragment(fm)!!
        else {
            val f = RelationshipsFragment()
            val ft = fm.beginTransaction()
            ft.addToBackStack(null)
            ft.replace(R.id.secondaryContent, f, "callRelationshipsFragment")
            ft.commitAllowingStateLoss()
            return f
        }
    }

    fun callSeekEducationFragment(): Fragment {
        callActionBarFragment()
        (activity as MainActivity).disableViewPager(true)
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null
            && AppUtils.findSecondaryFragment(fm) is SeekEducationFragment
        )
            return AppUtils.findSecondaryFragment(fm)!!
        else {
            val f = SeekEducationFragment()
            val ft = fm.beginTransaction()
            ft.addToBackStack(null)
            ft.replace(R.id.secondaryContent, f, "callSeekEducationFragment")
            ft.commitAllowingStateLoss()
            return f
        }
    }

    /**
     * Placed over mainContent; the two-argument setCustomAnimations sets only enter and exit, so
     * popping plays no custom animation.
     */
    fun callSlotMachineFragment(): Fragment {
        callActionBarFragment()
        (activity as MainActivity).disableViewPager(true)
        val fm = childFragmentManager
        if (AppUtils.findSecondaryFragment(fm) != null
            && AppUtils.findSecondaryFragment(fm) is SlotMachineFragment
        )
            return AppUtils.findSecondaryFragment(fm)!!
        else {
            val f = SlotMachineFragment()
            val ft = fm.beginTransaction()
            ft.setCustomAnimations(
                R.anim.right_slide_in,
                R.anim.right_slide_out
            )
            ft.addToBackStack(null)
            ft.replace(R.id.mainContent, f, "callSlotMachineFragment")
            ft.commitAllowingStateLoss()
            return f
        }
    }

    /**
     * Returns true once back has been handled on the child stack. It returns false when
     * ProfileFragment, the root, is shown or when any exception is thrown, letting the caller fall
     * back to its own handling.
     */
    fun onBackPressed(): Boolean {
        val fm = childFragmentManager
        val fragments = AppUtils.findSecondaryFragment(fm)
        return try {
            // Leaving blackjack restores the shown action bar before popping.
            if (fragments is BlackjackParentFragment) {
                callActionBarFragment()
                childFragmentManager.popBackStack()
            } else if (fragments is ProfileFragment)
                return false
            else if (fragments is PetShopFragment) {
                // PetShopFragment.goBack decides whether to pop; when it returns false the stack
                // is left as is, but true is still returned, so the event counts as handled.
                if ((fragments as PetShopFragment?)!!.goBack()) {
                    childFragmentManager.popBackStack()
                }
            } else if (fragments is EducationRelationshipsFragment) {
                // Rebuilds the action list from SchoolChoice for the current user, or for a new
                // default User when none is held, so the screen returned to gets current actions.
                currentActions =
                    SchoolChoice.getAvailableActions(CurrentUserHolder.getCurrentUser() ?: User())
                childFragmentManager.popBackStack()
            } else if (fragments is OccupationRelationshipFragment) {
                // Does the same from CareerOption when leaving the occupation relationships
                // screen.
                currentActions =
                    CareerOption.listAvailable(CurrentUserHolder.getCurrentUser() ?: User())
                childFragmentManager.popBackStack()
            } else {
                // Any other screen, including the case where nothing is found, pops one entry;
                // popBackStack on an empty stack has no effect, yet true is still returned.
                childFragmentManager.popBackStack()
            }
            true
        } catch (ex: Exception) {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the root ProfileFragment as soon as this fragment is created, before its view
        // exists.
        callProfileFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to the container, which the fragment framework does itself;
        // the container only supplies layout parameters.
        val rootView = inflater.inflate(
            R.layout.fragment_profile_main,
            container, false
        )

        // The header back button hands off to the activity's back handling instead of calling
        // onBackPressed here directly.
        rootView.findViewById<View>(R.id.back)
            .setOnClickListener { v ->
                activity?.onBackPressed()
            }
        return rootView
    }

    /**
     * The as? cast yields null when the fragment is not hosted by a MainActivity, and the call is
     * then skipped.
     */
    override fun onLoadingDone() {
        (activity as? MainActivity)?.stopTheLoadingDialogFragmentIfExists()
    }

    override fun onResume() {
        super.onResume()
        // Forwards resume to the secondary child by hand. An IllegalStateException, which
        // childFragmentManager throws when the fragment is not attached, is ignored so that this
        // resume still completes.
        try {
            val fm = childFragmentManager
            val sf = AppUtils.findSecondaryFragment(fm)
            sf?.onResume()
        } catch (ex: IllegalStateException) {
        }
    }

    /**
     * Copies the stored item and actions into a shown ActionsFragment and redraws it with
     * fillActions(true); it does nothing when any other screen is showing.
     */
    fun refreshActionsFragment() {
        val fm = childFragmentManager
        val sf = AppUtils.findSecondaryFragment(fm)
        if (sf != null && sf is ActionsFragment) {
            sf.let {
                it.currentActions = currentActions
                it.currentActionItem = currentActionItem
                it.fillActions(true)
            }
        }
    }

    /**
     * Does the same for an AssetActionsFragment.
     */
    fun refreshAssetActionsFragment() {
        val fm = childFragmentManager
        val sf = AppUtils.findSecondaryFragment(fm)
        if (sf != null && sf is AssetActionsFragment) {
            sf.let {
                it.currentActions = currentActions
                it.currentActionItem = currentActionItem
                it.fillActions(true)
            }
        }
    }

    /**
     * EducationFragment receives only the action list, which matches callEducationActionsFragment
     * storing no item.
     */
    fun refreshEducationActionsFragment() {
        val fm = childFragmentManager
        val sf = AppUtils.findSecondaryFragment(fm)
        if (sf != null && sf is EducationFragment) {
            sf.let {
                it.currentActions = currentActions
                it.fillActions(true)
            }
        }
    }

    /**
     * When the tab becomes visible, FragmentManagerProvider is switched to child managers and the
     * view pager that the call… methods disable is enabled again.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            FragmentManagerProvider.setUseChildFragmentManager(true)
            context?.let {
                // The user-guide flag is cleared, the swipe animation is stopped, and then the
                // flag is set back to true, so the stored value ends unchanged and only the
                // animations stop.
                if (AppUtils.shouldShowUserGuide(requireContext())) {
                    AppUtils.setShouldShowUserGuide(
                        it,
                        false
                    )
                    (activity as MainActivity).aninationSwipeView?.stopAnimations()
                    AppUtils.setShouldShowUserGuide(requireContext(), true)
                }
            }
            (activity as? MainActivity)?.enableViewPager(true)
        }
    }

}
