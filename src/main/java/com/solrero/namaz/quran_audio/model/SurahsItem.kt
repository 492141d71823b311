/*
 * Describes one surah by number, names, translation, ayah count and revelation type.
 */
package com.solrero.namaz.quran_audio.model

data class SurahsItem(
    val englishName: String,
    val englishNameTranslation: String,
    val name: String,
    val number: Int,
    val numberOfAyahs: Int,
    val revelationType: String
)
