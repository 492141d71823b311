/*
 * Wraps each BookAPI call in the same guard: NetworkUtills checks connectivity first, and when
 * offline a short toast is shown on the main thread and null is returned. Otherwise the API is
 * called, and any thrown exception is turned into null. A null result therefore stands for both no
 * connection and a failed call. A non-null Retrofit response can still hold a non-success status
 * for the caller to inspect.
 */
package com.solrero.namaz.books.repository

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.solrero.namaz.books.api.BookAPI
import com.solrero.namaz.books.model.Book
import com.solrero.namaz.books.model.Chapter
import com.solrero.namaz.books.model.Hadith
import com.solrero.namaz.utilities.AppConstants
import com.dratador.calendar.networking.NetworkUtills

class BooksRepository(
    private val applicationContext: Context,
    private val bookAPI: BookAPI
) {

    suspend fun getBooks(apiKey: String): retrofit2.Response<Book>? {
        if (!NetworkUtills.checkConnection(context = applicationContext)) {
            // Toast must be shown on the main thread, so this switches there; the caller's
            // coroutine may be running on a background dispatcher.
            withContext(Dispatchers.Main) { Toast.makeText(
                applicationContext,
                "Please check your internet connections!",
                Toast.LENGTH_SHORT
            )
                .show() }
            return null
        }
        // The exception itself is dropped, so callers cannot tell a network error from a parsing
        // error.
        return try {
            // Uses the caller's apiKey, while the other three methods read
            // AppConstants.BOOK_API_KEY themselves.
            bookAPI.getBookList(apiKey)
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getChapters(bookSlug: String): retrofit2.Response<Chapter>? {
        if (!NetworkUtills.checkConnection(context = applicationContext)) {
            withContext(Dispatchers.Main) { Toast.makeText(
                applicationContext,
                "Please check your internet connections!",
                Toast.LENGTH_SHORT
            )
                .show() }
            return null
        }
        return try {
            bookAPI.getChapters(bookSlug, AppConstants.BOOK_API_KEY)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * All arguments, including page, are passed through unchanged.
     */
    suspend fun getHadiths(book: String, chapter: String, page: String): retrofit2.Response<Hadith>? {
        if (!NetworkUtills.checkConnection(context = applicationContext)) {
            withContext(Dispatchers.Main) { Toast.makeText(
                applicationContext,
                "Please check your internet connections!",
                Toast.LENGTH_SHORT
            )
                .show() }
            return null
        }
        return try {
            // The page string goes to the API as given, with no parsing or range check here.
            bookAPI.getHadiths(book, chapter, page, AppConstants.BOOK_API_KEY)
        } catch (e: Exception) {
            null
        }
    }

    suspend fun searchHadiths(query: String): retrofit2.Response<Hadith>? {
        if (!NetworkUtills.checkConnection(context = applicationContext)) {
            withContext(Dispatchers.Main) { Toast.makeText(
                applicationContext,
                "Please check your internet connections!",
                Toast.LENGTH_SHORT
            )
                .show() }
            return null
        }
        return try {
            // The query is sent exactly as given, with no trimming or empty check.
            bookAPI.searchHadiths(query, AppConstants.BOOK_API_KEY)
        } catch (e: Exception) {
            null
        }
    }
}
