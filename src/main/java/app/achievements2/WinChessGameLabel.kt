/*
 * Description provider for CHESS_VICTORY, reading R.string.win_chess_game from the passed Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class WinChessGameLabel : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.win_chess_game)
    }

}
