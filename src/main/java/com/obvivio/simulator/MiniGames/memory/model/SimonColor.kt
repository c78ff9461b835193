/*
 * The four colours, numbered 1 to 4; pickRandom draws 0 to 3 and adds one, so a draw of 2 finds
 * GREEN.
 */
package com.obvivio.simulator.MiniGames.memory.model

import kotlin.random.Random

enum class SimonColor(val value: Int) {
   RED(1),
   BLUE(2),
   GREEN(3),
   YELLOW(4);

   companion object {
      /**
       * Returns null when h's result plus one matches no value.
       */
      fun pickRandom(random: Random) = random.nextInt(4).let { randomValue ->
         SimonColor.values().find { it.value == randomValue + 1 }
      }
   }
}
