/*
 * Turns the outcome of a mini-game into a saved game Event and then shows the player a result
 * popup. Every show...Result method builds an Event with type "game" and the id of the user's
 * latest age, then hands it to EventSaveTask; everything after the save happens in that task's
 * onEventSaved callback. For wins and losses (slots aside) a random change lands on either
 * happiness or smarts, and the callback lengthens the description, rewrites the stat through
 * applyStatChange and opens showResultDialog, whose buttons forward to the MiniGameListener. The
 * only shared state is the latest dialog reference, which dismissResultDialog uses; showSlotResult
 * instead edits savings and uses InfoDialogs.
 */
package com.obvivio.simulator.MiniGames

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import dialogfragments.GameResultWithConsequencesDialogFragment
import managers.CurrentUserHolder
import managers.EventSaveTask
import managers.InfoDialogs
import models.Event
import models.User
import utils.AppUtils

object MiniGameResultPopups {

    /**
     * Holds the dialog from the most recent showResultDialog call. Each call overwrites it, with
     * null when create() returns null, so dismissResultDialog can only reach the latest one.
     * Popups from showSlotResult go through InfoDialogs and are never stored here.
     */
    private var currentResultDialog: GameResultWithConsequencesDialogFragment? = null

    /**
     * Rewrites one stat field of resultEvent in place and returns the same object. Callers have
     * put the signed random change into exactly one field, so happiness == amount picks happiness
     * and anything else picks smarts. That field is then replaced by the current user's stat,
     * truncated with toInt() and clamped as in the two branches below. The change itself is not
     * added here; callers pass it to the dialog separately. Each path reads CurrentUserHolder with
     * !!, so it throws when no user is set.
     */
    fun applyStatChange(resultEvent: Event, amount: Int): Event {
        // Negative amounts come from losses. Example: amount -12 with event.happiness -12 and user
        // happiness 45.7 stores 45 in event.happiness.
        if (amount < 0) {
            // Happiness loss path: a current value below 0 is stored as 0, otherwise the current
            // value is copied unchanged.
            if (resultEvent.happiness == amount) {
                val currentHappiness = CurrentUserHolder.getCurrentUser()!!.happiness.toInt()
                // Only the lower bound is enforced on this side; current happiness -3 gives 0, and
                // 60 gives 60.
                if (currentHappiness < 0) {
                    resultEvent.happiness = 0
                } else {
                    resultEvent.happiness = currentHappiness
                }
            } else {
                // Falls through to smarts whenever happiness does not equal the amount, with the
                // same floor at 0.
                val currentSmarts = CurrentUserHolder.getCurrentUser()!!.smarts.toInt()
                if (currentSmarts < 0) {
                    resultEvent.smarts = 0
                } else {
                    resultEvent.smarts = currentSmarts
                }
            }
        } else {
            // Zero reaches this branch as well as positive amounts. With 0, as the tie callers
            // pass, the happiness path runs only when the event's happiness already equals 0,
            // which depends on the value Event starts with, since ties set neither field.
            if (resultEvent.happiness == amount) {
                val currentHappiness = CurrentUserHolder.getCurrentUser()!!.happiness.toInt()
                // The test uses current plus amount, but the stored value is the current stat or
                // 100. Current 70 with amount 15 gives 85, below 100, so 70 is stored; current 90
                // with amount 15 gives 105, so 100 is stored.
                if (currentHappiness + amount < 100) {
                    resultEvent.happiness = currentHappiness
                } else {
                    resultEvent.happiness = 100
                }
            } else {
                // Smarts gain path, with the same cap as happiness.
                val currentSmarts = CurrentUserHolder.getCurrentUser()!!.smarts.toInt()
                // Example: current smarts 95 with amount 8 reaches 103, so 100 is stored; current
                // 50 with amount 8 stores 50.
                if (currentSmarts + amount < 100) {
                    resultEvent.smarts = currentSmarts
                } else {
                    resultEvent.smarts = 100
                }
            }
        }
        // The same instance passed in comes back, so callers may ignore the return value and still
        // see the change on their event.
        return resultEvent
    }

    /**
     * Creates a GameResultWithConsequencesDialogFragment for event, stores it in
     * currentResultDialog and shows it if a FragmentManager is given. The dialog receives the
     * event, the change, the event description as its message and the event type. Its retry action
     * runs onPopupActions and its dismiss action runs onPopupDismissAction. If fragmentManager is
     * null the dialog is still built and stored but never shown, so dismissResultDialog then has
     * nothing visible to close.
     */
    fun showResultDialog(
        change: Int?,
        context: Context,
        userRefreshed: Boolean,
        user: User,
        event: Event,
        fragmentManager: FragmentManager?,
        onPopupActions: () -> Unit,
        onPopupDismissAction: () -> Unit
    ) {
        // A null description becomes an empty message instead of failing.
        val resultMessage = event.description ?: ""

        // create() may return null; then apply and also are skipped and the field becomes null.
        // When it succeeds, the dialog is shown under the tag "conseqDialogFragment" through the
        // given manager.
        currentResultDialog = GameResultWithConsequencesDialogFragment.create()?.apply {
            setParams(
                event,
                null,
                change,
                resultMessage,
                event.type ?: "event",
                object : GameResultWithConsequencesDialogFragment.GameResultActions {
                    // Every caller in this object passes listener.onWin here, so a retry is
                    // reported to the game as onWin.
                    override fun onRetry() {
                        onPopupActions()
                    }

                    // Every caller in this object passes listener.onLose here, so closing the
                    // dialog reports onLose whatever the actual game result was.
                    override fun onDismiss() {
                        onPopupDismissAction()
                    }
                }
            )
        }?.also { dialog ->
            fragmentManager?.let { dialog.show(it, "conseqDialogFragment") }
        };

    }

    @JvmStatic
    fun dismissResultDialog() {
        // Dismiss currently visible dialog
        currentResultDialog?.dismissAllowingStateLoss()
    }

