/*
 * Response body of a single-date conversion: code, status and both calendar forms.
 */
package com.dratador.calendar.model

data class DateModel(
    val code: Int,
    val data: Data,
    val status: String
)
