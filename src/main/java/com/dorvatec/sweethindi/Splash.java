/*
 * Shows a splash layout with a progress bar for three seconds, then opens Start_Page if the
 * default shared preferences hold "inst" as true, or DisclaimActivity otherwise, and finishes
 * itself so back does not return here. Before that it sets the PrefManager status to "true" and
 * calls loadFullPageAd, so the first list tap on the next screens can pass the status check there
 * and show the ad.
 */
package com.dorvatec.sweethindi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ProgressBar;

public class Splash extends Activity{
	
	public PrefManager prefManager;
	public boolean installed = false;
	public ProgressBar timerBar;
	public SharedPreferences sharedPreferences;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		// The application object is cast to PrefManager, so PrefManager must be the application
		// class or this cast throws ClassCastException.
		prefManager = (PrefManager) getApplicationContext();
		prefManager.setStatus("true");
		prefManager.loadFullPageAd();
		timerBar = findViewById(R.id.barTimer);
		timerBar.setMax(1000);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor("#ff756531"));
			timerBar.setIndeterminateTintList(colorStateList);
		}
		sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		// A missing key reads as false, so a first launch goes to DisclaimActivity.
		installed = sharedPreferences.getBoolean("inst", false);
		if(installed == true)
		{
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

				@Override
				public void run() {
					Intent intent = new Intent(Splash.this,Start_Page.class);
					startActivity(intent);
					finish();
				}
			}, 3000);
		}
		else
		{
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

				@Override
				public void run() {
					Intent intent = new Intent(getApplicationContext(), DisclaimActivity.class);
					// The intent is started from the application context, not an activity, which
					// is why FLAG_ACTIVITY_NEW_TASK is set.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					finish();
				}      
			}, 3000);
		}
	}

}
