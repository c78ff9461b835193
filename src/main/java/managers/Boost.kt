package managers

import app.actions.StatType

enum class Boost(code: Any? = null) {
    BOOST_HAPPINESS(StatType.HAPPINESS),
    BOOST_HEALTH(StatType.HEALTH),
    BOOST_SMARTS(StatType.SMARTS),
    BOOST_LOOKS(StatType.LOOKS),
    BOOST_ALL,
    BOOST_BALANCE,
    BE_YOUNGER,
    GAIN_ASSET;

    /**
     * Entries declared without a stat leave attribute null; secondary is always null.
     */
    val attribute = code
    val secondary: Any? = null

    /** The boost's name in a purchase's bundle, and the event its purchase is logged under. */
    val boostType: String get() = name
    val eventName: String get() = "PowerUp_$name"
}

/** The boosts as the power-up task names them. */
typealias PowerUp = Boost
