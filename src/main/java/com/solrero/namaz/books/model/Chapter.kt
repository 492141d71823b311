/*
 * Response body of the chapters call for one book, with status and message.
 */
package com.solrero.namaz.books.model

data class Chapter(
    val chapters: List<ChapterItem>,
    val message: String,
    val status: Int
)
