/*
 * Opens the casino screen through the profile main fragment or the plain main fragment, depending
 * on a shared flag, and always returns no event.
 */
package app.actions

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.obvivio.simulator.FragmentManagerProvider
import fragments.findMainFragment
import fragments.findProfileMainFragment
import models.Event
import models.User

/**
 * The user and fragmentManager arguments are not read; the lambda only fits the shared
 * three-argument action shape.
 */
val CasinoAction: (Context, User, FragmentManager) -> Event? = { context, user, fragmentManager ->
    if (FragmentManagerProvider.useChildFragmentManager) {
        context.findProfileMainFragment().callCasinoFragment()
    } else {
        context.findMainFragment().callCasinoFragment()
    }
    null
}
