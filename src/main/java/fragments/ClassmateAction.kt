/*
 * Defines the interactions offered with a classmate as enum entries. Each entry carries a title
 * and a description resolved from a Context, a drawable icon, an optional badge icon, two flags
 * and an action to launch. The entries satisfy MiniGameInfo by forwarding badgeIcon, isMutual,
 * isReciprocal and action to its members. The texts and actions are nested singleton function
 * objects: strings are read from whichever Context is passed when they are shown, and actions
 * dispatch to FamilyEventActions. getAvailableActions filters the entries by the ages of both
 * people and keeps them in declaration order.
 */
package fragments

import com.obvivio.simulator.R
import android.content.Context
import managers.FamilyEventActions
import models.User
import models.getAgeInYears

/**
 * By default badgeIcon is null and both flags are false. Only COMPLIMENT, ARGUE, CHEER_UP and
 * TICKLE set badgeIcon and isReciprocal, and no entry sets isMutual.
 */
enum class ClassmateAction(
        override val title: (Context) -> String,
        override val description: (Context) -> String,
        override val icon: Int,
        val badgeIcon: Int? = null,
        val isMutual: Boolean = false,
        val isReciprocal: Boolean = false,
        val action: (Context) -> Unit
) : MiniGameInfo {

    /**
     * getAvailableActions offers this entry only when at least one of the two people is under 14.
     */
    PLAY_WITH(
            title = PlayWithTitle,
            description = PlayWithDescription,
            icon = R.drawable.ball,
            action = PlayWithAction
    ),

    SPEND_TIME_TOGETHER(
            title = SpendTimeTogetherTitle,
            description = SpendTimeTogetherDescription,
            icon = R.drawable.hug,
            action = SpendTimeTogetherAction
    ),

    HAVE_A_CONVERSATION(
            title = HaveAConversationTitle,
            description = HaveAConversationDescription,
            icon = R.drawable.conversation,
            action = HaveAConversationAction
    ),

    COMPLIMENT(
            title = ComplimentTitle,
            description = ComplimentDescription,
            icon = R.drawable.ic_thumbs_up_emoji,
            badgeIcon = R.drawable.ic_thumbs_up_emoji,
            isReciprocal = true,
            action = ComplimentAction
    ),

    /**
     * Defined with the same shape as the other entries, but getAvailableActions never includes it
     * at any age.
     */
    ASK_FOR_A_DATE(
            title = AskForDateTitle,
            description = AskForDateDescription,
            icon = R.drawable.ic_dating,
            action = AskForDateAction
    ),

    PUNCH_IN_THE_FACE(
            title = PunchInTheFaceTitle,
            description = PunchInTheFaceDescription,
            icon = R.drawable.ic_bully,
            action = PunchInTheFaceAction
    ),

    BULLY(
            title = BullyTitle,
            description = BullyDescription,
            icon = R.drawable.ic_hot_lava,
            action = BullyAction
    ),

    ARGUE(
            title = ArgueTitle,
            description = ArgueDescription,
            icon = R.drawable.rock,
            badgeIcon = R.drawable.scissors,
            isReciprocal = true,
            action = ArgueAction
    ),

    CHEER_UP(
            title = CheerUpTitle,
            description = CheerUpDescription,
            icon = R.drawable.ic_trophy,
            badgeIcon = R.drawable.thumbs_up,
            isReciprocal = true,
            action = CheerUpAction
    ),

    TICKLE(
            title = TickleTitle,
            description = TickleDescription,
            icon = R.mipmap.tickle,
            badgeIcon = R.drawable.iconfinder_tickle,
            isReciprocal = true,
            action = TickleAction
    );

    /**
     * The MiniGameInfo members are read straight from the constructor values. lockedIcon is
     * badgeIcon, so it is null for the six entries that have no badge.
     */
    override val lockedIcon: Int?
        get() = badgeIcon
    /**
     * isMutual is false for every entry, so isPremium is false for all of them.
     */
    override val isPremium: Boolean
        get() = isMutual
    /**
     * True only for COMPLIMENT, ARGUE, CHEER_UP and TICKLE, the entries that pass isReciprocal =
     * true.
     */
    override val isEnabled: Boolean
        get() = isReciprocal
    override val launchAction: (Context) -> Unit
        get() = action

    companion object {

        fun getAvailableActions(user: User, relationship: User): List<MiniGameInfo> {
            val actions = mutableListOf<ClassmateAction>()
            // teenA describes the classmate (relationship) and teenB describes the player. The
            // check is inclusive, so an age of exactly 14 counts as teen.
            val teenA = relationship.getAgeInYears() >= 14
            val teenB = user.getAgeInYears() >= 14
            // Iterating values() keeps the result in declaration order. The when below is an
            // expression over the enum, so it must stay exhaustive, and a new entry will not
            // compile until it gets a branch. When both people are 14 or older, the result is
            // eight actions, everything except PLAY_WITH and ASK_FOR_A_DATE.
            ClassmateAction.values().forEach { action ->
                // Playing is for younger pairs; the social actions need both to be at least 14
                val shouldAdd = when(action) {
                    SPEND_TIME_TOGETHER, HAVE_A_CONVERSATION, COMPLIMENT, CHEER_UP, TICKLE, ARGUE -> teenA && teenB
                    // Punching and bullying are offered for every combination of ages.
                    BULLY, PUNCH_IN_THE_FACE -> true
                    ASK_FOR_A_DATE -> false
                    // Example: with a player of 15 and a classmate of 12, teenA is false, so this
                    // branch is true and the social branch is false. The result is PLAY_WITH,
                    // PUNCH_IN_THE_FACE, BULLY.
                    PLAY_WITH -> !teenA || !teenB
                }
                if (shouldAdd) { actions.add(action) }
            }
            // The mutable builder is returned as a read-only List, and its ClassmateAction
            // elements are upcast to MiniGameInfo.
            return actions.toList()
        }

    }

    /**
     * Each title, description and action is a named singleton implementing the function type.
     * getString runs against the Context passed on each call, so the text comes from that
     * Context's resources when it is shown.
     */
    object PlayWithTitle : (Context) -> String {
        override fun invoke(p1: Context): String {
            return p1.getString(R.string.play_with)
        }
    }

    object PlayWithDescription : (Context) -> String {
        override fun invoke(p1: Context): String {
            return p1.getString(R.string.play_with_description)
        }
    }

    /**
     * The action objects do no work themselves; each one hands the Context to a FamilyEventActions
     * method.
     */
    object PlayWithAction : (Context) -> Unit {
        override fun invoke(p1: Context) {
            FamilyEventActions.playWith(p1)
        }
    }

    object SpendTimeTogetherTitle : (Context) -> String {
        override fun invoke(p1: Context): String {
            return p1.getString(R.string.spend_time_together)
        }
    }

    object SpendTimeTogetherDescription : (Context) -> String {
        override fun invoke(p1: Context): String {
            return p1.getString(R.string.spend_time_description)
        }
    }

    object SpendTimeTogetherAction : (Context) -> Unit {
        override fun invoke(p1: Context) {
            FamilyEventActions.spendTimeTogether(p1)
        }
    }

    object HaveAConversationTitle : (Context) -> String {
        override fun invoke(p1: Context): String {
            return p1.getString(R.string.have_a_conversation)
        }
    }

    object HaveAConversationDescription : (Context) -> String {
        override fun invoke(p1: Context): String {
            return p1.getString(R.string.conversation_description)
        }
    }

    object HaveAConversationAction : (Context) -> Unit {
        override fun invoke(p1: Context) {
            // Passes the literal "other" as a second argument, as ComplimentAction does; the other
            // actions pass only the Context.
            FamilyEventActions.haveConversation(p1, "other")
        }
    }

    object ComplimentTitle : (Context) -> String {
        override fun invoke(p1: Context): String {
            return p1.getString(R.string.compliment)
        }
    }

    object ComplimentDescription : (Context) -> String {
        override fun invoke(p1: Context): String {
            return p1.getString(R.string.compliment_description)
        }
    }

    object ComplimentAction : (Context) -> Unit {
        override fun invoke(p1: Context) {
            FamilyEventActions.compliment(p1, "other")
        }
    }

    object AskForDateTitle : (Context) -> String {
        override fun invoke(p1: Context): String {
            return p1.getString(R.string.ask_on_a_date)
        }
    }

    object AskForDateDescription : (Context) -> String {
        override fun invoke(p1: Context): String {
            return p1.getString(R.string.ask_on_a_date_description)
        }
    }

    object AskForDateAction : (Context) -> Unit {
        override fun invoke(p1: Context) {
            FamilyEventActions.goOnDate(p1)
        }
    }

    object PunchInTheFaceTitle : (Context) -> String {
        override fun invoke(p1: Context): String {
            return p1.getString(R.string.punch_in_the_face)
        }
    }

    object PunchInTheFaceDescription : (Context) -> String {
        override fun invoke(p1: Context): String {
            return p1.getString(R.string.punch_description)
        }
    }

    object PunchInTheFaceAction : (Context) -> Unit {
        override fun invoke(p1: Context) {
            FamilyEventActions.punchInTheFace(p1)
        }
    }

    object BullyTitle : (Context) -> String {
        override fun invoke(p1: Context): String {
            return p1.getString(R.string.bully)
        }
    }

    object BullyDescription : (Context) -> String {
        override fun invoke(p1: Context): String {
            // The description reads the bully_action resource, not a *_description name like most
            // of the other entries.
            return p1.getString(R.string.bully_action)
        }
    }

    object BullyAction : (Context) -> Unit {
        override fun invoke(p1: Context) {
            FamilyEventActions.bully(p1)
        }
    }

    object ArgueTitle : (Context) -> String {
        override fun invoke(p1: Context): String {
            return p1.getString(R.string.argue)
        }
    }

    object ArgueDescription : (Context) -> String {
        override fun invoke(p1: Context): String {
            // ARGUE, CHEER_UP and TICKLE read classmate-specific description resources
            // (*_classmate_desc).
            return p1.getString(R.string.argue_classmate_desc)
        }
    }

    object ArgueAction : (Context) -> Unit {
        override fun invoke(p1: Context) {
            FamilyEventActions.argue(p1)
        }
    }

    object CheerUpTitle : (Context) -> String {
        override fun invoke(p1: Context): String {
            return p1.getString(R.string.cheer_up)
        }
    }

    object CheerUpDescription : (Context) -> String {
        override fun invoke(p1: Context): String {
            return p1.getString(R.string.cheer_up_classmate_desc)
        }
    }

    object CheerUpAction : (Context) -> Unit {
        override fun invoke(p1: Context) {
            FamilyEventActions.cheerUp(p1)
        }
    }

    object TickleTitle : (Context) -> String {
        override fun invoke(p1: Context): String {
            return p1.getString(R.string.tickle)
        }
    }

    object TickleDescription : (Context) -> String {
        override fun invoke(p1: Context): String {
            return p1.getString(R.string.tickle_classmate_desc)
        }
    }

    /**
     * This is the last of the ten action objects, and each enum entry's action field points at
     * exactly one of them.
     */
    object TickleAction : (Context) -> Unit {
        override fun invoke(p1: Context) {
            FamilyEventActions.tickle(p1)
        }
    }

}
