/*
 * Lists family actions as enum entries, each exposed through MiniGameInfo. Titles and descriptions
 * are lambdas, so their strings are read from the Context passed at display time. Each entry's
 * action hands that Context to a FamilyEventActions call. getActionsFor filters the entries by the
 * user's age and returns the rest for display.
 */
package fragments

import com.obvivio.simulator.R
import android.content.Context
import managers.FamilyEventActions
import models.User
import models.getAgeInYears

enum class EventFactory(
    override val title: (Context) -> String,
    override val description: (Context) -> String,
    override val icon: Int,
    val badgeCount: Int? = null,
    override val isPremium: Boolean = false,
    val isNew: Boolean = false,
    val action: (Context) -> Unit
) : MiniGameInfo {
    SPEND_TIME_TOGETHER(
        title = { context -> context.getString(R.string.spend_time_together) },
        description = { context -> context.getString(R.string.spend_time_with_toddler_description) },
        icon = R.drawable.ic_logo_plain_24,
        action = { context -> FamilyEventActions.spendTimeTogether(context) }
    ),
    HAVE_A_CONVERSATION(
        title = { context -> context.getString(R.string.have_a_conversation) },
        description = { context -> context.getString(R.string.have_a_conversation_action_description) },
        icon = R.drawable.ic_event_headphones_24px,
        action = { context -> FamilyEventActions.haveConversation(context, "other") }
    ),
    ASK_FOR_MONEY(
        title = { context -> context.getString(R.string.ask_for_money) },
        description = { context -> context.getString(R.string.ask_for_money_action_description) },
        icon = R.drawable.ic_event_mood_neutral_24px,
        action = { context -> FamilyEventActions.askForMoney(context) }
    );

    override val lockedIcon: Int?
        get() = badgeCount
    override val isEnabled: Boolean
        get() = isNew
    override val launchAction: (Context) -> Unit
        get() = action

    companion object {
        fun getActionsFor(user: User): List<MiniGameInfo> {
            // values() keeps declaration order, so the result does too. A 9-year-old gets
            // SPEND_TIME_TOGETHER and HAVE_A_CONVERSATION, and from age 10 ASK_FOR_MONEY is
            // appended.
            return values().filter { action ->
                when (action) {
                    // Asking for money is only offered from age 10 on.
                    ASK_FOR_MONEY -> user.getAgeInYears() >= 10
                    else -> true

                }
            }
        }

    }
}
