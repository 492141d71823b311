/*
 * Shows the list of surahs for one reciter, whose identifier and name arrive as fragment
 * arguments. Once the view exists, it builds a ViewModel from the application's repository, asks
 * it for Quran metadata and observes the result. Loading shows a progress bar, and success fills a
 * vertical RecyclerView with the surah references. Failure shows a toast and leaves the screen.
 * The binding exists only between onCreateView and onDestroyView, so every view access goes
 * through a null-safe call.
 */
package com.solrero.namaz.quran_audio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrero.namaz.application.MyApplication
import com.solrero.namaz.databinding.FragmentQuranAudioBinding
import com.solrero.namaz.quran_audio.adapter.QuranSurahAdapter
import com.solrero.namaz.quran_audio.model.SurahsItem
import com.solrero.namaz.quran_audio.repository.Response

class FragmentQuranSurah : Fragment() {
    /**
     * Non-null only while the view exists; after onDestroyView the getter returns null, so each
     * binding?. call quietly does nothing.
     */
    private var _binding: FragmentQuranAudioBinding? = null
    private val binding get() = _binding
    var dataList: ArrayList<SurahsItem> = ArrayList()
    /**
     * Both reciter fields stay null until onViewCreated reads them from the arguments.
     */
    var reciterName: String? = null
    var reciterIdentifier: String? = null
    var surahNumber: String? = null
    private lateinit var quranAudioViewModel: QuranAudioViewModel
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentQuranAudioBinding.inflate(inflater, container, false)


        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's menu callbacks are not invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {


        return super.onOptionsItemSelected(item)
    }

    fun updateOptionsMenu() {
        // Makes the activity rebuild its menu, which runs onCreateOptionsMenu again.
        requireActivity().invalidateOptionsMenu()
    }

    fun updateRecyclerView(index: Int) {
        // Refreshes every row, so the one that stopped loses its mark and the playing one gets it.
        binding?.recyclerView?.adapter?.let { it.notifyItemRangeChanged(0, it.itemCount) }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment was created without a Bundle; a missing key
        // yields null.
        reciterIdentifier = requireArguments().getString("identifier")
        reciterName = requireArguments().getString("name")
        (requireActivity() as QuranAudioActivity).supportActionBar?.title = "Reciter-$reciterName"
        getSurahs()
    }

    private fun getSurahs() {
        val myApplication = requireActivity().application as MyApplication
        val repository = myApplication.quranAudioRepository
        // Scoped to this fragment, so the same ViewModel survives configuration changes; the
        // factory is used only when it is first created, to pass in the repository.
        quranAudioViewModel = ViewModelProvider(
            this,

            QuranAudioViewModelFactory(repository)
        )[QuranAudioViewModel::class.java]
        quranAudioViewModel.fetchQuranMetaData()
        // LiveData hands its latest value to a new observer, so a response set by the fetch is
        // still delivered.
        observeSurahs()

    }

    private fun observeSurahs() {
        // The observer follows the fragment's view, so each visit has one and it stops at
        // onDestroyView.
        quranAudioViewModel.quranMetaData.observe(

            viewLifecycleOwner
        ) { response ->
            when (response) {
                is Response.Loading -> {
                    binding?.progressBar?.visibility = View.VISIBLE

                }
                is Response.Success -> {
                    val quranMetaData = response.data
                    val surahs = quranMetaData?.data?.surahs
                    // Each Success builds a fresh adapter over the returned list, replacing any
                    // earlier one.
                    setUpRecyclerView(surahs?.references as ArrayList<SurahsItem>)

                    binding?.progressBar?.visibility = View.GONE
                }
                is Response.Failure -> {
                    // requireActivity and the activity cast throw if the fragment is detached or
                    // hosted elsewhere; the catch only logs such errors.
                    try {
                        binding?.progressBar?.visibility = View.GONE
                        Toast.makeText(
                            requireActivity(),
                            "Server not responding please retry!",
                            Toast.LENGTH_SHORT
                        ).show()
                        (requireActivity() as QuranAudioActivity).onBackPressed()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
    }

    private fun setUpRecyclerView(data: ArrayList<SurahsItem>) {


        binding?.recyclerView?.layoutManager =
            LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.VERTICAL,
                false
            )
        binding?.recyclerView?.adapter = QuranSurahAdapter(
            activity as QuranAudioActivity,
            data
        )
        binding?.recyclerView?.hasFixedSize()
    }

    override fun onResume() {
        super.onResume()


    }

    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as QuranAudioActivity).supportActionBar?.title = "Audio Quraan"
        _binding = null
    }
}
