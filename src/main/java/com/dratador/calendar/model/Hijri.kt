/*
 * Hijri form of a date, with its holiday names and Arabic month and weekday names.
 */
package com.dratador.calendar.model

data class Hijri(
    val date: String,
    val day: String,
    val designation: Designation,
    val format: String,
    val holidays: List<String>,
    val month: MonthX,
    val weekday: WeekdayX,
    val year: String
)
