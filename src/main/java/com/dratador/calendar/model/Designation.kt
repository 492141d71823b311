/*
 * Label of a date, given in a short and a long form.
 */
package com.dratador.calendar.model

data class Designation(
    val abbreviated: String,
    val expanded: String
)
