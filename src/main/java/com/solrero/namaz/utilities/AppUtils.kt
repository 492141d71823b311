/*
 * Gathers helpers in one singleton object: date and duration text built with SimpleDateFormat and
 * Calendar, mostly in the device's default locale and time zone, plus network and device lookups,
 * bitmap decoding with EXIF rotation, and toasts for Volley errors. Most methods keep no state of
 * their own. The one shared field, progress, links showWaitDialog and hideWaitDialog, and
 * hideWaitDialog must only run after showWaitDialog has set it. A few methods chain:
 * getShowProgress calls getShowPassedDurationInMinutes, getNetworkMode calls getNetworkInfo and
 * then networkMode, and the no-argument getDeviceName calls capitalize.
 */
package com.solrero.namaz.utilities

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.media.ExifInterface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.util.Log
import android.util.Patterns
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast

import com.solrero.namaz.R
import com.android.volley.AuthFailureError
import com.android.volley.NetworkError
import com.android.volley.NoConnectionError
import com.android.volley.ParseError
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.dratador.calendar.model.Data
import com.dratador.calendar.model.Designation
import com.dratador.calendar.model.Gregorian
import com.dratador.calendar.model.Hijri
import com.dratador.calendar.model.Month
import com.dratador.calendar.model.MonthX
import com.dratador.calendar.model.Weekday
import com.dratador.calendar.model.WeekdayX

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Enumeration
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

object AppUtils {

