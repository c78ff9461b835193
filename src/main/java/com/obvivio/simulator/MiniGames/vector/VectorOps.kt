/*
 * Operator extensions that add and scale PointF values, each returning a new PointF and leaving
 * the operands unchanged.
 */
package com.obvivio.simulator.MiniGames.vector

import android.graphics.PointF

operator fun PointF.plus(other: PointF) = PointF(x + other.x, y + other.y)
operator fun PointF.times(s: Float) = PointF(x * s, y * s)
