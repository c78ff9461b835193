// Stand-in for Kotlin Android Extensions' synthetic views of layout fragment_bingo (as used from a Fragment): each property looks its view up by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_bingo

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.valtavik.R
import com.valtavik.bingo.views.BingoView
import com.valtavik.common.custom.CoinHolder
import com.valtavik.common.custom.CoinView

/**
 * view!! throws a NullPointerException while the fragment has no view, so read these only between
 * onCreateView and onDestroyView.
 */
val Fragment.bankBalance: TextView get() = view!!.findViewById(R.id.bankBalance)
val Fragment.betButton: View get() = view!!.findViewById(R.id.betButton)
val Fragment.betCoinHolder: CoinHolder get() = view!!.findViewById(R.id.betCoinHolder)
/**
 * Like the others, this searches the fragment's view on every read, and the id must belong to a
 * BingoView.
 */
val Fragment.bingoView: BingoView get() = view!!.findViewById(R.id.bingoView)
val Fragment.btnAssign: View get() = view!!.findViewById(R.id.btnAssign)
val Fragment.btnShuffle: View get() = view!!.findViewById(R.id.btnShuffle)
val Fragment.closeIcon: View get() = view!!.findViewById(R.id.closeIcon)
/**
 * The coin views are looked up the same way, so repeated reads repeat the search.
 */
val Fragment.tenCoin: CoinView get() = view!!.findViewById(R.id.tenCoin)
val Fragment.twentyCoin: CoinView get() = view!!.findViewById(R.id.twentyCoin)
val Fragment.fiftyCoin: CoinView get() = view!!.findViewById(R.id.fiftyCoin)
val Fragment.one_hundredCoin: CoinView get() = view!!.findViewById(R.id.one_hundredCoin)