    /**
     * Builds a Data whose Gregorian and Hijri parts hold only empty strings, zero month numbers
     * and an empty list.
     */
    fun fakeObject(): Data {
        return Data(
            Gregorian("","",Designation("",""),"", Month("",0), Weekday(""),""),
            Hijri("","", Designation("",""),"", listOf(), MonthX("",""
                ,0), WeekdayX("",""),"")
        )
    }
    @JvmStatic
    fun showToast(context: Context?, toastMessage: String?) {
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * A single shared dialog is kept in progress; a second call dismisses the earlier dialog
     * before it replaces the reference.
     */
    fun showWaitDialog(context: Context?,toastMessage: String?) {
        progress?.dismiss()
        progress = ProgressDialog(context)
        progress!!.setMessage(toastMessage)
        progress!!.show()
    }

    /**
     * Needs showWaitDialog to have run first, since progress is null until then and the !! throws.
     * The reference is not cleared, so afterwards it still points at the dismissed dialog.
     */
    fun hideWaitDialog() {
        progress!!.dismiss()
    }

    /**
     * This function get the Date in String format from Epoch time
     *
     * @param milliSeconds > Epoch time
     * @return String > Date in String format
     */
    fun getDate(milliSeconds: String): String {
        // The format uses the default locale and time zone, so month names and even the day shown
        // vary by device. For example, "0" gives "01 January 1970" in a UTC zone with an English
        // locale. A non-numeric string throws NumberFormatException from toLong, which this method
        // does not catch.
        val formatter = SimpleDateFormat("dd MMMM yyyy")
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds.toLong()
        return formatter.format(calendar.getTime())
    }


    // To get Email Id
    fun getEmail(context: Context?): String {
        val accountManager = AccountManager.get(context)
        val account = getAccount(accountManager) ?: return ""
        return account.name
    }


    private fun getAccount(accountManager: AccountManager): Account? {
        return null
    }


    // this fuction check if Internet is available or nor
    @JvmStatic
    fun isInternetOn(context: Context): Boolean {
        // Reads network info for types 0 and 1. Either one being CONNECTED or CONNECTING gives
        // true, and every other state gives false. If any lookup throws, the catch below reports
        // true.
        val connec: ConnectivityManager
        connec =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // ARE WE CONNECTED TO THE NET
        try {
            return if (connec.getNetworkInfo(0).state == NetworkInfo.State.CONNECTED || connec.getNetworkInfo(
                    0
                ).state == NetworkInfo.State.CONNECTING || connec.getNetworkInfo(1).state == NetworkInfo.State.CONNECTING || connec.getNetworkInfo(
                    1
                ).state == NetworkInfo.State.CONNECTED
            ) {
                true
            } else if (connec.getNetworkInfo(0).state == NetworkInfo.State.DISCONNECTED || connec.getNetworkInfo(
                    1
                ).state == NetworkInfo.State.DISCONNECTED
            ) {
                false
            } else {
                false
            }
        } catch (e: Exception) {
            return true
        }
    }

    fun getUserFormatedDob(dob: String?, isFromApi: Boolean): String? {
        try {
            val sdf: SimpleDateFormat
            // isFromApi picks the input layout: true expects "yyyy-MM-dd" and false expects
            // "MM/dd/yyyy". Both are rewritten as "dd MMMM yyyy", so "1990-05-07" or "05/07/1990"
            // become "07 May 1990" in an English locale. A ParseException is printed and gives
            // null.
            sdf = if (isFromApi) {
                SimpleDateFormat("yyyy-MM-dd")
            } else {
                SimpleDateFormat("MM/dd/yyyy")
            }
            val date1 = sdf.parse(dob)
            val sdfs = SimpleDateFormat("dd MMMM yyyy")
            return sdfs.format(date1)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }

    fun getUserDate(dob: String?): String? {
        try {
            val sdf: SimpleDateFormat
            // hh is the 12-hour field. The time is parsed only so the input matches and is dropped
            // from the output, so "2020-03-05 10:15:00" gives "05 March 2020".
            sdf = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
            val date1 = sdf.parse(dob)
            val sdfs = SimpleDateFormat("dd MMMM yyyy")
            return sdfs.format(date1)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }


    fun getUserDob(dob: String?): String {
        try {
            // Reverses the "dd MMMM yyyy" text that getUserFormatedDob produces: "07 May 1990"
            // becomes "1990-05-07". The month name must be in the default locale's language to
            // parse. A failure returns an empty string, not null.
            val sdf1 = SimpleDateFormat("dd MMMM yyyy")
            val date1 = sdf1.parse(dob)
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            return sdf.format(date1)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    fun getCurrentDate(context: Context?,year: Int,monthOfYear:Int,dayOfMonth:Int):Boolean
    {

       // Builds a calendar from the given parts but compares only day-of-month values. It returns
       // true when today's day is smaller, so today the 10th with dayOfMonth 15 gives true. Year
       // and month matter only when the day overflows, because a lenient Calendar rolls 31 in a
       // 30-day month over to the 1st.
       val dateDob=  Calendar.getInstance()
         dateDob.set(Calendar.YEAR, year)
         dateDob.set(Calendar.MONTH, monthOfYear)
         dateDob.set(Calendar.DAY_OF_MONTH, dayOfMonth)

          val calendar = Calendar.getInstance()
          val day = calendar[Calendar.DAY_OF_MONTH]

         if (day < dateDob.get(Calendar.DAY_OF_MONTH))
         {
             return true
         }
        return false
    }

    fun isValidMobile(phone: String?): Boolean {
        // The whole string must match Android's general PHONE pattern; a partial match is not
        // enough.
        return Patterns.PHONE.matcher(phone).matches()
    }

    fun addTimeInterval(time: String, showDuration: String): String {
        try {
            // showDuration is added as minutes: "10:30" with "45" gives "11:15", and "23:30" with
            // "45" wraps to "00:15" because only HH:mm is formatted. Only a ParseException from
            // time is caught. A non-numeric showDuration throws NumberFormatException to the
            // caller.
            val secondss = showDuration.toInt()

            val sdf = SimpleDateFormat("HH:mm")
            val d = sdf.parse(time)
            val cal = Calendar.getInstance()
            cal.time = d
            cal.add(Calendar.MINUTE, secondss)
            return sdf.format(cal.time)
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }
    }



    fun getShowPassedDurationInMilliSeconds(hours: String, min: String, sec: String): Int {
        // For example, "1", "2", "3" gives 3,600,000 + 120,000 + 3,000 = 3,723,000 ms. The sum
        // uses Int arithmetic, so totals past about 596 hours overflow.
        val hr = hours.toInt()
        val mi = min.toInt()
        val sc = sec.toInt()
        return (hr * 60 * 60 * 1000) + (mi * 60 * 1000) + (sc * 1000)
    }

    fun getShowPassedDurationInHours(diffInMillis: Int): String? {

        // Splits milliseconds into clock parts, taking hours modulo 24, so 25 hours shows as 01.
        // For example, 3,723,000 ms gives hours 1, minutes 2 and seconds 3.
        var seconds = diffInMillis / 1000 % 60
        var minutes: Int = (diffInMillis / (60 * 1000) % 60).toLong().toInt()
        var hours = (diffInMillis / (60 * 60 * 1000) % 24).toLong().toInt()


        var showPassedDuration = ""

        // For non-negative input exactly one text branch applies. This one turns 7,205,000 ms into
        // " 02:00:05", with a leading space. The next gives "01:02:03", and the two blocks below
        // give "00:02:03" and "00:00:05".
        if (hours > 0 && minutes == 0) {

            if(hours.toString().length==1) {
                hours=("0"+hours).toInt()
            }

            // The Int copies above keep no leading zero, so the parts are padded here.
            showPassedDuration +=" "+ "%02d".format(hours) +":00:"+ "%02d".format(seconds)
        } else if (hours > 0 && minutes >= 0) {

            if(minutes.toString().length==1) {
                minutes=("0"+minutes).toInt()
            }

            if(seconds.toString().length==1) {
                seconds=("0"+seconds).toInt()
            }


            showPassedDuration += "%02d".format(hours) + ":" + "%02d".format(minutes) + ":" + "%02d".format(seconds)
        }

        if (hours == 0 && minutes > 0) {

            if(minutes.toString().length==1) {
                minutes=("0"+minutes).toInt()
            }
            if(seconds.toString().length==1) {
                seconds=("0"+seconds).toInt()
            }


            showPassedDuration += "00:"+ "%02d".format(minutes) + ":" + "%02d".format(seconds)
        }
        if (minutes == 0 && hours == 0) {
            showPassedDuration += "00:00:" + "%02d".format(seconds)
        }

        return showPassedDuration
    }

      fun getShowProgress(progtime: String, duration: String): Int {

          // duration is read as a whole number of minutes and compared with the minutes elapsed
          // since progtime today. The percentage is truncated, so 30 minutes into "60" gives 50. A
          // progtime later than now gives a negative value. A duration of "0" gives an infinite or
          // NaN float, which toInt turns into Int.MAX_VALUE, Int.MIN_VALUE or 0.
          val showDuration = duration.toInt()
          val showProgressDuration = getShowPassedDurationInMinutes(progtime)

          val floatValue: Float = showProgressDuration.toFloat() / showDuration * 100

          return floatValue.toInt()
      }

      fun getShowDuration(duration: String): String {
        var showDuration =""
        var hours=0
        var minutes=0
       try {
           // The input is total minutes, split into hours and a remainder: "125" gives hours 2 and
           // minutes 5. The steps below then produce "2 hrs  5 mins " with two spaces, because a
           // non-empty prefix gets an extra space. "60" gives "1 hr " and "0" gives a single
           // space. A non-numeric input is caught here and gives an empty string.
           val totalSecs = duration.toInt()
           minutes = totalSecs % 60
           hours = totalSecs / 60

           if (hours > 1) showDuration = "$hours hrs " else showDuration = ""
       }
       catch (e:Exception)
       {
           e.printStackTrace()
           return showDuration
       }
       try {
           if (hours == 1) showDuration = showDuration + hours + " hr "

           if (minutes == 1) showDuration = if (showDuration.equals("", ignoreCase = true)) showDuration + minutes + " min " else showDuration + " " + minutes + " min "

           if (minutes > 1) showDuration = if (showDuration.equals("", ignoreCase = true)) "$showDuration$minutes mins " else showDuration + " " + minutes + " mins "

           if (minutes == 0 && hours == 0) {
               showDuration = "$showDuration "
           }
       }
       catch (e:Exception)
       {
           e.printStackTrace()
       }
          return showDuration
      }

      fun getDuration(hour: String?, minute: String?): String {

          // Uses the same wording as getShowDuration but from separate values, with a null part
          // counting as 0. Minutes are not folded into hours, so ("0", "90") gives "90 mins ". A
          // non-numeric part throws NumberFormatException, since nothing here catches it.
          var showPassedDuration = ""

          var hours: Int
          var minutes: Int

          hours = 0
          if (hour != null) {
             hours = hour.toInt()
          }
          minutes = 0
          if (minute != null) {
              minutes = minute.toInt()
          }

          if (hours > 1) showPassedDuration = "$hours hrs " else showPassedDuration = ""

          if (hours == 1) showPassedDuration = showPassedDuration + hours + " hr "

          if (minutes == 1) showPassedDuration = if (showPassedDuration.equals("", ignoreCase = true)) showPassedDuration + minutes + " min " else showPassedDuration + " " + minutes + " min "

          if (minutes > 1) showPassedDuration = if (showPassedDuration.equals("", ignoreCase = true)) "$showPassedDuration$minutes mins " else showPassedDuration + " " + minutes + " mins "

          if (minutes == 0 && hours == 0) {
              showPassedDuration = "$showPassedDuration "
          }
          return showPassedDuration
      }

      fun getDuration(hour: String?, minute: String?,sec:String?): String {

          // Extends the two-part getDuration with seconds, always worded "secs", so ("1", "0",
          // "30") gives "1 hr  30 secs". Only when all three parts are zero does the result become
          // a single space.
          var showPassedDuration = ""

          var hours: Int
          var minutes: Int
          var secs: Int

          hours = 0
          if (hour != null) {
              hours = hour.toInt()
          }
          minutes = 0
          if (minute != null) {
              minutes = minute.toInt()
          }

          secs = 0
          if (sec != null) {
              secs = sec.toInt()
          }

          if (hours > 1) showPassedDuration = "$hours hrs " else showPassedDuration = ""

          if (hours == 1) showPassedDuration = showPassedDuration + hours + " hr "

          if (minutes == 1) showPassedDuration = if (showPassedDuration.equals("", ignoreCase = true)) showPassedDuration + minutes + " min " else showPassedDuration + " " + minutes + " min "

          if (minutes > 1) showPassedDuration = if (showPassedDuration.equals("", ignoreCase = true)) "$showPassedDuration$minutes mins " else showPassedDuration + " " + minutes + " mins "

          if (secs > 0) {

              if (secs == 1) showPassedDuration =if (showPassedDuration.equals("", ignoreCase = true))"$showPassedDuration$secs secs"else showPassedDuration + " " + secs + " secs" else showPassedDuration = if (showPassedDuration.equals("", ignoreCase = true)) "$showPassedDuration$secs secs" else showPassedDuration + " " + secs + " secs"
          }
          if (minutes == 0 && hours == 0 && secs == 0) {
              showPassedDuration = "$showPassedDuration "
          }
          return showPassedDuration
      }

    // get difference of passed time in hour and minute and sec
    fun getShowPassedDuration(progtime: String?): String? {

        // Only a time of day is parsed, so logInDate falls on 1 January 1970 and diffInMillis
        // spans decades. The % 60 and % 24 steps keep just the time-of-day gap, provided the zone
        // offset then and now match. Now 14:05:10 with progtime "12:00:00" gives " 2 hrs  5 min 10
        // secs". A progtime later than now wraps, so 23:00 read at 01:00 counts as 2 hours. A
        // ParseException leaves the text empty.
        var showPassedDuration = ""

        try {
            val sdf = SimpleDateFormat("HH:mm:ss")
            val logInDate: Date = sdf.parse(progtime)

            val currentDate = Calendar.getInstance()

            var calendarLoginDay: Calendar = Calendar.getInstance();
            calendarLoginDay.setTime(logInDate);

            val diffInMillis = currentDate.time.time - logInDate.time
            val seconds = (diffInMillis / 1000).toInt() % 60
            val minutes = (diffInMillis / (60 * 1000) % 60).toInt()
            val hours = (diffInMillis / (60 * 60 * 1000) % 24).toInt()



            if (hours > 0) showPassedDuration =
                showPassedDuration + " " + hours + " hrs "

            if (hours > 0 && minutes >= 0) {
                showPassedDuration =
                    showPassedDuration + " " + minutes + " min " + seconds + " secs"
            }
            if (hours == 0 && minutes >0) {
                showPassedDuration =
                    showPassedDuration + " " + minutes + " min "+ seconds + " secs"
            }

            if (minutes == 0 && hours == 0) {
                showPassedDuration =
                    showPassedDuration + " " + seconds + " secs"
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return showPassedDuration
    }

    fun getDays(date: String?): String {

        // Counts whole days between midnight of date and now, truncating toward zero, then drops
        // any minus sign so past and future dates both give a positive count. Now at noon with a
        // date two days earlier gives 2.5 days, shown as "2". Tomorrow gives -0.5, truncated to
        // "0". A parse failure gives an empty string.
        var showDate=""
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val d = sdf.parse(date)
            val cal1 = Calendar.getInstance()
            cal1.time = d
            val cal2 = Calendar.getInstance()
            val dayCount=(cal2.time.time - cal1.time.time) / (1000 * 60 * 60 * 24).toLong()
            showDate = dayCount.toString()

            if(showDate.contains("-"))
            {
                showDate= showDate.substring(1,showDate.length)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return showDate

   }

    fun getShowPassedDurationInMinutes(progtime: String): Int {

        // Builds today's date followed by progtime, so the result is the minutes from today at
        // progtime until now. For example, progtime "10:00:00" read at 10:45:30 gives 45.
        // toMinutes truncates toward zero, a future progtime gives a negative count, and any
        // exception gives 0.
        var duration =0L
        try {
            val presentDate = Calendar.getInstance()
            val year = presentDate.get(Calendar.YEAR)
            val month = presentDate.get(Calendar.MONTH) + 1
            val dat = presentDate.get(Calendar.DAY_OF_MONTH)
            val date = "$dat-$month-$year $progtime"

            // "mm" reads the month as minutes here; the month is set explicitly below
            val sdf = SimpleDateFormat("dd-mm-yyyy HH:mm:ss")
            val logInDate: Date = sdf.parse(date)
            // Date.month is zero-based, hence month - 1, undoing the + 1 applied when the date
            // string was built.
            logInDate.month=month-1

            val currentDate = Date()

            val diff = currentDate.time - logInDate.time

            duration=TimeUnit.MILLISECONDS.toMinutes(diff)
        }
        catch (pe:Exception)
        {
            pe.printStackTrace()
            return 0
        }


        return duration.toInt()

    }


    fun getShowDurationInMinutes(diffInMillis: Int): Int {

        // Keeps only the minutes part of a millisecond span: 3,723,000 ms is 62 whole minutes,
        // giving 2.
        return ((diffInMillis / (60 * 1000)) % 60)
    }



        /*
         *  This method is use for Get Next n Days
         */

        fun getDaysAndDate(numberOfDays: Int): Array<String?> {
            // Fills one entry per day starting with today, and a fresh Calendar each pass keeps
            // the offsets from adding up. Each entry is the English weekday, a newline, then the
            // day and short month taken from splitting "dd-MMM-yyyy" on "-", such as "Monday\n05
            // Feb". A count of zero gives an empty array, and a negative count throws from
            // arrayOfNulls.
            var listViewItems = arrayOfNulls<String>(numberOfDays)
            var calendar1: Calendar? = null

            for (i in 0 until numberOfDays) {
                calendar1 = Calendar.getInstance()
                calendar1.add(Calendar.DAY_OF_MONTH, i)
                val date = calendar1.time
                val currentLocalTime = date.time
                val dateFormat = SimpleDateFormat("EEEE", Locale.ENGLISH)
                val weekdayName = dateFormat.format(currentLocalTime)
                val dateFormat1 = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
                val dayMonthYear = dateFormat1.format(currentLocalTime)
                val stringArray = dayMonthYear.split("-").toTypedArray()
                listViewItems[i] = "$weekdayName\n" + stringArray[0] + ' ' + stringArray[1]
            }
            return listViewItems
        }


        /*
        *  This method is use for Get Next n Days
        */
        fun getDate(numberOfDays: Int): Array<String?> {
            // Walks the days the same way as getDaysAndDate, but each entry is formatted
            // "yyyy-MM-dd" starting with today. A count of 2 gives today's and tomorrow's dates.
            var listViewItems = arrayOfNulls<String>(numberOfDays)
            var calendar1: Calendar? = null

            for (i in 0 until numberOfDays) {
                calendar1 = Calendar.getInstance()
                calendar1.add(Calendar.DAY_OF_MONTH, i)
                val date = calendar1.time
                val currentLocalTime = date.time
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val formattedDate = dateFormat.format(currentLocalTime)
                listViewItems[i] = formattedDate
            }
            return listViewItems
        }

        /*** this method is use for get sd card is available or not  */
        fun isSdCardAvailable(): Boolean {
            // Only the exact MEDIA_MOUNTED state counts, so storage mounted read-only reports
            // false.
            return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        }

        fun getFilePath(): String? {

            // "Test" is a relative path, resolved against the process's working directory, and the
            // mkdirs result is not checked. Only a path is returned, named from the current time
            // in milliseconds plus ".jpg"; no file is created.
            var directory = File("Test")
            if (!directory.exists()) {
                directory.mkdirs()
            }
            directory = File(directory.absolutePath + "/" + System.currentTimeMillis() + "" + ".jpg")
            return directory.absolutePath
        }

        fun decodeFile(path: String?, targetW: Int, targetH: Int): Bitmap? {
            try {
                // A null path returns null right away. Any later exception, including a failed
                // decode, also ends in null through the catch at the bottom.
                if (path == null) return null
                var options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                // The bounds are not decoded into this first options object, so this loop changes nothing
                var widthTmp = options.outWidth
                var heightTmp = options.outHeight
                while (widthTmp / 2 >= 70 && heightTmp / 2 >= 70) {
                    widthTmp /= 2
                    heightTmp /= 2
                }

                //Decode image size
                options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(path, options)
                val currentWidth = options.outWidth
                val currentHeight = options.outHeight
                // Takes an integer scale per side and keeps the smaller one, so neither side drops
                // below the target. For example, 4000x3000 against 1000x1000 gives 4 and 3, hence
                // 3. A target of 0 throws ArithmeticException, which the outer catch turns into
                // null.
                val widthScale = currentWidth / targetW
                val heightScale = currentHeight / targetH
                val scale = Math.min(widthScale, heightScale)
                options.inJustDecodeBounds = false
                options.inSampleSize = scale
                options.inPurgeable = true
                var bitmap = BitmapFactory.decodeFile(path, options)

                var ei: ExifInterface? = null
                try {
                    ei = ExifInterface(path)
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // If reading EXIF failed, ei is null and the orientation counts as undefined.
                val orientation = ei?.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED
                ) ?: ExifInterface.ORIENTATION_UNDEFINED
                Log.e(
                    "ExifInteface .........",
                    "rotation =$orientation"
                )

                android.util.Log.e("orientation", "" + orientation)
                val matrix = Matrix()

                // Only the three rotation tags are applied, each turning the decoded bitmap by 90,
                // 180 or 270 degrees into a new bitmap. Flips, transposes and an undefined tag
                // return the bitmap as decoded.
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_180 -> {
                        matrix.postRotate(180f)
                        android.util.Log.e("in orientation", "" + orientation)
                          bitmap = Bitmap.createBitmap(
                           bitmap, 0, 0, bitmap.width, bitmap.height,
                          matrix, true
                      )
                      return bitmap
                  }
                    ExifInterface.ORIENTATION_ROTATE_90 -> {
                        matrix.postRotate(90F)
                        android.util.Log.e("in orientation", "" + orientation)
                        bitmap = Bitmap.createBitmap(
                            bitmap, 0, 0, bitmap.width, bitmap.height,
                            matrix, true
                        )
                        return bitmap
                    }
                    ExifInterface.ORIENTATION_ROTATE_270 -> {
                        matrix.postRotate(270f)
                        android.util.Log.e("in orientation", "" + orientation)
                        bitmap = Bitmap.createBitmap(
                            bitmap, 0, 0, bitmap.width, bitmap.height,
                            matrix, true
                        )
                        return bitmap
                    }
                    else -> return bitmap
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

    @JvmStatic
    fun getAppVersion(context: Context): String {
        var app_version = ""
        try {
            // Reads versionName for this app's own package; if the package lookup fails, the text
            // falls back to "1.0.0".
            app_version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            app_version = "1.0.0"
        }
        return app_version
    }




    fun getDeviceId(context: Context): String {

            val android_id: String

                // Reads the ANDROID_ID secure setting as a string.
                android_id = Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.ANDROID_ID
                )

            return android_id
    }

    fun getDeviceName(context: Activity?): String? {
            // Uses Build.MODEL, falling back to "model" when it is null.
            var deviceName: String? = Build.MODEL
                if (deviceName == null) {
                    deviceName = "model"
                }

            return deviceName
    }

    fun getDeviceOsVerson(context: Activity?): String? {
        // Returns the SDK level as text, such as "30", not the release name that getOsVersion
        // returns.
        return "" + Build.VERSION.SDK_INT
    }


    fun getDeviceName(): String? {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // startsWith is case-sensitive. Maker "abc" with model "abc 5" gives "Abc 5", while model
        // "Z9" gives "Abc Z9". A model "ABC 5" would not match and yields "Abc ABC 5".
        return if (model.startsWith(manufacturer)) {
            capitalize(model)
        } else capitalize(manufacturer) + " " + model
    }

    private fun capitalize(s: String?): String? {
        // Null or empty gives an empty string; otherwise only the first character is upper-cased,
        // so "abc" becomes "Abc".
        if (s == null || s.length == 0) {
            return ""
        }
        val first = s[0]
        return if (Character.isUpperCase(first)) {
            s
        } else {
            Character.toUpperCase(first).toString() + s.substring(1)
        }
    }


        fun getLocalIpAddress(): String? {
            try {
                // Returns the first non-loopback address found, in the enumeration's order of
                // interfaces and addresses, which may be IPv4 or IPv6. A SocketException is logged
                // and gives null, as does finding no such address.
                val en: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
                while (en.hasMoreElements()) {
                    val intf: NetworkInterface = en.nextElement()
                    val enumIpAddr: Enumeration<InetAddress> = intf.getInetAddresses()
                    while (enumIpAddr.hasMoreElements()) {
                        val inetAddress: InetAddress = enumIpAddr.nextElement()
                        if (!inetAddress.isLoopbackAddress()) {
                            return inetAddress.getHostAddress()
                        }
                    }
                }
            } catch (ex: SocketException) {
                Log.e("Socket Exception =", ex.toString())
            }

            return null
        }

        fun hideKeyBoard(activity: Activity) {
            try {
                // Any exception, such as getCurrentFocus returning null when no view has focus, is
                // swallowed and the keyboard stays as it is.
                val inputManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(),
                    0
                )
            } catch (e: Exception) {
            }
        }


        fun dpToPx(context: Context, dp: Int): Int {
            val displayMetrics = context.getResources().getDisplayMetrics()
            // Uses densityDpi, the logical density, scaled against 160: at 320 dpi, 10 dp gives
            // 20 px.
            return Math.round(dp * (displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT))
        }


        fun saveLastActiveTime(activity: Activity?) {
            val params: MutableMap<String, Any> = HashMap()
            val params1: Map<String, Any> = HashMap()

        }




        fun parseVolleyError(error: VolleyError?, context: Context) {
            // NoConnectionError is checked before NetworkError, which it extends, so it gets the
            // no-connection message; AuthFailureError says so, and a null error shows nothing.
            if (error is TimeoutError || error is NoConnectionError) {
                Toast.makeText(context,context.getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show()
            } else if (error is AuthFailureError) {
                Toast.makeText(context, "Authentication error", Toast.LENGTH_LONG).show()
            } else if (error is ServerError) {
                Toast.makeText(context,context.getString(R.string.server_error), Toast.LENGTH_LONG).show()
            } else if (error is TimeoutError) {
                Toast.makeText(context,"TimeoutError", Toast.LENGTH_LONG).show()
            } else if (error is NetworkError) {
                Toast.makeText(context,"Network error", Toast.LENGTH_LONG).show()
            } else if (error is ParseError) {
                Toast.makeText(context,"Parse error", Toast.LENGTH_LONG).show()
            }
        }

    fun getDateTimeForUrlGeneration(): String {

        val calendar= Calendar.getInstance()
        // HH is 24-hour yet the a marker is added, so 14:07 shows as "14:07:09 PM". The pattern
        // uses the default locale and time zone.
        return SimpleDateFormat("dd/MM/yyyy HH:mm:ss a").format(calendar.getTime())

    }
    fun getOsVersion(): String {
        // Returns the user-facing release string, such as "11", unlike the SDK number from
        // getDeviceOsVerson.
        val osVersion = Build.VERSION.RELEASE
        return osVersion
    }

    fun getNetworkInfo(context: Context): NetworkInfo? {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network, and getNetworkMode checks
        // for that null.
        return cm.activeNetworkInfo
    }

    fun getNetworkMode(context: Context): String {
        val netInfo = getNetworkInfo(context)
        // No info, or info that is not connected, also gives "2G", the same text as a slow mobile
        // link.
        return if (netInfo != null && netInfo.isConnected) {
            networkMode(netInfo.type, netInfo.subtype)
        } else "2G"
    }

    fun networkMode(type: Int, subType: Int): String {
        // GPRS, EDGE and unknown map to "2G" by name. Any mobile subtype not listed, and any type
        // other than mobile or Wi-Fi, also falls back to "2G".
        return when (type) {
            ConnectivityManager.TYPE_MOBILE -> when (subType) {
                TelephonyManager.NETWORK_TYPE_UNKNOWN, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE -> "2G"
                TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA -> "3G"
                TelephonyManager.NETWORK_TYPE_LTE -> "4G"
                else -> "2G"
            }
            ConnectivityManager.TYPE_WIFI -> "WIFI"
            else -> "2G"
        }
    }

    fun getLocalBitmapUri(context: Context, imageView: ImageView): Uri? {
        var bmpUri: Uri? = null
        if (imageView.drawable is BitmapDrawable) {
            val bitmap =
                (imageView.drawable as BitmapDrawable).bitmap
            try {
                val file = File(
                    context.getExternalFilesDir(
                        Environment.DIRECTORY_PICTURES
                    ),
                    "share_image_" + System.currentTimeMillis() + ".png"
                )
                val out = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)
                out.close()
                bmpUri = Uri.fromFile(file)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return bmpUri
    }

    fun makeShareUrl(name: String, code: String?): String? {

        var shareName = ""
        val strArraySplitted: Array<String> = name.split(" ").toTypedArray()
        for (i in strArraySplitted.indices) {
            shareName = if (i != strArraySplitted.size - 1) shareName + strArraySplitted[i] + '-' else shareName + strArraySplitted[i]
        }


        return "";
    }

    fun makeInstructionCloudinaryImageUrl(height: Int, width: Int, image_public_id: String?): String {
        return "";
    }




    /**
     * The one shared dialog reference: null until showWaitDialog first runs, then left pointing at
     * the last dialog shown.
     */
    var progress: ProgressDialog? = null

}
