/*
 * Hosts the hadith search screens in a single container and moves between them with the fragment
 * back stack. The search form is the root entry, and each search and each tapped result adds
 * another fragment on top. Back or the toolbar Up arrow pops one entry. A back-stack listener asks
 * the fragment now on top to set the action bar title, and the activity finishes only when the
 * root is the last entry left.
 */
package com.solrero.namaz.hadith;

import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solrero.namaz.R;
import com.solrero.namaz.adapters.HadithRecyclerViewAdapter;
import com.solrero.namaz.interfaces.InterfacePageSetTitle;
import com.solrero.namaz.models.HadithDataModel;

public class SearchHadithActivity extends AppCompatActivity
		implements HadithRecyclerViewAdapter.HadithItemClick {

	FrameLayout frameLayoutParent;
	FragmentManager fragmentManager;
	/**
	 * Holds whichever fragment the back-stack listener last found in the container, cast to the
	 * title interface.
	 */
	InterfacePageSetTitle interfacePageSetTitle;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_hadith);
		frameLayoutParent = findViewById(R.id.frameLayoutParent);

		fragmentManager = getSupportFragmentManager();
		addPopBackStackListener();

		SearchFragment searchFragment = new SearchFragment();
		// The root search fragment is placed on the back stack, so the count is 1 on the first
		// screen. onBackPressed relies on this. A recreated activity gets its stack back instead.
		if (savedInstanceState == null) fragmentManager.beginTransaction().add(R.id.frameLayoutParent,
				searchFragment, searchFragment.getClass().getSimpleName()).addToBackStack(null).commit();

		showLog("In Activity onCreate");

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	public ActionBar getSupportActionBarFromActivity() {
		if (getSupportActionBar() != null) {
			return getSupportActionBar();
		}
		return null;
	}

	private void addPopBackStackListener() {
		fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
			@Override
			public void onBackStackChanged() {
				showLog("onBackStackChanged");
				int count = fragmentManager.getBackStackEntryCount();
				// findFragmentById returns the fragment most recently added to the container; the
				// cast assumes every fragment placed there implements InterfacePageSetTitle.
				interfacePageSetTitle = (InterfacePageSetTitle) fragmentManager.findFragmentById(R.id.frameLayoutParent);
				if (interfacePageSetTitle != null) {
					interfacePageSetTitle.setPageTitle();
				}

				switch (count) {
					case 0:
						showLog("onBackStackChanged 0");
						// When the stack is empty the listener unregisters itself, so later stack
						// changes no longer update titles.
						fragmentManager.removeOnBackStackChangedListener(this);
						break;
					case 1:
						showLog("onBackStackChanged 1");
						break;
					case 2:
						showLog("onBackStackChanged 2");
						break;
					case 3:
						showLog("onBackStackChanged 3");
						break;
				}
			}
		});
	}

	@Override
	public boolean onSupportNavigateUp() {
		// Routes the toolbar Up arrow through the same back-stack logic as the Back key.
		onBackPressed();
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Uses add rather than replace, so earlier fragments stay underneath and reappear unchanged
	 * when this entry is popped. A null bundle leaves the fragment's existing arguments as they
	 * are.
	 */
	public void addFragment(Fragment fragment, @Nullable Bundle bundle) {
		if (bundle != null) {
			fragment.setArguments(bundle);
		}
		fragmentManager.beginTransaction()
				.add(R.id.frameLayoutParent, fragment, fragment.getClass().getSimpleName())
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
				.addToBackStack(null).commit();
	}

	@Override
	public void onBackPressed() {
		showLog("In Activity onBackPressed");
		// With the root search entry counted, a count of 2 means one screen sits above the form
		// and is popped. At 1 the activity closes instead of popping the root and leaving an empty
		// container.
		if (fragmentManager.getBackStackEntryCount() > 1) {
			fragmentManager.popBackStackImmediate();
			showLog("Activity onBackPressed if : " + fragmentManager.getBackStackEntryCount());
		} else {
			showLog("Activity onBackPressed else : " + fragmentManager.getBackStackEntryCount());
			super.onBackPressed();
			finish();
		}
	}

	public void showLog(String msg) {
		Log.d("LoadMore", msg);
	}

	@Override
	public void onHadithItemClick(Integer position, HadithDataModel hadithDataModel) {

		SearchResultDetailsFragment fragment = new SearchResultDetailsFragment();
		Bundle bundle = new Bundle();

		// The details fragment receives the selected record under the "HadithDataModel" key, added
		// through the same back-stack path as search results.
		bundle.putSerializable("HadithDataModel", hadithDataModel);
		addFragment(fragment, bundle);
	}
}
