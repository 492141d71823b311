/*
 * Gregorian month: its English name and its number.
 */
package com.dratador.calendar.model

data class Month(
    val en: String,
    val number: Int
)
