/*
 * Mutable holder for one integer counter that starts at zero.
 */
package models

class CounterValue(var counter: Int = 0)
