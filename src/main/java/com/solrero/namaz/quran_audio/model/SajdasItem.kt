/*
 * Holds one ayah and surah reference with obligatory and recommended flags.
 */
package com.solrero.namaz.quran_audio.model

data class SajdasItem(
    val ayah: Int,
    val obligatory: Boolean,
    val recommended: Boolean,
    val surah: Int
)
