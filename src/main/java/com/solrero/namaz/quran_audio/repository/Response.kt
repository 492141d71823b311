/*
 * Wraps a request's state: Success carries data, Failure a message, Loading neither.
 */
package com.solrero.namaz.quran_audio.repository

sealed class Response<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T) : Response<T>(data)

    class Loading<T> : Response<T>()

    class Failure<T>(errorMessage: String) : Response<T>(message = errorMessage)
}
