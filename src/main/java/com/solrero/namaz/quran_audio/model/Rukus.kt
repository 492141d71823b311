/*
 * Pairs a count with a list of RukusItem ayah and surah references.
 */
package com.solrero.namaz.quran_audio.model

data class Rukus(
    val count: Int,
    val references: List<RukusItem>
)
