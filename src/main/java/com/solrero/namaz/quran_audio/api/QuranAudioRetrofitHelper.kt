/*
 * Builds Retrofit clients that decode JSON with Moshi and log traffic through OkHttp. The base URL
 * is read once, when this object is first used, and getInstance() attaches a fresh okHttpClient()
 * to each instance.
 */
package com.solrero.namaz.quran_audio.api

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object QuranAudioRetrofitHelper {
    // system property namaz.url.quran points it elsewhere
    private val BASE_URL = System.getProperty("namaz.url.quran", "https://api.alquran.cloud/v1/")
    /**
     * No caching: each call creates a new Retrofit and a new OkHttpClient.
     */
    fun getInstance(): Retrofit {
        return Retrofit.Builder().baseUrl(BASE_URL).client(okHttpClient())
            .addConverterFactory(MoshiConverterFactory.create()).build()
    }

    fun okHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().addInterceptor(
            HttpLoggingInterceptor().apply {
                // BODY logs headers and full request and response bodies.
                level = HttpLoggingInterceptor.Level.BODY
            }
        ).build()
    }
}
