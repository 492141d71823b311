/*
 * One book entry whose property names mirror the JSON keys, hence the snake_case counts held as
 * strings.
 */
package com.solrero.namaz.books.model

data class BookItem(
    val aboutWriter: String,
    val bookName: String,
    val bookSlug: String,
    val chapters_count: String,
    val hadiths_count: String,
    val id: Int,
    val writerDeath: String,
    val writerName: String
)
