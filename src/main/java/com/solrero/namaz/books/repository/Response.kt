/*
 * Models a request's state: Success carries data, Failure carries a message, Loading carries
 * neither.
 */
package com.solrero.namaz.books.repository

sealed class Response<T>(
    val data: T? = null,
    val message: String? = null
) {
    class Success<T>(data: T) : Response<T>(data)
    class Failure<T>(errorMessage: String) : Response<T>(message = errorMessage)
    class Loading<T> : Response<T>()
}
