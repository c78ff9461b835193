/*
 * Opens the mini-games screen when VipManager reports support and otherwise sends the user to the
 * become-VIP flow. It produces no Event, so callers always get null back.
 */
package app.actions

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.obvivio.simulator.FragmentManagerProvider
import fragments.findMainFragment
import fragments.findProfileMainFragment
import managers.VipManager
import models.Event
import models.User

object MiniGamesAction : ((Context, User, FragmentManager) -> Event?) {
    override operator fun invoke(context: Context, user: User, fragmentManager: FragmentManager): Event? {
        if (VipManager.isSupported()!!) {
            // The value of FragmentManagerProvider.useChildFragmentManager picks the fragment that
            // opens the mini-games: the profile main fragment when it is set, the main fragment
            // otherwise.
            if (FragmentManagerProvider.useChildFragmentManager)
                context.findProfileMainFragment().callMiniGamesFragment()
            else
                context.findMainFragment().callMiniGamesFragment()
        } else
            VipManager.openBecomeVip(context, "minigames activity")

        // The action only navigates, so there is never an Event for the caller to handle.
        return null
    }
}
