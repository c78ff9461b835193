/*
 * Defines the actions a player can take toward a partner, each with an icon, a launch callback,
 * and a title and description built from a Context at display time. availableActions filters every
 * constant against the current user and the partner on pregnancy, gender and marriage. A caller
 * then runs launchAction with a Context. Each launchAction is a reference to perform on a private
 * object that hands the Context to FamilyEventActions. The returned list keeps declaration order,
 * so reordering the constants reorders what is offered.
 */
package fragments

import com.obvivio.simulator.R
import android.content.Context
import androidx.annotation.DrawableRes
import managers.FamilyEventActions
import models.User
import models.isPregnant
import models.GENDER_FEMALE

/**
 * Titles and descriptions are lambdas, so strings resolve from the Context passed at display time.
 * No entry overrides lockedIcon, isPremium or isEnabled, so all keep null, false and false.
 */
internal enum class CoupleAction(override val title: (Context) -> String, override val description: (Context) -> String, @DrawableRes override val icon: Int, override val lockedIcon: Int? = null, override val isPremium: Boolean = false, override val isEnabled: Boolean = false, override val launchAction: (Context) -> Unit) : MiniGameInfo {
    /**
     * The launch callback is passed by name because lockedIcon, isPremium and isEnabled come
     * before it and keep their defaults. SpendTimeTogetherAction::perform fits the (Context) ->
     * Unit type.
     */
    SPEND_TIME_TOGETHER(
        { it.getString(R.string.spend_time_together) },
        { it.getString(R.string.partner_spend_time_action_description) },
        R.drawable.relationship,
        launchAction = SpendTimeTogetherAction::perform
    ),
    MAKE_LOVE(
        { it.getString(R.string.make_love) },
        { it.getString(R.string.partner_make_love_action_description) },
        R.drawable.intimacy,
        launchAction = MakeLoveAction::perform
    ),
    BIRTH_CONTROL(
        { it.getString(R.string.birth_control) },
        { it.getString(R.string.partner_birth_control_action_description) },
        R.drawable.birth_control,
        launchAction = BirthControlAction::perform
    ),
    ASK_FOR_MONEY(
        { it.getString(R.string.ask_for_money) },
        { it.getString(R.string.ask_for_money_action_description) },
        R.drawable.borrow_money,
        launchAction = AskForMoneyAction::perform
    ),
    ASK_FOR_MARRIAGE(
        { it.getString(R.string.ask_for_marriage_) },
        { it.getString(R.string.ask_for_marraige_action_description) },
        R.drawable.marriage,
        launchAction = AskForMarriageAction::perform
    ),
    RENEW_WEDDING_VOWS(
        { it.getString(R.string.renew_wedding_vows) },
        { it.getString(R.string.renew_wedding_vows_action_description) },
        R.drawable.wedding_vows,
        launchAction = RenewWeddingVowsAction::perform
    ),
    HAVE_A_BABY(
        { it.getString(R.string.have_a_baby) },
        { it.getString(R.string.have_a_baby_action_description) },
        R.drawable.have_a_baby,
        launchAction = HaveABabyAction::perform
    ),
    /**
     * Falls to the else branch of availableActions, so adoption is offered whatever the pair's
     * genders or pregnancy, unlike HAVE_A_BABY.
     */
    ADOPT_A_BABY(
        { it.getString(R.string.adopt_a_baby) },
        { it.getString(R.string.adopt_a_baby_action_description) },
        R.drawable.baby,
        launchAction = AdoptABabyAction::perform
    ),
    HAVE_AN_ABORTION(
        { it.getString(R.string.have_an_abortion) },
        { it.getString(R.string.abortion_action_description) },
        R.drawable.abortion,
        launchAction = HaveAnAbortionAction::perform
    ),
    BREAK_UP(
        { it.getString(R.string.break_up) },
        { it.getString(R.string.break_up_action_description) },
        R.drawable.breakup,
        launchAction = BreakUpAction::perform
    ),
    DIVORCE(
        { it.getString(R.string.divorce) },
        { it.getString(R.string.divorce_action_description) },
        R.drawable.divorce,
        launchAction = DivorceAction::perform
    );

