/*
 * Picks the choice page variant from the current user's gender. Only GENDER_FEMALE passes true.
 * Any other value, including that of the default User used when none is held, passes false.
 */
package dialogfragments

import android.content.Context
import app.actions.StoryPageTexts
import managers.CurrentUserHolder
import models.User
import models.GENDER_FEMALE

object GenderDialog : (Context) -> StoryPageTexts {
    override fun invoke(it: Context): StoryPageTexts {
        val user = CurrentUserHolder.instance.currentUser ?: User()
        return StoryDialogFragment.pageBuilder.buildChoicePage(StoryDialogFragment.resources, it, user.gender == GENDER_FEMALE)
    }

}
