/*
 * Pairs a count with a list of SajdasItem references.
 */
package com.solrero.namaz.quran_audio.model

data class Sajdas(
    val count: Int,
    val references: List<SajdasItem>
)
