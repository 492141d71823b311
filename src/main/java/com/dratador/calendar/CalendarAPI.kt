/*
 * Declares the Retrofit endpoints for converting single dates and whole months between the
 * Gregorian and Hijri calendars. Each call is a suspend function returning a Response, so callers
 * check the HTTP status before reading the possibly null body.
 */
package com.dratador.calendar

import com.dratador.calendar.model.DateModel
import com.dratador.calendar.model.MonthModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface CalendarAPI {

    /**
     * The date string is inserted into the URL path as given; its format is up to the caller.
     */
    @GET("/gToH/{date}")
    suspend fun getGregorianToHijriDate(
        @Path("date") date: String
    ): Response<DateModel>

    @GET("/hToGCalendar/{month}/{year}")
    suspend fun getGregorianMonthForHijriMonth(
        @Path("month") month: String,
        @Path("year") year: String
    ): Response<MonthModel>

    @GET("/gToHCalendar/{month}/{year}")
    suspend fun getHijriMonthForGregorianMonth(
        @Path("month") month: String,
        @Path("year") year: String
    ): Response<MonthModel>

    @GET("/hToG/{date}")
    suspend fun getHijriToGregorianDate(
        @Path("date") date: String
    ): Response<DateModel>
}
