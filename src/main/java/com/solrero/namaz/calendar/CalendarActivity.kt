/*
 * Shows a seven-column grid of the days of one Gregorian month with their Hijri dates, fetched
 * through CalendarViewModel, and lets the user step by month or year, jump back to today's month,
 * and open a detail sheet for any day. onCreate wires the buttons, then getCalendarMonth sets
 * month and year to today, requests that month and attaches the single LiveData observer. Later
 * clicks only change month and year and call getMonth again. On success the list is padded so the
 * first day sits under its weekday, and the Hijri header and today's holidays are filled in. The
 * binding is set to null in onDestroy, so every view access goes through a safe call.
 */
package com.solrero.namaz.calendar

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.solrero.namaz.R
import com.solrero.namaz.adapters.HeaderAdapter
import com.solrero.namaz.application.MyApplication
import com.solrero.namaz.calendar.repository.Response
import com.solrero.namaz.databinding.ActivityCalendarBinding
import com.solrero.namaz.utilities.AppConstants
import com.solrero.namaz.utilities.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dratador.calendar.adapter.MonthAdapter
import com.dratador.calendar.model.Data
import java.util.Calendar

class CalendarActivity : AppCompatActivity(), MonthAdapter.ClickDate {
    private var _binding: ActivityCalendarBinding? = null
     private val binding get() = _binding
    private lateinit var calendarViewModel: CalendarViewModel
    /**
     * Monday comes first, so a day's index in this list is both its grid column and the number of
     * blank cells placed before a month that starts on it; the same list labels the header row.
     */
    private val daysList = arrayListOf("Monday","Tuesday","Wednesday","Thursday","Friday","Saturday","Sunday")

    /**
     * Month is one-based (1 to 12), unlike Calendar.MONTH; both defaults are overwritten with
     * today's values in getCalendarMonth before the first fetch.
     */
    private var month = 1
    private var year = 2023

    private var day = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCalendarBinding.inflate(layoutInflater)

        setContentView(binding?.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setListeners()
        getCalendarMonth()
    }

    private fun setListeners() {
        binding?.imageButtonPreviousMonth?.setOnClickListener {
            // Going back from January wraps to December of the previous year, e.g. 1/2024 becomes
            // 12/2023.
            if(month==1){
                year--
               month=12
            }else{
                month--
            }
            getMonth(month,year)
        }
        binding?.imageButtonNextMonth?.setOnClickListener {
            // Going forward from December wraps to January of the next year, e.g. 12/2023 becomes
            // 1/2024.
            if(month==12){
                year++
                month=1
            }else{
                month=month.plus(1)
            }
            getMonth(month,year)
        }
        binding?.imageButtonPreviousYear?.setOnClickListener {
            // From 2001 this still steps down to 2000; at 2000 or below it only shows a toast and
            // fetches nothing. Stepping forward by year has no upper limit.
            if(year>2000){
                year--
                getMonth(month,year)
            }else{
                Toast.makeText(this, "No data is available for selected year", Toast.LENGTH_SHORT).show()
            }
        }
        binding?.imageButtonNextYear?.setOnClickListener {
            year++
            getMonth(month, year)
        }

        binding?.imageButtonCurrent?.setOnClickListener {
            // Calendar.MONTH is zero-based, so 1 is added before comparing with the one-based
            // month field.
            if(month==Calendar.getInstance().get(Calendar.MONTH)+1&&year==Calendar.getInstance().get(Calendar.YEAR)){
                Toast.makeText(this, "Already showing current month and year", Toast.LENGTH_SHORT).show()
            }else{
                month=Calendar.getInstance().get(Calendar.MONTH)+1
                year=Calendar.getInstance().get(Calendar.YEAR)
                getMonth(month,year)

            }
        }
    }

    private fun getCalendarMonth(){
        month = Calendar.getInstance().get(Calendar.MONTH)+1
        year = Calendar.getInstance().get(Calendar.YEAR)
        getMonth(month, year)
        // observeMonth reads calendarViewModel, a lateinit field first assigned inside getMonth,
        // so getMonth must run first or the access throws UninitializedPropertyAccessException.
        observeMonth()
    }

    override fun onResume() {
        super.onResume()
    }
    private fun observeMonth() {
        calendarViewModel.month
            .observe(this) {
                // Loading shows the progress bar. Success rebuilds the grid. Failure only hides
                // the bar, so the previously shown month stays on screen.
                when (it) {
                    is Response.Loading -> {
                        // show progress bar here
                        binding?.progressBar?.visibility = View.VISIBLE
                    }

                    is Response.Success -> {
                        // hide progress bar here
                        val response = it.data
                        // The list is passed on and padded in place by setUpRecyclerView.
                        setUpRecyclerView(response?.data as ArrayList<Data>)
                        binding?.progressBar?.visibility = View.GONE
                    }

                    is Response.Failure -> {
                        binding?.progressBar?.visibility = View.GONE
                    }
                }
            }
    }

