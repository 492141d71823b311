/*
 * Passes the repository's reciter list and Quran metadata to the UI as LiveData. The fetch methods
 * run repository calls on the IO dispatcher inside viewModelScope, so they stop when the ViewModel
 * is cleared.
 */
package com.solrero.namaz.quran_audio

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solrero.namaz.quran_audio.model.Data
import com.solrero.namaz.quran_audio.model.QuranMetaData
import com.solrero.namaz.quran_audio.repository.QuranAudioRepository
import com.solrero.namaz.quran_audio.repository.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QuranAudioViewModel(private val repository: QuranAudioRepository) : ViewModel() {

    /**
     * Returns nothing; results arrive through getReciterList.
     */
    fun getReciters() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getReciters()
        }
    }

    fun getReciterList() : LiveData<Response<List<Data>>> {
        return repository.reciterList
    }

    fun fetchQuranMetaData() {
        // The call's return value is discarded here; observers use quranMetaData instead.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getQuranMetaData()
        }
    }

    /**
     * The same LiveData as the repository's, so it is filled by fetchQuranMetaData.
     */
    val quranMetaData : LiveData<Response<QuranMetaData>>
        get() = repository.quranMetaData

}
