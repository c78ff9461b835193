/*
 * Decides what a tapped game row does: it starts the game when VIP is supported or the game has no
 * badge, and otherwise opens the become-VIP flow.
 */
package fragments

import android.content.Context
import android.view.View
import managers.VipManager

class GameClickListener internal constructor(private val context : Context, private val fragment : CasinoFragment, private val view : View) : CasinoAdapter.ActionListener {

    override fun onAction(game : CasinoGame) {
        if (VipManager.isSupported()!! || !game.hasBadge) {
            fragment.startGame(game)
        } else {
            VipManager.openBecomeVip(context, "Casino Fragment")
        }
    }

}
