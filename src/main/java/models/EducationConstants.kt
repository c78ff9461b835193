/*
 * Fixed labels for education levels; Java callers reach them through the EducationKt class.
 */
@file:JvmName("EducationKt")

package models

const val EDUCATION_ELEMENTARY_SCHOOL = "Elementary School"
const val EDUCATION_HIGH_SCHOOL = "High School"
const val EDUCATION_UNIVERSITY = "University"
