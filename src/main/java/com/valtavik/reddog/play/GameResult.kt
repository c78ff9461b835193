/*
 * Result of a Round, computed once by its lazy result property.
 */
package com.valtavik.reddog.play

    enum class GameResult { WIN, LOSS, NONE }
