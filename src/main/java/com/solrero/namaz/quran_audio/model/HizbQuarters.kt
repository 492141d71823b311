/*
 * Pairs the hizb quarter count with its reference entries, typed RukusItem.
 */
package com.solrero.namaz.quran_audio.model

data class HizbQuarters(
    val count: Int,
    val references: List<RukusItem>
)
