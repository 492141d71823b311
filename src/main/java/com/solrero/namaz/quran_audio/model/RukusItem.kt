/*
 * Holds one reference as an ayah number and a surah number.
 */
package com.solrero.namaz.quran_audio.model

data class RukusItem(
    val ayah: Int,
    val surah: Int
)
