/*
 * Builds the Retrofit client for BookAPI, with Moshi turning JSON bodies into the model classes
 * and OkHttp logging each exchange. Every getInstance call builds a new Retrofit and OkHttpClient,
 * so callers should keep one instance.
 */
package com.solrero.namaz.books.api

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object BookRetrofitHelper {

    // system property namaz.url.books points it elsewhere
    private val BASE_URL = System.getProperty("namaz.url.books", "https://www.hadithapi.com/")

    fun getInstance(): Retrofit {
        return Retrofit
            .Builder()
            .baseUrl(BASE_URL)
            .client(okHttpClient())
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
    }

    fun okHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            })
            .build()
    }
}