    /**
     * Maps the chess outcome: true is a win, false a loss and null a tie. Wins and losses draw a
     * change from AppUtils with bounds 8 and 18, positive for a win and negative for a loss, and
     * credit it to happiness or smarts at even odds; a tie changes no stat. Each branch saves
     * first and shows the dialog only from the save callback. The win callback broadcasts
     * "refresh.user.filter", the loss branch broadcasts before saving, and the tie sends none.
     */
    fun showChessResult(
        result: Boolean?,
        context: Context,
        fragmentManager: FragmentManager,
        listener: MiniGameListener
    ) {
        // Header shared by every branch: type "game" and the id of the last entry in the current
        // user's ages.
        val event = Event()
        event.type = "game"
        // The safe calls give a null ageId when there is no user or no ages list, but last()
        // throws NoSuchElementException when the list exists and is empty.
        event.ageId = CurrentUserHolder.getCurrentUser()?.ages?.last()?.id
        // result is a nullable Boolean, so true, false and null cover every case and the when
        // needs no else.
        when (result) {

            // Win branch: positive change, win text, broadcast inside the callback.
            true -> {
                event.actionType = "action_chess_game_won"
                // This local is reused as the dialog's change and as applyStatChange's amount, so
                // the stat that received it is the one applyStatChange will find equal to it.
                val randomChange = AppUtils.randomIntInRange(8, 18)
                // Even odds between the two stats. Exactly one field is set, which is how
                // applyStatChange tells them apart later.
                if (Math.random() < 0.5) {
                    event.happiness = randomChange
                } else {
                    event.smarts = randomChange
                }
                // Short text is set before the save runs; the longer display text is built only
                // inside the callback.
                event.description = context.getString(R.string.chess_game_over_win)

                // Everything after this depends on EventSaveTask calling onEventSaved; if it never
                // does, no dialog appears and the listener is never called.
                EventSaveTask(
                    context,
                    CurrentUserHolder.getCurrentUser(),
                    event,
                    object : EventSaveTask.OnEventSavedListener {
                        override fun onEventSaved() {
                            // Sent from the callback, so receivers registered for
                            // "refresh.user.filter" hear it only after the save step reports back.
                            context.sendBroadcast(Intent("refresh.user.filter"))
                            // Appends see_details after a space; this longer text becomes the
                            // dialog message through showResultDialog.
                            event.description = context.getString(R.string.chess_game_over_win) +
                                    " " + context.getString(R.string.see_details)

                            // Read after the save; the !! throws if CurrentUserHolder holds no
                            // user at this point.
                            val currentUser = CurrentUserHolder.getCurrentUser()!!;
                            // Return value ignored because the event is changed in place; the
                            // dialog then sees the user's current stat rather than the change.
                            applyStatChange(event, randomChange);

                            // The raw random change goes in as the change argument, while the
                            // event now carries the rewritten stat; true is passed as
                            // userRefreshed.
                            showResultDialog(
                                randomChange,
                                context,
                                true,
                                currentUser,
                                event,
                                fragmentManager,
                                { listener.onWin() },
                                { listener.onLose() }
                            )
                        }
                    }).execute();

            }

            // Loss branch: negative change, generic lose text.
            false -> {
                // Unlike the win branch, the broadcast here goes out before the save task is
                // created, so it precedes the save instead of following it.
                context.sendBroadcast(Intent("refresh.user.filter"))
                event.actionType = "action_chess_game_lost"
                // randomNegativeInRange with the same bounds gives the penalty; being negative, it
                // sends applyStatChange into its floor-at-zero branch.
                val randomChange = AppUtils.randomNegativeInRange(8, 18)
                if (Math.random() < 0.5) {
                    event.happiness = randomChange
                } else {
                    event.smarts = randomChange
                }
                // The generic game_over_lose text is shared by most games' loss branches.
                event.description = context.getString(R.string.game_over_lose)

                EventSaveTask(
                    context,
                    CurrentUserHolder.getCurrentUser(),
                    event,
                    object : EventSaveTask.OnEventSavedListener {
                        override fun onEventSaved() {
                            // Loss messages append see_details_lose instead of see_details.
                            event.description = context.getString(R.string.game_over_lose) +
                                    " " + context.getString(R.string.see_details_lose)

                            val currentUser = CurrentUserHolder.getCurrentUser()!!;
                            // Negative amount: the chosen stat is replaced by the current value,
                            // or 0 if that is below 0.
                            applyStatChange(event, randomChange);

                            showResultDialog(
                                randomChange,
                                context,
                                true,
                                currentUser,
                                event,
                                fragmentManager,
                                { listener.onWin() },
                                { listener.onLose() }
                            )
                        }
                    }).execute();

            }

            // Tie branch: no stat field is set and 0 is passed as the change.
            null -> {
                // A tie still gets its own actionType so the stored event records it.
                event.actionType = "action_chess_game_lost_tie";

                // No stat is touched, so only this text and the actionType distinguish the saved
                // tie.
                event.description = context.getString(R.string.chess_game_over_tie)

                EventSaveTask(
                    context,
                    CurrentUserHolder.getCurrentUser(),
                    event,
                    object : EventSaveTask.OnEventSavedListener {
                        override fun onEventSaved() {
                            event.description = context.getString(R.string.chess_game_over_tie) +
                                    " " + context.getString(R.string.see_details)

                            val currentUser = CurrentUserHolder.getCurrentUser()!!;
                            // With amount 0, applyStatChange takes its non-negative branch; which
                            // stat it rewrites depends on the event's untouched happiness.
                            applyStatChange(event, 0);

                            // Change 0 is shown, and the same onWin and onLose lambdas are wired
                            // as for a win or loss.
                            showResultDialog(
                                0,
                                context,
                                true,
                                currentUser,
                                event,
                                fragmentManager,
                                { listener.onWin() },
                                { listener.onLose() }
                            )
                        }
                    }).execute();

            }
        }
    }

