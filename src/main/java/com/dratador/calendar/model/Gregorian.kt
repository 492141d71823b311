/*
 * Gregorian form of a date; date, day and year are text, while month and weekday are nested
 * objects.
 */
package com.dratador.calendar.model

data class Gregorian(
    val date: String,
    val day: String,
    val designation: Designation,
    val format: String,
    val month: Month,
    val weekday: Weekday,
    val year: String
)
