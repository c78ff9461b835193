package dialogfragments

// The power-ups offered in the power-up dialog are the boost types.
typealias PowerUpEnum = BoostType
