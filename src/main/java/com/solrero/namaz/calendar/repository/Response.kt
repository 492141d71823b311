/*
 * Models request state for observers: Success carries data, Failure a message, Loading neither.
 */
package com.solrero.namaz.calendar.repository

sealed class Response<T>(val data : T? = null, val message: String? = null) {
    class Success<T>(data: T) : Response<T>(data)

    class Failure<T>(errorMessage: String) : Response<T>(null, errorMessage)

    class Loading<T>(): Response<T>()
}
