/*
 * Hosts the dodger mini game on a SurfaceView and draws its frames on one background thread.
 * Surface creation and destruction drive start and stop, the measured size becomes the game area,
 * and touches are forwarded to the game. Sprite lists reach the render loop through a one-slot
 * queue that is shared with DodgerGame, while score, outcome, difficulty and target settings pass
 * straight through to it.
 */
package com.obvivio.simulator.MiniGames

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.obvivio.simulator.MiniGames.collision.DodgerGame
import com.obvivio.simulator.MiniGames.collision.Difficulty
import com.obvivio.simulator.MiniGames.collision.Outcome
import com.obvivio.simulator.MiniGames.collision.Sprite
import com.obvivio.simulator.MiniGames.engine.concurrent.BoundedBlockingQueue
import java.util.concurrent.Executors
import java.util.concurrent.Future

class DodgerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : SurfaceView(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * With a capacity of one, at most one frame can wait here for the render loop.
     */
    private val framesBuffer = BoundedBlockingQueue<List<Sprite>>(1)
    /**
     * Set in onMeasure to (0, 0, width, height). This same Rect object is handed to DodgerGame, so
     * it sees later updates.
     */
    private val gameBounds = Rect()
    /**
     * Read by the render loop on the executor thread; once false, the loop ends after its current
     * frame.
     */
    private var isRunning = false
    private lateinit var future: Future<*>

    private val executor = Executors.newSingleThreadExecutor()
    private val dodgerGame = DodgerGame(context, gameBounds, framesBuffer)
    private val backgroundPaint = Paint().apply {
        color = Color.parseColor("#00AABC")
    }

    private val surfaceCallback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            start()
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            stop()
        }
    }

    init {
        holder.addCallback(surfaceCallback)
    }

    private fun drawBackground(canvas: Canvas) {
        canvas.drawRect(canvas.clipBounds, backgroundPaint)
    }

    private fun drawGameObject(canvas: Canvas, sprite: Sprite){
        // Sprites whose bottom edge is at or above the top of the game area are skipped.
        if(sprite.bounds.bottom <= gameBounds.top){
            //Trying to detect objects that are above the screen.
            return
        }
        if(sprite.hasDifficulty()) {
            // Rotates about the sprite's centre. For bounds left 100, top 200, 40 wide and 60
            // tall: shift by (-20, -30), rotate by the difficulty angle, then shift by (120, 230).
            // The bitmap keeps its own size rather than being scaled to the bounds.
            val matrix = Matrix()
            matrix.postTranslate(-sprite.bounds.width() / 2f, -sprite.bounds.height() / 2f)
            matrix.postRotate(sprite.difficulty!!.angle)
            matrix.postTranslate(sprite.bounds.left + sprite.bounds.width() / 2f, sprite.bounds.top + sprite.bounds.height() / 2f)
            canvas.drawBitmap(sprite.bitmap, matrix, null)
        } else {
            // Without a difficulty, the bitmap is stretched to fill the sprite bounds and is not
            // rotated.
            canvas.drawBitmap(sprite.bitmap, null, sprite.bounds, null)
        }
    }

    private fun drawGameObjects(canvas: Canvas, gameObjects: List<Sprite>) {
        for (obj in gameObjects) {
            // Only vertical overlap with the canvas is checked; horizontal position is not.
            if(obj.bounds.bottom > 0 && obj.bounds.top < canvas.clipBounds.bottom) {
                drawGameObject(canvas, obj)
            }
        }
    }

    private fun renderLatestFrame(){
        // If take yields null, nothing is drawn and the loop in start simply calls again.
        val frame = framesBuffer.take() ?: return
        lockAndDraw(frame)
    }

    private fun detachGame() {
        holder.removeCallback(surfaceCallback)
        dodgerGame.apply {
            outcomeListener = null
            scoreListener = null
        }
    }

    private fun lockAndDraw(frame: List<Sprite>) {
        // If lockCanvas returns null, drawing throws and the exception is printed, and nothing is
        // posted. Otherwise the finally block posts the canvas even when drawing failed.
        val canvas = holder.lockCanvas()
        try {
            drawBackground(canvas)
            drawGameObjects(canvas, frame)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            canvas?.apply {
                holder.unlockCanvasAndPost(this)
            }
        }
    }

    private fun setRunning(running: Boolean) {
        this.isRunning = running
    }

    fun clearListeners(){
        dodgerGame.outcomeListener = null
        dodgerGame.scoreListener = null
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        //Avoid doing anything if the view is not measured
        if(gameBounds.width() <= 0) return true
        //Releasing the touch clears the game's touch point
        if(event?.action == MotionEvent.ACTION_UP) {
            dodgerGame.touchPoint = null
        } else {
            //Pass the touch coordinates to the game engine
            event?.let {
                dodgerGame.onTouch(it.x, it.y)
            }
        }
        return true
    }

    fun isRunning() = isRunning

    fun stop() {
        setRunning(false)
        // cancel(false) does not interrupt the thread; the loop ends when it next reads isRunning
        // as false.
        future.cancel(false)
        dodgerGame.stop()
    }

    fun getTargetScore() = dodgerGame.winScore

    fun restartGame() {
        dodgerGame.restart()
    }

    fun start() {
        // The flag is set before submitting so the loop's first check sees true.
        setRunning(true)
        future = executor.submit {
            while (isRunning()) {
                renderLatestFrame()
            }
        }
        dodgerGame.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detachGame()
        // Interrupts the render thread; the executor rejects any later submit.
        executor.shutdownNow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //Grab the measured size
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val measuredHeight = MeasureSpec.getSize(heightMeasureSpec)

        setMeasuredDimension(measuredWidth, measuredHeight)
        //Set the new bounds for the overall game.
        gameBounds.set(0, 0, measuredWidth, measuredHeight)
    }

    fun setDifficulty(difficulty: Difficulty?){
        dodgerGame.difficulty = difficulty
    }

    fun setGameResultListener(listener: ((outcome: Outcome) -> Unit)?){
        dodgerGame.outcomeListener = listener
    }

    fun setScoreListener(listener: ((score: Int) -> Unit)?){
        dodgerGame.scoreListener = listener
    }

    fun setTargetScore(targetScore: Int){
        dodgerGame.winScore = targetScore
    }
}
