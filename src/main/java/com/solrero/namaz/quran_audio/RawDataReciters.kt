/*
 * Keeps the reciter list as one compile-time JSON array string, so reading it needs no network
 * call, only parsing. Each entry is a verse-by-verse audio edition whose identifier is its key and
 * englishName its label.
 */
package com.solrero.namaz.quran_audio

/**
 * The reciters offered for surah audio: editions of the Quran API, in its JSON shape.
 */
object RawDataReciters {
    /**
     * A raw string: the inner quotes need no escaping, and direction is JSON null in all four
     * entries.
     */
    const val data = """[
  {"identifier": "ar.alafasy", "language": "ar", "name": "مشاري العفاسي", "englishName": "Alafasy", "format": "audio", "type": "versebyverse", "direction": null},
  {"identifier": "ar.abdulbasitmurattal", "language": "ar", "name": "عبد الباسط عبد الصمد المرتل", "englishName": "Abdul Basit", "format": "audio", "type": "versebyverse", "direction": null},
  {"identifier": "ar.husary", "language": "ar", "name": "محمود خليل الحصري", "englishName": "Husary", "format": "audio", "type": "versebyverse", "direction": null},
  {"identifier": "ar.minshawi", "language": "ar", "name": "محمد صديق المنشاوي", "englishName": "Minshawi", "format": "audio", "type": "versebyverse", "direction": null}
]"""
}
