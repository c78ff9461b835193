/*
 * Connects the actions screen to the relationship tasks. Each public action reads the current user
 * and the person selected on the actions screen, then starts its task with a listener built by
 * withRelationship. That listener routes whatever event comes back into showEvent. showEvent saves
 * the event and shows it in an info dialog; after dismissal it saves the user, refreshes
 * MainActivity's copy, and either pops the screen or rebuilds the person's action list through
 * refreshRelationship. When one task returns several events, showEvents chains them so that only
 * the last one saves the user.
 */
package managers

import android.content.Context
import com.obvivio.simulator.FragmentManagerProvider
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import dialogfragments.NewBornDialogFragment
import fragments.ClassmateAction
import fragments.LifeScreenHelper
import fragments.CoupleAction
import fragments.MiniGameInfo
import fragments.ProfileMainFragment
import fragments.TeacherAction
import fragments.RelationshipActivity
import fragments.findMainFragment
import fragments.findProfileMainFragment
import models.ACTION_TYPE_ACCIDENTAL_PREGNANCY
import models.Event
import models.User

/**
 * Everything the player does with another person: each action runs its task on the person shown
 * on the open actions screen, then shows, saves and applies the resulting event.
 *
 * The action enums call these members by older names; each member says which action calls it.
 */
object FamilyEventActions {

    /** Whom an action is aimed at, as the teacher actions pass it. */
    const val RELATION_TEACHER = "teacher"

    /**
     * Delegates to RelationUtils. Tasks such as AskOnDateTask call it to get the stored relative
     * that they then change.
     */
    fun findRelativeFor(context: Context, user: User, relationship: User): User =
        RelationUtils.findRelativeFor(context, user, relationship)

    /**
     * The actions offered towards [relationship]: the teacher, partner, classmate or colleague
     * menus, and the family menu for everyone else.
     */
    fun getRelationshipActions(context: Context, user: User, relationship: User): List<MiniGameInfo> {
        // The checks run in this order and the first match wins, so a teacher who is also the
        // user's partner gets the teacher menu.
        return when {
            // TeacherAction ignores both users, so a teacher always gets all six entries,
            // including the disabled BENEFIT.
            isTeacher(context, user, relationship) -> TeacherAction.getActionsFor(user, relationship)
            isPartner(user, relationship) -> CoupleAction.availableActions(user, relationship)
            isClassmateOrColleague(context, user, relationship) -> ClassmateAction.getAvailableActions(user, relationship)
            else -> RelationshipActivity.getAvailableActivities(user, relationship)
        }
    }

    /** SPEND_TIME_TOGETHER. */
    fun spendTimeTogether(context: Context) = withRelationship(context) { user, relationship, listener ->
        SpendTimeTogetherTask(context, user, relationship, listener).execute()
    }

    /** HAVE_A_CONVERSATION, towards a teacher or [relationType] "other". */
    fun haveConversation(context: Context, relationType: String) = withRelationship(context, relationType) { user, relationship, listener ->
        HaveConversationTask(context, user, relationship, listener).execute()
    }

    /** COMPLIMENT, towards a teacher or [relationType] "other". */
    fun compliment(context: Context, relationType: String) = withRelationship(context, relationType) { user, relationship, listener ->
        RelationshipComplimentTask(context, user, relationship, listener).execute()
    }

    /** ASK_FOR_A_DATE. */
    fun goOnDate(context: Context) = withRelationship(context) { user, relationship, listener ->
        AskOnDateTask(context, user, relationship, listener).execute()
    }

    /** PUNCH_IN_THE_FACE. */
    fun punchInTheFace(context: Context) = withRelationship(context) { user, relationship, listener ->
        RelationshipPunchTask(context, user, relationship, listener).execute()
    }

    /** BULLY. */
    fun bully(context: Context) = withRelationship(context) { user, relationship, listener ->
        BullyTask(context, user, relationship, listener).execute()
    }

    /** ARGUE. */
    fun argue(context: Context) = withRelationship(context) { user, relationship, listener ->
        ArgueTask(context, user, relationship, listener).execute()
    }

    /** CHEER_UP. */
    fun cheerUp(context: Context) = withRelationship(context) { user, relationship, listener ->
        CheerUpRelationshipTask(context, user, relationship, listener).execute()
    }

    /** TICKLE. */
    fun tickle(context: Context) = withRelationship(context) { user, relationship, listener ->
        TickleTask(context, user, relationship, listener).execute()
    }

    /** PLAY_WITH. */
    fun playWith(context: Context) = withRelationship(context) { user, relationship, listener ->
        PlayWithTask(context, user, relationship, listener).execute()
    }

    /** TELL_A_STORY. */
    fun tellStory(context: Context) = withRelationship(context) { user, relationship, listener ->
        TellStoryTask(context, user, relationship, listener).execute()
    }

    /** FEED, for a child. */
    fun feed(context: Context) = withRelationship(context) { user, relationship, listener ->
        RelationshipFeedTask(context, user, relationship, listener).execute()
    }

    /** ABANDON, for a child; the child leaves the family, so the screen goes back. */
    fun abandonChild(context: Context) = withRelationship(context, back = true) { user, relationship, listener ->
        AbandonRelationshipTask(context, user, relationship, listener).execute()
    }

