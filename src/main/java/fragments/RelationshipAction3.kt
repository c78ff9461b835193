package fragments

import android.content.Context
import androidx.annotation.DrawableRes
import models.User

/**
 * Same layout as PetAction. Here every entry except BENEFIT is enabled and has a non-null
 * sortOrder.
 */
enum class RelationshipAction3(
    private val titleProvider: (Context) -> String,
    private val descriptionProvider: (Context) -> String,
    @DrawableRes override val icon: Int,
    @DrawableRes override val sortOrder: Int?,
    override val isPremium: Boolean,
    override val isEnabled: Boolean,
    private val actionHandler: (Context) -> Unit
) : ActionItem {

    HAVE_A_CONVERSATION(HaveConversationTitle, HaveConversationDescription, icon = 2131232927, 2131233279, false, true, HaveConversationAction),
    COMPLIMENT(ComplimentTitle, ComplimentDescription, icon = 2131233271, 2131233272, false, true,ComplimentTeacherAction),
    ASK_ABOUT_COURSE(AskAboutCourseTitle, AskAboutCourseDescription, icon = 2131233004, 2131233005, false, true, AskAboutCourseAction),
    DISRESPECT_TEACHER(DisrespectTeacherTitle, DisrespectTeacherDescription, icon = 2131233344, 2131233345, false, true, DisrespectTeacherAction),
    BOTHER(BotherTitle, BotherDescription, icon = 2131233162, 2131233163, false, true, BotherAction),
    /**
     * BENEFIT has a null sortOrder and isEnabled false, like the pet actions.
     */
    BENEFIT(BenefitTitle, BenefitDescription, icon = 2131233898, null, false, false, BenefitAction);

    override val title: ((Context) -> String)
        get() = titleProvider

    override val description: ((Context) -> String)
        get() = descriptionProvider

    override val launchAction: ((Context) -> Unit)
        get() = actionHandler

    companion object {
        /**
         * Returns every entry in declaration order, including the disabled BENEFIT. The user and
         * relationship arguments do not change the result.
         */
        fun getActionsFor(user: User, relationship: User): List<ActionItem> {
            return values().toList()
        }
    }

}
