/*
 * BaseSprite adding nothing; its motion stays null unless assigned externally.
 */
package com.obvivio.simulator.MiniGames.jumper.game.elements

import android.graphics.Bitmap
import android.graphics.PointF

class StaticSprite(start: PointF, bitmap: Bitmap) : BaseSprite(start, bitmap)
