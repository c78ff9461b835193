/*
 * Sends a tapped mini game from the adapter to the fragment, unless VIP isn't supported and the
 * game is locked; then it opens the become-VIP screen instead.
 */
package fragments

import android.content.Context
import android.view.View
import managers.VipManager

class GameClickHandler(
        private val context: Context,
        private val fragment: MiniGamesFragment,
        private val view: View
) : MiniGamesAdapter.OnMiniGameActionListener {

    override fun onAction(game: MiniGame) {
        if (!VipManager.isSupported!! && game.isLocked) {
            VipManager.openBecomeVip(context, "Mini Game")
            return
        }

        fragment.startGame(game)
    }
}
