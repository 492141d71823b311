/*
 * Lists four page image sets as a two-column grid and opens a reader for the one tapped. The
 * adapter gets the values 1 to 4 and reports clicks through ClickItem; onClickItem passes the
 * tapped value as the type of a new FragmentQuranRead and hands it to the hosting activity.
 */
package com.solrero.namaz.quran_read

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrero.namaz.R
import com.solrero.namaz.quran_read.adapter.ReadQuranMenuAdapter

class FragmentQuranReadMenu : Fragment(), ReadQuranMenuAdapter.ClickItem {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_quran_read_menu, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view_quran_read_menu)
        recyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
        recyclerView.adapter = ReadQuranMenuAdapter(this, arrayListOf(1, 2, 3, 4))
    }

    /**
     * The cast needs QuranReadActivity as host; under any other activity it throws
     * ClassCastException.
     */
    override fun onClickItem(index: Int, data: Int) {
        (activity as QuranReadActivity).addFragment(FragmentQuranRead(data))
    }
}
