/*
 * Defines the actions offered between a user and a partner. Each constant bundles a title and
 * description resolved on demand from a Context, an icon, two flags and a Context-taking action,
 * and exposes them through MiniGameInfo. A caller passes both users to getAvailableActions, which
 * filters the constants by pregnancy, gender and marriage state and returns them in declaration
 * order. Launching an entry invokes its action object, which hands the Context on to
 * FamilyEventActions. The enum itself keeps no mutable state.
 */
package fragments

import com.obvivio.simulator.R
import android.content.Context
import managers.FamilyEventActions
import models.User
import models.isPregnant
import models.GENDER_FEMALE

/**
 * Every constant passes null for secondaryIcon and false for both visible and enabled. As written,
 * lockedIcon is therefore null, and isPremium and isEnabled are false, for all eleven entries.
 */
enum class RelationshipAction(private val titleProvider: (Context) -> String, private val descriptionProvider: (Context) -> String, override val icon: Int, private val secondaryIcon: Int?, private val visible: Boolean, private val enabled: Boolean, private val action: (Context) -> Unit) : MiniGameInfo {
    SPEND_TIME_TOGETHER(SpendTimeTogetherTitle, SpendTimeTogetherDescription, R.drawable.al_available, null, false, false, SpendTimeTogetherAction),
    MAKE_LOVE(MakeLoveTitle, MakeLoveDescription, R.drawable.al_food, null, false, false, MakeLoveAction),
    BIRTH_CONTROL(BirthControlTitle, BirthControlDescription, R.drawable.al_angry, null, false, false, BirthControlAction),
    ASK_FOR_MONEY(AskForMoneyTitle, AskForMoneyDescription, R.drawable.al_2013, null, false, false, AskForMoneyAction),
    ASK_FOR_MARRIAGE(AskForMarriageTitle, AskForMarriageDescription, R.drawable.al_2015, null, false, false, AskForMarriageAction),
    RENEW_WEDDING_VOWS(RenewWeddingVowsTitle, RenewWeddingVowsDescription, R.drawable.al_engagement, null, false, false, RenewWeddingVowsAction),
    HAVE_A_BABY(HaveABabyTitle, HaveABabyDescription, R.drawable.al_marriage, null, false, false, HaveABabyAction),
    ADOPT_A_BABY(AdoptABabyTitle, AdoptABabyDescription, R.drawable.al_2011, null, false, false, AdoptABabyAction),
    HAVE_AN_ABORTION(HaveAnAbortionTitle, HaveAnAbortionDescription, R.drawable.al_2010, null, false, false, HaveAnAbortionAction),
    BREAK_UP(BreakUpTitle, BreakUpDescription, R.drawable.al_baby, null, false, false, BreakUpAction),
    DIVORCE(DivorceTitle, DivorceDescription, R.drawable.al_birthday, null, false, false, DivorceAction);

    /**
     * These MiniGameInfo members rename the private constructor values: lockedIcon reads
     * secondaryIcon, isPremium reads visible, isEnabled reads enabled and launchAction reads
     * action.
     */
    override val lockedIcon: Int?
        get() = secondaryIcon
    override val isPremium: Boolean
        get() = visible
    override val isEnabled: Boolean
        get() = enabled
    override val launchAction: (Context) -> Unit
        get() = action
    override val title: (Context) -> String
        get() = titleProvider
    override val description: (Context) -> String
        get() = descriptionProvider

    companion object {
        // Keeps only the actions that fit the couple's current state
        fun getAvailableActions(currentUser: User, partner: User): List<MiniGameInfo> {
            // values() yields the constants in declaration order, and filter keeps that order, so
            // moving a constant moves it in the returned list. Through the else branch,
            // SPEND_TIME_TOGETHER, MAKE_LOVE, ASK_FOR_MONEY and ADOPT_A_BABY always pass.
            return values().filter {
                when(it) {
                    // For a couple of differing genders, partner.isPregnant selects exactly one of
                    // HAVE_A_BABY and HAVE_AN_ABORTION; for a same-gender couple neither passes.
                    // Example: genders differ and partner not pregnant gives HAVE_A_BABY only.
                    HAVE_A_BABY -> !partner.isPregnant && currentUser.gender != partner.gender
                    HAVE_AN_ABORTION -> partner.isPregnant && currentUser.gender != partner.gender
                    // This case also requires the partner to be GENDER_FEMALE, so a mixed couple
                    // whose partner has another gender value never sees this entry, even when the
                    // partner is not pregnant.
                    BIRTH_CONTROL -> !partner.isPregnant && partner.gender == GENDER_FEMALE && currentUser.gender != partner.gender
                    // RENEW_WEDDING_VOWS and DIVORCE pass exactly when BREAK_UP fails, since all
                    // three test partner.isMarried alone.
                    RENEW_WEDDING_VOWS -> partner.isMarried
                    // This reads the current user's partner field, not the partner argument. A
                    // null partner gives null != true, which is true, so the entry is offered when
                    // no partner is recorded on the user.
                    ASK_FOR_MARRIAGE -> currentUser.partner?.isMarried != true
                    DIVORCE -> partner.isMarried
                    BREAK_UP -> !partner.isMarried
                    else -> true
                }
            }.toList()
        }
    }

    /**
     * Each title, description and action object below is a field-less singleton implementing a
     * function type. Titles and descriptions look up their string resource against the passed
     * Context at call time, so the text follows that Context's locale.
     */
    object SpendTimeTogetherTitle : (Context) -> String {
        override fun invoke(context: Context): String = context.getString(R.string.spend_time_together)
    }