    @JvmStatic
    fun showConnectFourResult(
        result: Boolean?,
        context: Context,
        fragmentManager: FragmentManager,
        listener: MiniGameListener
    ) {
        // Same header as the other games: type "game" plus the latest age id, with last() throwing
        // on an empty ages list.
        val event = Event()
        event.type = "game"
        event.ageId = CurrentUserHolder.getCurrentUser()?.ages?.last()?.id
        when (result) {

            // Win: positive change on one randomly chosen stat, as in chess.
            true -> {
                event.actionType = "action_connect_four_game_won"
                // Reused below as the dialog change and the applyStatChange amount.
                val randomChange = AppUtils.randomIntInRange(8, 18)
                if (Math.random() < 0.5) {
                    event.happiness = randomChange
                } else {
                    event.smarts = randomChange
                }
                // Uses see_game_over_win both here and in the callback, so the two texts stay
                // consistent.
                event.description = context.getString(R.string.see_game_over_win)

                EventSaveTask(
                    context,
                    CurrentUserHolder.getCurrentUser(),
                    event,
                    object : EventSaveTask.OnEventSavedListener {
                        override fun onEventSaved() {
                            // see_details follows after a single space.
                            event.description = context.getString(R.string.see_game_over_win) +
                                    " " + context.getString(R.string.see_details)

                            val currentUser = CurrentUserHolder.getCurrentUser()!!;
                            applyStatChange(event, randomChange);

                            showResultDialog(
                                randomChange,
                                context,
                                true,
                                currentUser,
                                event,
                                fragmentManager,
                                { listener.onWin() },
                                { listener.onLose() }
                            )
                        }
                    }).execute();

            }

            // Loss: negative change on one randomly chosen stat.
            false -> {
                event.actionType = "action_connect_four_game_lost"
                val randomChange = AppUtils.randomNegativeInRange(8, 18)
                if (Math.random() < 0.5) {
                    event.happiness = randomChange
                } else {
                    event.smarts = randomChange
                }
                event.description = context.getString(R.string.game_over_lose)

                EventSaveTask(
                    context,
                    CurrentUserHolder.getCurrentUser(),
                    event,
                    object : EventSaveTask.OnEventSavedListener {
                        override fun onEventSaved() {
                            // The dialog message is the lose text plus see_details_lose.
                            event.description = context.getString(R.string.game_over_lose) +
                                    " " + context.getString(R.string.see_details_lose)

                            val currentUser = CurrentUserHolder.getCurrentUser()!!;
                            applyStatChange(event, randomChange);

                            showResultDialog(
                                randomChange,
                                context,
                                true,
                                currentUser,
                                event,
                                fragmentManager,
                                { listener.onWin() },
                                { listener.onLose() }
                            )
                        }
                    }).execute();

            }

            // Tie: shares the chess tie text and changes no stat.
            null -> {
                event.actionType = "action_connect_four_game_tie";

                // The chess tie string serves this game too.
                event.description = context.getString(R.string.chess_game_over_tie)

                EventSaveTask(
                    context,
                    CurrentUserHolder.getCurrentUser(),
                    event,
                    object : EventSaveTask.OnEventSavedListener {
                        // The safe cast skips refreshCurrentUser silently when context is not a
                        // MainActivity; the user is read from CurrentUserHolder only after that
                        // call.
                        override fun onEventSaved() {
                            (context as? MainActivity)?.refreshCurrentUser();
                            event.description = context.getString(R.string.chess_game_over_tie) +
                                    " " + context.getString(R.string.see_details)

                            val currentUser = CurrentUserHolder.getCurrentUser()!!;
                            // Amount 0 sends applyStatChange into its non-negative branch, as for
                            // the chess tie.
                            applyStatChange(event, 0)

                            showResultDialog(
                                0,
                                context,
                                true,
                                currentUser,
                                event,
                                fragmentManager,
                                { listener.onWin() },
                                { listener.onLose() }
                            )
                        }
                    }).execute();

            }
        }
    }

    @JvmStatic
    fun showTwentyFortyResult(
        result: Boolean,
        context: Context,
        fragmentManager: FragmentManager,
        listener: MiniGameListener
    ) {
        val event = Event()
        event.type = "game"
        event.ageId = CurrentUserHolder.getCurrentUser()?.ages?.last()?.id
        // Two-way when on a non-null Boolean.
        when (result) {

            true -> {
                // The actionType strings in this method are stored exactly as written.
                event.actionType = "action_twenty_fourty_game_won"
                val randomChange = AppUtils.randomIntInRange(8, 18)
                if (Math.random() < 0.5) {
                    event.happiness = randomChange
                } else {
                    event.smarts = randomChange
                }
                event.description = context.getString(R.string.game_over_win)

                EventSaveTask(
                    context,
                    CurrentUserHolder.getCurrentUser(),
                    event,
                    object : EventSaveTask.OnEventSavedListener {
                        // refreshCurrentUser is called before the holder is read, so the user
                        // passed on is read only after that refresh call.
                        override fun onEventSaved() {
                            (context as? MainActivity)?.refreshCurrentUser();
                            event.description = context.getString(R.string.game_over_win) +
                                    " " + context.getString(R.string.see_details)

                            val currentUser = CurrentUserHolder.getCurrentUser()!!;
                            applyStatChange(event, randomChange)

                            showResultDialog(
                                randomChange,
                                context,
                                true,
                                currentUser,
                                event,
                                fragmentManager,
                                { listener.onWin() },
                                { listener.onLose() }
                            )
                        }
                    }).execute();
            }

            // Loss branch, same shape as the win but with a negative change and the lose texts.
            false -> {
                event.actionType = "action_twenty_fourty_game_loss"
                val randomChange = AppUtils.randomNegativeInRange(8, 18)
                if (Math.random() < 0.5) {
                    event.happiness = randomChange
                } else {
                    event.smarts = randomChange
                }
                // Generic lose text before the save.
                event.description = context.getString(R.string.game_over_lose)

                EventSaveTask(
                    context,
                    CurrentUserHolder.getCurrentUser(),
                    event,
                    object : EventSaveTask.OnEventSavedListener {
                        // Refresh through the safe cast first, then the lose text with
                        // see_details_lose.
                        override fun onEventSaved() {
                            (context as? MainActivity)?.refreshCurrentUser();
                            event.description = context.getString(R.string.game_over_lose) +
                                    " " + context.getString(R.string.see_details_lose)

                            val currentUser = CurrentUserHolder.getCurrentUser()!!;
                            applyStatChange(event, randomChange)

                            showResultDialog(
                                randomChange,
                                context,
                                true,
                                currentUser,
                                event,
                                fragmentManager,
                                { listener.onWin() },
                                { listener.onLose() }
                            )
                        }
                    }).execute();
            }
        }
    }

