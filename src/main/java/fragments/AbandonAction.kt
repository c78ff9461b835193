/*
 * Adapts the abandonPet extension into a Context-taking function object used by PetAction.ABANDON.
 */
package fragments

import android.content.Context
import managers.abandonPet

object AbandonAction: (Context) -> Unit {
    override fun invoke(context: Context) {
        context.abandonPet()
    }
}