    object SpendTimeTogetherDescription : (Context) -> String {
        override fun invoke(context: Context): String = context.getString(R.string.partner_spend_time_action_description)
    }

    /**
     * Action objects only forward the Context to FamilyEventActions; any effect, cost or outcome
     * is decided there.
     */
    object SpendTimeTogetherAction : (Context) -> Unit {
        override fun invoke(context: Context) {
            FamilyEventActions.spendTimeTogether( context )
        }
    }

    object AskForMoneyTitle : (Context) -> String {
        override fun invoke(context: Context): String = context.getString(R.string.ask_for_money)
    }

    object AskForMoneyDescription : (Context) -> String {
        override fun invoke(context: Context): String = context.getString(R.string.ask_for_money_action_description)
    }

    object AskForMoneyAction : (Context) -> Unit {
        override fun invoke(context: Context) {
            FamilyEventActions.askForMoney( context )
        }
    }

    object MakeLoveTitle : (Context) -> String {
        override fun invoke(context: Context): String = context.getString(R.string.make_love)
    }

    object MakeLoveDescription : (Context) -> String {
        override fun invoke(context: Context): String = context.getString(R.string.partner_make_love_action_description)
    }

    object MakeLoveAction : (Context) -> Unit {
        override fun invoke(context: Context) {
            FamilyEventActions.makeLove( context )
        }
    }

    object AskForMarriageTitle : (Context) -> String {
        override fun invoke(context: Context): String = context.getString(R.string.ask_for_marriage_)
    }

    object AskForMarriageDescription : (Context) -> String {
        override fun invoke(context: Context): String = context.getString(R.string.ask_for_marraige_action_description)
    }

    object AskForMarriageAction : (Context) -> Unit {
        override fun invoke(context: Context) {
            FamilyEventActions.askForMarriage( context)
        }
    }

    object BirthControlTitle : (Context) -> String {
        override fun invoke(context: Context): String = context.getString(R.string.birth_control)
    }

    object BirthControlDescription : (Context) -> String {
        override fun invoke(context: Context): String = context.getString(R.string.partner_birth_control_action_description)
    }

    /**
     * This object maps to FamilyEventActions.useBirthControl rather than to a method named after
     * the constant.
     */
    object BirthControlAction : (Context) -> Unit {
        override fun invoke(context: Context) {
            FamilyEventActions.useBirthControl( context )
        }
    }

    object RenewWeddingVowsTitle : (Context) -> String {
        override fun invoke(context: Context): String = context.getString(R.string.renew_wedding_vows)
    }

    object RenewWeddingVowsDescription : (Context) -> String {
        override fun invoke(context: Context): String = context.getString(R.string.renew_wedding_vows_action_description)
    }

    object RenewWeddingVowsAction : (Context) -> Unit {
        override fun invoke(context: Context) {
            FamilyEventActions.renewWeddingVows( context )
        }
    }

    object HaveABabyTitle : (Context) -> String {
        override fun invoke(context: Context): String = context.getString(R.string.have_a_baby)
    }

    object HaveABabyDescription : (Context) -> String {
        override fun invoke(context: Context): String = context.getString(R.string.have_a_baby_action_description)
    }

    /**
     * Nothing here re-checks pregnancy or gender, so keeping this action out of invalid states
     * depends on callers showing only what getAvailableActions returned.
     */
    object HaveABabyAction : (Context) -> Unit {
        override fun invoke( context: Context ) {
            FamilyEventActions.askToHaveBaby( context )
        }
    }

    object AdoptABabyTitle : (Context) -> String {
        override fun invoke(context: Context): String = context.getString(R.string.adopt_a_baby)
    }

    object AdoptABabyDescription : (Context) -> String {
        override fun invoke(context: Context): String = context.getString(R.string.adopt_a_baby_action_description)
    }

    object AdoptABabyAction : (Context) -> Unit {
        override fun invoke(context: Context) {
            FamilyEventActions.askToAdoptBaby( context )
        }
    }

    object HaveAnAbortionTitle : (Context) -> String {
        override fun invoke(context: Context): String = context.getString(R.string.have_an_abortion)
    }

    object HaveAnAbortionDescription : (Context) -> String {
        override fun invoke(context: Context): String = context.getString(R.string.abortion_action_description)
    }

    /**
     * Like HaveABabyAction, this makes no pregnancy check of its own before delegating to
     * askToHaveAbortion.
     */
    object HaveAnAbortionAction : (Context) -> Unit {
        override fun invoke(context: Context) {
            FamilyEventActions.askToHaveAbortion( context )
        }
    }

    object BreakUpTitle : (Context) -> String {
        override fun invoke(context: Context): String = context.getString(R.string.break_up)
    }

    object BreakUpDescription : (Context) -> String {
        override fun invoke(context: Context): String = context.getString(R.string.break_up_action_description)
    }

    /**
     * Holding no fields, this object can be invoked any number of times with different Contexts
     * without setup.
     */
    object BreakUpAction : (Context) -> Unit {
        override fun invoke(context: Context) {
            FamilyEventActions.breakUp( context )
        }
    }

    object DivorceTitle : (Context) -> String {
        override fun invoke(context: Context): String = context.getString(R.string.divorce)
    }

    object DivorceDescription : (Context) -> String {
        override fun invoke(context: Context): String = context.getString(R.string.divorce_action_description)
    }

    object DivorceAction : (Context) -> Unit {
        override fun invoke(context: Context) {
            FamilyEventActions.breakUp( context )
        }
    }
}
