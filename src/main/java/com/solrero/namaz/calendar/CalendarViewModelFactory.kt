package com.solrero.namaz.calendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solrero.namaz.calendar.repository.CalendarReopsitory

class CalendarViewModelFactory(private val repository: CalendarReopsitory) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CalendarViewModel(repository) as T
}
