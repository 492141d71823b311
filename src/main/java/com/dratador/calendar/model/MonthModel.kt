/*
 * Response body of a month conversion: code, status and a list of Data entries.
 */
package com.dratador.calendar.model

data class MonthModel(
    val code: Int,
    val data: List<Data>,
    val status: String
)