    /** ASK_FOR_MONEY. */
    fun askForMoney(context: Context) = withRelationship(context) { user, relationship, listener ->
        MoneyRequestTask(context, user, relationship, listener).execute()
    }

    /** MAKE_LOVE; a pregnancy comes as a second event. */
    fun makeLove(context: Context) = withRelationship(context) { user, relationship, listener ->
        MakeLoveTask(context, user, relationship, listener).execute()
    }

    /** BIRTH_CONTROL. */
    fun useBirthControl(context: Context) = withRelationship(context) { user, relationship, listener ->
        BirthControlTask(context, user, relationship, listener).execute()
    }

    /** ASK_FOR_MARRIAGE. */
    fun askForMarriage(context: Context) = withRelationship(context) { user, relationship, listener ->
        ProposeMarriageTask(context, user, relationship, listener).execute()
    }

    /** RENEW_WEDDING_VOWS. */
    fun renewWeddingVows(context: Context) = withRelationship(context) { user, relationship, listener ->
        RenewVowsTask(context, user, relationship, listener).execute()
    }

    /** HAVE_A_BABY. */
    fun askToHaveBaby(context: Context) = withRelationship(context) { user, relationship, listener ->
        BabyTask(context, user, relationship, listener).execute()
    }

    /** ADOPT_A_BABY; an accepted adoption brings the child in through the newborn dialog. */
    fun askToAdoptBaby(context: Context) = withRelationship(context) { user, relationship, listener ->
        AdoptBabyTask(context, user, relationship, object : ActionEventListener {
            // The event is handed on first, so it goes through showEvent before the newborn dialog
            // opens. Only an event whose isPositive is true opens that dialog, and a null event
            // opens nothing.
            override fun onEventReceived(event: Event?) {
                listener.onEventReceived(event)
                if (event?.isPositive == true) {
                    val newBornDialog = NewBornDialogFragment.create()
                    newBornDialog.setParams(user, relationship, isBabyAdopted = true)
                    newBornDialog.show(FragmentManagerProvider.getFragmentManager(context), "newBornDialogFragment")
                }
            }
        }).execute()
    }

    /** HAVE_AN_ABORTION. */
    fun askToHaveAbortion(context: Context) = withRelationship(context) { user, relationship, listener ->
        AbortionTask(context, user, relationship, listener).execute()
    }

    /** BREAK_UP and DIVORCE; the partner leaves, so the screen goes back. */
    fun breakUp(context: Context) = withRelationship(context, back = true) { user, relationship, listener ->
        BreakUpTask(context, user, relationship, listener).execute()
    }

    /** ASK_ABOUT_COURSE, towards a teacher. */
    fun askAboutCourse(context: Context, relationType: String) = withRelationship(context, relationType) { user, relationship, listener ->
        AskAboutCourseTask(context, user, relationship, listener).execute()
    }

    /** BENEFIT, towards a teacher. */
    fun benefitFromTeacher(context: Context) = withRelationship(context, RELATION_TEACHER) { user, relationship, listener ->
        TeacherBenefitTask(context, user, relationship, listener).execute()
    }

    /** BOTHER, towards a teacher. */
    fun botherTeacher(context: Context) = withRelationship(context, RELATION_TEACHER) { user, relationship, listener ->
        BotherTeacherTask(context, user, relationship, listener).execute()
    }

    /** DISRESPECT_TEACHER. */
    fun disrespectTeacher(context: Context) = withRelationship(context, RELATION_TEACHER) { user, relationship, listener ->
        DisrespectTeacherTask(context, user, relationship, listener).execute()
    }

    /**
     * Saves [event] and applies it to the current user, shows it, and once it is dismissed saves
     * the user and reloads it. Then the screen goes back when [back] is set, or else the open
     * actions screen is refreshed. The relationships list marks no rows, so [withHighlight] and
     * [longHighlight] change nothing there.
     */
    fun showEvent(
        context: Context,
        event: Event,
        fragment: ProfileMainFragment? = null,
        back: Boolean = false,
        withHighlight: Boolean = false,
        longHighlight: Boolean = false,
        relationType: String? = null
    ) {
        // An accidental pregnancy is answered as on the timeline, whose answers keep or end it.
        if (event.actionType == ACTION_TYPE_ACCIDENTAL_PREGNANCY) {
            // The event is put at the front of the life screen's events and then handled by the
            // main fragment. None of the saving, dialog or refresh steps below happen for it.
            LifeScreenHelper.getEvents().add(0, event)
            findMainFragment(context).processEvent()
            return
        }
        // Without a current user the event is neither saved nor shown.
        val user = CurrentUserHolder.currentUser ?: return
        // No caller in this object passes a fragment, so these calls always use the provider's
        // manager.
        val fragmentManager = fragment?.childFragmentManager ?: FragmentManagerProvider.getFragmentManager(context)
        // The event save starts without being awaited, and the dialog opens at once.
        EventSaveTask(context, user, event).execute()
        InfoDialogs.showInfoDialog(context, null, fragmentManager, event) {
            SaveUserTask(context, user, object : SaveUserTask.SaveCallback {
                // context must be a MainActivity, because it is cast before the refresh.
                override fun onUserSaved(user: User?) {
                    (context as MainActivity).refreshCurrentUser()
                    if (back) {
                        // Pops the same manager that showed the dialog. With back set, the actions
                        // screen is not refreshed.
                        fragmentManager.popBackStack()
                    } else {
                        refreshRelationship(context, relationType)
                    }
                }
            }).execute()
        }
    }

