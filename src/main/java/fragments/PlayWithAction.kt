/*
 * Forwards the given Context to the playWithPet extension; PetAction.PLAY_WITH uses it as its
 * handler.
 */
package fragments

import android.content.Context
import managers.playWithPet

object PlayWithAction: (Context) -> Unit {
    override fun invoke(context: Context) {
        context.playWithPet()
    }
}
