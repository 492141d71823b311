package com.solrero.namaz.quran_audio.model

/**
 * One reciter list entry; direction is typed Any, so any JSON value fits.
 */
data class Data(
    val direction: Any,
    val englishName: String,
    val format: String,
    val identifier: String,
    val language: String,
    val name: String,
    val type: String
)