    private fun setUpRecyclerView(data: ArrayList<Data>) {
        // First and last are taken before padding, so they are real days of the month and not
        // blank cells.
        val itemFirst = data[0]
        val itemLast = data[data.size - 1]
        // The number of blank cells equals the first day's index in daysList. A month starting on
        // Thursday (index 3) gets three cells, which puts day 1 in the fourth column. Monday, or a
        // name that matches none of the entries, gets no padding.
        if (data[0].gregorian.weekday.en == daysList[1]) {
            data.add(0, AppUtils.fakeObject())
        } else if (data[0].gregorian.weekday.en == daysList[2]) {
            data.add(0, AppUtils.fakeObject())
            data.add(0, AppUtils.fakeObject())
        } else if (data[0].gregorian.weekday.en == daysList[3]) {
            data.add(0, AppUtils.fakeObject())
            data.add(0, AppUtils.fakeObject())
            data.add(0, AppUtils.fakeObject())
        } else if (data[0].gregorian.weekday.en == daysList[4]) {
            data.add(0, AppUtils.fakeObject())
            data.add(0, AppUtils.fakeObject())
            data.add(0, AppUtils.fakeObject())
            data.add(0, AppUtils.fakeObject())
        } else if (data[0].gregorian.weekday.en == daysList[5]) {
            data.add(0, AppUtils.fakeObject())
            data.add(0, AppUtils.fakeObject())
            data.add(0, AppUtils.fakeObject())
            data.add(0, AppUtils.fakeObject())
            data.add(0, AppUtils.fakeObject())
        } else if (data[0].gregorian.weekday.en == daysList[6]) {
            data.add(0, AppUtils.fakeObject())
            data.add(0, AppUtils.fakeObject())
            data.add(0, AppUtils.fakeObject())
            data.add(0, AppUtils.fakeObject())
            data.add(0, AppUtils.fakeObject())
            data.add(0, AppUtils.fakeObject())
        }
        // Seven columns match the seven entries of daysList, so each row is one Monday-to-Sunday
        // week.
        binding?.recyclerView?.layoutManager = GridLayoutManager(this, 7)
        binding?.recyclerView?.adapter = MonthAdapter(this, data)
        binding?.recyclerView?.hasFixedSize()
        // The title uses the first real day, e.g. its Gregorian month name followed by " - " and
        // the year.
        supportActionBar?.title = itemFirst.gregorian.month.en + " - " + itemFirst.gregorian.year
        setUpHeader(itemFirst, itemLast, data)
        setUpHeaderRecyclerView()
    }
    private fun setUpHeader(itemFirst: Data, itemLast: Data, data: ArrayList<Data>) {
        // A Gregorian month spans two Hijri months, so the first and last days each give a label
        // in the form "number-year designation : English name : Arabic name".
        val date1 = itemFirst.hijri.month.number.toString() + "-" + itemFirst.hijri.year + " " + itemFirst.hijri.designation.abbreviated + " : " + itemFirst.hijri.month.en + " : " + itemFirst.hijri.month.ar
        val date2 = itemLast.hijri.month.number.toString() + "-" + itemLast.hijri.year + " " + itemLast.hijri.designation.abbreviated + " : " + itemLast.hijri.month.en + " : " + itemLast.hijri.month.ar
        binding?.textViewMonth1?.text = date1
        binding?.textViewMonth2?.text = date2

        // The no-argument Handler posts to the current thread's looper, so the block runs on the
        // main thread one second later and reads the index the adapter reports for today.
        Handler().postDelayed({
            // the activity may have been destroyed before this runs
            val adapter: MonthAdapter = binding?.recyclerView?.adapter as? MonthAdapter ?: return@postDelayed
            // data is the padded list that was handed to the adapter, so the adapter's index and
            // this list count the blank cells the same way.
            // Outside the current month no row is today's, and there is no event to show.
            val item: Data = data.getOrNull(adapter.getCurrentItemIndex()) ?: AppUtils.fakeObject()
            if (item.hijri.holidays.isNotEmpty()) {
                // All holidays of that day are joined with commas after the fixed prefix.
                binding?.textViewEvent?.text = "Today's Event : " + item.hijri.holidays.joinToString(",")
                binding?.textViewEvent?.visibility = View.VISIBLE
            } else {
                binding?.textViewEvent?.visibility = View.GONE
            }
        }, 1000)
    }

