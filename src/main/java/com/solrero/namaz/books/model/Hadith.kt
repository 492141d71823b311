/*
 * Response body of the hadith list and search calls, wrapping the Hadiths payload with status and
 * message.
 */
package com.solrero.namaz.books.model

data class Hadith(
    val hadiths: Hadiths,
    val message: String,
    val status: Int
)
