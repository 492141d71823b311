/*
 * Pairs the page count with its reference entries, typed RukusItem.
 */
package com.solrero.namaz.quran_audio.model

data class Pages(
    val count: Int,
    val references: List<RukusItem>
)
