/*
 * Fills the profile screen with the current user's data and routes taps on its sections to other
 * screens. onCreateView inflates the layout, labels the four stat widgets and makes this fragment
 * the click listener for the tappable sections. onResume reads the user from CurrentUserHolder and
 * hands it to refreshData, which sets avatar, name and age, stats, up to four relatives and four
 * pets, the education or occupation card, one asset and the money figures. Which sections show
 * depends on jail status and on age limits of 15 and 18. onClick matches the tapped view and calls
 * the matching method on the parent fragment, which must be a ProfileMainFragment.
 */
package fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.makeramen.roundedimageview.RoundedImageView
import com.obvivio.simulator.R
import custom.CustomUserParam
import dialogfragments.CustomLifeDialogFragment
import managers.CurrentUserHolder
import managers.LifeManager
import managers.PetHelper
import managers.UserGenerator
import models.Asset
import models.User
import models.getAgeInYearMonthString
import models.getAgeInYears
import models.imageResource
import models.getNetWorth
import models.isInJail
import models.isRetired
import utils.AppUtils

/**
 * Implements View.OnClickListener so that one onClick handles every section registered in
 * onCreateView.
 */
class ProfileFragment : BaseFragment(), View.OnClickListener {

    companion object {
        /**
         * Used as the fallback for missing names and titles, and to clear text views in the reset
         * branch.
         */
        private const val emptyString = ""
    }

