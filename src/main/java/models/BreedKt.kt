/*
 * Animal type strings, and the starting values for Breed's life span and price fields.
 */
@file:JvmName("BreedKt")

package models

const val BREED_TYPE_DOG = "dog"
const val BREED_TYPE_CAT = "cat"
const val BREED_TYPE_BIRD = "bird"

const val BREED_DEFAULT_MIN_LIFE_SPAN_MONTHS = 60
const val BREED_DEFAULT_MAX_LIFE_SPAN_MONTHS = 60
const val BREED_DEFAULT_MIN_PRICE = 100
const val BREED_DEFAULT_MAX_PRICE = 200
