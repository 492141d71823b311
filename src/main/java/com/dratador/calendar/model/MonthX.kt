/*
 * Hijri month: its Arabic and English names and its number.
 */
package com.dratador.calendar.model

data class MonthX(
    val ar: String,
    val en: String,
    val number: Int
)
