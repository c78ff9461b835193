/*
 * Yes/no chance roll, reachable as a top-level function, through ChanceRoll, or as a Boolean
 * extension.
 */
package managers

import kotlin.random.Random

fun roll(rationalConsequences: Boolean, successChancePercent: Int = 50, referenceScale: Int = 100): Boolean {
    var roll = Random.nextInt(0, referenceScale)
    // The draw covers 0 to referenceScale - 1, so 20 of 100 gives 20% success; false
    // rationalConsequences inverts it to 80%.
    var result = roll < successChancePercent
    if (!rationalConsequences) {
        result = !result
    }

    return result
}

/**
 * The same roll for callers that write `ChanceRoll.roll(...)`.
 */
object ChanceRoll {
    fun roll(rationalConsequences: Boolean, successChancePercent: Int = 50, referenceScale: Int = 100): Boolean =
        managers.roll(rationalConsequences, successChancePercent, referenceScale)
}

/**
 * The same roll written as `true.roll(20)`.
 */
@JvmName("rollOn")
fun Boolean.roll(successChancePercent: Int = 50, referenceScale: Int = 100): Boolean =
    roll(this, successChancePercent, referenceScale)
