/*
 * Lists the actions a user can take with a relative. Each entry bundles localized title and
 * description lookups, a drawable icon and a callback into FamilyEventActions. Entries are exposed
 * through the ActionItem interface. getAvailableActivities filters them by the ages of both people
 * and by the relative's description. Text is fetched only when a Context is supplied, so callers
 * pass it at display time.
 */
package fragments

import com.obvivio.simulator.R
import android.content.Context
import managers.FamilyEventActions
import models.User
import models.ageInYears

/**
 * subtitleIcon defaults to null, so entries may leave it out, and none of them sets it. Every
 * other constructor argument must be given.
 */
enum class RelationshipActivity(
    override val title: (Context) -> String,
    override val description: (Context) -> String,
    override val icon: Int,
    val subtitleIcon: Int? = null,
    val isPartnerRequired: Boolean,
    val isConfirmationRequired: Boolean,
    val action: (Context) -> Unit
) : ActionItem {

    PLAY_WITH(
        title = { context -> context.getString(R.string.play_with) },
        description = { context -> context.getString(R.string.play_with_description) },
        icon = R.drawable.ic_play_kit,
        isPartnerRequired = false,
        isConfirmationRequired = false,
        action = { context -> FamilyEventActions.playWith(context) }
    ),

    SPEND_TIME_TOGETHER(
        title = { context -> context.getString(R.string.spend_time_together) },
        description = { context -> context.getString(R.string.spend_time_description) },
        icon = R.drawable.ic_spend_time_together,
        isPartnerRequired = false,
        isConfirmationRequired = false,
        action = { context -> FamilyEventActions.spendTimeTogether(context) }
    ),

    TELL_A_STORY(
        title = { context -> context.getString(R.string.tell_a_story) },
        description = { context -> context.getString(R.string.tell_story_description) },
        icon = R.drawable.ic_tell_a_story,
        isPartnerRequired = false,
        isConfirmationRequired = false,
        action = { context -> FamilyEventActions.tellStory(context) }
    ),

    /**
     * Unlike the other actions, this one passes a second argument, the fixed string "other".
     */
    HAVE_A_CONVERSATION(
        title = { context -> context.getString(R.string.have_a_conversation) },
        description = { context -> context.getString(R.string.conversation_description) },
        icon = R.drawable.ic_have_a_conversation,
        isPartnerRequired = false,
        isConfirmationRequired = false,
        action = { context -> FamilyEventActions.haveConversation(context, "other") }
    ),

    ASK_FOR_MONEY(
        title = { context -> context.getString(R.string.ask_for_money) },
        description = { context -> context.getString(R.string.ask_money_description) },
        icon = R.drawable.ic_ask_for_money,
        isPartnerRequired = false,
        isConfirmationRequired = false,
        action = { context -> FamilyEventActions.askForMoney(context) }
    ),

    FEED(
        title = { context -> context.getString(R.string.feed) },
        description = { context -> context.getString(R.string.feed_child_description) },
        icon = R.drawable.ic_feed,
        isPartnerRequired = false,
        isConfirmationRequired = false,
        action = { context -> FamilyEventActions.feed(context) }
    ),

    ABANDON(
        title = { context -> context.getString(R.string.abandon) },
        description = { context -> context.getString(R.string.abandon_child_description) },
        icon = R.drawable.ic_abandon,
        isPartnerRequired = false,
        isConfirmationRequired = false,
        action = { context -> FamilyEventActions.abandonChild(context) }
    );

    /**
     * The ActionItem properties read the constructor fields: lockedIcon returns subtitleIcon,
     * isPremium returns isPartnerRequired and isEnabled returns isConfirmationRequired. All seven
     * entries leave subtitleIcon null and both flags false, so each entry reports no locked icon,
     * not premium and not enabled.
     */
    override val lockedIcon: Int?
        get() = subtitleIcon
    override val isPremium: Boolean
        get() = isPartnerRequired
    override val isEnabled: Boolean
        get() = isConfirmationRequired
    override val launchAction: (Context) -> Unit
        get() = action

    companion object {
        // Which activities are offered depends on both ages and on whether the relative is a sibling.
        fun getAvailableActivities(
            user: User,
            relationship: User
        ): List<ActionItem> {
            // The when covers every entry and is used as a value, so adding an entry without a
            // branch fails to compile. The result keeps declaration order.
            return RelationshipActivity.values().filter { activity ->
                when (activity) {
                    // Dropped only when both people are 14 or older. A user of 30 with a relative
                    // of 5 keeps it, while a user of 15 with a relative of 16 loses it.
                    PLAY_WITH -> !(relationship.ageInYears >= 14 && user.ageInYears >= 14)

                    // Offered for a relative under 14 whose description is not "sibling", so a
                    // 3-year-old sibling is excluded.
                    ABANDON -> relationship.ageInYears < 14
                        && relationship.description != "sibling"

                    // Uses the same rule as ABANDON, so these three entries always appear or
                    // vanish together.
                    TELL_A_STORY,
                    FEED -> relationship.ageInYears < 14
                        && relationship.description != "sibling"

                    // The relative needs 14 or more, but the user needs more than 14. A user of
                    // exactly 14 with a relative of 20 gets neither entry.
                    SPEND_TIME_TOGETHER,
                    HAVE_A_CONVERSATION -> relationship.ageInYears >= 14 && user.ageInYears > 14

                    // The same inclusive and strict split applies at 10. A relative of 10 with a
                    // user of 11 qualifies, but a user of exactly 10 does not.
                    ASK_FOR_MONEY -> relationship.ageInYears >= 10 && user.ageInYears > 10
                }
            }
        }
    }
}
