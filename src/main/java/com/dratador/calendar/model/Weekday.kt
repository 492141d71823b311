/*
 * Gregorian weekday, which carries only its English name.
 */
package com.dratador.calendar.model

data class Weekday(
    val en: String
)
