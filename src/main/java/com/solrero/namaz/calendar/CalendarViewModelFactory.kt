/*
 * Gives every requested ViewModel class a CalendarViewModel over the same CalendarRepository;
 * modelClass is never checked, so the cast is unchecked.
 */
package com.solrero.namaz.calendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solrero.namaz.calendar.repository.CalendarRepository

class CalendarViewModelFactory(private val repository: CalendarRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CalendarViewModel(repository) as T
}
