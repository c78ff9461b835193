/*
 * Lists the interactions offered toward another person as MiniGameInfo entries. Each entry pairs a
 * title and a description callback, an icon and a launch callback that calls into
 * FamilyEventActions. The companion hands the entries to callers as a list.
 */
package fragments

import com.obvivio.simulator.R
import android.content.Context
import models.User

/**
 * Each constant gives title and description as context-taking functions, so strings are resolved
 * when read. lockedIcon defaults to null; isPremium and isEnabled default to false.
 */
enum class RelationshipAction2(
        override val title: (Context) -> String, override val description: (Context) -> String,
        override val icon: Int,
        override val lockedIcon: Int? = null,
        override val isPremium: Boolean = false,
        override val isEnabled: Boolean = false,
        override val launchAction: (Context) -> Unit) : MiniGameInfo {

    /**
     * launchAction is passed by name because the defaulted lockedIcon, isPremium and isEnabled
     * parameters sit between icon and it.
     */
    SPEND_TIME_TOGETHER(SpendTimeTogetherTitle, SpendTimeTogetherDescription, R.drawable.icon_schedule, launchAction = SpendTimeTogetherAction),
    HAVE_A_CONVERSATION(HaveAConversationTitle, HaveAConversationDescription, R.drawable.icon_alumni, launchAction = HaveAConversationAction),
    COMPLIMENT(ComplimentTitle, ComplimentDescription, R.drawable.icon_task_alt, launchAction = ComplimentAction),
    ASK_FOR_A_DATE(AskForADateTitle, AskForADateDescription, R.drawable.icon_favorite, launchAction = AskForADateAction),
    PUNCH_IN_THE_FACE(PunchInTheFaceTitle, PunchInTheFaceDescription, R.drawable.icon_emoji_objects, launchAction = PunchInTheFaceAction);

    companion object {
        /**
         * Returns all five constants in declaration order, from SPEND_TIME_TOGETHER to
         * PUNCH_IN_THE_FACE, whatever user and relationship are passed.
         */
        fun getAllActions(user: User, relationship: User): List<MiniGameInfo> {
            val values = values()
            return values.toList()
        }
    }
}