    /**
     * Companion, so availableActions is called on CoupleAction itself without picking a constant.
     */
    companion object {
        /**
         * Actions offered towards the partner, depending on pregnancy, gender and marital status.
         */
        fun availableActions(currentUser: User, partner: User): List<MiniGameInfo> {
            // values() gives constants in declaration order and filter keeps that order. The
            // result is already a List, so toList() only yields another List with the same items.
            return CoupleAction.values().filter {
                when (it) {
                    // Needs the partner not pregnant and different genders, so two users of the
                    // same gender never see this, though ADOPT_A_BABY stays open.
                    HAVE_A_BABY -> !partner.isPregnant && (currentUser.gender != partner.gender)
                    // Opposite pregnancy test to HAVE_A_BABY, so with different genders exactly
                    // one of the two appears, and with equal genders neither does.
                    HAVE_AN_ABORTION -> partner.isPregnant && (currentUser.gender != partner.gender)
                    // Also needs the partner's gender to be GENDER_FEMALE, which together with the
                    // inequality means the current user's gender is not GENDER_FEMALE.
                    BIRTH_CONTROL -> !partner.isPregnant && partner.gender == GENDER_FEMALE && currentUser.gender != partner.gender
                    // Marital status splits four actions: a married partner gets
                    // RENEW_WEDDING_VOWS and DIVORCE, and an unmarried one gets ASK_FOR_MARRIAGE
                    // and BREAK_UP. For example, a married, pregnant, female partner of a
                    // different gender yields seven actions: SPEND_TIME_TOGETHER, MAKE_LOVE,
                    // ASK_FOR_MONEY, RENEW_WEDDING_VOWS, ADOPT_A_BABY, HAVE_AN_ABORTION and
                    // DIVORCE.
                    RENEW_WEDDING_VOWS -> partner.isMarried
                    ASK_FOR_MARRIAGE -> !partner.isMarried
                    DIVORCE -> partner.isMarried
                    BREAK_UP -> !partner.isMarried
                    else -> true
                }
            }.toList()
        }
    }


    /**
     * These private objects are reachable only inside CoupleAction. Each perform receives the same
     * Context the caller hands to launchAction.
     */
    private object SpendTimeTogetherAction {
        fun perform(context: Context) {
            FamilyEventActions.spendTimeTogether(context)
        }
    }

    private object MakeLoveAction {
        fun perform(context: Context) {
            FamilyEventActions.makeLove(context)
        }
    }

    private object BirthControlAction {
        fun perform(context: Context) {
            FamilyEventActions.useBirthControl(context)
        }
    }

    private object AskForMoneyAction {
        fun perform(context: Context) {
            FamilyEventActions.askForMoney(context)
        }
    }

    private object AskForMarriageAction {
        fun perform(context: Context) {
            FamilyEventActions.askForMarriage(context)
        }
    }

    private object RenewWeddingVowsAction {
        fun perform(context: Context) {
            FamilyEventActions.renewWeddingVows(context)
        }
    }

    private object HaveABabyAction {
        fun perform(context: Context) {
            FamilyEventActions.askToHaveBaby(context)
        }
    }

    private object AdoptABabyAction {
        fun perform(context: Context) {
            FamilyEventActions.askToAdoptBaby(context)
        }
    }

    private object HaveAnAbortionAction {
        fun perform(context: Context) {
            FamilyEventActions.askToHaveAbortion(context)
        }
    }

    private object BreakUpAction {
        fun perform(context: Context) {
            FamilyEventActions.breakUp(context)
        }
    }

    private object DivorceAction {
        fun perform(context: Context) {
            FamilyEventActions.breakUp(context)
        }
    }
}
