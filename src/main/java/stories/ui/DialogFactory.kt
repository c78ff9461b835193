/*
 * Opens a story event's dialog by passing every argument unchanged to showStoryDialog and
 * returning the StoryDialogFragment it gives back, together with the callback that receives the
 * event.
 */
package stories.ui

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.story.data.StoryEvent
import app.story.state.StoryViewModel

/**
 * Opens the dialog of a story event.
 */
object DialogFactory {
    fun show(
        storyViewModel: StoryViewModel,
        context: Context,
        text: String?,
        fm: FragmentManager,
        storyEvent: StoryEvent?,
        isAutomaticallyDismissible: Boolean,
        infoAction: (StoryEvent?) -> Unit
    ): StoryDialogFragment =
        showStoryDialog(storyViewModel, context, text, fm, storyEvent, isAutomaticallyDismissible, infoAction)
}