    /**
     * A null user, or a user whose ages list is empty, takes the reset branch. The money figures
     * and the activities and relationships visibility are set after the branch in both cases, so a
     * null user shows 0 for both amounts and leaves those two sections visible.
     */
    private fun refreshData(currentUser: User?) {
        // Returns early while detached, since strings and resource ids below need a context.
        val context = context ?: return
        // Both containers are emptied first because the loops below only append. Without this,
        // items from an earlier resume would stay, and the four-item cap would count them.
        view?.findViewById<LinearLayout>(R.id.relationshipsLinearLayout)?.removeAllViews()
        view?.findViewById<LinearLayout>(R.id.petsLinearLayout)?.removeAllViews()

        // The safe call makes this true only for a non-null user with a non-empty ages list, so
        // currentUser is smart-cast to non-null inside the branch.
        if (currentUser?.ages?.isEmpty() == false) {
            view?.findViewById<RoundedImageView>(R.id.profilePicture)
                ?.setImageResource(UserGenerator.getAvatarResourceId(context, currentUser))
            view?.findViewById<TextView>(R.id.nameAge)?.let {
                // The full name is wrapped in a bold tag and passed through
                // AppUtils.fromHtmlCompat, followed by a space and the age text built with the
                // "old" string.
                it.text = AppUtils.fromHtmlCompat(
                    String.format(
                        "%s %s",
                        "<b>${currentUser.firstName} ${currentUser.lastName}</b>",
                        currentUser.getAgeInYearMonthString(context, context.getString(R.string.old))
                    )
                )
            }
            // A retired user with title Teacher gives the retired label, a space and Teacher. A
            // non-retired user with no occupation gives a single space, which trim turns into an
            // empty string, and that hides the view below.
            val occupationText = String.format(
                "%s %s",
                if (currentUser.isRetired) context.getString(R.string.retired_in_game) else emptyString,
                currentUser.occupation?.title ?: emptyString
            ).trim()
            view?.findViewById<TextView>(R.id.occupationText)?.apply {
                visibility = if (TextUtils.isEmpty(occupationText)) View.GONE else View.VISIBLE
                // capitalize upper-cases only the first character, which affects the retired label
                // when it is present.
                text = occupationText.capitalize()
            }
            // toInt drops any fractional part of each stat before it is passed to setLevel.
            view?.findViewById<CustomUserParam>(R.id.happinessUserParam)?.setLevel(currentUser.happiness.toInt())
            view?.findViewById<CustomUserParam>(R.id.smartsUserParam)?.setLevel(currentUser.smarts.toInt())
            view?.findViewById<CustomUserParam>(R.id.looksUserParam)?.setLevel(currentUser.looks.toInt())
            view?.findViewById<CustomUserParam>(R.id.healthUserParam)?.setLevel(currentUser.health.toInt())

            // Relatives are skipped entirely while in jail; the relationships section itself is
            // hidden at the end of this method.
            if (currentUser.isInJail.not()) {
                UserGenerator.getLivingRelatives(context, currentUser).forEach { relative ->
                    val childCount = view?.findViewById<LinearLayout>(R.id.relationshipsLinearLayout)?.childCount ?: 4
                    if (childCount < 4) {
                        view?.findViewById<LinearLayout>(R.id.relationshipsLinearLayout)?.addView(
                            CustomUserParam(context).apply {
                                val lp = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                // A right margin only, so adjacent items get a 5 dp gap.
                                lp.setMargins(0, 0, AppUtils.dpToPx(5), 0)
                                layoutParams = lp
                                // The label prefers descriptionString, then description, then an
                                // empty string.
                                updateItem(relative.descriptionString ?: relative.description ?: emptyString, UserGenerator.getAvatarResourceId(context, relative),
                                    relative.relation.toInt())
                            }
                        )
                    }
                }
            }

            // Pets appear only for a user who is not jailed and is at least 15 years old, with the
            // same four-item cap as relatives.
            if (currentUser.isInJail.not() && currentUser.getAgeInYears() >= 15) {
                view?.findViewById<RelativeLayout>(R.id.pets)?.visibility = View.VISIBLE
                PetHelper.getAlivePets(currentUser).forEach { pet ->
                    val childCount = view?.findViewById<LinearLayout>(R.id.petsLinearLayout)?.childCount ?: 4
                    if (childCount < 4) {
                        val customUserParam = CustomUserParam(context)
                        val lp = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        lp.setMargins(0, 0, AppUtils.dpToPx(5), 0)
                        customUserParam.layoutParams = lp
                        customUserParam.updateItem(pet.name ?: emptyString, PetHelper.getPetImageResId(context, pet), pet.relation.toInt())
                        view?.findViewById<LinearLayout>(R.id.petsLinearLayout)?.addView(
                            customUserParam
                        )
                    }
                }
            } else {
                view?.findViewById<RelativeLayout>(R.id.pets)?.visibility = View.GONE
            }

            // The card shows for a user who is not jailed and who has an education, an occupation,
            // or an age of 18 or more. For example, an 18-year-old with neither sees the card with
            // its current-occupation row hidden.
            if (currentUser.isInJail.not() && (currentUser.education != null || currentUser.occupation != null || currentUser.getAgeInYears() >= 18)) {
                view?.findViewById<RelativeLayout>(R.id.occupation)?.visibility = View.VISIBLE
                if (currentUser.education == null && currentUser.occupation == null) {
                    view?.findViewById<LinearLayout>(R.id.currentOccupation)?.visibility = View.GONE
                } else {
                    view?.findViewById<LinearLayout>(R.id.currentOccupation)?.visibility = View.VISIBLE
                    // When both education and occupation have an icon id, the occupation block
                    // runs second and overwrites the icon and name. A null icon id leaves that
                    // block's icon and text as they were.
                    currentUser.education?.iconId?.let {
                        view?.findViewById<ImageView>(R.id.occupationIcon)
                            ?.setImageResource(AppUtils.getDrawableId(context, it))
                        view?.findViewById<TextView>(R.id.occupationName)?.text = currentUser.education?.type
                    }
                    currentUser.occupation?.iconId?.let {
                        view?.findViewById<ImageView>(R.id.occupationIcon)
                            ?.setImageResource(AppUtils.getDrawableId(context, it))
                        // Unlike occupationText above, this string is not trimmed or capitalized.
                        view?.findViewById<TextView>(R.id.occupationName)?.text =
                            String.format("%s %s", if (currentUser.isRetired) context.getString(R.string.retired_in_game) else emptyString,
                                currentUser.occupation?.title)
                    }
                }
            } else {
                view?.findViewById<RelativeLayout>(R.id.occupation)?.visibility = View.GONE
            }

            // The assets section needs a user who is not jailed and is at least 18.
            if (currentUser.isInJail.not() && currentUser.getAgeInYears() >= 18) {
                view?.findViewById<RelativeLayout>(R.id.assets)?.visibility = View.VISIBLE
                if (currentUser.assets.size > 0) {
                    // The size check guarantees that the [0] index below has an element.
                    view?.findViewById<LinearLayout>(R.id.currentAsset)?.visibility = View.VISIBLE
                    // The asset the user lives in comes first, then the rest by ownership date
                    val agentUser: Asset = currentUser.assets.sortedWith(
                        compareBy<Asset>(
                            { it.id != currentUser.livesInAssetId },
                            { it.dateWhenOwned }
                        )
                    )[0]
                    // agentUser is the first element of the sorted list. The false key sorts
                    // before true, so the lived-in asset wins whatever its date. If no asset
                    // matches livesInAssetId, assets owned at 50 and at 100 yield the one at 50.
                    view?.findViewById<TextView>(R.id.assetName)?.text = agentUser.name
                    view?.findViewById<ImageView>(R.id.assetIcon)?.setImageResource(agentUser.imageResource)
                } else {
                    view?.findViewById<LinearLayout>(R.id.currentAsset)?.visibility = View.GONE
                }
            } else {
                view?.findViewById<RelativeLayout>(R.id.assets)?.visibility = View.GONE
            }
        } else {
            // Only the avatar, text and stat levels are cleared here; section visibilities keep
            // their previous state, and the relative and pet rows stay empty from the clearing at
            // the top.
            view?.findViewById<RoundedImageView>(R.id.profilePicture)?.setImageDrawable(null)
            view?.findViewById<TextView>(R.id.nameAge)?.text = emptyString
            view?.findViewById<TextView>(R.id.occupationText)?.text = emptyString
            view?.findViewById<CustomUserParam>(R.id.happinessUserParam)?.setLevel(0)
            view?.findViewById<CustomUserParam>(R.id.smartsUserParam)?.setLevel(0)
            view?.findViewById<CustomUserParam>(R.id.looksUserParam)?.setLevel(0)
            view?.findViewById<CustomUserParam>(R.id.healthUserParam)?.setLevel(0)
        }
        // Savings fall back to 0f when there is no user, and the money sign is followed by a
        // space.
        view?.findViewById<TextView>(R.id.bankBalance)?.text = String.format(
            "%s %s",
            getString(R.string.money_sign),
            AppUtils.formatNumber(currentUser?.savings ?: 0f)
        )
        view?.findViewById<TextView>(R.id.netWorth)?.text = String.format(
            "%s %s",
            getString(R.string.money_sign),
            AppUtils.formatNumber(currentUser?.getNetWorth() ?: 0f)
        )

        // The comparison with true treats a null user as not jailed, so both sections become
        // visible.
        if (currentUser?.isInJail == true) {
            view?.findViewById<RelativeLayout>(R.id.activities)?.visibility = View.GONE
            view?.findViewById<RelativeLayout>(R.id.relationships)?.visibility = View.GONE
        } else {
            view?.findViewById<RelativeLayout>(R.id.activities)?.visibility = View.VISIBLE
            view?.findViewById<RelativeLayout>(R.id.relationships)?.visibility = View.VISIBLE
        }
    }