    /**
     * Win or loss for the dodger game. Both callbacks refresh the user through a safe cast before
     * reading CurrentUserHolder, and both wire onWin to retry and onLose to dismiss.
     */
    fun showDodgerResult(
        result: Boolean,
        context: Context,
        fragmentManager: FragmentManager,
        listener: MiniGameListener
    ) {
        val event = Event()
        event.type = "game"
        event.ageId = CurrentUserHolder.getCurrentUser()?.ages?.last()?.id
        when (result) {

            true -> {
                // Win: the change is positive and lands on one stat at even odds.
                event.actionType = "action_dodger_game_won"
                val randomChange = AppUtils.randomIntInRange(8, 18)
                if (Math.random() < 0.5) {
                    event.happiness = randomChange
                } else {
                    event.smarts = randomChange
                }
                // dodger_game_over_win is used here and again in the callback with see_details
                // appended.
                event.description = context.getString(R.string.dodger_game_over_win)

                EventSaveTask(
                    context,
                    CurrentUserHolder.getCurrentUser(),
                    event,
                    object : EventSaveTask.OnEventSavedListener {
                        // Refresh first when context is a MainActivity; otherwise this step is
                        // skipped without error.
                        override fun onEventSaved() {
                            (context as? MainActivity)?.refreshCurrentUser();
                            event.description = context.getString(R.string.dodger_game_over_win) +
                                    " " + context.getString(R.string.see_details)

                            val currentUser = CurrentUserHolder.getCurrentUser()!!;
                            applyStatChange(event, randomChange)

                            showResultDialog(
                                randomChange,
                                context,
                                true,
                                currentUser,
                                event,
                                fragmentManager,
                                { listener.onWin() },
                                { listener.onLose() }
                            )
                        }
                    }).execute();
            }

            // Loss: the change is negative and lands on one stat at even odds.
            false -> {
                event.actionType = "action_dodger_game_loss"
                val randomChange = AppUtils.randomNegativeInRange(8, 18)
                if (Math.random() < 0.5) {
                    event.happiness = randomChange
                } else {
                    event.smarts = randomChange
                }
                event.description = context.getString(R.string.game_over_lose)

                EventSaveTask(
                    context,
                    CurrentUserHolder.getCurrentUser(),
                    event,
                    object : EventSaveTask.OnEventSavedListener {
                        // Same order as the win: refresh, longer text, read user, rewrite stat,
                        // show dialog.
                        override fun onEventSaved() {
                            (context as? MainActivity)?.refreshCurrentUser();
                            event.description = context.getString(R.string.game_over_lose) +
                                    " " + context.getString(R.string.see_details_lose)

                            val currentUser = CurrentUserHolder.getCurrentUser()!!;
                            applyStatChange(event, randomChange)

                            showResultDialog(
                                randomChange,
                                context,
                                true,
                                currentUser,
                                event,
                                fragmentManager,
                                { listener.onWin() },
                                { listener.onLose() }
                            )
                        }
                    }).execute();
            }
        }
    }

    /**
     * Win or loss for the jumper game, built the same way as showDodgerResult, including the
     * safe-cast refresh in both callbacks.
     */
    fun showJumperResult(
        result: Boolean,
        context: Context,
        fragmentManager: FragmentManager,
        listener: MiniGameListener
    ) {
        val event = Event()
        event.type = "game"
        event.ageId = CurrentUserHolder.getCurrentUser()?.ages?.last()?.id
        when (result) {

            true -> {
                event.actionType = "action_jumper_game_won"
                val randomChange = AppUtils.randomIntInRange(8, 18)
                if (Math.random() < 0.5) {
                    event.happiness = randomChange
                } else {
                    event.smarts = randomChange
                }
                // jumper_game_over_win is the short saved text; the callback adds see_details.
                event.description = context.getString(R.string.jumper_game_over_win)

                EventSaveTask(
                    context,
                    CurrentUserHolder.getCurrentUser(),
                    event,
                    object : EventSaveTask.OnEventSavedListener {
                        // Refresh happens before the user is read with !!.
                        override fun onEventSaved() {
                            (context as? MainActivity)?.refreshCurrentUser();
                            event.description = context.getString(R.string.jumper_game_over_win) +
                                    " " + context.getString(R.string.see_details)

                            val currentUser = CurrentUserHolder.getCurrentUser()!!;
                            applyStatChange(event, randomChange)

                            showResultDialog(
                                randomChange,
                                context,
                                true,
                                currentUser,
                                event,
                                fragmentManager,
                                { listener.onWin() },
                                { listener.onLose() }
                            )
                        }
                    }).execute();
            }

            false -> {
                // Loss: negative change from randomNegativeInRange with bounds 8 and 18.
                event.actionType = "action_jumper_game_loss"
                val randomChange = AppUtils.randomNegativeInRange(8, 18)
                if (Math.random() < 0.5) {
                    event.happiness = randomChange
                } else {
                    event.smarts = randomChange
                }
                event.description = context.getString(R.string.game_over_lose)

                EventSaveTask(
                    context,
                    CurrentUserHolder.getCurrentUser(),
                    event,
                    object : EventSaveTask.OnEventSavedListener {
                        // Refresh, then the lose text with see_details_lose for the dialog.
                        override fun onEventSaved() {
                            (context as? MainActivity)?.refreshCurrentUser();
                            event.description = context.getString(R.string.game_over_lose) +
                                    " " + context.getString(R.string.see_details_lose)

                            val currentUser = CurrentUserHolder.getCurrentUser()!!;
                            applyStatChange(event, randomChange)

                            showResultDialog(
                                randomChange,
                                context,
                                true,
                                currentUser,
                                event,
                                fragmentManager,
                                { listener.onWin() },
                                { listener.onLose() }
                            )
                        }
                    }).execute();
            }
        }
    }

