/*
 * Creates a BookViewModel over the one BooksRepository, whatever class is requested, so the cast
 * to T is unchecked.
 */
package com.solrero.namaz.books

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solrero.namaz.books.repository.BooksRepository

class BookViewModelFactory(private val repository: BooksRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BookViewModel(repository) as T
}
