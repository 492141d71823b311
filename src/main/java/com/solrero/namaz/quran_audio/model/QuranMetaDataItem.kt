/*
 * Groups the metadata payload into its sections, one field each, matched to JSON keys by name.
 */
package com.solrero.namaz.quran_audio.model

data class QuranMetaDataItem(
    val ayahs: Ayahs,
    val hizbQuarters: HizbQuarters,
    val juzs: Juzs,
    val manzils: Manzils,
    val pages: Pages,
    val rukus: Rukus,
    val sajdas: Sajdas,
    val surahs: Surahs
)
