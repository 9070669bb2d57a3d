/*
 * Home menu screen: it requests a native ad for a TemplateViewSmall and wires text items to open
 * the Sweets list, an About screen, a store search, this package's store page and a plain-text
 * share sheet. Opening the list goes through the full-page ad held by PrefManager. When the status
 * is "true" and an ad is loaded, the ad is shown and the list starts from its callbacks; otherwise
 * the list opens at once. clickEnabled blocks repeat taps until onResume, which also reloads the
 * ad once a callback has cleared it.
 */
package com.dorvatec.sweethindi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.ads.nativetemplates.TemplateViewSmall;

import unnamed.a0;
import unnamed.d0;
import unnamed.f0;
import unnamed.h0;
import unnamed.ng;
import unnamed.qj;
import unnamed.uj;
import unnamed.vb;

public class Start_Page extends AppCompatActivity {

	public LinearLayout ad;

	public TextView indexText, contactText, rateUsText, ourAppText, shareAppText;

	public PrefManager prefManager;
	/**
	 * This is set false after an index tap and true again in onResume, so only one list navigation
	 * is queued per visit.
	 */
	public boolean clickEnabled = true;

	/**
	 * It is kept as a field so that ad callbacks running later start the intent built at tap time.
	 */
	public Intent pendingIntent;

	/**
	 * The callback passed to c reveals the container, hides the shimmer placeholder, shows the ad
	 * layout and binds the ad. The g override passed via e does nothing, so the container then
	 * keeps the visibility the layout gave it.
	 */
	public void loadNativeAd(final Activity context, final LinearLayout container) {
		f0 adLoader = new f0.a(context, getString(R.string.natives))
				.c(new qj.c() {
					@Override
					public void a(qj nativeAd) {
						TemplateViewSmall template = container.findViewById(R.id.my_template);
						container.setVisibility(View.VISIBLE);
						template.findViewById(R.id.shimmer_view_container).setVisibility(View.GONE);
						template.findViewById(R.id.reladview).setVisibility(View.VISIBLE);
						template.setNativeAd(nativeAd);
					}
				})
				.e(new d0() {
					@Override
					public void g(ng loadAdError) {
					}
				})
				.f(new uj.a()
						.a())
				.a();

		// The request is sent once per onCreate and is not retried here.
		adLoader.a(new h0.a().c());
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);

		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);


		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		prefManager = (PrefManager) getApplicationContext();

		ad = findViewById(R.id.ad_view);

		loadNativeAd(Start_Page.this,ad);

		indexText = findViewById(R.id.tvindex);
		contactText = findViewById(R.id.tvcontact);
		rateUsText = findViewById(R.id.tvRateus);
		ourAppText = findViewById(R.id.tvOurApp);
		shareAppText = findViewById(R.id.tvShareapp);
		indexText.setOnClickListener(indexClickListener);
		ourAppText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("http://play.google.com/store/search?q=pub:Sample+Studio"));
				startActivity(intent);
			}
		});
		contactText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Start_Page.this,About.class);
				startActivity(intent);
			}
		});
		rateUsText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// The link uses the runtime package name, so it follows whatever package the app
				// is built under.
				intent.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + Start_Page.this.getApplicationContext().getPackageName()));
				startActivity(intent);
			}
		});
		shareAppText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Share it
				Intent shareIntent = new Intent();
				shareIntent.setAction(Intent.ACTION_SEND);
				String shareBody = "Sweets Recipes In Hindi :" + "\n" + "https://play.google.com/store/apps/details?id=" + Start_Page.this.getApplicationContext().getPackageName();
				shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sweets Recipes In Hindi :");
				shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
				shareIntent.setType("text/plain");
				startActivity(shareIntent);
			}
		});

	}


	@Override
	public void onResume() {
		// fullPageAd is nulled by callback e, so coming back here starts a new load before the
		// next tap.
		if(prefManager.fullPageAd == null){
			prefManager.loadFullPageAd();
		}
		super.onResume();
		clickEnabled = true;
	}
	/**
	 * Invoked when the user clicks the back button.
	 *
	 * This method calls the <code>finish()</code> method.
	 */
	public void finishPage() {
		// Finish the current page

		finish();


	}

	@Override
	public void onBackPressed() {
		finishPage();

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		if (menuItem.getItemId() == android.R.id.home) {
			finishPage();
			return true;
		}
		return super.onOptionsItemSelected(menuItem);
	}


	@Override
	public void onDestroy() {
		super.onDestroy();


	}

	/**
	 * The listener builds the Sweets intent and routes it through the full-page ad. If the status
	 * is "true" and an ad is loaded, the ad is shown via d and the start is left to callback b or
	 * c; every other case starts the list at once.
	 */
	public View.OnClickListener indexClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if(clickEnabled){
				pendingIntent =  new Intent(Start_Page.this,Sweets.class);
				try {
					if ("true".equals(prefManager.getStatus())) {
					if (prefManager.fullPageAd != null) {
						prefManager.fullPageAd.d(Start_Page.this);
						prefManager.fullPageAd.b(new vb() {
							@Override
							public void b() {
									// Only this path sets the status to "false", so later taps on
									// either screen skip the ad while it stays so;
									// markStatusAfterDelay is called right after.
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
								// Dropping the reference makes onResume, here and in Sweets, load
								// a fresh ad.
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
					// Exceptions are only logged, and clickEnabled is still set false below, so
					// index taps are ignored until onResume.
					Log.e("Error", String.valueOf(e));
				}

				clickEnabled = false;
			}
		}
	};
	


}