    /**
     * Taps do nothing while detached or when CurrentUserHolder has no current user.
     */
    override fun onClick(v: View) {
        val context = context ?: return
        val currentUser = CurrentUserHolder.instance.currentUser ?: return
        // Each branch looks the view up again and compares it with v by equality. If view is null,
        // every branch evaluates to null and nothing matches.
        when (v) {
            // Each call casts parentFragment to ProfileMainFragment, so hosting this fragment
            // under any other parent makes the tap throw.
            view?.findViewById<RelativeLayout>(R.id.achievements) -> {
                if (currentUser.isAlive)
                    (parentFragment as ProfileMainFragment).callAchievementsFragment()
            }
            view?.findViewById<RoundedImageView>(R.id.profilePicture) -> {
                if (currentUser.isAlive)
                    (parentFragment as ProfileMainFragment).callCharactersFragment()
            }
            view?.findViewById<RelativeLayout>(R.id.lifeStatus) -> {
                if (currentUser.isAlive)
                    (parentFragment as ProfileMainFragment).callLifeStatusFragment()
            }
            view?.findViewById<RelativeLayout>(R.id.activities) -> {
                if (currentUser.isAlive)
                    (parentFragment as ProfileMainFragment).callActivitiesFragment()
            }
            view?.findViewById<RelativeLayout>(R.id.occupation) -> {
                if (currentUser.isAlive)
                    (parentFragment as ProfileMainFragment).callOccupationFragment()
            }
            view?.findViewById<RelativeLayout>(R.id.assets) -> {
                if (currentUser.isAlive)
                    (parentFragment as ProfileMainFragment).callMyAssetsFragment()
            }
            // Finances is the one section that opens without checking isAlive.
            view?.findViewById<RelativeLayout>(R.id.finances) -> {
                (parentFragment as ProfileMainFragment).callFinancesFragment()
            }
            // Skipped while CustomLifeDialogFragment reports a dialog showing. Otherwise the
            // button is disabled so repeated taps cannot start a second dialog, and it is
            // re-enabled only by the callback passed to LifeManager.showNewLifeDialog. The cast
            // expects the inflated button to be an AppCompatButton.
            view?.findViewById<Button>(R.id.newLife) -> {
                if (CustomLifeDialogFragment.isDialogShowing().not()) {
                    val button = v as AppCompatButton
                    button.isEnabled = false
                    LifeManager.showNewLifeDialog(context, fragmentManager) {
                        button.isEnabled = true
                    }
                }
            }
            view?.findViewById<RelativeLayout>(R.id.relationships) -> {
                if (currentUser.isAlive)
                    (parentFragment as ProfileMainFragment).callRelationshipsFragment()
            }
            view?.findViewById<RelativeLayout>(R.id.pets) -> {
                if (currentUser.isAlive)
                    (parentFragment as ProfileMainFragment).callPetsFragment()
            }
        }
    }

