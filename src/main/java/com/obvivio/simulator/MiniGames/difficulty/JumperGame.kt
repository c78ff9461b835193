/*
 * Runs a vertical jumping mini-game: an egg hops from the bottom basket to the middle one while
 * baskets slide sideways, and each landing sinks the scene, recycles the bottom basket and adds a
 * point. A host first calls setVisibleArea to lay out three visible baskets, a spare basket above
 * the screen, three hearts and the egg, then calls step each frame and launchEgg on input. Mutable
 * state is guarded by the instance monitor, while score changes and the final result are delivered
 * on the main looper. Falling below the area costs a heart and respawns the egg, and losing the
 * last heart ends the game and compares the score with the difficulty target.
 */
package com.obvivio.simulator.MiniGames.difficulty

import android.content.Context
import android.graphics.PointF
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import com.obvivio.simulator.MiniGames.jumper.game.elements.Egg
import com.obvivio.simulator.MiniGames.jumper.game.elements.MovingSprite as Platform
import com.obvivio.simulator.MiniGames.jumper.game.elements.StaticSprite
import kotlin.properties.Delegates
import kotlin.random.Random

class JumperGame(context: Context) {

    /**
     * Rescaled once, to the area width, when setVisibleArea first accepts an area.
     */
    private val assets = SpriteBitmaps(context)

    /**
     * Visible baskets ordered top to bottom: index 0 in the top third, 1 in the middle, 2 at the
     * bottom.
     */
    private val platforms = mutableListOf<Platform>()
    private val hearts = mutableListOf<StaticSprite>()
    /**
     * Everything step returns; the egg is kept at index 0 and re-inserted there whenever it is
     * replaced.
     */
    private val elements = mutableListOf<Element>()

    /**
     * Every assignment, even of an unchanged value, notifies scoreListener.
     */
    private var score by Delegates.observable(0) { _, _, newScore ->
        scoreListener?.invoke(newScore)
    }
    /**
     * Spare basket in the band just above the visible area; after a sink it moves to the front of
     * platforms and a new spare is made.
     */
    private lateinit var tempPlatform: Platform

    private lateinit var egg: Egg
    private var visibleArea: RectF? = null

    private var timerRunning = false
    /**
     * Seconds of sinking left, counted down by step only while timerRunning is set.
     */
    private var timeLeft = 0f

    /**
     * Once set, step stops simulating and returns the elements unchanged until restart.
     */
    private var over = false

    var scoreListener: ((Int) -> Unit)? = null
        set(value) {
            // A newly set listener immediately receives the current score, so a display starts in
            // sync.
            field = value
            value?.invoke(score)
        }
    var resultListener: ((GameResult) -> Unit)? = null
    var difficulty: Difficulty? = null

    /**
     * Returns 0 when difficulty is null, which evaluate treats as nothing to report.
     */
    fun getTargetScore(): Int {
        return when (difficulty) {
            Difficulty.EASY -> 5
            Difficulty.MEDIUM -> 8
            Difficulty.HARD -> 11
            else -> 0
        }
    }

    /**
     * Needs setVisibleArea to have run first, because egg and tempPlatform are lateinit and are
     * read here even when visibleArea is null.
     */
    fun restart() {
        synchronized(this) {
            over = false
            score = 0
            timerRunning = false
            timeLeft = 0f
            visibleArea?.let {
                layoutPlatforms(it)
                spawnEgg(platforms[2])
                layoutHearts()
            }
            elements.clear()
            elements.add(0, egg)
            elements.addAll(platforms)
            elements.addAll(hearts)
            elements.add(tempPlatform)
        }
    }

    fun setVisibleArea(area: RectF?) {
        // Only the first non-null area is accepted; later calls, even with another size, are
        // ignored.
        if (visibleArea != null) return
        if (area == null) return
        visibleArea = area
        assets.rescale(area.width().toInt())
        buildElements()
    }

    fun getVisibleArea(): RectF? = visibleArea

    fun launchEgg() {
        synchronized(this) {
            // Launches are ignored while the scene is sinking after a landing.
            if (timerRunning) return
            // Only jump while the egg is not already moving vertically
            if (egg.motion?.velocity?.y == 0f) {
                egg.reset()
                // The middle basket becomes the landing target.
                egg.current = platforms[1]
            }
        }
    }

    fun step(nanos: Long): ElementList {
        return synchronized(this) {
            val area = visibleArea
            if (area == null) {
                ElementList(emptyList())
            } else if (over) {
                ElementList(elements)
            } else {
                // For example, 16_666_667 ns gives about 0.0167 s.
                val seconds = nanos.toFloat() / 1_000_000_000f
                platforms.forEach { platform ->
                    platform.move(seconds, widthUnit())
                    platform.bounceWithin(area)
                    if (platform.overlapsBounds(area)) {
                        platform.motion?.reverseX()
                        // Reversing the resting egg as well keeps it moving with its basket.
                        if (egg.current == platform) {
                            egg.motion?.reverseX()
                        }
                    }
                }
                egg.updateLanding()
                egg.move(seconds, widthUnit())
                tempPlatform.move(seconds, widthUnit())
                tempPlatform.bounceWithin(area)
                if (tempPlatform.overlapsBounds(area)) {
                    tempPlatform.motion?.reverseX()
                }
                if (timeLeft > 0 && timerRunning) {
                    tickTimer(seconds)
                }
                // The egg has fallen completely below the area.
                if (egg.bounds.top >= area.bottom) {
                    advancePlatforms()
                }
                ElementList(elements)
            }
        }
    }

