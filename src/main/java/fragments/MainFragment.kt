package fragments

import android.os.AsyncTask
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.itemanimators.SlideDownAlphaAnimator
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R

import custom.CustomWaveUserParam
import managers.CurrentUserHolder
import managers.EventSaveTask
import managers.EventTypeRegistry
import managers.JailHelper
import managers.SaveUserTask
import managers.VipManager
import models.Age
import models.Event
import models.User
import app.story.data.StoryHead
import utils.AppUtils

class MuteToggleListener(private val rootView: View) : View.OnClickListener {
    override fun onClick(v: View) {
        // The icon is shown selected when toggleEnabled() returns false, so the two states stay in
        // step.
        rootView.findViewById<ImageView>(R.id.muteUnmuteSound).isSelected =
            !VipManager.toggleEnabled()
    }
}

/**
 * Added items slide down and fade in over 300 ms; changes get zero duration and are not animated.
 */
class OnCreateView2 : SlideDownAlphaAnimator() {
    init {
        addDuration = 300
        changeDuration = 0
    }

    // Изменения не анимируются: сразу сообщаем о завершении
    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
        postInfo: RecyclerView.ItemAnimator.ItemHolderInfo
    ): Boolean {
        dispatchChangeFinished(oldHolder, false)
        dispatchChangeFinished(newHolder, true)
        if (oldHolder == newHolder) {
            dispatchChangeFinished(newHolder, true)
            dispatchChangeFinished(oldHolder, false)
        }
        // Returning true asks RecyclerView to call runPendingAnimations, although both holders are
        // already reported finished.
        return true
    }

}

class ResizeUserParamsTask(private val rootView: View) : Runnable {
    override fun run() {
        // The width is read when run() executes, so post this after userParamsLayout has been
        // measured.
        val userParamsLayout = rootView.findViewById<LinearLayout>(R.id.userParamsLayout)
        // Four params share one row: a quarter of the width, less 7dp, capped at 50dp. For
        // example, at density 2 a 400px row gives 100 - 14 = 86px, under the 100px cap.
        val size = (userParamsLayout.width / 4) - AppUtils.dpToPx(7)
        if (size < AppUtils.dpToPx(50)) {
            rootView.findViewById<CustomWaveUserParam>(R.id.happinessUserParam).setSize(size)
            rootView.findViewById<CustomWaveUserParam>(R.id.smartsUserParam).setSize(size)
            rootView.findViewById<CustomWaveUserParam>(R.id.looksUserParam).setSize(size)
            rootView.findViewById<CustomWaveUserParam>(R.id.healthUserParam).setSize(size)
        } else {
            rootView.findViewById<CustomWaveUserParam>(R.id.happinessUserParam).setSize(AppUtils.dpToPx(50))
            rootView.findViewById<CustomWaveUserParam>(R.id.smartsUserParam).setSize(AppUtils.dpToPx(50))
            rootView.findViewById<CustomWaveUserParam>(R.id.looksUserParam).setSize(AppUtils.dpToPx(50))
            rootView.findViewById<CustomWaveUserParam>(R.id.healthUserParam).setSize(AppUtils.dpToPx(50))
        }
    }

}

// Действия: найти тип события по id и вызвать его действие
object MoviesAction : () -> Unit {
    override fun invoke() {
        // The id must match a key in EventTypeRegistry. An unknown id or a null action does
        // nothing, with no error.
        EventTypeRegistry.findEventType("movies")?.getAction()?.invoke()
    }
}

object ConcertAction : () -> Unit {
    override fun invoke() {
        EventTypeRegistry.findEventType("concert")?.getAction()?.invoke()
    }
}

object MuseumAction : () -> Unit {
    override fun invoke() {
        EventTypeRegistry.findEventType("museum")?.getAction()?.invoke()
    }
}

object VacationAction : () -> Unit {
    override fun invoke() {
        EventTypeRegistry.findEventType("vacation")?.getAction()?.invoke()
    }
}

object LibraryAction : () -> Unit {
    override fun invoke() {
        EventTypeRegistry.findEventType("library")?.getAction()?.invoke()
    }
}

object GymAction : () -> Unit {
    override fun invoke() {
        EventTypeRegistry.findEventType("gym")?.getAction()?.invoke()
    }
}

object PlasticSurgeryAction : () -> Unit {
    override fun invoke() {
        EventTypeRegistry.findEventType("plasticSurgery")?.getAction()?.invoke()
    }
}

object MassageAction : () -> Unit {
    override fun invoke() {
        EventTypeRegistry.findEventType("massage")?.getAction()?.invoke()
    }
}

class ShowLoadingAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        LifeScreenHelper.postDelayedCheck(activity, true)
    }
}

class LoadingTaskAction(private val activity: FragmentActivity, private val onDone: () -> Unit) : () -> Unit {
    override fun invoke() {
        LifeScreenHelper.postDelayedCheck(activity, true)
        // execute() returns at once, so onDone runs before the save has finished.
        SaveUserTask(activity, null).execute()
        onDone()
    }

}

object CasinoAction : () -> Unit {
    override fun invoke() {
        EventTypeRegistry.findEventType("casino")?.getAction()?.invoke()
    }
}

object VisitDoctorAction : () -> Unit {
    override fun invoke() {
        EventTypeRegistry.findEventType("visit_doctor")?.getAction()?.invoke()
    }
}

class OpenStoriesAction(
    private val story: StoryHead,
    private val fragment: MainFragment,
    user: User,
    event: Event,
    private val activity: FragmentActivity,
    age: Age
) : () -> Unit {
    override fun invoke() {
        fragment.callStoriesActivity(story)
    }
}


object ClubbingAction : () -> Unit {
    override fun invoke() {
        EventTypeRegistry.findEventType("clubbing")?.getAction()?.invoke()
    }
}


class JailEventTask(
    private val age: Age,
    private val activity: FragmentActivity,
    private val fragment: MainFragment,
    private val user: User,
    private val event: Event
) : () -> AsyncTask<Void, Void, Void> {
    /**
     * The event is added to the age before the save starts, so the in-memory list holds it even if
     * saving fails.
     */
    override fun invoke(): AsyncTask<Void, Void, Void> {
        age.events.add(event)
        val listener = object : EventSaveTask.OnEventSavedListener {
            override fun onEventSaved() {
                // The screen is rebuilt from CurrentUserHolder, then the event is processed in the
                // fragment.
                val refreshScreen: () -> Unit = {
                    val adapter = fragment.adapter
                    val fragmentManager = fragment.fragmentManager

                    LifeScreenHelper.updateAgeScreen(adapter, fragmentManager, activity as MainActivity, fragment.view, fragment.context, CurrentUserHolder.getCurrentUser())
                    fragment.processEvent(event)
                }
                // The refresh waits for the jail check. The current user is reloaded only after
                // the screen has been updated.
                JailHelper.checkJailSentence(activity, user, event.jailTime) {
                    refreshScreen.invoke()
                    (activity as MainActivity).refreshCurrentUser()
                }
            }
        }
        // The running task is returned so the caller can keep or cancel it. The activity must be a
        // MainActivity, or the casts in the callback throw.
        return EventSaveTask(activity, null, event, listener).execute()
    }

}


object MakeAPartyAction : () -> Unit {
    override fun invoke() {
        EventTypeRegistry.findEventType("make_a_party")?.getAction()?.invoke()
    }
}
