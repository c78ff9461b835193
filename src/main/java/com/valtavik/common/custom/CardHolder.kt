package com.valtavik.common.custom

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.valtavik.R
import com.valtavik.blackjack.cards.Card
import com.valtavik.game.util.ViewAnimations
import com.valtavik.game.util.ViewUtils
import kotlin.math.round
import kotlin.math.roundToInt

/**
 * Lays out overlapping CardViews in one row, shrinking the overlap so the row stays inside
 * availableWidth. cardList and the child views are kept in the same order, and replaceCard relies
 * on that.
 */
class CardHolder(context: Context, attrs: AttributeSet): LinearLayout(context, attrs) {

    // All of these percent fractions are 1-100
    private val cardList = ArrayList<Card>()
    /**
     * Share of the card width, as a percent, that each card after the first leaves visible. It is
     * only ever lowered, with a floor of 15, and reset() restores it.
     */
    private var overlapPercent : Float = 62.5f
    /**
     * Once true, later compressions move each card in proportion to its index. Only reset() clears
     * it.
     */
    private var spread : Boolean = false
    /**
     * Measured once and cached. reset() does not clear it, so the first card's size is reused for
     * every later card.
     */
    private var cardWidth : Int? = null
    private var cardHeight : Int? = null
    private var marginTopBottomPercent : Float? = null
    private var marginLeftRightPercent : Float? = null
    private var parentHeightAnimationStartPercent: Float? = null
    private var parentWidthAnimationStartPercent: Float? = null
    /**
     * Set in onSizeChanged. Until then it is treated as 0, so any overlap calculation falls to the
     * 15 percent floor.
     */
    private var availableWidth : Int? = null

