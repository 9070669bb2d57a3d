/*
 * Lists sweets read as one JSON string from DatabaseHelper.getJson("mithai"), parsed by Gson into
 * Sweetsinfo items and added to a SweetsAdapter. onCreate sets up the toolbar, a banner sized to
 * the screen width, then the database, list and adapter, in the order loadSweets needs. A tapped
 * row's Sweetsinfo goes as a Serializable extra to Detail_Sweets, behind the same full-page ad
 * gate as Start_Page. onDestroy releases the banner and closes the database.
 */
package com.dorvatec.sweethindi;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvatec.adapter.SweetsAdapter;
import com.dorvatec.adapter.Sweetsinfo;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.DatabaseHelper;
import unnamed.a0;
import unnamed.cj;
import unnamed.d0;
import unnamed.h0;
import unnamed.i0;
import unnamed.ml;
import unnamed.ng;
import unnamed.vb;
import unnamed.yd;

public class Sweets extends AppCompatActivity {

	public DatabaseHelper dbHelper;
	public SweetsAdapter adapter;
	public ListView listView;
	public AdView adView;
	public FrameLayout adContainer;

	public ArrayList<Sweetsinfo> sweetsList = null;

	public PrefManager prefManager;
	public Intent pendingIntent;


	/**
	 * Width in dp is pixels divided by density, truncated. For example, 1080 pixels at density
	 * 2.625 gives 411, which is passed to i0.a with this activity.
	 */
	public final i0 getAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		int adWidth = (int) (widthPixels / density);

		return i0.a(this, adWidth);
	}
	
	public final void loadSweets() {
		String json = dbHelper.getJson("mithai");
		Type type = new TypeToken<List<Sweetsinfo>>() {
		}.getType();
		// A null json makes Gson return null, and that null is then passed to AddAll.
		sweetsList = new Gson().fromJson(json, type);

		adapter.AddAll(sweetsList);
	}

	/**
	 * createDatabase runs before openDatabase on every launch. An IOException is only printed, and
	 * dbHelper stays assigned, so loadSweets still calls getJson on it.
	 */
	public final void initDatabase() {
		dbHelper = new DatabaseHelper(this);
		try {
			dbHelper.createDatabase();
			dbHelper.openDatabase();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void loadBannerAd(){
		// The listener's a body is empty, and the code below goes on without waiting for it.
		cj.a(this, new ml() {
			@Override
			public void a(yd initializationStatus) {

			}
		});

		// Create a new ad view.
		adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.banner_id));

		// The AdView is added to the container before its size is set and its request is sent.
		adContainer.addView(adView);


		// Create an ad request.
		h0 adRequest = new h0.a().c();

		// Get the adaptive ad size.
		i0 adSize = getAdSize();

		// Set the adaptive ad size on the ad view.
		adView.setAdSize(adSize);

		// Start loading the ad.
		adView.b(adRequest);
		// The listener is attached after b sends the request; g hides the banner, k shows it, and
		// the other overrides do nothing.
		adView.setAdListener(new d0() {
			@Override
			public void K() {

			}

			@Override
			public void e() {

			}

			@Override
			public void g(ng loadAdError) {
				adView.setVisibility(View.GONE);
			}

			@Override
			public void k() {
				adView.setVisibility(View.VISIBLE);
			}

			@Override
			public void p() {
			}
		});

	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sweets);


		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		prefManager = (PrefManager) getApplicationContext();

		adContainer = findViewById(R.id.ad_view_container);

		// loadBannerAd needs adContainer from the line above, and initDatabase must come before
		// loadSweets, which reads dbHelper and fills adapter.
		loadBannerAd();
		initDatabase();
		listView = findViewById(R.id.list);
		adapter = new SweetsAdapter(this);
		listView.setAdapter(adapter);
		loadSweets();
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {
				pendingIntent = new Intent(Sweets.this,Detail_Sweets.class);
				Bundle bundle = new Bundle();
				// The item returned by getItem must be Serializable for putSerializable to accept
				// it.
				bundle.putSerializable("sweets",
						adapter.getItem(position));
				pendingIntent.putExtras(bundle);

				try {
					// If the status is "true" and an ad is loaded, the ad is shown and the start
					// waits for callback b or c; otherwise the detail screen opens at once. With
					// no tap lock, a second tap replaces pendingIntent, and a later callback
					// starts the newer item.
					if ("true".equals(prefManager.getStatus())) {
					if (prefManager.fullPageAd != null) {
						prefManager.fullPageAd.d(Sweets.this);
						prefManager.fullPageAd.b(new vb() {
							@Override
							public void b() {
									prefManager.setStatus("false");
									prefManager.markStatusAfterDelay();
									startActivity(pendingIntent);
							}

							@Override
							public void c(a0 adError) {
								startActivity(pendingIntent);
							}

							@Override
							public void e() {
								// Clearing the ad lets onResume start a new load.
								prefManager.fullPageAd = null;
							}
						});
					} else {
						startActivity(pendingIntent);
					}
					}else{
						startActivity(pendingIntent);
					}
				} catch (Exception e) {
					Log.e("Error", String.valueOf(e));
				}

			}

		});

	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			// a is called on the banner before the database closes; dbHelper is non-null here
			// because onCreate always assigns it.
			adView.a();
		}
		dbHelper.close();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		// Handle item selection
		switch (menuItem.getItemId()) {
			case android.R.id.home:
				// Both the home button and back end in finishScreen, which only finishes, so the
				// screen below in the stack is shown.
				finishScreen();
				return true;
			default:
				return super.onOptionsItemSelected(menuItem);
		}
	}


	@Override
	public void onResume() {
		if(prefManager.fullPageAd == null){
			prefManager.loadFullPageAd();
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}


	/**
	 * Invoked when the user clicks the back button.
	 *
	 * This method calls the <code>finish()</code> method.
	 */

	public void finishScreen() {
		// Finish the current page
		finish();
	}

	@Override
	public void onBackPressed() {
		finishScreen();

	}

}