    /**
     * Win or loss for the memory game. Neither callback refreshes the user or sends a broadcast;
     * they only lengthen the text, rewrite the stat and show the dialog.
     */
    fun showMemoryResult(
        result: Boolean,
        context: Context,
        fragmentManager: FragmentManager,
        listener: MiniGameListener
    ) {
        val event = Event()
        event.type = "game"
        event.ageId = CurrentUserHolder.getCurrentUser()?.ages?.last()?.id
        when (result) {

            true -> {
                // Win branch with the memory action type.
                event.actionType = "action_memory_game_won"
                val randomChange = AppUtils.randomIntInRange(8, 18)
                if (Math.random() < 0.5) {
                    event.happiness = randomChange
                } else {
                    event.smarts = randomChange
                }
                // memory_game_over_win is set before saving and extended in the callback.
                event.description = context.getString(R.string.memory_game_over_win)

                EventSaveTask(
                    context,
                    CurrentUserHolder.getCurrentUser(),
                    event,
                    object : EventSaveTask.OnEventSavedListener {
                        // No refresh call precedes the read of CurrentUserHolder in this method.
                        override fun onEventSaved() {
                            event.description = context.getString(R.string.memory_game_over_win) +
                                    " " + context.getString(R.string.see_details)

                            val currentUser = CurrentUserHolder.getCurrentUser()!!;
                            applyStatChange(event, randomChange)

                            showResultDialog(
                                randomChange,
                                context,
                                true,
                                currentUser,
                                event,
                                fragmentManager,
                                { listener.onWin() },
                                { listener.onLose() }
                            )
                        }
                    }).execute();

            }

            // Loss branch with the memory action type.
            false -> {
                event.actionType = "action_memory_game_loss"
                val randomChange = AppUtils.randomNegativeInRange(8, 18)
                if (Math.random() < 0.5) {
                    event.happiness = randomChange
                } else {
                    event.smarts = randomChange
                }
                event.description = context.getString(R.string.game_over_lose)

                EventSaveTask(
                    context,
                    CurrentUserHolder.getCurrentUser(),
                    event,
                    object : EventSaveTask.OnEventSavedListener {
                        // Lose text plus see_details_lose, then the same stat rewrite and dialog
                        // as the win.
                        override fun onEventSaved() {
                            event.description = context.getString(R.string.game_over_lose) +
                                    " " + context.getString(R.string.see_details_lose)

                            val currentUser = CurrentUserHolder.getCurrentUser()!!;
                            applyStatChange(event, randomChange)

                            showResultDialog(
                                randomChange,
                                context,
                                true,
                                currentUser,
                                event,
                                fragmentManager,
                                { listener.onWin() },
                                { listener.onLose() }
                            )
                        }
                    }).execute();

            }
        }
    }

    @JvmStatic
    fun showMinesweeperResult(
        result: Boolean,
        context: Context,
        fragmentManager: FragmentManager,
        listener: MiniGameListener
    ) {
        // Same header as the other games.
        val event = Event()
        event.type = "game"
        event.ageId = CurrentUserHolder.getCurrentUser()?.ages?.last()?.id
        when (result) {

            true -> {
                // Win: positive change on one stat, minesweeper_game_over_win as the text.
                event.actionType = "action_minesweeper_won"
                val randomChange = AppUtils.randomIntInRange(8, 18)
                if (Math.random() < 0.5) {
                    event.happiness = randomChange
                } else {
                    event.smarts = randomChange
                }
                event.description = context.getString(R.string.minesweeper_game_over_win)

                EventSaveTask(
                    context,
                    CurrentUserHolder.getCurrentUser(),
                    event,
                    object : EventSaveTask.OnEventSavedListener {
                        // The callback lengthens the text and reads the user with !! before
                        // rewriting the stat.
                        override fun onEventSaved() {
                            event.description = context.getString(R.string.minesweeper_game_over_win) +
                                    " " + context.getString(R.string.see_details)

                            val currentUser = CurrentUserHolder.getCurrentUser()!!;
                            applyStatChange(event, randomChange)

                            showResultDialog(
                                randomChange,
                                context,
                                true,
                                currentUser,
                                event,
                                fragmentManager,
                                { listener.onWin() },
                                { listener.onLose() }
                            )
                        }
                    }).execute();
            }

            false -> {
                // Loss: negative change on one stat, generic lose text.
                event.actionType = "action_minesweeper_loss"
                val randomChange = AppUtils.randomNegativeInRange(8, 18)
                if (Math.random() < 0.5) {
                    event.happiness = randomChange
                } else {
                    event.smarts = randomChange
                }
                event.description = context.getString(R.string.game_over_lose)

                EventSaveTask(
                    context,
                    CurrentUserHolder.getCurrentUser(),
                    event,
                    object : EventSaveTask.OnEventSavedListener {
                        // Lose text plus see_details_lose for the dialog.
                        override fun onEventSaved() {
                            event.description = context.getString(R.string.game_over_lose) +
                                    " " + context.getString(R.string.see_details_lose)

                            val currentUser = CurrentUserHolder.getCurrentUser()!!;
                            applyStatChange(event, randomChange)

                            showResultDialog(
                                randomChange,
                                context,
                                true,
                                currentUser,
                                event,
                                fragmentManager,
                                { listener.onWin() },
                                { listener.onLose() }
                            )
                        }
                    }).execute();
            }
        }
    }

    /**
     * The quiz counts as won when result >= amnt: result 7 with amnt 7 wins, result 6 loses. Both
     * callbacks cast context to MainActivity without a safe cast, so any other Context throws
     * ClassCastException inside the callback, before the dialog is shown.
     */
    fun showQuizResult(
        result: Int,
        amnt: Int,
        context: Context,
        fragmentManager: FragmentManager,
        listener: MiniGameListener
    ) {
        val event = Event()
        event.type = "game"
        event.ageId = CurrentUserHolder.getCurrentUser()?.ages?.last()?.id
        // Equality counts as a win, so reaching the threshold exactly is enough.
        if (result >= amnt) {
            event.actionType = "action_quiz_won"
            val randomChange = AppUtils.randomIntInRange(8, 18)
            if (Math.random() < 0.5) {
                event.happiness = randomChange
            } else {
                event.smarts = randomChange
            }
            event.description = context.getString(R.string.quiz_over_win)

            EventSaveTask(
                context,
                CurrentUserHolder.getCurrentUser(),
                event,
                object : EventSaveTask.OnEventSavedListener {
                    // The unchecked cast requires context to be a MainActivity; refreshCurrentUser
                    // runs before the holder is read.
                    override fun onEventSaved() {
                        (context as MainActivity).refreshCurrentUser();
                        event.description = context.getString(R.string.quiz_over_win) +
                                " " + context.getString(R.string.see_details)

                        val currentUser = CurrentUserHolder.getCurrentUser()!!;
                        applyStatChange(event, randomChange)

                        showResultDialog(
                            randomChange,
                            context,
                            true,
                            currentUser,
                            event,
                            fragmentManager,
                            { listener.onWin() },
                            { listener.onLose() }
                        )
                    }
                }).execute();

        } else {
            // Loss when result is below amnt.
            event.actionType = "action_quiz_loss"
            val randomChange = AppUtils.randomNegativeInRange(8, 18)
            if (Math.random() < 0.5) {
                event.happiness = randomChange
            } else {
                event.smarts = randomChange
            }
            event.description = context.getString(R.string.quiz_over_lose)

            EventSaveTask(
                context,
                CurrentUserHolder.getCurrentUser(),
                event,
                object : EventSaveTask.OnEventSavedListener {
                    // Same unchecked cast and refresh as the win branch.
                    override fun onEventSaved() {
                        (context as MainActivity).refreshCurrentUser();
                        event.description = context.getString(R.string.quiz_over_lose) +
                                " " + context.getString(R.string.see_details_lose)

                        val currentUser = CurrentUserHolder.getCurrentUser()!!;
                        applyStatChange(event, randomChange)

                        showResultDialog(
                            randomChange,
                            context,
                            true,
                            currentUser,
                            event,
                            fragmentManager,
                            { listener.onWin() },
                            { listener.onLose() }
                        )
                    }
                }).execute();

        }
    }

