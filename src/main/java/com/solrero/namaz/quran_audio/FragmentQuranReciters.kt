/*
 * Shows the list of Quran reciters inside QuranAudioActivity. onCreateView inflates the view
 * binding and sets the host toolbar title. onViewCreated launches a main-thread coroutine that
 * parses the bundled RawDataReciters.data JSON array into Data objects with Gson, gives the list
 * to the RecyclerView adapter, and then hides the progress bar. The binding is cleared in
 * onDestroyView, so every later view access goes through the nullable getter and does nothing.
 */
package com.solrero.namaz.quran_audio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrero.namaz.databinding.FragmentQuranAudioBinding
import com.solrero.namaz.quran_audio.adapter.QuranReciterAdapter
import com.solrero.namaz.quran_audio.model.Data
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray

class FragmentQuranReciters : Fragment(), QuranReciterAdapter.ClickReciter {

    /**
     * Non-null only from onCreateView until onDestroyView. The getter returns it as it is, so
     * callers use safe calls.
     */
    private var _binding: FragmentQuranAudioBinding? = null
    private val binding get() = _binding
    private lateinit var quranAudioViewModel: QuranAudioViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentQuranAudioBinding.inflate(inflater, container, false)
        val root: View? = binding?.root
        // The cast requires the hosting activity to be a QuranAudioActivity. Any other host throws
        // ClassCastException.
        val quranAudioActivity: QuranAudioActivity = (requireActivity() as QuranAudioActivity)
        quranAudioActivity.supportActionBar?.title = "Audio Quraan"


        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.progressBar?.visibility = View.VISIBLE
        // This lets the fragment receive menu callbacks, though onCreateOptionsMenu adds no items.
        setHasOptionsMenu(true)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    }

    override fun onResume() {
        super.onResume()

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return super.onOptionsItemSelected(item)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on the main thread, so the parsing and the view updates happen on the UI thread.
        // The called function contains no suspending calls, so it runs straight through once
        // started.
        GlobalScope.launch(Dispatchers.Main) {
            getRecitersFromRawData()
        }

    }

    // parses the bundled reciters JSON and shows it in the list
    suspend fun getRecitersFromRawData() {
        val jsonArray = JSONArray(RawDataReciters.data)
        var gson: Gson = Gson()
        var data: Data
        var list = arrayListOf<Data>()
        // Each element is turned back into text and mapped to Data by Gson, and the list keeps the
        // array order. An empty array gives an empty list.
        for (i in 0 until jsonArray.length()) {
            data = gson.fromJson(jsonArray.get(i).toString(), Data::class.java)
            list.add(data)
        }
        setUpRecyclerView(list)
        // The progress bar is hidden only after the adapter has been set.
        binding?.progressBar?.visibility = View.GONE

    }


    private fun setUpRecyclerView(data: ArrayList<Data>) {

        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        }
        binding?.recyclerView?.apply {
            adapter = QuranReciterAdapter((activity as QuranAudioActivity), data)
        }
        binding?.recyclerView?.hasFixedSize()


    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy, since the fragment itself can
        // outlive its view.
        _binding = null
    }

    override fun onClickReciter(index: Int, data: Data) {

    }


}
