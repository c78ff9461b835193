/*
 * Callback that receives each phase change together with the Round it belongs to.
 */
package com.valtavik.game

interface RoundListener {
    fun onPhaseChanged(phase: Phase, round: Round)

}
