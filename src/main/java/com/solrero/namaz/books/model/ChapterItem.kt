/*
 * One chapter titled in English, Urdu and Arabic, tied back to its book by bookSlug.
 */
package com.solrero.namaz.books.model

data class ChapterItem(
    val chapterNumber: String,
    val chapterEnglish: String,
    val chapterUrdu: String,
    val chapterArabic: String,
    val bookSlug: String,
    val id: Int
)
