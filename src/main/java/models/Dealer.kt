package models

/**
 * Values stored in the dealer type column and matched by DealerDao.findByType.
 */
const val DEALER_TYPE_CAR = "car_dealer"
const val DEALER_TYPE_REAL_ESTATE = "realestate_dealer"
const val DEALER_TYPE_PLANE = "plane_dealer"
const val DEALER_TYPE_BOAT = "boat_dealer"
