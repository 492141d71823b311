/*
 * Declares the Retrofit endpoints for the hadith books service plus one calendar lookup. Each call
 * is a suspend function returning the raw Response, so callers check isSuccessful and read body
 * themselves. The usual path lists books, passes a bookSlug to fetch chapters, then pages through
 * hadiths by book and chapter.
 */
package com.solrero.namaz.books.api

import com.solrero.namaz.books.model.Book
import com.solrero.namaz.books.model.Chapter
import com.solrero.namaz.books.model.Hadith
import com.dratador.calendar.model.MonthModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BookAPI {
    @GET("api/books")
    suspend fun getBookList(@Query("apiKey") apiKey: String): Response<Book>

    @GET("api/{bookSlug}/chapters")
    suspend fun getChapters(
        @Path("bookSlug") bookSlug: String,
        @Query("apiKey") apiKey: String
    ): Response<Chapter>

    /**
     * The leading slash resolves against the host root, so any path segment in the base URL is
     * dropped for these three calls but kept for the two above.
     */
    @GET("/api/hadiths")
    suspend fun getHadiths(
        @Query("book") book: String,
        @Query("chapter") chapter: String,
        @Query("page") page: String,
        @Query("apiKey") apiKey: String,
    ): Response<Hadith>

    @GET("/api/hadiths")
    suspend fun searchHadiths(
        @Query("hadithEnglish") hadithEnglish: String,
        @Query("apiKey") apiKey: String,
    ): Response<Hadith>

    @GET("/hToGCalendar/{month}/{year}")
    suspend fun getGregorianMonthForHijriMonth(
        @Path("month") month: String,
        @Path("year") year: String,
    ): Response<MonthModel>
}
