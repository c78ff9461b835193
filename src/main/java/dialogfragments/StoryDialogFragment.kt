package dialogfragments

import android.content.Context
import app.actions.StoryPageTexts

/**
 * Parts shared by the story pages.
 */
object StoryDialogFragment {

    // The line under a page's picture: the pages share it, and it shows no text.
    fun sharedPage(context: Context): StoryPageTexts = StoryPageTexts(listOf())
}