    init {
        gravity = 17
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CardHolder,
            0, 0
        )
        try {
            marginTopBottomPercent = ta.getFloat(R.styleable.CardHolder_percentMarginTopBottom, 0.0f)
            marginLeftRightPercent = ta.getFloat(R.styleable.CardHolder_percentMarginLeftRight, 0.0f)
            parentHeightAnimationStartPercent = ta.getFloat(R.styleable.CardHolder_percentParentHeightAnimationStart, 0.0f)
            parentWidthAnimationStartPercent = ta.getFloat(R.styleable.CardHolder_percentParentWidthAnimationStart, 0.0f)
        } finally {
            ta.recycle()
        }
    }

    /**
     * The card is measured against the holder's height minus the percent margins. With height 200
     * and a 10 percent margin, the card height is 200 - 2*20 = 160.
     */
    private fun measureCard(cardView: CardView?) {
        // Make sure cardWidth is only set once
        if (cardWidth == null || cardHeight == null) {
            // Just grab the first child view if no cardView is sent
            val cardViewObj = cardView ?: getChildAt(0) as? CardView
            cardViewObj?.let {
                if (it.width == 0 || it.height == 0) {
                    // leave the width unspecified so it follows the image
                    val widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    // the card takes the holder's height minus the top and bottom margins
                    val heightMeasureSpec = MeasureSpec.makeMeasureSpec(((height - 2 * ((marginTopBottomPercent ?: 0.0f) / 100) * height)).roundToInt(), MeasureSpec.EXACTLY)
                    it.measure(widthMeasureSpec, heightMeasureSpec)
                    cardWidth = it.measuredWidth
                    cardHeight = it.measuredHeight
                } else {
                    // the view has already been laid out, so its size can be used directly
                    cardWidth = it.width
                    cardHeight = it.height
                }
            }
        }
    }

    /**
     * Total row width. With cardWidth 100, 3 cards and 62.5 percent, this is 100 + 2*62.5 = 225.
     * It returns 0 before any card is measured.
     */
    private fun computeOffset(cardCount: Int, overlapPercent: Float): Float {
        return cardWidth?.let {
            it + (cardCount - 1) * (overlapPercent/100 * it)
        } ?: 0f
    }

    private fun updateOverlap() {
        if (cardList.size > 1) {
            measureCard(null)
            cardWidth?.let {
                // How much card is offset each turn (1 card space, divided by 100 is one percent of a card)
                overlapPercent = calculateOverlap(cardList.size)

                // Set the margin as such
                applyOverlap(overlapPercent)
            }
        }
    }

    // Tries to return the same overlapPercent. But if cards would flow past the right side of the parent,
    // then calculate the max overlapPercent that would keep all cards in the parent
    private fun calculateOverlap(cardCount: Int): Float {
        var retOverlapPercent = overlapPercent
        cardWidth?.let {
            val cardOffset = computeOffset(cardCount, overlapPercent)
            // Scales the overlap down in proportion. With offset 225 and availableWidth 200, this
            // is 62.5*200/225 ≈ 55.6. It never returns more than overlapPercent.
            if (cardOffset >= (availableWidth ?: 0)) {
                retOverlapPercent = overlapPercent * (availableWidth ?: 0) / cardOffset
                // do not make cards look too flat
                retOverlapPercent = ViewUtils.maxFloat(retOverlapPercent, 15f)
            }
        }
        return retOverlapPercent
    }

    private fun applyOverlap(cardOverlayPercent: Float): Boolean {
        Log.e("CardHolder", "margin cardOverlayPercent: $cardOverlayPercent")
        var cardImageFound = false
        for (i in 1 until childCount) {
            (getChildAt(i) as? CardView)?.let {
                // The negative left margin hides the covered part of the card. With width 100 at
                // 62.5 percent the margin is -37.5, which roundToInt turns into -37, so about 63
                // px stay visible.
                ViewUtils.setMargins(it, -((cardWidth?.toFloat() ?: 0f) - ((cardOverlayPercent/100) * (cardWidth ?: 0))).roundToInt())
            }
        }
        return cardImageFound
    }

    /**
     * Added a card view object directly
     */
    fun addCardView(cardView: CardView) {
        addView(cardView)
        // Apply margins to all
        updateOverlap()
    }

    /**
     * Add a logical card object
     */
    fun addCard(card: Card) {
        cardList.add(card)
        addView(CardView(context, card))
        // Apply margins to all
        updateOverlap()
    }

    /**
     * Returns the backing list itself, so callers see later adds, replacements and reset().
     */
    fun getCards(): List<Card> {
        return cardList
    }

    /**
     * Requires the holder to have a ViewGroup parent; the cast throws otherwise. The card is
     * animated inside that parent, then re-added here as a fresh CardView.
     */
    fun addCardAnimated(card: Card, setPositionManually: Boolean = false, animationEndCallback: (() -> Unit)? = null) {
        // The card goes into cardList immediately, but its view only arrives after the animations.
        // Until then getCards() already contains it.
        cardList.add(card)
        val newCardView = CardView(context, card)

            // Add new card view to own parent for animation
            measureCard(newCardView)
            newCardView.layoutParams = LayoutParams(cardWidth ?: 0, cardHeight ?: 0)

            // Grab reference to the parent
            (parent as ViewGroup).also { parent ->
                // Compute starting coordinates
                if (parentWidthAnimationStartPercent != null && parentHeightAnimationStartPercent != null && cardWidth != null) {

                    val parentWidth = parent.width
                    val parentHeight = parent.height

                    var targetX: Float
                    val targetY = y

                    var startingX: Float
                    var startingY: Float

                    /**
                     * Beginning
                     */

                    // Handle start x and y position calc
                    val offset = computeOffset(cardList.size - 1, overlapPercent)
                    val screenMiddleX =
                        parentWidth.toFloat() / 2
                            .toFloat()
                    // Grab the width of the starting card "background"
                    val startingCardWidth: Float = (cardWidth ?: 0).toFloat()
                    // The card's right edge starts at the given percent of the parent width. With
                    // a parent of 1000, 90 percent and card 100, the start is 800.
                    startingX =
                        (parentWidth * (parentWidthAnimationStartPercent!! / 100)) - startingCardWidth
                    startingY = parentHeight * (parentHeightAnimationStartPercent!! / 100)

                    if (setPositionManually) {
                        targetX = left.toFloat()
                    } else {
                        if (cardList.size == 1) {
                            // Find middle of screen, then adjust half way back for a center CardHolder (center gravity)
                            targetX = screenMiddleX - startingCardWidth / 2
                        } else {
                            val middle = (offset / 2)
                            // Lands the new card one visible step past the current last card of a
                            // centred row. With parent 1000, card 100 and offset 162.5, the target
                            // is 500 + 81.25 - 37.5 = 543.75.
                            targetX =
                                screenMiddleX + middle - startingCardWidth * ((100 - overlapPercent) / 100)
                        }
                    }

                    /**
                     * Animation
                     */

                    val placeInParentAndAnimateToTarget = {
                        // Attach the new view to grab with coordinates local to the parent
                        newCardView.translationX = targetX
                        newCardView.translationY = startingY
                        // Place the card on its new parent
                        parent.addView(newCardView)

                        // launch animators!
                        ViewAnimations.createSimpleAnimator(
                            newCardView,
                            "translationX",
                            500,
                            startingX,
                            targetX
                        ).start()
                        // only animate vertically if the card does not start at the target height
                        if (startingY != targetY) {
                            ViewAnimations.createSimpleAnimator(
                                newCardView,
                                "translationY",
                                500,
                                startingY,
                                targetY
                            ).start()
                        }
                    }

                    // Animators that are reversed once the card has been added to this holder
                    val animatorsToUndo = ArrayList<ObjectAnimator>()

                    // Every card shifts left by half a visible step so the row stays centred after
                    // growing. At 62.5 percent and width 100, that is -31. These are translations
                    // only; the margins change later.
                    val translateExistingCardsToNewOverlapPercent = {
                        val insertedOverlapPercent = calculateOverlap(cardList.size)

                        val animateTranslation:(View, Float, Float, Boolean) -> Unit =
                                { view: View, valueFrom: Float, valueTo: Float, shouldUndo: Boolean ->
                                    val animator = ViewAnimations.createSimpleAnimator(
                                        view,
                                        "translationX",
                                        400,
                                        valueFrom,
                                        valueTo
                                    )
                                    if (shouldUndo) {
                                        animatorsToUndo.add(animator)
                                    }
                                    animator.start()
                                }

                        val cardOffset = computeOffset(cardList.size, overlapPercent)
                        val cardOffsetBefore = computeOffset(cardList.size-1, overlapPercent)

                        val topCardLeftPadding = computeOffset(cardList.size, insertedOverlapPercent)
                        var translateXValue = -round(((insertedOverlapPercent) / 100 * cardWidth!!).toDouble() * .5).toFloat()
                        for (i in 0 until childCount) {
                            (getChildAt(i) as? CardView)?.also { it ->
                                Log.e("CardHolder", "translateValue: $translateXValue")

                                // The row must compress. The first card moves right by half the
                                // width lost, and the others move by a fixed step or, once spread
                                // is set, proportionally to their index.
                                if (insertedOverlapPercent < overlapPercent) {
                                    val leftPadding = cardOffsetBefore - topCardLeftPadding
                                    val endOffset = (leftPadding)/2
                                    if (i == 0) {
                                        // first card gets equal left padding with the top card
                                        animateTranslation(it, 0f, endOffset, true)
                                    } else {
                                        if (spread)
                                            animateTranslation(it, 0f, -round(((cardOffset - topCardLeftPadding) / (cardList.size - 1) * i).toDouble()).toFloat(), true)
                                        else
                                            animateTranslation(it, 0f, translateXValue, true)

                                        // last
                                        if (i == childCount-1) {
                                            if (!spread)
                                                spread = true
                                            // The new card's shift also absorbs the first card's
                                            // move to the right.
                                            translateXValue = translateXValue * 2 - endOffset
                                        }
                                    }
                                } else {
                                    animateTranslation(it, 0f, translateXValue, true)
                                }
                            }
                        }
                        // move the new card along with the existing cards
                        animateTranslation(newCardView, targetX, targetX + translateXValue, false)
                    }

                    val addCardToLogicalDeck = {
                        // Remove the card view we used to animate
                        parent.removeView(newCardView)
                        // After animating, undo the animation method
                        for (i in 0 until animatorsToUndo.size) {
                            val animatorToUndo = animatorsToUndo[i]
                            // Snapping translations back to 0 is required, because addCardView
                            // then re-applies margins for the new overlap. Leftover translations
                            // would shift the cards twice.
                            animatorToUndo.duration = 0
                            animatorToUndo.reverse()
                        }
                        // Add the logical card to own UI
                        newCardView.card?.let { card2 ->
                            addCardView(CardView(context, card2))
                        }
                    }


                    /**
                     * Basic Concept
                     * Place on the parent and animate to the target position
                     * Shift the existing cards and the new card to the new overlap
                     * Remove from the parent and add the card to this holder
                     */
                    placeInParentAndAnimateToTarget()

                    // These delays match the animator durations, 500 ms here and 400 ms for the
                    // shift. Change them together.
                    val afterAnimationEnds: () -> Unit = {
                        if (cardList.size > 1) {
                            translateExistingCardsToNewOverlapPercent()
                            val afterCardFinishesOverlaping: () -> Unit = {
                                addCardToLogicalDeck()
                                animationEndCallback?.invoke()
                            }
                            postDelayed(afterCardFinishesOverlaping, 400)
                        } else {
                            addCardToLogicalDeck()
                            animationEndCallback?.invoke()
                        }
                    }
                    postDelayed(afterAnimationEnds, 500)
                }
            }
    }

    /**
     * Adds the cards one after another, each one animated
     */
    fun addCards(cards: List<Card>, setPositionManually: Boolean = false, animationEndCallback: (() -> Unit)? = null) {
        // An empty list returns without invoking animationEndCallback.
        if (cards.size < 1) return
        var i = 0
        // Each card starts its animation once the previous card has finished
        fun afterCardAnimationEnds(card: Card) {
            // Cards are chained through the callback, so each one starts only after the previous
            // one is fully added.
            addCardAnimated(card, setPositionManually) {
                i += 1
                if (i < cards.size) {
                    afterCardAnimationEnds(cards[i])
                } else animationEndCallback?.invoke()
            }
        }
        // Kick off the first card
        afterCardAnimationEnds(cards[i])
    }

    fun replaceCard(index: Int, newCard: Card) {
        // An index outside cardList throws here. A missing child view leaves only the logical card
        // replaced.
        cardList[index] = newCard
        (getChildAt(index) as? CardView)?.let {
            it.card = newCard
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Need to apply vertical padding after having measured this view
        val paddingTopBottom = ( ((marginTopBottomPercent ?: 0.0f)/100f) * h ).roundToInt()
        Log.e("CardHolder", "paddingTopBottom: $paddingTopBottom")
        setPadding(0, paddingTopBottom, 0, paddingTopBottom)
        // For example, w = 1000 with a 5 percent side margin gives 1000 - 100 = 900.
        availableWidth = (w -
                (2 * ((marginLeftRightPercent ?: 0f) / 100f) * w)).roundToInt()
    }

    fun flipAllCards() {
        for (i in 0..childCount) {
            (getChildAt(i) as? CardView)?.let {
                it.flipCard()
            }
        }
    }

    /**
     * cardWidth, cardHeight and availableWidth are kept.
     */
    fun reset() {
        cardList.clear()
        overlapPercent = 62.5f
        spread = false
        removeAllViews()
    }
}
