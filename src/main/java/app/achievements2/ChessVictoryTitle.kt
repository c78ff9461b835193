/*
 * Title provider for CHESS_VICTORY, reading R.string.chess_victory from the passed Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class ChessVictoryTitle : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.chess_victory)
    }

}