    private fun setUpHeaderRecyclerView(){
        val adapter = HeaderAdapter(daysList)
        // The header uses the same seven columns and the same daysList order, so each label lines
        // up with its column in the grid.
        binding?.recyclerViewHeader?.layoutManager = GridLayoutManager(this,7)
        binding?.recyclerViewHeader?.adapter = adapter
    }
    /**
     * The repository comes from the application object. Month and year are sent as strings, e.g.
     * "3" and "2024".
     */
    fun getMonth(month:Int,year:Int){
        val calendarRepository = (application as MyApplication).calendarRepository
        val viewModelFactory = CalendarViewModelFactory(calendarRepository)
        // ViewModelProvider gives back the same instance for this activity on every call, so the
        // single observer set in observeMonth sees each new month.
        this.calendarViewModel = ViewModelProvider(this,viewModelFactory).get(CalendarViewModel::class.java)
        calendarViewModel.getHijriMonthForGregorianMonth(month.toString(),year.toString())
    }

    override fun onDestroy() {
        // Cleared before super so that the delayed header task and observer callbacks that arrive
        // later find a null binding and change no views.
        _binding = null
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }
    override fun onClickDate(index: Int, data: Data) {
        // Only cells whose Gregorian and Hijri day strings are both non-blank open the sheet;
        // cells with a blank day do nothing.
        if(!data.gregorian.day.isBlank() && !data.hijri.day.isBlank()) {
            openBottomSheetDialog(data)
        }
    }

    private fun openBottomSheetDialog(data:Data){
        val dialog = BottomSheetDialog(this)
        // The sheet opens fully expanded rather than peeking.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val view = layoutInflater.inflate(R.layout.detail_bottomsheet,null)
        // Views ending in 1 show the Hijri value and views ending in 2 show the Gregorian value.
        view.findViewById<TextView>(R.id.textViewDate1).text = data.hijri.date
        view.findViewById<TextView>(R.id.textViewDate2).text = data.gregorian.date

        // The holiday row appears only when the day has at least one Hijri holiday.
        if(data.hijri.holidays.size>0)
        {
            view.findViewById<TextView>(R.id.text_view_today1).text = data.hijri.holidays.joinToString(",")
            view.findViewById<LinearLayout>(R.id.linear_layout_today).visibility = View.VISIBLE
        }
        else{
            view.findViewById<LinearLayout>(R.id.linear_layout_today).visibility = View.GONE
        }
        // The Hijri weekday and month show both the English and the Arabic name; the Gregorian
        // ones show English only.
        view.findViewById<TextView>(R.id.text_view_day1).text = data.hijri.weekday.en+" / "+data.hijri.weekday.ar
        view.findViewById<TextView>(R.id.text_view_day2).text = data.gregorian.weekday.en

        view.findViewById<TextView>(R.id.text_view_month1).text = data.hijri.month.en+" / "+data.hijri.month.ar
        view.findViewById<TextView>(R.id.text_view_month2).text = data.gregorian.month.en

        view.findViewById<TextView>(R.id.text_view_designation1).text = data.hijri.designation.expanded
        view.findViewById<TextView>(R.id.text_view_designation2).text = data.gregorian.designation.expanded

        view.findViewById<TextView>(R.id.text_view_format1).text = data.hijri.format
        view.findViewById<TextView>(R.id.text_view_format2).text = data.gregorian.format


        view.findViewById<Button>(R.id.button_close).setOnClickListener {
            dialog.dismiss()

        }
        view.findViewById<Button>(R.id.button_share).setOnClickListener {
            // The share is started before the dismiss, so both buttons close the sheet.
            share(data)
            dialog.dismiss()
        }
        dialog.setCancelable(true)
        dialog.setContentView(view)
        dialog.show()
    }
    private fun share(data: Data) {
        // Days without a holiday show "-" in the Event line instead of an empty value.
        val holidays = if(data.hijri.holidays.isEmpty())"-" else data.hijri.holidays.joinToString(",")
        val shareText = "Data   Hijri       Grigorian\n" +
                "Date   ${data.hijri.date}  ${data.gregorian.date}\n" +
                "Day    ${data.hijri.weekday.ar}     ${data.gregorian.weekday.en}\n" +
                "Month  ${data.hijri.month.ar}       ${data.gregorian.month.en}\n" +
                "Format ${data.hijri.format}  ${data.gregorian.format}\n" +
                "Event  ${holidays}".trim()
        // Sharing happens only when AppUtils.isInternetOn reports a connection; otherwise a toast
        // is shown and nothing is sent.
        if (AppUtils.isInternetOn(this)) {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "text/plain"
            // The store link is appended after a blank line below the table text.
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText + "\n\n" + AppConstants.STORE_URL)
            startActivityForResult(Intent.createChooser(shareIntent, "Choose to share"), 121)
        } else {
            AppUtils.showToast(this, resources.getString(R.string.no_internet_connection))
        }
    }
}
