/*
 * Builds a StoryDialogFragment for an event, rewires the event's answers so each reports back
 * through infoAction, and shows it. The answers list is changed in place before showing.
 */
package stories.ui

import android.content.Context
import android.util.Log

import androidx.fragment.app.FragmentManager

import app.story.data.StoryAnswer
import app.story.data.StoryEvent
import app.story.state.StoryViewModel

fun showStoryDialog(
        storyViewModel: StoryViewModel,
        context: Context,
        text: String?,
        fm: FragmentManager,
        storyEvent: StoryEvent?,
        isAutomaticallyDismissible: Boolean,
        infoAction: (StoryEvent?) -> Unit
): StoryDialogFragment {
    val storyDialogFragment = StoryDialogFragment.create()
    storyDialogFragment.setParams(storyEvent, storyViewModel)
    storyDialogFragment.isCancelable = false
    storyDialogFragment.isAutomaticallyDismissible = isAutomaticallyDismissible
    // An event with no answers gets one answer, labelled with text if given, whose action calls
    // infoAction(null). Otherwise every answer's action is replaced to pass its story, or null, to
    // infoAction.
    storyEvent?.run {
        if (answers.isEmpty()) {
            val storyAnswer = StoryAnswer()
            if (text != null) {
                storyAnswer.answer = text
            }
            storyAnswer.action = { infoAction(null) }
            this.answers.add(storyAnswer)
        } else {
            if (answers.size > 0) {
                this.answers.forEach { answers ->
                    answers.action = {
                        if (answers.story != null) {
                            infoAction(answers.story)
                        } else {
                            infoAction(null)
                        }
                    }
                }
            }
        }
    }
    storyDialogFragment.isCancelable = true
    // If show throws IllegalStateException, it is logged and the unshown fragment is still
    // returned.
    try {
        storyDialogFragment.show(fm, "storyDialogFragment")
    } catch (e: IllegalStateException) {
        Log.e("DialogFragmentManager", "IllegalState: " + e.message)
    }
    return storyDialogFragment
}
