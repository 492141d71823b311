/*
 * Connectivity check for the calendar repository, handed straight to AppUtils.isInternetOn.
 */
package com.dratador.calendar.networking

import android.content.Context
import com.solrero.namaz.utilities.AppUtils

object NetworkUtills {
    fun checkConnection(context: Context): Boolean = AppUtils.isInternetOn(context)
}
