/*
 * Holds the single ayah count from the metadata payload.
 */
package com.solrero.namaz.quran_audio.model

data class Ayahs(
    val count: Int
)
