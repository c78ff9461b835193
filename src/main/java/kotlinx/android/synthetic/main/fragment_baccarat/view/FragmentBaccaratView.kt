// Stand-in for Kotlin Android Extensions' synthetic views of layout fragment_baccarat on a View (as used): each property looks its view up by id.
package kotlinx.android.synthetic.main.fragment_baccarat.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.valtavik.R
import com.valtavik.common.custom.CardHolder
import com.valtavik.common.custom.CoinHolder
import com.valtavik.common.custom.CoinView

/**
 * Each property runs findViewById on the receiver every time it is read and caches nothing, so
 * inside loops read it once into a local.
 */
val View.bankBalance: TextView get() = findViewById(R.id.bankBalance)
val View.betButton: View get() = findViewById(R.id.betButton)
val View.closeIcon: View get() = findViewById(R.id.closeIcon)
/**
 * The declared type is the type argument of findViewById, so the view with this id must be a
 * CardHolder or reading it fails with a ClassCastException.
 */
val View.dealerCardHolder: CardHolder get() = findViewById(R.id.dealerCardHolder)
val View.playerCardHolder: CardHolder get() = findViewById(R.id.playerCardHolder)
val View.dealerCoinHolder: CoinHolder get() = findViewById(R.id.dealerCoinHolder)
val View.playerCoinHolder: CoinHolder get() = findViewById(R.id.playerCoinHolder)
val View.tieCoinHolder: CoinHolder get() = findViewById(R.id.tieCoinHolder)
/**
 * The four coin properties follow one pattern, and each id must name a CoinView in the receiver's
 * tree.
 */
val View.tenCoin: CoinView get() = findViewById(R.id.tenCoin)
val View.twentyCoin: CoinView get() = findViewById(R.id.twentyCoin)
val View.fiftyCoin: CoinView get() = findViewById(R.id.fiftyCoin)
val View.one_hundredCoin: CoinView get() = findViewById(R.id.one_hundredCoin)
val View.txtDealer: AppCompatTextView get() = findViewById(R.id.txtDealer)
val View.txtPlayer: AppCompatTextView get() = findViewById(R.id.txtPlayer)
val View.txtTie: AppCompatTextView get() = findViewById(R.id.txtTie)
