/*
 * Daily reward dialog that lays out six gift cards in two rows of three. The player claims one by
 * tapping a card, or by pressing confirm, which claims a randomly chosen card. The gift card and
 * user travel in the arguments as Gson JSON and are restored in onCreate. Cards are built once
 * from a post on the view and again on each onResume, sized from the lower row's width and height.
 * Building stops once MainActivity.giftCardClicked is set. Every claim callback plays a sound,
 * relabels confirm to dismiss and sets that flag, so the next confirm press closes the dialog. The
 * host must be MainActivity, since the context is cast to it.
 */
package dialogfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.google.gson.Gson
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import custom.CustomGiftCard
import models.GiftCard
import models.User
import java.util.Collections

class DailyGiftDialogFragment : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(giftCard: GiftCard, user: User): DailyGiftDialogFragment {
            val fragment = DailyGiftDialogFragment()
            val args = Bundle()
            // ARG_GIFT_CARD is an instance property, so it is read through the new fragment; both
            // objects are stored as JSON strings.
            args.putString(fragment.ARG_GIFT_CARD, Gson().toJson(giftCard))
            args.putString("user", Gson().toJson(user))
            fragment.arguments = args
            return fragment
        }
    }

    private val ARG_GIFT_CARD = "gift_card"

    /**
     * Null until onCreate decodes the arguments; the card code uses !!, so the fragment has to be
     * made through newInstance.
     */
    var giftCard: GiftCard? = null
    var user: User? = null
    var dismissOnClick: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {


        return inflater.inflate(R.layout.fragment_daily_reward, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            giftCard = Gson().fromJson(arguments?.getString(ARG_GIFT_CARD), GiftCard::class.java)
            user = Gson().fromJson(arguments?.getString("user"), User::class.java)
        }
    }

    override fun onResume() {
        super.onResume()

        val view = requireView()
        // Sizes are re-read from the lower row on each resume and handed to the cards as
        // maxCardSize and cardCount.
        val upperWidth = this.view?.findViewById<LinearLayout>(R.id.lowerCardViews)?.width
        val upperHeight = this.view?.findViewById<LinearLayout>(R.id.lowerCardViews)?.height
        createGiftObjects(view, upperWidth, upperHeight)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // add the gift card...
        view.post {
            // The Runnable is built and run at once, so its body executes directly inside the
            // posted callback.
            Runnable {
                val upperWidth = view.findViewById<LinearLayout>(R.id.lowerCardViews)?.width
                val upperHeight = view.findViewById<LinearLayout>(R.id.lowerCardViews)?.height
                createGiftObjects(view, upperWidth, upperHeight)
            }.run()
        }


        view.findViewById<Button>(R.id.confirm)?.setOnClickListener {
            // The button's label decides its role: after a claim it reads dismiss and closes the
            // dialog, and before that it picks a random card.
            if (view.findViewById<Button>(R.id.confirm)?.text == getString(R.string.dismiss)) {
                dismiss()
            } else {
                pickRandomGift()
            }
        }

    }

    private fun createGiftObjects(view: View, upperWidth: Int?, upperHeight: Int?) {

        // Hard cast: a host other than MainActivity throws ClassCastException here.
        val mainActivity: MainActivity = context as MainActivity

        // After any claim the rows are no longer rebuilt, so a later onResume leaves the claimed
        // state in place.
        if (mainActivity.giftCardClicked) {
            return
        }

        // Clearing both rows first stops the repeated calls (the posted one plus every onResume)
        // from adding more than six cards.
        if (view.findViewById<LinearLayout>(R.id.lowerCardViews).childCount > 0) {
            view.findViewById<LinearLayout>(R.id.lowerCardViews).removeAllViews()
        }

        // clear field of existing elements
        if (view.findViewById<LinearLayout>(R.id.upperCardViews).childCount > 0) {
            view.findViewById<LinearLayout>(R.id.upperCardViews).removeAllViews()
        }

        // Indices 0 to 2 go to the upper row and 3 to 5 to the lower row, three cards each.
        for (idx in 0..5) {

            if (idx > 2) {
                view.findViewById<LinearLayout>(R.id.lowerCardViews)?.addView(
                    CustomGiftCard(user = this.user!!, maxCardSize = upperWidth!!, cardCount = upperHeight!!, context = requireContext(), giftCard = this.giftCard!!, onClaimedCard = {

                        val mainActivity: MainActivity = context as MainActivity

                        if (!mainActivity.giftCardClicked) {
                            // The shared flag makes only the first claim, from any card or the
                            // confirm button, play the sound and relabel the button.
                            playSound("daily_gift")
                            switchClaimButtonToDismiss()
                            (context as MainActivity).giftCardClicked = true
                        }
                    })
                )
            } else {
                view.findViewById<LinearLayout>(R.id.upperCardViews)?.addView(
                    CustomGiftCard(user = this.user!!, maxCardSize = upperWidth!!, cardCount = upperHeight!!, context = requireContext(), giftCard = this.giftCard!!, onClaimedCard = {

                        val mainActivity: MainActivity = context as MainActivity

                        if (!mainActivity.giftCardClicked) {
                            playSound("daily_gift")
                            switchClaimButtonToDismiss()
                            (context as MainActivity).giftCardClicked = true
                        }
                    })
                )
            }
        }

    }

    // select a random gift card
    private fun pickRandomGift() {

        // Select random card
        val gifts = mutableListOf<CustomGiftCard>()
        val lowerViews = view?.findViewById<LinearLayout>(R.id.lowerCardViews)
        val upperViews = view?.findViewById<LinearLayout>(R.id.upperCardViews)
        val lowerViewsSize = lowerViews?.childCount
        val upperViewsSize = upperViews?.childCount

        // Lower-row cards are added first, then upper-row ones, giving six cards when both rows
        // are built.
        for (idx in 0 until lowerViewsSize!!) {
            val g = lowerViews!!.getChildAt(idx)
            gifts.add(g as CustomGiftCard)
        }
        for (idx in 0 until upperViewsSize!!) {
            val g = upperViews!!.getChildAt(idx)
            gifts.add(g as CustomGiftCard)
        }

        // After the shuffle, the fixed index 1 lands on a random card; the list needs at least two
        // entries.
        Collections.shuffle(gifts)
        gifts[1]?.let {
            // and claim the claimed card to the user
            it.claimGiftCard(user = this.user!!, giftCard = this.giftCard!!, onClaimedCard = {

                val mainActivity: MainActivity = context as MainActivity

                if (!mainActivity.giftCardClicked) {
                    playSound("daily_gift")
                    switchClaimButtonToDismiss()
                    (context as MainActivity).giftCardClicked = true
                }
            })
        }
    }

    /**
     * This relabel is what confirm's click handler checks in order to switch to dismissing.
     */
    private fun switchClaimButtonToDismiss() {
        this.view?.let {
            val confirmButton = it.findViewById<Button>(R.id.confirm)
            confirmButton?.text = getString(R.string.dismiss)
        }

    }

}