    private fun layoutPlatforms(area: RectF) {
        platforms.clear()
        // Index 0 becomes the spare above the area; indices 1 to 3 fill the visible thirds from
        // top to bottom.
        for (index in 0..3) {
            val sprite = createPlatform(platformSlice(area, index))
            if (index == 0) {
                tempPlatform = sprite
            } else {
                platforms.add(sprite)
            }
        }
    }

    private fun spawnEgg(landing: Platform) {
        egg = Egg(PointF(0f, 0f), assets.egg)
        egg.current = landing
        egg.alignTo(landing)
        egg.attachTo(landing)
        egg.onLand = ::onEggLanded
    }

    private fun issueOutcome(result: GameResult) {
        Handler(Looper.getMainLooper()).post {
            resultListener?.invoke(result)
        }
    }

    private fun startTimerAndSink() {
        // All baskets and the egg sink at the same vertical speed for 0.5 s.
        timeLeft = 0.5f
        timerRunning = true
        platforms.forEach { it.motion?.velocity?.y = 66.666664f }
        tempPlatform.motion?.velocity?.y = 66.666664f
        egg.motion?.velocity?.y = 66.666664f
    }

    private fun dropEgg() {
        timeLeft = 0f
        timerRunning = false
        platforms.forEach { it.motion?.velocity?.y = 0f }
        egg.motion?.velocity?.y = 0f
        tempPlatform.motion?.velocity?.y = 0f
        egg.enabled = true
        // Shifts every basket down one slot once the sink ends.
        recyclePlatform()
    }

    private fun recyclePlatform() {
        try {
            // The bottom basket leaves play, the spare becomes the top visible basket, and a fresh
            // spare is made above the area.
            val dropped = platforms.removeAt(platforms.size - 1)
            elements.remove(dropped)
            platforms.add(0, tempPlatform)
            visibleArea?.let { area ->
                tempPlatform = createPlatform(platformSlice(area, 0))
                elements.add(tempPlatform)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    private fun tickTimer(delta: Float) {
        timeLeft -= delta
        if (timeLeft < 0) {
            dropEgg()
        }
    }

    private fun widthUnit(): Float {
        // One hundredth of the area width, or 0 before an area is set.
        return visibleArea?.let { it.width() / 100f } ?: 0f
    }

    private fun advancePlatforms() {
        if (hearts.size > 0) {
            removeHeart()
            elements.remove(egg)
            // The egg respawns on the bottom basket.
            spawnEgg(platforms[platforms.size - 1])
            elements.add(0, egg)
        }
        // Checked after the removal, so losing the last heart ends the game in the same call.
        if (hearts.size == 0) {
            finishGame()
        }
    }

    private fun layoutHearts() {
        hearts.clear()
        // For example, a width of 1000 gives a unit of 10 and a margin of 20, so the hearts start
        // at x = 20, 40 + w and 60 + 2w for a heart width w.
        val margin = 2 * widthUnit()
        val top = 2 * widthUnit()
        val newHearts = mutableListOf<StaticSprite>()
        for (i in 0 until 3) {
            val position = margin + i * (assets.heartBitmap.width + margin)
            newHearts.add(createHeart(PointF(position, top)))
        }
        hearts.addAll(newHearts)
    }

    private fun createHeart(position: PointF): StaticSprite {
        val heartBitmap = assets.heartBitmap
        return StaticSprite(position, heartBitmap)
    }

    private fun removeHeart() {
        // Removes the last heart added, which sits furthest right.
        val lastHeart = hearts.removeAt(hearts.size - 1)
        elements.remove(lastHeart)
    }

    private fun finishGame() {
        over = true
        evaluate()
    }

    private fun buildElements() {
        synchronized(this) {
            visibleArea?.let { area ->
                layoutPlatforms(area)
                layoutHearts()
            }
            spawnEgg(platforms[2])
            elements.addAll(platforms)
            elements.addAll(hearts)
            elements.add(tempPlatform)
            elements.add(0, egg)
        }
    }

    private fun evaluate() {
        if (getTargetScore() > 0) {
            // For example, MEDIUM has a target of 8, so a score of 8 wins and 7 loses.
            val outcome = if (score >= getTargetScore()) GameResult.WIN else GameResult.LOSS
            issueOutcome(outcome)
        }
    }

    // Horizontal band of one third of the area; index 0 lies just above the visible area
    private fun platformSlice(area: RectF, index: Int): RectF {
        // For example, a bottom of 900 gives a third of 300, so index 0 spans -300 to 0 and index
        // 3 spans 600 to 900.
        val third = area.bottom / 3f
        return RectF(0f, third * (index - 1), area.right, third * index)
    }

    private fun createPlatform(area: RectF): Platform {
        // Centres the basket vertically in its band; x is random between 0 and right minus the
        // basket width, so the basket starts fully inside horizontally.
        val top = area.top + area.height() / 2 - assets.basket.height / 2
        val bottom = area.right - assets.basket.width
        val position = PointF(Random.nextFloat() * bottom, top)
        val bitmap = assets.basket
        return Platform(position, bitmap)
    }

    private fun onEggLanded(platform: Platform) {
        // The egg stays disabled until dropEgg ends the sink.
        egg.enabled = false
        startTimerAndSink()
        // Posted to the main looper, so scoreListener runs on the main thread and the increment
        // happens outside the monitor.
        Handler(Looper.getMainLooper()).post {
            score = score + 1
        }
    }
}
