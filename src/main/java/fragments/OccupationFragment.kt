/*
 * Shows the current user's name, age, job and schooling from CurrentUserHolder.currentUser and
 * sends taps on its cells either to the parent ProfileMainFragment or into an investment flow.
 * buildScreen fills the views and hides or shows each section; onCreateView runs it once and
 * registers the fragment as click listener for every cell, and onResume runs it again so changes
 * to the current user appear. The investment flow runs in a fixed order: InvestmentDialogFragment,
 * then InvestmentSelectionListener checks savings, then an AppDialogFragment asks for
 * confirmation, then InvestmentConfirmListener runs InvestmentTask, saves the returned event with
 * EventSaveTask, shows it and finally calls MainActivity.refreshCurrentUser.
 */
package fragments

import app.actions.ActivityCategory
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import fragments.CareerOption
import com.makeramen.roundedimageview.RoundedImageView
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import dialogfragments.AppDialogFragment
import dialogfragments.InvestmentDialogFragment
import managers.ActionEventListener
import managers.CurrentUserHolder
import managers.EventSaveTask
import managers.InfoDialogs
import managers.InvestmentTask
import managers.UserGenerator
import models.Education
import models.Event
import models.Major
import models.Occupation
import models.User
import models.ageInYears
import models.getAgeInYearMonthString
import models.getOccupationElapsedTimeString
import models.isRetired
import fragments.SchoolChoice
import utils.AppUtils

class OccupationFragment : BaseFragment(), View.OnClickListener {

    /**
     * Returns without touching the views when the fragment has no context or there is no current
     * user, so a detached fragment or a missing user leaves the last built screen as it was.
     */
    private fun buildScreen(view: View) {
        val context = context ?: return
        CurrentUserHolder.currentUser?.let { user ->
            val avatar = UserGenerator.getAvatarResourceId(context, user)
            view.findViewById<RoundedImageView>(R.id.profilePicture).setImageResource(avatar)
            // The full name is wrapped in bold HTML and followed by the age text, with the "old"
            // string passed as the suffix, and AppUtils.fromHtmlCompat turns the markup into
            // styled text.
            view.findViewById<TextView>(R.id.nameAge).text = AppUtils.fromHtmlCompat(
                String.format(
                    "%s %s",
                    "<b>${user.firstName} ${user.lastName}</b>",
                    user.getAgeInYearMonthString(context, context.getString(R.string.old))
                )
            )

            // Occupation layout
            if (user.occupation != null) {
                val occupation: Occupation? = user.occupation
                // Outside retirement the prefix is empty, so the "%s %s" format yields the title
                // with a single leading space.
                val careerTitle = if (user.isRetired) context.getString(
                    R.string.retired_prefix
                ) else ""
                view.findViewById<TextView>(R.id.occupationTitle).text =
                    String.format("%s %s", careerTitle, occupation?.title)
                view.findViewById<TextView>(R.id.occupationYears).text =
                    user.getOccupationElapsedTimeString(context)
                // Load salary
                view.findViewById<TextView>(R.id.occupationSalary).text = String.format(
                    "%s$",
                    user.salary?.let { AppUtils.formatNumber(it) })
                // The icon is only replaced when the occupation has an iconId; otherwise the
                // ImageView keeps whatever image it showed before.
                occupation?.iconId?.let {
                    view.findViewById<ImageView>(R.id.occupationIcon)
                        .setImageResource(AppUtils.getDrawableId(context, it))
                }
                view.findViewById<RelativeLayout>(R.id.occupationLayout).visibility = View.VISIBLE
            } else {
                view.findViewById<RelativeLayout>(R.id.occupationLayout).visibility = View.GONE
            }

            // Education layout
            if (user.education != null) {
                val education: Education? = user.education
                view.findViewById<TextView>(R.id.educationTitle).text = education?.type
                // With a majorId the major's title and icon are shown; without one the major line
                // is hidden and the education's own icon is used instead.
                if (user.majorId != null) {
                    var major: Major? = null
                    val majors = user.education?.majors
                    if (user.education != null && majors != null) {
                        // first needs a matching majorId in the education's majors list and throws
                        // NoSuchElementException when none matches; with a null majors list the
                        // major stays null and the title is cleared.
                        major = majors.first { it.majorId == user.majorId }
                    }
                    view.findViewById<TextView>(R.id.educationMajor).text = major?.title
                    view.findViewById<TextView>(R.id.educationMajor).visibility = View.VISIBLE
                    // Major icon
                    major?.let { selectedMajor ->
                        selectedMajor.iconId?.let {
                            view.findViewById<ImageView>(R.id.educationIcon)
                                .setImageResource(AppUtils.getDrawableId(context, it))
                        }
                    }
                } else {
                    view.findViewById<TextView>(R.id.educationMajor).visibility = View.GONE
                    // Icon
                    education?.let { currentEducation ->
                        currentEducation.iconId?.let {
                            view.findViewById<ImageView>(R.id.educationIcon)
                                .setImageResource(AppUtils.getDrawableId(context, it))
                        }
                    }
                }
                view.findViewById<RelativeLayout>(R.id.educationLayout).visibility = View.VISIBLE
            } else {
                view.findViewById<RelativeLayout>(R.id.educationLayout).visibility = View.GONE
            }

            // Anyone under 18 loses the seek-education, browse-occupation and invest cells; from
            // 18 on they are shown and educationLayout gets a white background, e.g. age 17 hides
            // all three, age 18 shows them.
            if (user.ageInYears < 18) {
                view.findViewById<RelativeLayout>(R.id.seekEducationCellContainer)?.visibility = View.GONE
            } else {
                view.findViewById<RelativeLayout>(R.id.seekEducationCellContainer)?.visibility = View.VISIBLE
                view.findViewById<RelativeLayout>(R.id.educationLayout).setBackgroundColor(Color.WHITE)
            }

            if (user.ageInYears < 18) {
                view.findViewById<RelativeLayout>(R.id.browseOccupationCellContainer).visibility = View.GONE
                view.findViewById<RelativeLayout>(R.id.investCellContainer).visibility = View.GONE
            } else {
                view.findViewById<RelativeLayout>(R.id.browseOccupationCellContainer).visibility = View.VISIBLE
                view.findViewById<RelativeLayout>(R.id.investCellContainer).visibility = View.VISIBLE
                view.findViewById<RelativeLayout>(R.id.educationLayout).setBackgroundColor(Color.WHITE)
            }
        }
    }

