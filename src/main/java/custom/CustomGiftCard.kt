/*
 * A RelativeLayout that inflates a gift-card layout, sizes it from a maximum card size, and on tap
 * claims the gift card through UserPowerUps. The user-and-card constructor chains to the
 * two-argument one, which inflates the layout, then calls setupCard to apply the size and attach
 * the click handler. When the claim callback delivers an asset, the card stores it, sets the
 * activity's giftCardClicked flag, refreshes the user and rebinds, so the button shows the asset
 * price instead of the description. The host context must be a MainActivity, because the flag is
 * read and written through a cast.
 */
package custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.IdRes
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import managers.PowerUpCallback
import managers.UserPowerUps
import models.Asset
import models.GiftCard
import models.User
import models.giftDescirption
import models.giftIcon

class CustomGiftCard : RelativeLayout {

    var view: View? = null
    var asset: Asset? = null
    /**
     * Created lazily by findCachedView and maps view ids to views already looked up inside this
     * card.
     */
    private var viewCache: HashMap<Int, View?>? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    constructor(
        user: User,
        maxCardSize: Int,
        cardCount: Int,
        context: Context,
        giftCard: GiftCard,
        onClaimedCard: (() -> Unit)
    ) : this(
        context,
        null
    ) {
        setupCard(user, giftCard, maxCardSize, cardCount, onClaimedCard)
    }

    private fun initView() {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view =  inflater.inflate(R.layout.custom_gift_card, null, false)
        addView(view!!)

    }

    /**
     * Each child is looked up at most once while found. A null result is stored too, but a null
     * entry reads as a miss, so that id is searched again on the next call.
     */
    fun findCachedView(@IdRes id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    fun bindGiftCard(giftCard: GiftCard) {
        (findCachedView(R.id.ic_gift) as ImageView).setImageResource(giftCard.giftIcon)
        (findCachedView(R.id.ic_question_mark) as ImageView).visibility = View.GONE
        (findCachedView(R.id.ic_gift) as ImageView).visibility = View.VISIBLE
        (findCachedView(R.id.valueDescButton) as Button).visibility = View.VISIBLE

        // Before a claim the button shows the gift's description. After onAssetReceived has set
        // asset, it shows "$" followed by the asset price converted with toInt.
        if (asset == null) {
            (findCachedView(R.id.valueDescButton) as Button).text = giftCard.giftDescirption
        } else {
            (findCachedView(R.id.valueDescButton) as Button).text = "$" + asset!!.price.toInt()
                .toString()

        }

    }

    fun setupCard(
        user: User,
        giftCard: GiftCard,
        maxCardSize: Int,
        cardCount: Int,
        onClaimedCard: (() -> Unit)
    ) {
        // Each card is a quarter of maxCardSize wide and a third of it tall, with 11-pixel side
        // margins. For example, maxCardSize 600 gives a 150 by 200 card.
        val gap = 11
        val packageWidth = maxCardSize / 4
        val packageHeight = maxCardSize / 3

        val layoutParams = RelativeLayout.LayoutParams(packageWidth, packageHeight)
        layoutParams.setMargins(gap, 0, gap, 0)


        // The params are applied to the inflated child, so they size the content inside this
        // container rather than the container in its parent.
        view?.layoutParams = layoutParams

        view?.setOnClickListener { claimGiftCard(user, giftCard, onClaimedCard) }

    }

    fun claimGiftCard(
        user: User,
        giftCard: GiftCard,
        onClaimedCard: (() -> Unit)
    ) {
        // The flag lives on the shared MainActivity, so once any card's claim has delivered an
        // asset, taps on every card return here without a new request.
        if ((context as MainActivity).giftCardClicked) {
            return
        }

        UserPowerUps.useGiftCard(context, user, giftCard, object : PowerUpCallback {
            override fun onAssetReceived(asset: Asset) {
                (context as MainActivity).giftCardClicked = true
                this@CustomGiftCard.asset = asset
                (context as MainActivity).refreshCurrentUser()
                bindGiftCard(giftCard)

            }
        })
        // This is called right after useGiftCard returns, outside the callback, so it does not
        // wait for onAssetReceived.
        onClaimedCard.invoke()


    }

}
