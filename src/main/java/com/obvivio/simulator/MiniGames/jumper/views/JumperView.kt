/*
 * Runs the Jumper game on a SurfaceView. Once the view is inflated from XML, it builds a
 * JumperGame and a SurfaceGameRenderer that draws that game through the view's surface holder.
 * Touches go to the game as launches, and measuring gives the game a square visible area. Every
 * member reads the lateinit fields, so inflation must finish before any of them is used.
 */
package com.obvivio.simulator.MiniGames.jumper.views

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.SurfaceView
import com.obvivio.simulator.MiniGames.difficulty.JumperGame
import com.obvivio.simulator.MiniGames.difficulty.SurfaceGameRenderer

/**
 * View containing the Jumper game loop
 */
class JumperView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0)
    : SurfaceView(context, attrs, defStyle, defStyleRes) {

    private lateinit var gameLoop: SurfaceGameRenderer
    // The game is assigned lazily because it is created in onFinishInflate.
    lateinit var game: JumperGame
    /**
     * Reusable rectangle for getting visibility to the jumper game.
     */
    private val bounds: RectF = RectF()

    fun initializeGameLoop() {
        gameLoop.stopLoops()
    }

    fun resetGame() {
        game.restart()
    }

    /**
     * Unlike resetGame, this also starts the renderer after the game restarts.
     */
    fun restartGame() {
        game.restart()
        gameLoop.start()
    }

    fun startLoop() {
        gameLoop.start()
    }

    /**
     * Returns true for every event, including null, so all events are consumed here; only
     * ACTION_DOWN reaches the game.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if(event?.action == MotionEvent.ACTION_DOWN)
            game.launchEgg()
        return true
    }

    override fun onDetachedFromWindow() {
        //It's important to clean up after the game—that's why we override onDetachedFromWindow.
        gameLoop.dispose()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        game = JumperGame(context)
        gameLoop = SurfaceGameRenderer(holder, game)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val size = MeasureSpec.getSize(widthMeasureSpec)
        // For a 600 px width spec the view becomes 600 by 600, and on the first pass the game gets
        // bounds (0, 0, 600, 600). The height spec is ignored, and a null or empty area falls
        // through to be set.
        if (game.getVisibleArea()?.isEmpty == false) {
            setMeasuredDimension(size, size)
            return
        }
        bounds.run {
            right = size.toFloat()
            bottom = size.toFloat()
        }
        game.setVisibleArea(bounds)
        setMeasuredDimension(size, size)
    }
}
