/*
 * Pairs the juz count with its reference entries, typed RukusItem.
 */
package com.solrero.namaz.quran_audio.model

data class Juzs(
    val count: Int,
    val references: List<RukusItem>
)
