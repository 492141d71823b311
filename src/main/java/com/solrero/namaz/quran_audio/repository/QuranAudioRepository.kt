/*
 * Fetches the reciter list and the Quran metadata from QuranAudioAPI and publishes each result as
 * a Response in its own LiveData, so observers see Loading, then Success or Failure. Both fetch
 * methods follow the same path: check connectivity, post Loading, call the API, then post the body
 * or an error message. Without a connection they only show a toast and post nothing, so the
 * LiveData keeps its earlier value. postValue lets the suspend functions run on any dispatcher.
 */
package com.solrero.namaz.quran_audio.repository

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import com.solrero.namaz.quran_audio.api.QuranAudioAPI
import com.solrero.namaz.quran_audio.model.Data
import com.solrero.namaz.quran_audio.model.QuranMetaData
import com.dratador.calendar.networking.NetworkUtills

class QuranAudioRepository(
    private val applicationContext: Context,
    private val quranAudioAPI: QuranAudioAPI
) {

    private val _reciterList = MutableLiveData<Response<List<Data>>>()
    val reciterList: MutableLiveData<Response<List<Data>>>
        get() = _reciterList

    private val _quranMetaData = MutableLiveData<Response<QuranMetaData>>()
    val quranMetaData: MutableLiveData<Response<QuranMetaData>>
        get() = _quranMetaData

    suspend fun getReciters() {
        if (!NetworkUtills.checkConnection(applicationContext)) {
            // Toast needs the main thread, so this switch is required when the caller runs on a
            // background dispatcher.
            withContext(Dispatchers.Main) { Toast.makeText(
                applicationContext,
                "Please check your internet connections!",
                Toast.LENGTH_SHORT
            ).show() }
            return
        }
        try {
            _reciterList.postValue(Response.Loading())
            val response = quranAudioAPI.getReciterList()
            // A missing body is posted as a Failure with a fixed message, never as a Success
            // holding null.
            if (response.body() != null) {
                _reciterList.postValue(Response.Success(response.body()!!))
            } else {
                _reciterList.postValue(Response.Failure("Data not found!"))
            }
        } catch (e: Exception) {
            // Any thrown exception becomes a Failure; an exception with a null message yields the
            // text "null" through toString().
            _reciterList.postValue(Response.Failure(e.message.toString()))
        }
    }

    suspend fun getQuranMetaData(){
        if (!NetworkUtills.checkConnection(applicationContext)) {
            withContext(Dispatchers.Main) { Toast.makeText(
                applicationContext,
                "Please check your internet connections!",
                Toast.LENGTH_SHORT
            ).show() }
            return
        }
        try {
            _quranMetaData.postValue(Response.Loading())
            val response = quranAudioAPI.getQuranMetaData()
            if (response.body() != null) {
                _quranMetaData.postValue(Response.Success(response.body()!!))
            } else {
                _quranMetaData.postValue(Response.Failure("Data not found!"))
            }
        } catch (e: Exception) {
            _quranMetaData.postValue(Response.Failure(e.message.toString()))

        }
    }

}
