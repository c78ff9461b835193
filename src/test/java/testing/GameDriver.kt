/*
 * Gathers the helpers the Robolectric tests use to play the game: starting MainActivity, clearing
 * static state left by a previous test, finding fragments and dialogs, and tapping views. All
 * waiting goes through settle or settleUntil, which advance the paused main looper in 100 ms steps
 * and sleep briefly between them so AsyncTask threads catch up. A test begins with startNewLife or
 * startLife, which clear earlier games first. startMain alone keeps the database and user, which
 * is how the restart tests reopen the same life.
 */
package testing

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import database.AppDatabase
import dialogfragments.CustomLifeDialogFragment
import dialogfragments.InfoDialogFragment
import dialogfragments.TutorialPagesDialogFragment
import fragments.LifeScreenHelper
import fragments.MainFragment
import managers.CurrentUserHolder
import models.User
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Drives the running game as a player would. Frames run only as the clock moves, so the game's
 * endless animations (the swipe hint) don't keep the looper busy; AsyncTasks run on real threads,
 * so settle() lets the clock and the threads go on together.
 */
object GameDriver {

    fun pauseFrames() {
        ShadowChoreographer.setPaused(true)
        // At 16 ms per frame, about 60 frames a second, each 100 ms idle runs roughly six frames.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    /** Lets the main looper and the background tasks run for about [steps] tenths of a second. */
    fun settle(steps: Int = 30) {
        // Each step advances the looper clock by 100 ms, then sleeps 20 ms of real time so
        // background threads can post their results. The default of 30 steps is 3 s of game time
        // and about 0.6 s of wall time.
        repeat(steps) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Settles until [done] holds, or fails after about [steps] tenths of a second. */
    fun settleUntil(steps: Int = 150, done: () -> Boolean) {
        repeat(steps) {
            // done is checked before each step, so a condition that already holds costs nothing.
            // The final check catches a condition that became true during the last step.
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        check(done()) { "the game did not get there" }
    }

    /**
     * The game keeps the current life, the open database and the new-life dialog's showing flag in
     * static fields, which outlive a test: a start begins without them.
     */
    fun forgetEarlierGames() {
        // A task of an earlier game that never ends would hold up every later one: this game's
        // tasks get an executor of their own, still one task after another.
        if (!letTasksRunOut()) {
            // setDefaultExecutor is hidden from the public SDK, so it is called through
            // reflection. A single-thread executor keeps AsyncTask's one-at-a-time order.
            android.os.AsyncTask::class.java.getMethod("setDefaultExecutor", java.util.concurrent.Executor::class.java)
                .invoke(null, java.util.concurrent.Executors.newSingleThreadExecutor())
        }
        CurrentUserHolder.currentUser = null
        // The database is closed before its instance is cleared, so the next start holds no open
        // one.
        AppDatabase.getInstanceOrNull()?.close()
        AppDatabase.clearInstance()
        // The flag is a private static field, so it is reset through reflection.
        CustomLifeDialogFragment::class.java.getDeclaredField("isDialogShowing")
            .apply { isAccessible = true }.setBoolean(null, false)
    }

    /**
     * AsyncTasks run one after another on one executor for the whole process: lets those queued so
     * far, and those they start, run out (false if they don't within about ten seconds), so none
     * outlives its test or holds up the next one's.
     */
    fun letTasksRunOut(): Boolean {
        // A probe task queues behind everything already queued, so once it runs those tasks are
        // done. A second round is needed because tasks started by the drained ones queue after the
        // first probe.
        repeat(2) {
            val drained = java.util.concurrent.atomic.AtomicBoolean(false)
            @Suppress("DEPRECATION")
            object : android.os.AsyncTask<Unit, Unit, Unit>() {
                override fun doInBackground(vararg params: Unit) = drained.set(true)
            }.execute()
            // 100 single-step settles come to about 10 s of game time, the limit named above.
            for (step in 0 until 100) {
                if (drained.get()) break
                settle(1)
            }
            if (!drained.get()) return false
            // Five more steps let the results the drained tasks posted to the main looper run.
            settle(5)
        }
        return true
    }

    fun startMain(intent: Intent? = null): ActivityController<MainActivity> {
        pauseFrames()
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle()
        return controller
    }

    /** All fragments of the manager and its children, depth first. */
    fun allFragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + (if (it.isAdded) allFragments(it.childFragmentManager) else emptyList()) }

    /**
     * The reified T makes the is-check work at run time. The first match in depth-first order
     * wins, so a parent of type T comes before any nested one.
     */
    inline fun <reified T : Fragment> find(activity: MainActivity): T? =
        allFragments(activity.supportFragmentManager).firstOrNull { it is T } as T?

    inline fun <reified T : DialogFragment> shownDialog(activity: MainActivity): T? =
        allFragments(activity.supportFragmentManager)
            .firstOrNull { it is T && it.dialog?.isShowing == true } as T?

    /** A fresh install: starts the game (with [intent], if given), fills in the new-life dialog and begins that life. */
    fun startNewLife(firstName: String = "Ada", lastName: String = "Stone", intent: Intent? = null): ActivityController<MainActivity> {
        forgetEarlierGames()
        val controller = startMain(intent)
        val activity = controller.get()
        // 600 steps allow about 60 s of game time and 12 s of real time for startup to bring up
        // the dialog.
        settleUntil(600) { shownDialog<CustomLifeDialogFragment>(activity) != null }
        val view = shownDialog<CustomLifeDialogFragment>(activity)!!.requireView()
        // The dialog fills itself with a random life first, the city with it.
        settleUntil(600) { view.findViewById<EditText>(R.id.firstName).text.isNotEmpty() }
        // A few more steps let the rest of the random fill, such as the city, land before the
        // names are replaced, not after.
        settle(5)
        view.findViewById<EditText>(R.id.firstName).setText(firstName)
        view.findViewById<EditText>(R.id.lastName).setText(lastName)
        view.findViewById<Button>(R.id.begin).performClick()
        // The life has begun once the current user carries the typed first name.
        settleUntil(600) { CurrentUserHolder.currentUser?.firstName == firstName }
        settle()
        return controller
    }

    /** The list of a page laid out on a tall screen, so that all its rows are bound. */
    fun laidOut(fragment: Fragment): RecyclerView {
        val rv = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Exact specs of 1080 by 20000 px make the list tall enough that every row is created and
        // bound, so rowViews and findViewHolderForAdapterPosition see all of them without
        // scrolling.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return rv
    }

    fun rowViews(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }

    /** Presses the first answer of a dialog. */
    fun pressFirstButton(dialog: DialogFragment) {
        val layout = dialog.requireView().findViewById<LinearLayout>(R.id.buttonsLayout)
        // Each answer row holds its own view with the id button, and child 0 of buttonsLayout is
        // the first answer.
        click(layout.getChildAt(0).findViewById(R.id.button))
        settle()
    }

    /** Closes the shown info dialog and returns its text. */
    fun closeInfo(activity: MainActivity): String {
        settleUntil { shownDialog<InfoDialogFragment>(activity) != null }
        val info = shownDialog<InfoDialogFragment>(activity)!!
        val text = info.requireView().findViewById<TextView>(R.id.description).text.toString()
        // The dialog closes on a tap on its background view.
        click(info.requireView().findViewById(R.id.backgroundView))
        settle()
        return text
    }

    /** A new life on the timeline: the first life's tutorial closed, no event queued but a test's own. */
    fun startLife(): Pair<MainActivity, MainFragment> {
        val activity = startNewLife().get()
        // When no tutorial dialog is showing, nothing is tapped.
        shownDialog<TutorialPagesDialogFragment>(activity)?.let {
            click(it.requireView().findViewById<Button>(R.id.storyPagerButton))
        }
        LifeScreenHelper.getEvents().clear()
        return activity to find<MainFragment>(activity)!!
    }

    /** Taps the timeline's age-up row. */
    fun ageUp(main: MainFragment) {
        main.requireView().findViewById<RelativeLayout>(R.id.clickableLayout).performClick()
    }

    /**
     * Throws if no life is current, for example before startNewLife has finished.
     */
    fun user(): User = CurrentUserHolder.currentUser!!

    fun click(view: View) {
        view.performClick()
        // Each tap settles ten steps, about a second of game time, so its results are on screen
        // when click returns.
        settle(10)
    }
}
