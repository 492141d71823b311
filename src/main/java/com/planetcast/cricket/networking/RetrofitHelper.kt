/*
 * Builds the Retrofit client for the calendar API, with Moshi converting JSON and OkHttp logging
 * full request and response bodies.
 */
package com.planetcast.cricket.networking

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitHelper {

    // the calendar API's host; CalendarAPI's paths are absolute
    private val BASE_URL = System.getProperty("namaz.url.calendar", "https://api.aladhan.com/")

    /**
     * Each call builds a new Retrofit with its own OkHttpClient. Retrofit rejects a base URL that
     * does not end in a slash, so any value given for the property must keep one.
     */
    fun getInstance(): Retrofit {
        return Retrofit.Builder().baseUrl(BASE_URL).client(okHttpClient())
            .addConverterFactory(MoshiConverterFactory.create()).build()
    }

    fun okHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().addInterceptor(HttpLoggingInterceptor().apply {
            // BODY logs the headers and bodies of every request and response.
            level = HttpLoggingInterceptor.Level.BODY
        }).build()
    }
}
