package com.obvivio.simulator.MiniGames.difficulty

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.view.SurfaceHolder
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Responsible for the rendering and game loops, also monitoring the surface state.
 *
 * In order to start looping, [start] must be called.
 */
class SurfaceGameRenderer(
    holder: SurfaceHolder,
    game: JumperGame
) {

    /**
     * Capacity 3 limits how far updates can run ahead of drawing. Once three frames wait, put
     * blocks, so the update loop is paced by the render loop.
     */
    private val buffer = BoundedBlockingQueue<ElementList>(3)
    /**
     * One thread per loop. Both loops run until their flags clear, so a single thread would starve
     * the other.
     */
    private val executor = Executors.newFixedThreadPool(2)
    private var renderTask: Future<*>? = null

    private val renderLoop = RenderLoop(holder, buffer)
    private val updateLoop = UpdateLoop(game, buffer)

    init {
        // monitor current surface state to maintain healthy rendering loop with latest data
        holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                try {
                    renderLoop.running = true
                    // Submitting again on each surface creation restarts drawing after the surface
                    // is recreated. The update loop keeps its own task.
                    renderTask = executor.submit(renderLoop)
                } catch (e: Exception) {
                    // exception occurred but we can't do anything about it here

                }
            }

            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
                // no implementation
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // Clearing the flag ends the loop after its current pass, and cancel(true)
                // interrupts a render thread blocked in take().
                renderLoop.running = false
                renderTask?.cancel(true)
            }
        })
    }

    /**
     * Redraws all elements onto [canvas].
     */
    private fun drawSprites(elements: ElementList, canvas: Canvas) {
        clearBackground(canvas)
        // Elements with no motion, or a dead one, are drawn straight into their bounds. Live ones
        // are drawn rotated by their lifetime angle.
        elements.iterator().forEach { element ->
            val live = element.motion
            if (live == null || !live.isAlive()) {
                canvas.drawBitmap(element.bitmap, null, element.bounds, null)
            } else {
                val bitmap = element.bitmap
                val angle = element.motion?.lifetime?.angle

                drawRotated(canvas, bitmap, angle, element.bounds)
            }
        }
    }

    private fun clearBackground(canvas: Canvas) {
        canvas.drawColor(Color.WHITE)
    }

    private fun drawRotated(
        canvas: Canvas,
        bitmap: Bitmap,
        deg: Float?,
        bounds: RectF
    ) {
        // Post operations apply in order: centre the bitmap on the origin, rotate about it, move
        // it back, then shift to the bounds' top-left. A 100x60 bitmap at (10, 20) spins about its
        // centre and keeps its corner at (10, 20).
        val matrix = Matrix()

        // translate to 0, 0
        val pv0x = -(bitmap.width / 2).toFloat()
        val pv0y = -(bitmap.height / 2).toFloat()
        matrix.postTranslate(pv0x, pv0y)

        // rotate
        deg?.let { matrix.postRotate(it) }

        // translate to final location
        val pv1x = (bitmap.width / 2).toFloat()
        val pv1y = (bitmap.height / 2).toFloat()
        matrix.postTranslate(pv1x, pv1y)
        matrix.postTranslate(bounds.left, bounds.top)

        // draw
        canvas.drawBitmap(bitmap, matrix, null)
    }

    /**
     * Stops updating and rendering.
     */
    fun dispose() {
        stopLoops()
        // dispose may run more than once. shutdownNow interrupts a render thread blocked in take(),
        // and the loops exit because their flags are already false.
        if (!executor.isShutdown) {
            executor.shutdownNow()
        }
    }

    fun stopLoops() {
        renderLoop.running = false
        updateLoop.running = false
    }

    fun start() {
        updateLoop.running = true
        executor.submit(updateLoop)

        renderLoop.running = true
        try {
            // attempt to provide canvas for surface
            renderTask = executor.submit(renderLoop)
        } catch (e: Exception) {
            // exception occurred but we can't do anything about it here
        }
    }

    /**
     * Gets elements from the [buffer] to process as soon as possible.
     *
     * This will make a `lockCanvas()` call, so if the current [holder] is invalid,
     * it can cause `Exception`.
     */
    private inner class RenderLoop(
        private val holder: SurfaceHolder,
        private val buffer: BoundedBlockingQueue<ElementList>
    ) : Runnable {
        @Volatile
        var running = true

        override fun run() {
            while (running) {
                var canvas: Canvas? = null
                try {
                    // take() blocks until the update loop has produced a frame, so the canvas is
                    // locked only when there is something to draw.
                    val elements = buffer.take()
                    canvas = holder.lockCanvas()
                    drawSprites(elements, canvas)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    holder.unlockCanvasAndPost(canvas)
                }
            }
        }
    }

    /**
     * Continuously updates the [game] to produce a list of elements for
     * the [buffer] to hold.
     */
    private class UpdateLoop(
        private val game: JumperGame,
        private val buffer: BoundedBlockingQueue<ElementList>
    ) : Runnable {
        @Volatile
        var running = true
        /**
         * The first step receives a delta of 0. Later steps get the previous iteration's duration
         * in nanoseconds, including time spent blocked in put().
         */
        private var frameNanos: Long = 0

        override fun run() {
            while (running) {
                try {
                    val start = System.nanoTime()

                    val delta = frameNanos
                    val updated = game.step(delta)
                    // Blocks while three frames are already queued.
                    buffer.put(updated)

                    // refresh delta time
                    frameNanos = System.nanoTime() - start
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
