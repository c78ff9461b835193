package factories

import app.actions.StoryPage

/**
 * Page lists for the story page dialogs.
 */
object DialogFactory {
    // No pages yet; the dialog's owner sets them.
    fun emptyPages(): List<StoryPage> = listOf()
}
