/*
 * Invoked with a context, this applies a BE_YOUNGER boost of 3 through
 * PowerUpDialogFragment.applyBoost, passing 2 last.
 */
package dialogfragments

import android.content.Context
import managers.Boost

object BeYoungerBoost3 : Function1<Context, Unit> {
    override operator fun invoke(context: Context)=PowerUpDialogFragment.applyBoost(context, Boost.BE_YOUNGER, 3, 2)
}
