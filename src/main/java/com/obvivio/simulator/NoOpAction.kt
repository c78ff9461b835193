package com.obvivio.simulator

/**
 * Shared default for parameters typed () -> Unit needing no action.
 */
object NoOpAction : () -> Unit {
    override fun invoke() { /* default no-op action */ }
}
