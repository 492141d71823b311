/*
 * Gives each ViewModel it is asked for a QuranAudioViewModel built on the one repository passed
 * in; the requested class is not consulted.
 */
package com.solrero.namaz.quran_audio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solrero.namaz.quran_audio.repository.QuranAudioRepository

class QuranAudioViewModelFactory(private val repository: QuranAudioRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = QuranAudioViewModel(repository) as T
}
