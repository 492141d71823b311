package com.solrero.namaz.books.model

/**
 * One page of hadiths: to is the position of the last one delivered so far, total the count of all.
 */
data class Hadiths(
    val data: List<HadithItem>,
    val to: Int,
    val total: Int
)
