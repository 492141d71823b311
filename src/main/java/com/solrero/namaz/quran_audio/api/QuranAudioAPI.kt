/*
 * Declares Retrofit calls for calendar month conversion, the reciter audio list and Quran
 * metadata, each path resolved against the base URL the Retrofit instance was built with. Each
 * call returns a Response, so HTTP error codes arrive as unsuccessful responses for the caller to
 * check.
 */
package com.solrero.namaz.quran_audio.api

import com.solrero.namaz.quran_audio.model.Data
import com.solrero.namaz.quran_audio.model.QuranMetaData
import com.dratador.calendar.model.MonthModel

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface QuranAudioAPI {
    /**
     * The leading slash makes Retrofit resolve this against the host root, dropping any path in
     * the base URL such as "v1/".
     */
    @GET("/gToHCalendar/{month}/{year}")
    suspend fun getHijriMonthForGregorianMonth(
        @Path("month") month: String,
        @Path("year") year: String
    ): Response<MonthModel>

    @GET("/hToGCalendar/{month}/{year}")
    suspend fun getGregorianMonthForHijriMonth(
        @Path("month") month: String,
        @Path("year") year: String
    ): Response<MonthModel>

    /**
     * Unlike the metadata call, the body is a bare JSON array decoded straight into Data items.
     */
    @GET("cdn_surah_audio.json")
    suspend fun getReciterList(): Response<List<Data>>

    @GET("meta")
    suspend fun getQuranMetaData(): Response<QuranMetaData>
}
