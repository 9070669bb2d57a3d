/*
 * Builds the screen from the about layout and makes that layout's toolbar the action bar.
 * setContentView must come first, or findViewById finds no toolbar.
 */
package com.dorvatec.sweethindi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Says who made the app and how to reach them; Contact on the start page opens it.
 */
public class About extends AppCompatActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		setSupportActionBar(findViewById(R.id.toolbar));
	}
}
