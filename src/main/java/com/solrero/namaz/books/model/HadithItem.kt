/*
 * One hadith with its book, chapter, narrator names and text in three languages; the number is
 * text.
 */
package com.solrero.namaz.books.model

data class HadithItem(
    val book: BookItem,
    val chapter: ChapterItem,
    val englishNarrator: String,
    val hadithArabic: String,
    val hadithEnglish: String,
    val hadithNumber: String,
    val hadithUrdu: String,
    val urduNarrator: String
)
