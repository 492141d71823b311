/*
 * Wraps the metadata response: a status code and status text around the data payload.
 */
package com.solrero.namaz.quran_audio.model

data class QuranMetaData(
    val code: Int,
    val data: QuranMetaDataItem,
    val status: String
)
