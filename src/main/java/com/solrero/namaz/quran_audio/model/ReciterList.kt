/*
 * Envelope with the same code and status pattern, wrapping a list of Data entries.
 */
package com.solrero.namaz.quran_audio.model

data class ReciterList(
    val code: Int,
    val `data`: List<Data>,
    val status: String
)
