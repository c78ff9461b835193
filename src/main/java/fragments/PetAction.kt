/*
 * Lists the pet actions as enum constants, each binding singleton title and description providers,
 * a drawable icon and a handler object. The overridden ActionItem properties return those stored
 * functions unchanged, so a caller supplies a Context whenever it needs text or runs an action.
 * Declaration order sets ordinal and values() order.
 */
package fragments

import android.content.Context
import androidx.annotation.DrawableRes
import com.obvivio.simulator.R

enum class PetAction(
    private val titleProvider: (Context) -> String,
    private val descriptionProvider: (Context) -> String,
    @DrawableRes override val icon: Int,
    @DrawableRes override val lockedIcon: Int?,
    override val isPremium: Boolean,
    override val isEnabled: Boolean,
    private val actionHandler: (Context) -> Unit
) : ActionItem {

    /**
     * Every pet action passes null lockedIcon and false for isPremium and isEnabled.
     */
    PLAY_WITH(PlayWithTitle, PlayWithDescription, icon = R.drawable.ic_action_play_with, null, false, false, PlayWithAction),
    TEACH_A_NEW_TRICK(TeachTrickTitle, TeachTrickDescription, icon = R.drawable.ic_action_teach_new_trick, null, false, false,TeachTrickAction),
    FEED(FeedTitle, FeedDescription, icon = R.drawable.ic_action_feed, null, false, false, FeedAction),
    ABANDON(AbandonTitle, AbandonDescription, icon = R.drawable.ic_action_abandon, null, false, false, AbandonAction);

    /**
     * Returns the provider rather than a string: FEED.title(context) resolves
     * R.string.pet_feed_title at call time.
     */
    override val title: ((Context) -> String)
        get() = titleProvider

    override val description: ((Context) -> String)
        get() = descriptionProvider

    /**
     * Invoking it runs the handler, so ABANDON.launchAction(context) ends in context.abandonPet().
     */
    override val launchAction: ((Context) -> Unit)
        get() = actionHandler
}