    /**
     * Stat labels and icons are set once here, so refreshData only changes levels. The ten views
     * given this listener match the ten branches of onClick one for one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! asserts that inflate returned a view; findViewById results below are used without
        // null checks, so each id must exist in layout_profile.
        val view = inflater.inflate(R.layout.layout_profile, container, false)!!
        view.findViewById<CustomUserParam>(R.id.happinessUserParam).setTextRes(R.string.happiness, R.drawable.ic_happiness_white)
        view.findViewById<CustomUserParam>(R.id.smartsUserParam).setTextRes(R.string.smarts, R.drawable.ic_smarts)
        view.findViewById<CustomUserParam>(R.id.looksUserParam).setTextRes(R.string.looks, R.drawable.ic_beauty)
        view.findViewById<CustomUserParam>(R.id.healthUserParam).setTextRes(R.string.health, R.drawable.ic_health_white)
        view.findViewById<RelativeLayout>(R.id.activities).setOnClickListener(this)
        view.findViewById<RelativeLayout>(R.id.lifeStatus).setOnClickListener(this)
        view.findViewById<Button>(R.id.newLife).setOnClickListener(this)
        view.findViewById<RelativeLayout>(R.id.occupation).setOnClickListener(this)
        view.findViewById<RelativeLayout>(R.id.relationships).setOnClickListener(this)
        view.findViewById<RelativeLayout>(R.id.assets).setOnClickListener(this)
        view.findViewById<RelativeLayout>(R.id.finances).setOnClickListener(this)
        view.findViewById<RelativeLayout>(R.id.pets).setOnClickListener(this)
        view.findViewById<RoundedImageView>(R.id.profilePicture).setOnClickListener(this)
        view.findViewById<RelativeLayout>(R.id.achievements).setOnClickListener(this)
        return view
    }

    /**
     * Reads the current user again on every resume, so changes made while another screen was open
     * appear when this one returns.
     */
    override fun onResume() {
        super.onResume()
        refreshData(CurrentUserHolder.instance.currentUser)
    }
}
