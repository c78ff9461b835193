package factories

import app.actions.StoryPage
import dialogfragments.DialogPages
import models.User

/**
 * Page lists for the story page dialogs.
 */
object DialogFactory {
    // No pages yet; the dialog's owner sets them.
    fun emptyPages(): List<StoryPage> = listOf()

    // The obituary pages of a life, leaving out what it never had.
    fun deathPages(user: User): List<StoryPage> = listOfNotNull(
        DialogPages.Obituary.DEATH,
        DialogPages.Obituary.NET_WORTH,
        DialogPages.Obituary.SPOUSE.takeIf { user.partner != null },
        DialogPages.Obituary.PETS.takeIf { user.pets.isNotEmpty() },
        DialogPages.Obituary.JAIL.takeIf { user.totalJailTime > 0 }
    )
}
