/*
 * Wraps each calendar API call so that it never throws. Each of the four methods first checks
 * connectivity. When the device is offline, it shows a toast on the main thread and returns null
 * without calling the API. Otherwise it returns the Retrofit Response, including unsuccessful HTTP
 * replies, and turns any thrown exception into null. Callers therefore get null for both offline
 * and thrown failures, while HTTP errors arrive as a non-null Response for them to inspect.
 */
package com.solrero.namaz.calendar.repository

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.dratador.calendar.CalendarAPI
import com.dratador.calendar.model.DateModel
import com.dratador.calendar.model.MonthModel
import com.dratador.calendar.networking.NetworkUtills
import retrofit2.Response

class CalendarRepository(
    private val applicationContext: Context,
    private val calendarAPI: CalendarAPI
) {
    suspend fun getGregorianToHijriDate(date: String): Response<DateModel>? {
        if (NetworkUtills.checkConnection(applicationContext).not()) {
            // A Toast has to be shown on the main thread, and callers run these methods on the IO
            // dispatcher, hence the switch with withContext.
            withContext(Dispatchers.Main) { Toast.makeText(
                applicationContext,
                "Please check your internet connections!",
                Toast.LENGTH_SHORT
            ).show() }
            return null
        }
        // The exception is dropped here, so the caller cannot tell a thrown error apart from being
        // offline. Both cases return null.
        return try {
            calendarAPI.getGregorianToHijriDate(date)
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getHijriToGregorianDate(date: String): Response<DateModel>? {
        if (NetworkUtills.checkConnection(applicationContext).not()) {
            withContext(Dispatchers.Main) { Toast.makeText(
                applicationContext,
                "Please check your internet connections!",
                Toast.LENGTH_SHORT
            ).show() }
            return null
        }
        return try {
            calendarAPI.getHijriToGregorianDate(date)
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getHijriMonthForGregorianMonth(month: String, year: String): Response<MonthModel>? {
        if (NetworkUtills.checkConnection(applicationContext).not()) {
            withContext(Dispatchers.Main) { Toast.makeText(
                applicationContext,
                "Please check your internet connections!",
                Toast.LENGTH_SHORT
            ).show() }
            return null
        }
        return try {
            calendarAPI.getHijriMonthForGregorianMonth(month, year)
        } catch (e: Exception) {
            null
        }
    }


    suspend fun getGregorianMonthForHijriMonth(month: String, year: String): Response<MonthModel>? {
        if (NetworkUtills.checkConnection(applicationContext).not()) {
            withContext(Dispatchers.Main) { Toast.makeText(
                applicationContext,
                "Please check your internet connections!",
                Toast.LENGTH_SHORT
            ).show() }
            return null
        }
        return try {
            calendarAPI.getGregorianMonthForHijriMonth(month, year)
        } catch (e: Exception) {
            null
        }
    }


}
