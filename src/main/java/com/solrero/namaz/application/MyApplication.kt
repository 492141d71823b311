/*
 * Sets up shared app-wide services at process start and tracks screen-visit names. onCreate resets
 * the two static screen lists, stores itself in the companion, creates the Volley queue, and then
 * builds the calendar, Quran-audio and book repositories from Retrofit-created APIs. The
 * repositories, addToRequestQueue and imageLoader all rely on lateinit values that onCreate sets,
 * so they must not be used before it runs. The screen-name methods read and write the companion's
 * lists, which are shared by every caller.
 */
package com.solrero.namaz.application

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.solrero.namaz.R
import com.solrero.namaz.books.api.BookAPI
import com.solrero.namaz.books.api.BookRetrofitHelper
import com.solrero.namaz.books.repository.BooksRepository
import com.solrero.namaz.calendar.repository.CalendarRepository
import com.solrero.namaz.quran_audio.api.QuranAudioAPI
import com.solrero.namaz.quran_audio.api.QuranAudioRetrofitHelper
import com.solrero.namaz.quran_audio.repository.QuranAudioRepository
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.ImageLoader
import com.android.volley.toolbox.Volley
import com.dratador.calendar.CalendarAPI
import com.planetcast.cricket.networking.RetrofitHelper
import kotlin.jvm.JvmStatic

class MyApplication : Application() {
    lateinit var calendarRepository: CalendarRepository
    lateinit var quranAudioRepository: QuranAudioRepository
    lateinit var booksRepository: BooksRepository
    private val gcmRegistrationId: String? = null
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }



    override fun onCreate() {
        TAG = resources.getString(R.string.app_name)
        screensStrings = ArrayList()
        childScreensStrings = ArrayList()
        // Any exception here is printed and swallowed, so super.onCreate still runs; if initialize
        // throws partway, the repositories after the failing line stay unset.
        try {
            // The companion's application field is this object, so instance hands out the
            // application that holds the repositories.
            application = this
            initializeVolley()
            initialize()
        } catch (e: Exception) {
            e.printStackTrace()
        }


        super.onCreate()


    }

    private var mImageLoader: ImageLoader? = null
    /**
     * Holds the app name once onCreate runs, and is the default tag for queued Volley requests.
     */
    private var TAG = ""



    private fun initializeVolley() {
        requestQueue = Volley.newRequestQueue(this)
    }



    private fun initialize(){

        val calendarAPI=RetrofitHelper.getInstance().create(CalendarAPI::class.java)
        val quranAPI=QuranAudioRetrofitHelper.getInstance().create(QuranAudioAPI::class.java)
        val bookAPI=BookRetrofitHelper.getInstance().create(BookAPI::class.java)
        calendarRepository=CalendarRepository(applicationContext, calendarAPI)
        quranAudioRepository=QuranAudioRepository(applicationContext, quranAPI)
        booksRepository=BooksRepository(applicationContext, bookAPI)
    }


    fun <T> addToRequestQueue(request: Request<T>) {
        request.tag = TAG
        requestQueue.add(request)
    }


    fun <T> addToRequestQueue(req: Request<T>, tag: String?) {
        // TextUtils.isEmpty is true for both null and "", so either falls back to TAG.
        req.tag = if (TextUtils.isEmpty(tag)) TAG else tag
        requestQueue.add(req)
    }

    val imageLoader: ImageLoader
        get() {
            // Built on first access and then reused, sharing the one requestQueue.
            if (mImageLoader == null) {
                val imageCache: ImageLoader.ImageCache = LruBitmapCache()
                mImageLoader = ImageLoader(requestQueue, imageCache)
            }
            return mImageLoader!!
        }


    fun addScreenNameToExistingGAStack(screenName: String) {
        screensStrings!!.add(screenName)
    }

    fun clearChildList() {
        childScreensStrings!!.clear()
    }

    fun addChildScreenNameToExistingGAStack(screenName: String) {
        // Keeps the list free of duplicates: adding "A", "B", "A" leaves [A, B], so
        // getLastChildScreenVisit returns "B".
        when (childScreensStrings!!.size) {
            0 -> childScreensStrings!!.add(screenName)
            else -> if (!childScreensStrings!!.contains(screenName)) childScreensStrings!!.add(screenName)
        }
    }

    fun getLastChildScreenVisit(): String {
        // Returns "" when no child screen has been recorded.
        return if (childScreensStrings!!.size > 0) childScreensStrings!![childScreensStrings!!.size - 1] else ""
    }

    fun startNewGAStack(screenName: String) {
        screensStrings!!.clear()
        screensStrings!!.add(screenName)
    }

    fun getAllScreenVisit(): String {
        val size = screensStrings!!.size
        var path = ""
        for (i in 0 until size) {
            // Puts an underscore between entries but not after the last: [Home, Quran] gives
            // "Home_Quran".
            path = if (i < screensStrings!!.size - 1) path + screensStrings!![i] + '_' else path + screensStrings!![i]
        }
        return path
    }

    val playVisit: String
        get() {
            val size = screensStrings!!.size
            var path = ""
            for (i in 0 until size) {
                // Unlike getAllScreenVisit, this appends an underscore after every entry: [Home,
                // Quran] gives "Home_Quran_".
                path += screensStrings!![i] + "_"
            }
            return path
        }

    override fun onLowMemory() {
        super.onLowMemory()
        // System.gc only asks the JVM to collect garbage; it does not force a collection.
        System.gc()
    }


    val cloudinaryInstance: Unit
        get() {
            val config: Map<String, Any> = HashMap()
        }

    fun printLog(message: String) {
        Log.d("TAG", message)
    }

    companion object {


        var screensStrings: ArrayList<String>? = null
        var childScreensStrings: ArrayList<String>? = null
        lateinit var application: MyApplication
        private lateinit var requestQueue: RequestQueue
        @JvmStatic
        val instance: MyApplication
            get() {
                // If onCreate has not stored an application yet, a plain MyApplication is created
                // here; onCreate has not run on that object, so its repositories are unset.
                if (! ::application.isInitialized) {
                    application = MyApplication()
                }
                return application
            }
    }
}