    /**
     * result is a String: "X" is a win, "O" a loss and "D" a draw. Null or any other value matches
     * no branch, so nothing is saved and no dialog appears. fragmentManager may be null at the
     * call, but each callback applies !! to it and throws there; context must also be a
     * MainActivity for the unchecked casts.
     */
    fun showTicTacToeResult(
        result: String?,
        context: Context,
        fragmentManager: FragmentManager?,
        listener: MiniGameListener
    ) {
        val event = Event()
        event.type = "game"
        event.ageId = CurrentUserHolder.getCurrentUser()?.ages?.last()?.id


        // A when on a String without else; values other than the three listed fall through
        // silently.
        when (result) {
            "X" -> {
                event.actionType = "action_tictactoe_won"
                val randomChange = AppUtils.randomIntInRange(8, 18)
                if (Math.random() < 0.5) {
                    event.happiness = randomChange
                } else {
                    event.smarts = randomChange
                }
                // ttt_wins is the short saved text.
                event.description = context.getString(R.string.ttt_wins)

                EventSaveTask(
                    context,
                    CurrentUserHolder.getCurrentUser(),
                    event,
                    object : EventSaveTask.OnEventSavedListener {

                        // Unchecked cast to MainActivity and refresh before the user is read.
                        override fun onEventSaved() {
                            (context as MainActivity).refreshCurrentUser();
                            event.description = context.getString(R.string.ttt_wins) +
                                    " " + context.getString(R.string.see_details)

                            val currentUser = CurrentUserHolder.getCurrentUser()!!;
                            applyStatChange(event, randomChange)

                            showResultDialog(
                                randomChange,
                                context,
                                true,
                                currentUser,
                                event,
                                fragmentManager!!,
                                { listener.onWin() },
                                { listener.onLose() }
                            )
                        }
                    }).execute();
            }

            "O" -> {
                // "O" is treated as the player's loss.
                event.actionType = "action_tictactoe_loss"
                // Here the description is set before the change is drawn; the order has no effect
                // on the result.
                event.description = context.getString(R.string.ttt_loss)
                val randomChange = AppUtils.randomNegativeInRange(8, 18)
                if (Math.random() < 0.5) {
                    event.happiness = randomChange
                } else {
                    event.smarts = randomChange
                }

                EventSaveTask(
                    context,
                    CurrentUserHolder.getCurrentUser(),
                    event,
                    object : EventSaveTask.OnEventSavedListener {

                        override fun onEventSaved() {
                            (context as MainActivity).refreshCurrentUser();
                            event.description = context.getString(R.string.ttt_loss) +
                                    " " + context.getString(R.string.see_details_lose)

                            val currentUser = CurrentUserHolder.getCurrentUser()!!;
                            applyStatChange(event, randomChange)

                            showResultDialog(
                                randomChange,
                                context,
                                true,
                                currentUser,
                                event,
                                fragmentManager!!,
                                { listener.onWin() },
                                { listener.onLose() }
                            )
                        }
                    }).execute();
            }

            "D" -> {
                // Draw: no stat field is set, applyStatChange is not called, and userRefreshed is
                // false.
                event.actionType = "action_tictactoe_draw"
                // The saved text is ttt_draw followed by " !!".
                event.description = context.getString(R.string.ttt_draw) + " !!"

                EventSaveTask(
                    context,
                    CurrentUserHolder.getCurrentUser(),
                    event,
                    object : EventSaveTask.OnEventSavedListener {

                        // Refresh still runs for a draw even though no stat changed.
                        override fun onEventSaved() {
                            (context as MainActivity).refreshCurrentUser();
                            // Here see_details follows " !!" with no space between them, unlike
                            // the other messages.
                            event.description = context.getString(R.string.ttt_draw) +
                                    " !!" + context.getString(R.string.see_details)

                            val currentUser = CurrentUserHolder.getCurrentUser()!!;

                            // Change 0 and userRefreshed false; the event keeps whatever stat
                            // values it started with.
                            showResultDialog(
                                0,
                                context,
                                false,
                                currentUser,
                                event,
                                fragmentManager!!,
                                { listener.onWin() },
                                { listener.onLose() }
                            )
                        }
                    }).execute();
            }
        }
    }

