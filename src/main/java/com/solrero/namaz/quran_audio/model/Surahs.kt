/*
 * Pairs a count with a list of SurahsItem entries.
 */
package com.solrero.namaz.quran_audio.model

data class Surahs(
    val count: Int,
    val references: List<SurahsItem>
)
