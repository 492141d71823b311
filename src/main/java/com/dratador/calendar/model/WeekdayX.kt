/*
 * Hijri weekday, which carries both Arabic and English names.
 */
package com.dratador.calendar.model

data class WeekdayX(
    val ar: String,
    val en: String
)