    @JvmStatic
    fun showTicTacToeScoreResult(
        resultPlayer: Int,
        resultComp: Int,
        totalRounds: Int,
        context: Context,
        fragmentManager: FragmentManager,
        listener: MiniGameListener
    ) {
        val event = Event()
        event.type = "game"
        event.ageId = CurrentUserHolder.getCurrentUser()?.ages?.last()?.id
        // The comparison is strict, so resultPlayer equal to totalRounds falls into the loss
        // branch.
        if (totalRounds > resultPlayer) {
            event.actionType = "action_tictactoe_won"
            val randomChange = AppUtils.randomIntInRange(8, 18)
            if (Math.random() < 0.5) {
                event.happiness = randomChange
            } else {
                event.smarts = randomChange
            }
            // score_game_over_win is the short text, extended with see_details in the callback.
            event.description = context.getString(R.string.score_game_over_win)

            EventSaveTask(
                context,
                CurrentUserHolder.getCurrentUser(),
                event,
                object : EventSaveTask.OnEventSavedListener {
                    // Broadcast first, then the longer text, the user read and the stat rewrite.
                    override fun onEventSaved() {
                        context.sendBroadcast(Intent("refresh.user.filter"))
                        event.description = context.getString(R.string.score_game_over_win) +
                                " " + context.getString(R.string.see_details)

                        val currentUser = CurrentUserHolder.getCurrentUser()!!;
                        applyStatChange(event, randomChange)

                        showResultDialog(
                            randomChange,
                            context,
                            true,
                            currentUser,
                            event,
                            fragmentManager,
                            { listener.onWin() },
                            { listener.onLose() }
                        )
                    }
                }).execute();
        } else {
            // Loss: negative change and the score lose text.
            event.actionType = "action_tictactoe_loss"
            val randomChange = AppUtils.randomNegativeInRange(8, 18)
            if (Math.random() < 0.5) {
                event.happiness = randomChange
            } else {
                event.smarts = randomChange
            }
            event.description = context.getString(R.string.score_game_over_lose)

            EventSaveTask(
                context,
                CurrentUserHolder.getCurrentUser(),
                event,
                object : EventSaveTask.OnEventSavedListener {
                    override fun onEventSaved() {
                        // Same broadcast as the win path, sent after the save callback fires.
                        context.sendBroadcast(Intent("refresh.user.filter"))
                        event.description = context.getString(R.string.score_game_over_lose) +
                                " " + context.getString(R.string.see_details_lose)

                        val currentUser = CurrentUserHolder.getCurrentUser()!!;
                        applyStatChange(event, randomChange)

                        showResultDialog(
                            randomChange,
                            context,
                            true,
                            currentUser,
                            event,
                            fragmentManager,
                            { listener.onWin() },
                            { listener.onLose() }
                        )
                    }
                }).execute();
        }
    }

    /**
     * Win or loss for the Simon game. Both callbacks refresh the user through a safe cast to
     * MainActivity before reading CurrentUserHolder.
     */
    fun showSimonResult(
        result: Boolean,
        context: Context,
        fragmentManager: FragmentManager,
        listener: MiniGameListener
    ) {
        val event = Event()
        event.type = "game"
        event.ageId = CurrentUserHolder.getCurrentUser()?.ages?.last()?.id
        when (result) {

            true -> {
                event.actionType = "action_simon_game_won"
                val randomChange = AppUtils.randomIntInRange(8, 18)
                if (Math.random() < 0.5) {
                    event.happiness = randomChange
                } else {
                    event.smarts = randomChange
                }
                event.description = context.getString(R.string.simon_game_over_win)

                EventSaveTask(
                    context,
                    CurrentUserHolder.getCurrentUser(),
                    event,
                    object : EventSaveTask.OnEventSavedListener {
                        // The refresh is skipped without error when context is not a MainActivity.
                        override fun onEventSaved() {
                            (context as? MainActivity)?.refreshCurrentUser();
                            event.description = context.getString(R.string.simon_game_over_win) +
                                    " " + context.getString(R.string.see_details)

                            val currentUser = CurrentUserHolder.getCurrentUser()!!;
                            applyStatChange(event, randomChange)

                            showResultDialog(
                                randomChange,
                                context,
                                true,
                                currentUser,
                                event,
                                fragmentManager,
                                { listener.onWin() },
                                { listener.onLose() }
                            )
                        }
                    }).execute();
            }

            false -> {
                // Loss branch with the Simon action type and generic lose text.
                event.actionType = "action_simon_game_loss"
                val randomChange = AppUtils.randomNegativeInRange(8, 18)
                if (Math.random() < 0.5) {
                    event.happiness = randomChange
                } else {
                    event.smarts = randomChange
                }
                event.description = context.getString(R.string.game_over_lose)

                EventSaveTask(
                    context,
                    CurrentUserHolder.getCurrentUser(),
                    event,
                    object : EventSaveTask.OnEventSavedListener {
                        // Refresh, lose text with see_details_lose, stat rewrite, dialog.
                        override fun onEventSaved() {
                            (context as? MainActivity)?.refreshCurrentUser();
                            event.description = context.getString(R.string.game_over_lose) +
                                    " " + context.getString(R.string.see_details_lose)

                            val currentUser = CurrentUserHolder.getCurrentUser()!!;
                            applyStatChange(event, randomChange)

                            showResultDialog(
                                randomChange,
                                context,
                                true,
                                currentUser,
                                event,
                                fragmentManager,
                                { listener.onWin() },
                                { listener.onLose() }
                            )
                        }
                    }).execute();
            }
        }
    }

    @JvmStatic
    fun showSlidingPuzzleResult(
        result: Boolean,
        context: Context,
        fragmentManager: FragmentManager,
        listener: MiniGameListener
    ) {
        val event = Event()
        event.type = "game"
        event.ageId = CurrentUserHolder.getCurrentUser()?.ages?.last()?.id
        when (result) {

            // Win: positive change on one stat chosen at even odds.
            true -> {
                event.actionType = "action_sliding_puzzle_game_won"
                val randomChange = AppUtils.randomIntInRange(8, 18)
                if (Math.random() < 0.5) {
                    event.happiness = randomChange
                } else {
                    event.smarts = randomChange
                }
                // puzzle_game_over_win is the short saved text.
                event.description = context.getString(R.string.puzzle_game_over_win)

                EventSaveTask(
                    context,
                    CurrentUserHolder.getCurrentUser(),
                    event,
                    object : EventSaveTask.OnEventSavedListener {
                        // The refresh runs before the user is read with !!.
                        override fun onEventSaved() {
                            (context as? MainActivity)?.refreshCurrentUser();
                            event.description = context.getString(R.string.puzzle_game_over_win) +
                                    " " + context.getString(R.string.see_details)

                            val currentUser = CurrentUserHolder.getCurrentUser()!!;
                            applyStatChange(event, randomChange)

                            showResultDialog(
                                randomChange,
                                context,
                                true,
                                currentUser,
                                event,
                                fragmentManager,
                                { listener.onWin() },
                                { listener.onLose() }
                            )
                        }
                    }).execute();
            }

            // Loss: negative change on one stat chosen at even odds.
            false -> {
                event.actionType = "action_sliding_puzzle_game_loss"
                val randomChange = AppUtils.randomNegativeInRange(8, 18)
                if (Math.random() < 0.5) {
                    event.happiness = randomChange
                } else {
                    event.smarts = randomChange
                }
                event.description = context.getString(R.string.game_over_lose)

                EventSaveTask(
                    context,
                    CurrentUserHolder.getCurrentUser(),
                    event,
                    object : EventSaveTask.OnEventSavedListener {
                        // Same refresh and dialog sequence as the win path.
                        override fun onEventSaved() {
                            (context as? MainActivity)?.refreshCurrentUser();
                            event.description = context.getString(R.string.game_over_lose) +
                                    " " + context.getString(R.string.see_details_lose)

                            val currentUser = CurrentUserHolder.getCurrentUser()!!;
                            applyStatChange(event, randomChange)

                            showResultDialog(
                                randomChange,
                                context,
                                true,
                                currentUser,
                                event,
                                fragmentManager,
                                { listener.onWin() },
                                { listener.onLose() }
                            )
                        }
                    }).execute();
            }
        }
    }