    /**
     * Shows several events of one action in turn; the last one also saves the user.
     */
    private fun showEvents(context: Context, events: List<Event>, back: Boolean, relationType: String?) {
        // An empty list shows nothing.
        val event = events.firstOrNull() ?: return
        // A list of one goes through showEvent, which is why only the last event saves the user.
        // For events a, b and c: a is saved and shown, its dismissal shows b the same way, and c
        // goes through showEvent.
        if (events.size == 1) {
            showEvent(context, event, back = back, relationType = relationType)
            return
        }
        // The current user is read again at each step. Without one the chain stops, and the
        // remaining events are neither saved nor shown.
        val user = CurrentUserHolder.currentUser ?: return
        EventSaveTask(context, user, event).execute()
        InfoDialogs.showInfoDialog(context, null, FragmentManagerProvider.getFragmentManager(context), event) {
            // Recurses on the rest of the list, so the events appear strictly one after another.
            showEvents(context, events.drop(1), back, relationType)
        }
    }

    /**
     * Runs [start] with the current user, the person on the open actions screen and a listener
     * that shows what the task hands back. Does nothing without either of them.
     */
    private fun withRelationship(
        context: Context,
        relationType: String? = null,
        back: Boolean = false,
        start: (User, User, ActionEventListener) -> Unit
    ) {
        val user = CurrentUserHolder.currentUser ?: return
        val relationship = currentRelationship(context) ?: return
        // All three callbacks lead to the same display path. A null single event is dropped, and a
        // list goes through showEvents with the same back and relationType.
        start(user, relationship, object : ActionEventListener {
            override fun onEventReceived(event: Event?) {
                if (event != null) showEvent(context, event, back = back, relationType = relationType)
            }

            override fun onPostExecute(interfaceEvent: Event?) {
                if (interfaceEvent != null) showEvent(context, interfaceEvent, back = back, relationType = relationType)
            }

            override fun onEventsReceived(interfaceEvents: List<Event>) {
                showEvents(context, interfaceEvents, back, relationType)
            }
        })
    }

    private fun currentRelationship(context: Context): User? {
        // useChildFragmentManager picks which fragment holds the selected item: the profile screen
        // or the main screen.
        val item = if (FragmentManagerProvider.useChildFragmentManager) {
            context.findProfileMainFragment().currentActionItem
        } else {
            context.findMainFragment().currentActionItem
        }
        // A selected item that is not a User gives null, so the action does nothing.
        return item as? User
    }

    /**
     * Puts the person's fresh copy and actions on the profile's actions screen.
     */
    private fun refreshRelationship(context: Context, relationType: String?) {
        // Only the profile screen is refreshed; without the child fragment manager nothing is
        // updated.
        if (!FragmentManagerProvider.useChildFragmentManager) return
        val user = CurrentUserHolder.currentUser ?: return
        val fragment = context.findProfileMainFragment()
        // Without a selected User there is nothing to refresh.
        val relationship = fragment.currentActionItem as? User ?: return
        // findInCircle supplies the person's current copy from the user's circle. When it finds
        // none, the old object is kept.
        val refreshed = RelationUtils.findInCircle(user, relationship) ?: relationship
        fragment.currentActionItem = refreshed
        // A teacher relationType keeps the teacher list. Any other value classifies the refreshed
        // person again, so the menu can change between calls.
        fragment.currentActions = if (relationType == RELATION_TEACHER) {
            TeacherAction.getActionsFor(user, refreshed)
        } else {
            getRelationshipActions(context, user, refreshed)
        }
        fragment.refreshActionsFragment()
    }

    private fun isTeacher(context: Context, user: User, relationship: User): Boolean {
        // A person counts as a teacher either by id among the user's teachers or by a description
        // equal to the localized teacher text.
        return user.teachers.any { it.id == relationship.id } ||
                relationship.description == context.getString(R.string.USER_TEACHER)
    }

    private fun isPartner(user: User, relationship: User): Boolean {
        // A null partnerId never matches, and mistresses are compared by id.
        return (user.partnerId != null && user.partnerId == relationship.id) ||
                user.mistresses.any { it.id == relationship.id }
    }

    private fun isClassmateOrColleague(context: Context, user: User, relationship: User): Boolean {
        // Joins the four lists on every call and matches by id, with the localized classmate and
        // colleague descriptions as a fallback.
        return (user.coreClassmates + user.classmates + user.coreColleagues + user.colleagues).any { it.id == relationship.id } ||
                relationship.description == context.getString(R.string.USER_CLASSMATE) ||
                relationship.description == context.getString(R.string.USER_COLLEAGUE)
    }
}
