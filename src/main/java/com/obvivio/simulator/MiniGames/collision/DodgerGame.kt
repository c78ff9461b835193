/*
 * Runs an asteroid-dodging game. Bitmaps are loaded and scaled off the main thread, then the
 * player and ten asteroids are spawned. start() runs tick() in a loop on a single-thread executor.
 * Each tick puts a sprite snapshot into the bounded buffer for drawing, then moves the player and
 * asteroids by the previous tick's duration. Touches set the point the player steers toward. Score
 * changes and the outcome are posted to the main looper, so listeners run there. stop() and
 * restart() need an earlier start(), because future is lateinit.
 */
package com.obvivio.simulator.MiniGames.collision

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import com.obvivio.simulator.MiniGames.engine.concurrent.BoundedBlockingQueue
import com.obvivio.simulator.MiniGames.dodger.extensions.scaleWidth
import com.obvivio.simulator.R
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DodgerGame(
    context: Context,
    private val bounds: Rect,
    private val buffer: BoundedBlockingQueue<List<Sprite>>
) {
    private val  job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.Main)
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The game loop and the task that restart() queues share this one thread, which orders them.
     */
    private val  executor = Executors.newSingleThreadScheduledExecutor()
    private lateinit var future: Future<*>

    private val  asteroids = mutableListOf<Sprite>()
    private var player: Sprite? = null
    private var explosion: Sprite? = null
    private lateinit var asteroidBitmap: Bitmap
    private lateinit var playerBitmap: Bitmap
    private lateinit var explosionBitmap: Bitmap

    var touchPoint: PointF? = null
    /**
     * Set by the first overlap that passes the threshold. collided then freezes movement, but
     * snapshots keep being published with the explosion.
     */
    private var collisionRect: RectF? = null
    private var collided = false

    /**
     * Duration of the previous tick, used as the next step. It is zero after reset, so the first
     * update moves nothing.
     */
    private var frameTimeNanos: Long = 0
    /**
     * Highest speed per axis, in hundredths of the bounds' height per second.
     */
    private val clampLimit = 150

    private var score: Int = 0
    var winScore: Int = 0

    private fun setScore(value: Int) {
        score = value
        scoreListener?.invoke(score)
    }

    /**
     * A newly set listener gets the current score at once.
     */
    var scoreListener: ((Int) -> Unit)? = null
        set(value) {
            field = value
            value?.invoke(score)
        }

    var outcomeListener: ((Outcome) -> Unit)? = null

    @Volatile
    private var running = false

    /**
     * Score rises by 10 per asteroid that leaves the screen, so EASY needs 40 of them. A null
     * difficulty gives 0, so any collision counts as a WIN.
     */
    var difficulty: Difficulty? = null
        set(value) {
            field = value
            winScore = when (value) {
                Difficulty.EASY -> 400
                Difficulty.MEDIUM -> 600
                Difficulty.HARD -> 800
                else -> 0
            }
        }

    /**
     * Launched on Main. load() moves the decoding to IO, so onLoaded runs on the main thread after
     * the assets and entities exist.
     */
    private fun loadGame(context: Context) =
        scope.launch {
            coroutineScope { load(context) }
            onLoaded()
        }

    init {
        loadGame(context)
    }

    // lifecycle
    private fun onLoaded() {

    }

    /**
     * There is no sleep between ticks, so the pace is set by how long each tick takes, including
     * buffer.put.
     */
    fun start() {
        running = true
        future = executor.submit {
            while (running) {
                try {
                    tick()
                } catch (e: Exception) {
                    e.printStackTrace() // don't stop the loop
                }
            }
        }
    }

    fun stop() {
        running = false
        // Does not interrupt. The loop ends when it next reads running as false.
        future.cancel(false)
    }

    /**
     * Reuses the existing asteroid sprites and only repositions them. Needs loaded bitmaps.
     */
    fun reset() {
        asteroids.forEach { it.respawnAbove(bounds) }
        player = createPlayer(bounds)
        explosion = null
        collisionRect = null
        collided = false
        touchPoint = null
        frameTimeNanos = 0
        setScore(0)
    }

    fun restart() {
        stop()
        // Queued behind the old loop, so it runs only after that loop has exited.
        executor.execute {
            // Reset and start run on the main thread after the old loop has finished, so no tick
            // mutates state during reset.
            mainHandler.post {
                reset()
                start()
            }
        }
    }

    // core loop tick
    private fun tick() {
        // Start time of this tick, not an elapsed value.
        val elapsed = System.nanoTime()
        // snapshot list for canvas
        val snapshot = asteroids.toMutableList()
        player?.let { snapshot.add(it) }
        collisionRect?.let { snapshot.add(createExplosion(it)) }
        buffer.put(snapshot)
        if (!collided) {
           // Nanoseconds to seconds, e.g. 16_000_000 becomes 0.016.
           update(bounds, frameTimeNanos / 1_000_000_000F)
           checkCollisions()
        }
        frameTimeNanos = System.nanoTime() - elapsed
    }

    private fun update(bounds: Rect, frame: Float) {
        steerPlayer(bounds, touchPoint, frame)
        updateAsteroids(bounds, frame)
    }

    private fun updateAsteroids(bounds: Rect, frame: Float) {
        asteroids.forEach {
            if (it.hasDifficulty()) {
                it.difficulty?.advance(frame)
            }
            // The asteroid is entirely below the bottom edge. It skips moving this tick.
            if (it.rect.top >= bounds.bottom) {
                it.respawnAbove(bounds)
                // every asteroid that leaves the screen scores
                postScoreIncrement()
                return@forEach
            }
            it.move(frame, this.bounds)
        }
    }

    /**
     * Without a touch the player does not move at all.
     */
    private fun steerPlayer(bounds: Rect, touchPoint: PointF?, frame: Float) {
        if (touchPoint == null || player == null) {
            return
        }
        val player = player!!
        val playerRect = player.rect
        val clampLimit = clampLimit.toFloat()
        val distanceX = touchPoint.x - playerRect.centerX()
        val distanceY = touchPoint.y - playerRect.centerY()
        val distanceSum = abs(distanceX) + abs(distanceY)
        // Each axis's share of the total distance, e.g. dx=30, dy=-10 gives 0.75 and 0.25. A zero
        // sum avoids dividing by zero.
        val percentX = if (distanceSum == 0F) 0F else distanceX / distanceSum
        val percentY = if (distanceSum == 0F) 0F else distanceY / distanceSum
        // Speed is ten times the distance, capped at clampLimit: 300 caps to 150, and 100 stays
        // 100.
        val velocityX = abs(distanceX * 10F).coerceAtMost(clampLimit)
        val velocityY = abs(distanceY * 10F).coerceAtMost(clampLimit)
        // compareTo supplies the sign -1, 0 or 1. For the example, vx = 150*1*0.75 = 112.5 and vy
        // = 100*-1*0.25 = -25.
        player.velocity.x = velocityX * distanceX.compareTo(0F) * abs(percentX)
        player.velocity.y = velocityY * distanceY.compareTo(0F) * abs(percentY)
        player.move(frame, bounds)
    }

    /**
     * For example, 10 percent of a 1080-wide bounds is 108.
     */
    private fun percentOfWidth(percent: Int): Float {
        return percent.toFloat() / 100 * bounds.width()
    }

    private fun loadAssets(resources: Resources) {
        asteroidBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_asteroid)
        playerBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_ufo)
        explosionBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_explosion)
        scaleBitmaps()
        spawnEntities(bounds)
    }

    private fun loadAssetsAsync(resources: Resources) =
        scope.async(Dispatchers.IO) { loadAssets(resources) }

    /**
     * Suspends until loadAssets has decoded, scaled and spawned everything.
     */
    internal suspend fun load(context: Context) {
        withContext(Dispatchers.IO) {
            loadAssetsAsync(context.resources).await()
        }
    }

    /**
     * Asteroid and player become 10% of the bounds width and the explosion 5%, each keeping its
     * aspect ratio.
     */
    private fun scaleBitmaps() {
        val size1 = percentOfWidth(10)
        val size2 = percentOfWidth(10)
        val size3 = percentOfWidth(5)
        asteroidBitmap = asteroidBitmap.scaleWidth(size1)
        playerBitmap = playerBitmap.scaleWidth(size2)
        explosionBitmap = explosionBitmap.scaleWidth(size3)
    }

    /**
     * Stops at the first asteroid whose overlap passes. Once collided is set, tick skips this
     * check, so the outcome is posted only once per round.
     */
    private fun checkCollisions() {
        for (asteroid in asteroids) {
            if (collisionRect == null) {
                collisionRect = player?.overlapWith(asteroid)
            }
            // commit player to collision
            if (collisionRect != null) {
                collided = true
                notifyOutcome()
                break
            }
        }
    }

    /**
     * The outcome is decided when the main thread runs the post. Score increments posted earlier
     * run first, so they count.
     */
    private fun notifyOutcome(): Boolean {
        return mainHandler.post {
            val outcome =
                if (score >= winScore) Outcome.WIN
                else Outcome.LOSS

            outcomeListener?.invoke(outcome)
        }
    }

    /**
     * The score is written on the main looper, not on the loop thread.
     */
    private fun postScoreIncrement(): Boolean {
        return mainHandler.post { setScore(score + 10) }
    }

    private fun spawnEntities(bounds: Rect) {
        // places player at center
        player = createPlayer(bounds)
        // randomly spawns asteroids
        (0..9).forEach {
            asteroids.add(spawnAsteroid(bounds))
        }
    }

    /**
     * x is drawn from [0, width - bitmap width). y is drawn from (-11h, -h], with h the bitmap
     * height. With h=100 that is -1100 to -100, staggering entry above the top edge.
     */
    private fun spawnAsteroid(bounds: Rect): Sprite {
        val width = bounds.width()
        val minX = 0
        val xFactor = width - asteroidBitmap.width
        val minY = -asteroidBitmap.height
        val yFactor = -asteroidBitmap.height * 10
        val xPos = (minX + (Math.random() * xFactor))
        val yPos = (minY + (Math.random() * yFactor))
        return Sprite(asteroidBitmap, xPos.toFloat(), yPos.toFloat(), true).apply {
            randomizeFallSpeed()
        }
    }

    /**
     * Bottom-centered: with width 1080 and a 108-wide bitmap, left = 540 - 54 = 486, and top =
     * height minus the bitmap height.
     */
    private fun createPlayer(bounds: Rect): Sprite {
        val height = bounds.height()
        val xMiddle = bounds.width() / 2
        val yBottom = height - playerBitmap.height
        val xOffset = xMiddle - (playerBitmap.width / 2)
        return ClampedSprite(playerBitmap, xOffset.toFloat(), yBottom.toFloat())
    }

    /**
     * Built once from the collision rect, then cached until reset clears it. Later ticks return
     * the same sprite.
     */
    private fun createExplosion(rect: RectF): Sprite {
        if (explosion == null) {
            // explosion is centered on the collision rect
            explosion = Sprite(rect, explosionBitmap)
            // explosion coords
            val newLeft = explosion!!.rect.centerX() - (explosionBitmap.width / 2)
            val newTop = explosion!!.rect.centerY() - (explosionBitmap.height / 2)
            val newRight = newLeft + explosionBitmap.width
            val newBottom = newTop + explosionBitmap.height
            explosion!!.rect.set(newLeft, newTop, newRight, newBottom)
        }
        return explosion as Sprite
    }

    // input
    fun onTouch(x: Float, y: Float) {
        touchPoint = PointF(x, y)
    }
}