    @JvmStatic
    fun showSlotResult(
        amnt: Float,
        won: Boolean,
        context: Context,
        fragmentManager: FragmentManager,
        actionDone: () -> Unit
    ) {
        val event = Event()
        // Read once and used for both the savings update and the save task; when null, savings are
        // left alone and null is passed to EventSaveTask.
        val currentUser = CurrentUserHolder.getCurrentUser();
        var resultMes = "";
        event.type = "game"
        event.ageId = CurrentUserHolder.getCurrentUser()?.ages?.last()?.id
        if (won) {
            event.actionType = "action_slot_game_won"
            // amnt is a Float, so concatenation prints it with a decimal part: 40 appears as
            // "40.0$ " before the suffix string.
            resultMes = context.getString(R.string.slot_game_over_win) + " " + amnt + "$ " + context.getString(R.string.slot_game_over_suffix)
            event.description = resultMes
            if (currentUser != null) {
                // Only half of the amount is credited on a win, e.g. 25.0 adds 12.5.
                currentUser.savings = currentUser.savings + amnt / 2
            }
        } else {
            event.actionType = "action_slot_game_loss"
            // The loss message has the same shape as the win message, with the lose prefix.
            resultMes =
                context.getString(R.string.slot_game_over_lose) + " " + amnt + "$ " + context.getString(
                    R.string.slot_game_over_suffix
                )
            if (currentUser != null) {
                // The full amount is subtracted with no lower bound, so a loss larger than the
                // balance takes savings below zero.
                currentUser.savings = currentUser.savings - amnt
            }
        }
        // Assigned after the if so both branches store the message; the win branch's earlier
        // assignment holds the same text.
        event.description = resultMes

        EventSaveTask(
            context,
            currentUser,
            event,
            object : EventSaveTask.OnEventSavedListener {
                // The unchecked cast requires context to be a MainActivity; the refresh runs
                // before the longer text is built.
                override fun onEventSaved() {
                    (context as MainActivity).refreshCurrentUser();
                    // resultMes is captured by the callback, so the dialog text is the saved
                    // message plus see_details.
                    event.description = resultMes +
                            " " + context.getString(R.string.see_details)

                    // The trailing lambda hands actionDone to InfoDialogs; when it runs is decided
                    // there, not here.
                    InfoDialogs.showInfoDialog(context, null, fragmentManager, event) {
                        actionDone()
                    }
                }

            }).execute();
    }

    @JvmStatic
    fun showSnakeResult(
        result: Boolean,
        context: Context,
        fragmentManager: FragmentManager,
        listener: MiniGameListener
    ) {
        val event = Event()
        event.type = "game"
        event.ageId = CurrentUserHolder.getCurrentUser()?.ages?.last()?.id
        when (result) {

            // Win: positive change on one stat and snake_over_win as the text.
            true -> {
                event.actionType = "action_snake_game_won"
                val randomChange = AppUtils.randomIntInRange(8, 18)
                if (Math.random() < 0.5) {
                    event.happiness = randomChange
                } else {
                    event.smarts = randomChange
                }
                event.description = context.getString(R.string.snake_over_win)

                EventSaveTask(
                    context,
                    CurrentUserHolder.getCurrentUser(),
                    event,
                    object : EventSaveTask.OnEventSavedListener {
                        // Text lengthened with see_details, then the user is read with !! and the
                        // stat rewritten.
                        override fun onEventSaved() {
                            event.description = context.getString(R.string.snake_over_win) +
                                    " " + context.getString(R.string.see_details)

                            val currentUser = CurrentUserHolder.getCurrentUser()!!;
                            applyStatChange(event, randomChange)

                            showResultDialog(
                                randomChange,
                                context,
                                true,
                                currentUser,
                                event,
                                fragmentManager,
                                { listener.onWin() },
                                { listener.onLose() }
                            )
                        }
                    }).execute();

            }

            // Loss: negative change on one stat and the generic lose text.
            false -> {
                event.actionType = "action_snake_game_loss"
                val randomChange = AppUtils.randomNegativeInRange(8, 18)
                if (Math.random() < 0.5) {
                    event.happiness = randomChange
                } else {
                    event.smarts = randomChange
                }
                event.description = context.getString(R.string.game_over_lose)

                EventSaveTask(
                    context,
                    CurrentUserHolder.getCurrentUser(),
                    event,
                    object : EventSaveTask.OnEventSavedListener {
                        // Lose text plus see_details_lose, then the same stat rewrite and dialog
                        // as the win.
                        override fun onEventSaved() {
                            event.description = context.getString(R.string.game_over_lose) +
                                    " " + context.getString(R.string.see_details_lose)

                            val currentUser = CurrentUserHolder.getCurrentUser()!!;
                            applyStatChange(event, randomChange)

                            showResultDialog(
                                randomChange,
                                context,
                                true,
                                currentUser,
                                event,
                                fragmentManager,
                                { listener.onWin() },
                                { listener.onLose() }
                            )
                        }
                    }).execute();

            }
        }
    }

}
