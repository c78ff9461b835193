/*
 * Lists the actions the player can take towards a teacher. Each entry carries its title and
 * description as functions of a Context, its icons and flags, and the handler that launches it,
 * and exposes them through ActionItem. getActionsFor hands the whole set to the actions screen,
 * and FamilyEventActions picks that set for anyone it classes as a teacher.
 */
package fragments

import android.content.Context
import androidx.annotation.DrawableRes
import models.User
import com.obvivio.simulator.R

/**
 * Same layout as PetAction. Here every entry except BENEFIT is enabled and has a non-null
 * lockedIcon.
 */
enum class TeacherAction(
    private val titleProvider: (Context) -> String,
    private val descriptionProvider: (Context) -> String,
    @DrawableRes override val icon: Int,
    @DrawableRes override val lockedIcon: Int?,
    override val isPremium: Boolean,
    override val isEnabled: Boolean,
    private val actionHandler: (Context) -> Unit
) : ActionItem {

    /**
     * After the named icon the arguments stay positional: lockedIcon, isPremium, isEnabled, then
     * the handler. No entry is premium.
     */
    HAVE_A_CONVERSATION(HaveConversationTitle, HaveConversationDescription, icon = R.drawable.ic_action_have_a_conversation, R.drawable.ic_conversation_disabled, false, true, HaveConversationAction),
    COMPLIMENT(ComplimentTitle, ComplimentDescription, icon = R.drawable.ic_compliment, R.drawable.ic_compliment_disabled, false, true,ComplimentTeacherAction),
    ASK_ABOUT_COURSE(AskAboutCourseTitle, AskAboutCourseDescription, icon = R.drawable.ic_ask_course_question, R.drawable.ic_ask_course_question_vip, false, true, AskAboutCourseAction),
    DISRESPECT_TEACHER(DisrespectTeacherTitle, DisrespectTeacherDescription, icon = R.drawable.ic_disrespect, R.drawable.ic_disrespect_disabled, false, true, DisrespectTeacherAction),
    BOTHER(BotherTitle, BotherDescription, icon = R.drawable.ic_bother, R.drawable.ic_bother_disabled, false, true, BotherAction),
    /**
     * BENEFIT has a null lockedIcon and isEnabled false, like the pet actions.
     */
    BENEFIT(BenefitTitle, BenefitDescription, icon = R.drawable.ic_benefit, null, false, false, BenefitAction);

    /**
     * These getters return the stored functions, so the text is resolved from whichever Context
     * the caller passes, at the time of the call.
     */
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
            // values() builds a new array on each call, so every caller receives its own list.
            return values().toList()
        }
    }

}
