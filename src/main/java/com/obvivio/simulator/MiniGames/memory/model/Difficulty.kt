/*
 * Difficulty levels whose value plus 3 gives the memory sequence length.
 */
package com.obvivio.simulator.MiniGames.memory.model

enum class Difficulty(val value: Int) {
  EASY(2),
  MEDIUM(4),
  HARD(6)
}
