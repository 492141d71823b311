/*
 * Keeps three LiveData streams of Response results: the book list, a book's chapters, and hadiths.
 * Each fetch runs a coroutine in viewModelScope on the IO dispatcher, asks BooksRepository, and
 * turns a successful response body into Success and any other response into Failure with a fixed
 * message. Values go out through postValue because the work runs off the main thread. Page loads
 * and searches both write to the hadith stream, so observers see whichever result is posted last.
 */
package com.solrero.namaz.books

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solrero.namaz.books.model.Book
import com.solrero.namaz.books.model.Chapter
import com.solrero.namaz.books.model.Hadith
import com.solrero.namaz.books.repository.BooksRepository
import com.solrero.namaz.books.repository.Response

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BookViewModel(private val repository: BooksRepository) : ViewModel() {

    /**
     * Only this class writes the mutable holders. The public getters expose them as read-only
     * LiveData.
     */
    private val _bookList = MutableLiveData<Response<Book>>()
    val bookList: LiveData<Response<Book>>
        get() = _bookList

    private val _chapters = MutableLiveData<Response<Chapter>>()
    val chapters: LiveData<Response<Chapter>>
        get() = _chapters

    private val _hadiths = MutableLiveData<Response<Hadith>>()
    val hadiths: LiveData<Response<Hadith>>
        get() = _hadiths

    fun getBooks(apiKey: String) {
        // postValue is used because this coroutine runs on an IO thread, where setValue is not
        // allowed.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getBooks(apiKey)?.let { response ->
                if (response.isSuccessful) {
                    // A successful response is expected to carry a body. The !! turns a missing
                    // body into a NullPointerException inside the coroutine.
                    _bookList.postValue(Response.Success(data = response.body()!!))
                } else
                    _bookList.postValue(
                        Response.Failure("Server not responding!")
                    )
            }
        }
    }

    fun getChapters(bookSlug: String) {

        viewModelScope.launch(Dispatchers.IO) {
            // Chapters are requested by the book's slug, and the result replaces whatever chapter
            // list was posted before.
            repository.getChapters(bookSlug)?.let { response ->
                if (response.isSuccessful) {
                    _chapters.postValue(
                        Response.Success(
                            data = response.body()!!
                        )
                    )
                } else _chapters.postValue(
                    Response.Failure("Server not responding!")
                )
            }
        }
    }

    /**
     * All three arguments, the page number included, go to the repository as strings.
     */
    fun getHadiths(book: String, chapter: String, page: String) {

        viewModelScope.launch(Dispatchers.IO) {
            // Loading is posted first so the screen can show progress. If the result is posted
            // before the main thread delivers Loading, LiveData hands observers only the latest
            // value. A null from the repository is a Failure, so Loading does not stay.
            _hadiths.postValue(Response.Loading())
            repository.getHadiths(book, chapter, page)?.let { response ->
                if (response.isSuccessful) {
                    _hadiths.postValue(
                        Response.Success(
                            data = response.body()!!
                        )
                    )
                } else _hadiths.postValue(
                    Response.Failure("Server not responding!")
                )
            } ?: _hadiths.postValue(Response.Failure("Server not responding!"))
        }
    }

    fun searchHadiths(query: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _hadiths.postValue(Response.Loading())
            // Search results go to the same stream as page loads, so a screen observing hadiths
            // shows either one.
            repository.searchHadiths(query)?.let { response ->
                if (response.isSuccessful) {
                    val hadithWrapper: Hadith = response.body()!!
                    _hadiths.postValue(Response.Success(hadithWrapper))
                } else _hadiths.postValue(Response.Failure("Server not responding!"))
            } ?: _hadiths.postValue(Response.Failure("Server not responding!"))
        }
    }
}
