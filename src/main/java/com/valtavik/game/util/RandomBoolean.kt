package com.valtavik.game.util

// Keeps or flips value with even odds.
fun randomBoolean(value: Boolean): Boolean = toggleByPercent(value)
