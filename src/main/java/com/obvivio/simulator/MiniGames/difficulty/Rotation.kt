package com.obvivio.simulator.MiniGames.difficulty

/**
 * Hold information about rotation of an element.
 */
class Rotation(
    angle: Float,
    speed: Float
) {

    var angle = angle
        private set
    var speed = speed
        private set

    /**
     * Advances [angle] by how much it should rotate in that
     * delta [time].
     */
    fun advance(time: Float) {
        val change = speed * time
        // The remainder keeps the angle's magnitude below 360. A negative speed gives negative
        // angles.
        angle = (angle + change) % 360f
    }
}