    /**
     * Each branch compares the tapped view with a cell looked up in this fragment's own root, so
     * only the registered cells match. Every branch except the investment one casts the parent to
     * ProfileMainFragment with !!, so the fragment must be hosted inside one.
     */
    override fun onClick(v: View?) {
        val parentFragment: Fragment
        when (v) {
            view?.findViewById<RelativeLayout>(R.id.seekEducationCellContainer) -> {
                parentFragment = (
                        getParentFragment() as ProfileMainFragment?)!!
                (parentFragment as ProfileMainFragment?)?.callSeekEducationFragment()
            }

            view?.findViewById<RelativeLayout>(R.id.browseOccupationCellContainer) -> {
                parentFragment = (
                        getParentFragment() as ProfileMainFragment?)!!
                (parentFragment as ProfileMainFragment?)?.callBrowseOccupationFragment()
            }

            // Tapping the job card hands the parent the career options built for the current user;
            // with no current user the tap does nothing.
            view?.findViewById<RelativeLayout>(R.id.occupationLayout) -> CurrentUserHolder.currentUser?.let {
                parentFragment = (
                        getParentFragment() as ProfileMainFragment?)!!
                val options =
                    CareerOption.listAvailable(it)
                (parentFragment as ProfileMainFragment?)?.callOccupationActionsFragment(
                    options
                )
            }

            view?.findViewById<RelativeLayout>(R.id.investCellContainer) -> {
                val fragment = InvestmentDialogFragment.newInstance()
                // The listener is given both this fragment and the dialog so it can dismiss the
                // dialog and later reach this fragment's context and fragment manager.
                fragment.setActivityVariationDialogFragmentActions(InvestmentSelectionListener(
                    this,
                    fragment
                ))
                fragment.show(fragmentManager!!, "investDialogFragment")
            }

            // Tapping the education card passes the school actions available to the current user
            // to the parent; with no current user nothing happens.
            view?.findViewById<RelativeLayout>(R.id.educationLayout) -> {
                CurrentUserHolder.currentUser?.let {
                    parentFragment = (
                            getParentFragment() as ProfileMainFragment?)!!
                    val options =
                        SchoolChoice
                            .getAvailableActions(it)
                    (parentFragment as ProfileMainFragment?)?.callEducationActionsFragment(
                        options
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it to the container, since the fragment system
        // adds the returned view itself.
        val rootView = inflater.inflate(R.layout.fragment_occupation, container, false)
        buildScreen(rootView)
        rootView.findViewById<RelativeLayout>(R.id.seekEducationCellContainer).setOnClickListener(this)
        rootView.findViewById<RelativeLayout>(R.id.browseOccupationCellContainer).setOnClickListener(this)
        rootView.findViewById<RelativeLayout>(R.id.investCellContainer).setOnClickListener(this)
        rootView.findViewById<RelativeLayout>(R.id.seekEducationCellContainer).setOnClickListener(this)
        rootView.findViewById<RelativeLayout>(R.id.educationLayout).setOnClickListener(this)
        rootView.findViewById<RelativeLayout>(R.id.occupationLayout).setOnClickListener(this)
        return rootView
    }

    /**
     * Once a view exists, a user under 18 with no educationId is sent back through the parent's
     * onBackPressed instead of rebuilding; a missing user counts as age 0 with a null educationId,
     * so it also goes back.
     */
    override fun onResume() {
        super.onResume()
        view?.let { rootView ->
            if ((CurrentUserHolder.currentUser?.ageInYears ?: 0) < 18 && CurrentUserHolder.currentUser?.educationId == null) {
                val parentFragment = parentFragment as ProfileMainFragment
                parentFragment.onBackPressed()
            } else {
                buildScreen(rootView)
            }
        }
    }

    /**
     * Receives the choice from InvestmentDialogFragment and decides between the confirmation
     * dialog and a not-enough-savings message.
     */
    class InvestmentSelectionListener(
        val occupationFragment: OccupationFragment,
        private val dialog: InvestmentDialogFragment
    ) : InvestmentDialogFragment.InvestmentActions {

        override fun onInvestmentSelected(investment: ActivityCategory?, amount: Float?) {
            // An incomplete choice, a missing user or a detached fragment returns early without
            // dismissing the selection dialog.
            if (investment == null || amount == null) return
            val user = CurrentUserHolder.currentUser ?: return
            val context = occupationFragment.context ?: return
            dialog.dismiss()
            // The full savings may be invested: with savings of 500, an amount of 500 passes while
            // 500.01 goes to the message branch.
            if (user.savings >= amount) {
                val confirmDialogFragment = AppDialogFragment.newInstance()
                // The message puts the currency symbol and formatted amount together with no
                // space, then the investment name and the closing question text straight after it.
                val confirmationMessage = String.format(
                    "%s %s%s %s %s%s",
                    occupationFragment.getString(R.string.invest_confirm_prefix),
                    occupationFragment.getString(R.string.balance_currency),
                    AppUtils.formatNumber(amount),
                    context.getString(R.string.invest_in),
                    investment.nameProvider(context),
                    occupationFragment.getString(R.string.invest_question_end)
                )
                // Confirming is handled by InvestmentConfirmListener, which is given the same
                // user, amount and investment that passed the savings check.
                confirmDialogFragment.setParams(
                    confirmationMessage,
                    InvestmentConfirmListener(
                        confirmDialogFragment,
                        context,
                        user,
                        this,
                        amount,
                        investment
                    ),
                    context.getString(R.string.invest_confirm),
                    context.getString(R.string.invest_cancel),
                    "investment"
                )
                confirmDialogFragment.show(
                    occupationFragment.fragmentManager!!,
                    "investConfirmDialogFragment"
                )
            } else {
                // Event
                val event: Event = Event()
                event.type = "action"
                event.description = context.getString(R.string.not_enough_savings)
                event.positive = false
                InfoDialogs.showInfoDialog(
                    context,
                    null,
                    occupationFragment.fragmentManager,
                    event
                )
            }
        }

        /**
         * Holds everything needed to carry out the confirmed investment, captured at selection
         * time.
         */
        class InvestmentConfirmListener(
            private val fragment: AppDialogFragment,
            private val context: Context,
            private val user: User,
            private val selectionListener: InvestmentSelectionListener,
            private val amount: Float,
            private val investment: ActivityCategory
        ) : AppDialogFragment.AppDialogListener {

            override fun onPositive() {
                // dismissAllowingStateLoss lets the dialog close even if the host's state has
                // already been saved.
                fragment.dismissAllowingStateLoss()
                val listener = object :
                    ActionEventListener {
                    // A null event from InvestmentTask ends the flow with nothing saved or shown.
                    override fun onEventReceived(event: Event?) {
                        event?.let { receivedEvent ->
                            val saveListener = object : EventSaveTask.OnEventSavedListener {
                                override fun onEventSaved() {
                                    // The info dialog is only shown after the event is saved, and
                                    // its close callback casts the context to MainActivity to
                                    // reload the current user.
                                    InfoDialogs.showInfoDialog(
                                        context,
                                        null, selectionListener.occupationFragment.fragmentManager, receivedEvent
                                    ) { (context as MainActivity).refreshCurrentUser() }
                                }
                            }
                            EventSaveTask(
                                context,
                                user,
                                receivedEvent,
                                saveListener, true
                            )
                                .execute()
                        }
                    }
                }
                // Only the positive choice starts the task; the investment's result arrives
                // asynchronously through the listener above.
                InvestmentTask(context, user, investment, amount, listener).execute()
            }
        }
    }

}
