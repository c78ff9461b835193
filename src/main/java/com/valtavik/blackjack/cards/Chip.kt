/*
 * Betting chips with fixed values, each holding its own image label and a mutable state.
 */
package com.valtavik.blackjack.cards

enum class Chip(val value:Int) {
    TEN(10),
    TWENTY(20),
    FIFTY(50),
    ONE_HUNDRED(100);

    /**
     * The value goes into the resource name, so TEN gives a name containing "coin_10".
     */
    val label by lazy { "selector_blackjack_coin_%s_alpha_disabled_image_when_disabled".format(value) }
    /**
     * An enum constant exists once, so this state is shared by every user of that chip.
     */
    var state: ChipState = ChipState.ENABLED

    companion object ChipCompanion {
        /**
         * Linear scan over all chips, and a value such as 25 with no matching chip returns null.
         */
        fun fromValue(value: Int): Chip? {
            for (chip in values()) {
                if (chip.value == value) {
                    return chip
                }
            }
            return null
        }
    }
}
