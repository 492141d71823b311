/*
 * Top-level body of the book list call, with status and message beside the books.
 */
package com.solrero.namaz.books.model

data class Book(
    val books: List<BookItem>,
    val message: String,
    val status: Int
)
