/*
 * Opens the languages screen through the profile main fragment found from the context, then
 * returns null so that no event is produced.
 */
package app.actions

import android.content.Context
import androidx.fragment.app.FragmentManager
import fragments.findProfileMainFragment
import models.Event
import models.User

object LanguagesAction : (Context, User, FragmentManager) -> Event? {
    override fun invoke(context: Context, user: User, fragmentManager: FragmentManager): Event? {
        findProfileMainFragment(context).callLanguagesFragment()
        return null
    }

}
