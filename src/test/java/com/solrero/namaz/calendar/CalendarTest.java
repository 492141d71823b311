/*
 * Drives the calendar screen from grid entry 10 against the stub server: the month grid with blank
 * leading cells, Hijri day numbers and today's highlight, a day's sheet and its share text,
 * navigation by month and year down to 2000, the event line, a Hijri month-start marker on
 * recycled cells, and offline behaviour. Expected Hijri values come from java.time's HijrahDate,
 * so the app must agree with it.
 */
package com.solrero.namaz.calendar;

import static com.solrero.namaz.TestSupport.home;
import static com.solrero.namaz.TestSupport.laidOut;
import static com.solrero.namaz.TestSupport.open;
import static com.solrero.namaz.TestSupport.setOnline;
import static com.solrero.namaz.TestSupport.tapGrid;
import static com.solrero.namaz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solrero.namaz.R;
import com.solrero.namaz.main.MenuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.format.TextStyle;
import java.time.temporal.ChronoField;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    private MenuActivity menu;
    /**
     * Taken once per test instance, so every expectation in a test uses the same day.
     */
    private final LocalDate today = LocalDate.now();

    @Before
    public void setUp() throws Exception {
        menu = home();
    }

    private static String title(AppCompatActivity calendar) {
        // String.valueOf turns a missing title into "null" instead of throwing, so waitFor keeps
        // polling.
        return String.valueOf(calendar.getSupportActionBar().getTitle());
    }

    private static String monthTitle(LocalDate date) {
        // The English month name, a dash and the year, the form of the screen's title.
        return date.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " - " + date.getYear();
    }

    private static RecyclerView grid(AppCompatActivity calendar) {
        return laidOut(calendar.findViewById(R.id.recycler_view), 3000);
    }

    private static void tap(AppCompatActivity calendar, int button, String expectedTitle) throws Exception {
        calendar.findViewById(button).performClick();
        // Waits on the title rather than the click, because the new month appears only after
        // main-thread work runs.
        waitFor(expectedTitle, () -> expectedTitle.equals(title(calendar)));
    }

    @Test
    public void monthGridShowsHijriDaysAndTodayAndOpensADaysSheet() throws Exception {
        AppCompatActivity calendar = (AppCompatActivity) open(tapGrid(menu, 10));
        waitFor("this month", () -> monthTitle(today).equals(title(calendar)));
        // getValue counts Monday as 1 through Sunday as 7, so a month starting on a Wednesday has
        // 2 blank cells before day 1 in this Monday-first grid, and a 31-day month then holds 33
        // cells.
        int blanks = today.withDayOfMonth(1).getDayOfWeek().getValue() - 1;
        RecyclerView grid = grid(calendar);
        assertEquals(blanks + today.lengthOfMonth(), grid.getAdapter().getItemCount());
        assertEquals("Monday", ((TextView) ((RecyclerView) calendar.findViewById(R.id.recycler_view_header)).getChildAt(0).findViewById(R.id.textViewData1)).getText().toString());

        // Day d sits at blanks + d - 1, so with 2 blanks the 15th is at position 16.
        View todayCell = grid.findViewHolderForAdapterPosition(blanks + today.getDayOfMonth() - 1).itemView;
        HijrahDate hijri = HijrahDate.from(today);
        assertEquals(String.format(Locale.US, "%02d", hijri.get(ChronoField.DAY_OF_MONTH)), ((TextView) todayCell.findViewById(R.id.textViewData5)).getText().toString());
        assertEquals(ContextCompat.getColor(calendar, R.color.grey_light), ((CardView) todayCell).getCardBackgroundColor().getDefaultColor());
        HijrahDate first = HijrahDate.from(today.withDayOfMonth(1));
        // The month line starts with the Hijri month, unpadded, and year of the Gregorian 1st,
        // followed by " AH : ".
        assertTrue(((TextView) calendar.findViewById(R.id.text_view_month_1)).getText().toString()
                .startsWith(first.get(ChronoField.MONTH_OF_YEAR) + "-" + first.get(ChronoField.YEAR) + " AH : "));

        todayCell.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(String.format(Locale.US, "%02d-%02d-%d", today.getDayOfMonth(), today.getMonthValue(), today.getYear()),
                ((TextView) sheet.findViewById(R.id.textViewDate2)).getText().toString());
        sheet.findViewById(R.id.button_share).performClick();
        Intent share = shadowOf(calendar).getNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser's inner intent carries the text, whose date line repeats the sheet's Hijri
        // date.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Data   Hijri       Grigorian\nDate   " + ((TextView) sheet.findViewById(R.id.textViewDate1)).getText()));
    }

    @Test
    public void navigationMovesByMonthAndYearDownToTheFloor() throws Exception {
        AppCompatActivity calendar = (AppCompatActivity) open(tapGrid(menu, 10));
        waitFor("this month", () -> monthTitle(today).equals(title(calendar)));
        calendar.findViewById(R.id.image_button_current).performClick();
        // Already on this month, the current button changes nothing and says so.
        assertEquals("Already showing current month and year", ShadowToast.getTextOfLatestToast());

        tap(calendar, R.id.image_button_next_month, monthTitle(today.plusMonths(1)));
        // Next year adds 12 months to the one already added, giving 13; previous month then leaves
        // 12.
        tap(calendar, R.id.image_button_next_year, monthTitle(today.plusMonths(13)));
        tap(calendar, R.id.image_button_previous_month, monthTitle(today.plusMonths(12)));
        // Starting a year ahead, each tap steps back one year, keeping today's month; the loop
        // stops at 2001.
        for (int year = today.getYear(); year > 2000; year--) {
            tap(calendar, R.id.image_button_previous_year, monthTitle(today.withYear(year)));
        }
        tap(calendar, R.id.image_button_previous_year, monthTitle(today.withYear(2000)));
        // 2000 is the floor, so one more step back only shows a toast.
        calendar.findViewById(R.id.image_button_previous_year).performClick();
        assertEquals("No data is available for selected year", ShadowToast.getTextOfLatestToast());
        tap(calendar, R.id.image_button_current, monthTitle(today));
    }

    @Test
    public void todaysEventIsShownOnlyInTheCurrentMonth() throws Exception {
        AppCompatActivity calendar = (AppCompatActivity) open(tapGrid(menu, 10));
        waitFor("this month", () -> monthTitle(today).equals(title(calendar)));
        // a later month whose second cell is a holiday: that cell is not today
        LocalDate month = today;
        do {
            month = month.plusMonths(1);
            tap(calendar, R.id.image_button_next_month, monthTitle(month));
        } while (!"*".contentEquals(((TextView) grid(calendar).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.textViewData4)).getText()));
        long end = System.currentTimeMillis() + 1500;
        // Lets 1.5 seconds of real time pass with the main thread running, so a delayed event
        // check has had its turn before the assertion.
        waitFor("the event check", () -> System.currentTimeMillis() > end);
        assertEquals(View.GONE, calendar.findViewById(R.id.text_view_event).getVisibility());
    }

    @Test
    public void theHijriMonthsFirstKeepsItsMarkerWhileTheGridScrolls() throws Exception {
        AppCompatActivity calendar = (AppCompatActivity) open(tapGrid(menu, 10));
        waitFor("this month", () -> monthTitle(today).equals(title(calendar)));
        LocalDate first = today.withDayOfMonth(1);
        while (HijrahDate.from(first).get(ChronoField.DAY_OF_MONTH) != 1) first = first.plusDays(1);
        if (first.getMonthValue() != today.getMonthValue()) tap(calendar, R.id.image_button_next_month, monthTitle(first));
        // This is blanks + day - 1 rewritten: a month starting on a Wednesday with the Hijri 1st
        // on the 10th gives 3 - 2 + 10 = 11.
        int position = first.withDayOfMonth(1).getDayOfWeek().getValue() - 2 + first.getDayOfMonth();
        // a short grid, scrolled down and back up, so its cells are reused for other days
        RecyclerView grid = laidOut(calendar.findViewById(R.id.recycler_view), 150);
        // Scrolls down in 40-pixel steps to the bottom, then back up to the top, within 400 steps.
        for (int step = 0, direction = 1; step < 400 && (direction > 0 || grid.canScrollVertically(-1)); step++) {
            if (!grid.canScrollVertically(direction)) direction = -1;
            grid.scrollBy(0, 40 * direction);
            RecyclerView.ViewHolder cell = grid.findViewHolderForAdapterPosition(position);
            // Whenever the Hijri 1st's cell is bound, its marker must be visible, even if that
            // view last showed a day without it.
            if (cell != null) assertEquals(View.VISIBLE, cell.itemView.findViewById(R.id.textViewData2).getVisibility());
        }
    }

    @Test
    public void offlineTheCalendarSaysItAndTheAppGoesOn() throws Exception {
        setOnline(false);
        AppCompatActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        waitFor("the message", () -> "Please check your internet connections!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!calendar.isFinishing());
        // The spinner must be hidden after the failure toast, or the screen would go on showing
        // it.
        waitFor("the spinner to stop", () -> calendar.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
    }
}
