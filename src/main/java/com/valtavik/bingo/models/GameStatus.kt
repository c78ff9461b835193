package com.valtavik.bingo.models

import com.valtavik.bingo.GameResult

// The bingo screen reads the board's result under this name.
typealias GameStatus = GameResult
