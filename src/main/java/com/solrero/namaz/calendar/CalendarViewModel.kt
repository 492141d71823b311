/*
 * Runs calendar conversions through the repository on the IO dispatcher and publishes the results
 * as Response states in LiveData for observers. The two date conversions write to the same date
 * stream. The two month conversions write to the same month stream. Each Retrofit reply becomes
 * Success with its body, or Failure with a fixed message when the call was not successful. A null
 * result from the repository is handled differently by each month method, as noted on each of
 * them.
 */
package com.solrero.namaz.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solrero.namaz.calendar.repository.CalendarRepository
import com.solrero.namaz.calendar.repository.Response
import com.dratador.calendar.model.DateModel
import com.dratador.calendar.model.MonthModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CalendarViewModel(private val repository: CalendarRepository) : ViewModel() {
    /**
     * Both month conversions post here, so observers see whichever result was posted last,
     * whatever method sent it.
     */
    private val _month: MutableLiveData<Response<MonthModel>> = MutableLiveData()
    val month: LiveData<Response<MonthModel>>
        get() = _month

    private val _date: MutableLiveData<Response<DateModel>> = MutableLiveData()
    val date: LiveData<Response<DateModel>>
        get() = _date

    fun getGregorianToHijriDate(date: String) {
        // Work runs on Dispatchers.IO, so results go out with postValue, which may be called off
        // the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // A null result means the device was offline or the call threw. In that case nothing
            // is posted and observers keep the previous value.
            repository.getGregorianToHijriDate(date)?.let {
                if (it.isSuccessful) {
                    _date.postValue(Response.Success(it.body()!!))
                } else {
                    _date.postValue(Response.Failure("Server not responding!"))
                }
            }
        }
    }

    fun getHijriToGregorianDate(date: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getHijriToGregorianDate(date)?.let {
                if (it.isSuccessful) {
                    _date.postValue(Response.Success(it.body()!!))
                } else {
                    _date.postValue(Response.Failure("Server not responding!"))
                }
            }
        }
    }

    fun getHijriMonthForGregorianMonth(month: String, year: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is posted first. If the repository returns null, a Failure follows, so
            // Loading does not stay the latest value.
            _month.postValue(Response.Loading())
            // If the repository returns null, the elvis branch below replaces the Loading value
            // with a Failure.
            repository.getHijriMonthForGregorianMonth(month, year)?.let {
                if (it.isSuccessful) {
                    _month.postValue(Response.Success(it.body()!!))
                } else {
                    _month.postValue(Response.Failure("Server not responding!"))
                }
            } ?: _month.postValue(Response.Failure("Server not responding!"))
        }
    }

    fun getGregorianMonthForHijriMonth(month: String, year: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike getHijriMonthForGregorianMonth, no Loading is posted here, and a null result
            // leaves the month stream unchanged.
            repository.getGregorianMonthForHijriMonth(month, year)?.let {
                if (it.isSuccessful) {
                    _month.postValue(Response.Success(it.body()!!))
                } else {
                    _month.postValue(Response.Failure("Server not responding!"))
                }
            }
        }
    }
}
