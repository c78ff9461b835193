/*
 * Short helpers that forward work-event checks to managers elsewhere.
 */
package managers

import models.User

/**
 * Whether the life screen offers a job search now: always when forced, otherwise by chance.
 */
fun shouldOfferJobSearch(forcedEvent: Boolean): Boolean = rollChance(forcedEvent)

/**
 * Passes the receiver to the one-argument shouldPromote; LifeEvents.getWorkEvent asks through
 * this.
 */
fun User.shouldPromote(): Boolean = shouldPromote(this)

/**
 * The raised salary of [computeRaise]' pair; the raise itself is drawn there.
 */
fun Pair<Float, Float>.raisedSalary(): Float = first

/**
 * A number of months as whole years.
 */
fun Int.toYears(): Int = VipManager.monthsToYears(this)
