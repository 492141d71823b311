/*
 * Pairs the Gregorian and Hijri forms of one date.
 */
package com.dratador.calendar.model

data class Data(
    val gregorian: Gregorian,
    val hijri: Hijri
)
