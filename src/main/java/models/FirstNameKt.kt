/*
 * Shared integer gender codes and sexual orientation strings used across the models.
 */
package models

const val GENDER_MALE = 2

const val GENDER_FEMALE = 1

/**
 * Sexual orientations
 */
const val SEXUAL_ORIENTATION_HOMOSEXUAL = "homosexual"

const val SEXUAL_ORIENTATION_STRAIGHT = "straight"

const val SEXUAL_ORIENTATION_BISEXUAL = "bisexual"
