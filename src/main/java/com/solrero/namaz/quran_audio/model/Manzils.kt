/*
 * Pairs the manzil count with its reference entries, typed RukusItem.
 */
package com.solrero.namaz.quran_audio.model

data class Manzils(
    val count: Int,
    val references: List<RukusItem>
)
