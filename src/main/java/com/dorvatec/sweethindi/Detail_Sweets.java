/*
 * Shows one Sweetsinfo record, passed in the Intent under the key "sweets", as a titled page with
 * its drawable and description, a banner AdView sized to the screen width, and a share button.
 * onCreate sets up the toolbar and banner, reads the record, and only then runs populateViews and
 * attaches the click listener, because both use the record. Sharing builds an ACTION_SEND intent
 * whose text holds the name, description and a store link, and whose stream is the record's
 * drawable written into MediaStore. onRequestPermissionsResult repeats that same share for request
 * code 1 when the first permission is granted.
 */
package com.dorvatec.sweethindi;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvatec.adapter.Sweetsinfo;

import unnamed.cj;
import unnamed.d0;
import unnamed.h0;
import unnamed.i0;
import unnamed.ml;
import unnamed.ng;
import unnamed.yd;

public class Detail_Sweets extends AppCompatActivity {

    public TextView descriptionView;
    public ImageView recipeImage;
    public FloatingActionButton shareButton;
    public FrameLayout adContainer;
    public Sweetsinfo sweetsInfo;
    /**
     * Holds the Uri from the last successful insert; it stays null until one succeeds.
     */
    public Uri imageUri;
    public AdView bannerAdView;
    public PrefManager prefManager;
    public View.OnClickListener shareClickListener = new
            View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareSweet();
                }
            };

    public final void shareSweet(){
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        // The text is the name, a dashed separator line, the description, a blank line, then a
        // store link ending in this app's package name.
        share.putExtra(Intent.EXTRA_TEXT, sweetsInfo.name + " \n-----\n "+sweetsInfo.content + "\n\n"+"https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() );
        // image must name a drawable; with no match the id is 0.
        int shareImageId = getResources().getIdentifier(sweetsInfo.image, "drawable", getPackageName());
        try {
            Bitmap shareImage = BitmapFactory.decodeResource(getResources(),shareImageId);
            // insertImage writes the bitmap into the shared image store and returns a content Uri
            // string, or null when it cannot store it.
            String path = MediaStore.Images.Media.insertImage(getContentResolver(),
                    shareImage, null, null);
            // Uri.parse(null) throws NullPointerException, which the catch absorbs, leaving
            // imageUri at its previous value.
            imageUri = Uri.parse(path);

        }catch (NullPointerException e){

        }

        share.putExtra(Intent.EXTRA_STREAM, imageUri);
        startActivity(share);

    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.detail_sweets_nt);

        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The cast requires the application object to be a PrefManager.
        prefManager = (PrefManager) this.getApplicationContext();
        adContainer = findViewById(R.id.ad_view_container);
        // Load a banner ad.
        setUpBannerAd();
        // The sender must put a Sweetsinfo under "sweets"; the title calls and populateViews below
        // all dereference it.
        sweetsInfo = (Sweetsinfo) getIntent().getSerializableExtra("sweets");
        getSupportActionBar().setTitle(""+sweetsInfo.name);
        CollapsingToolbarLayout collapsingToolbar =
                findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(sweetsInfo.name);
        descriptionView = findViewById(R.id.tvVigat);
        shareButton = findViewById(R.id.fabShare);
        populateViews();
        shareButton.setOnClickListener(shareClickListener);

    }
    public final void populateViews(){
        recipeImage = findViewById(R.id.ivRecipe);
        recipeImage.setImageDrawable(getImageDrawable(sweetsInfo.image));
        descriptionView.setText(sweetsInfo.content);
    }

    public void setUpBannerAd() {
        cj.a(this, new ml() {
            @Override
            public void a(yd initializationStatus) {}
        });

        // Create a new ad view.
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.banner_id));
        adContainer.addView(bannerAdView);

        // Create an ad request.
        h0 adRequest = new h0.a().c();
        i0 adSize = getAdSize();
        // Set the adSize for the AdView.
        bannerAdView.setAdSize(adSize);

        bannerAdView.b(adRequest);

        // The listener's k makes the view visible and its g hides it so no blank space is left;
        // the other overrides do nothing.
        bannerAdView.setAdListener(new d0() {
            @Override
            public void k() {
                bannerAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void g(ng loadAdError) {
                // Hide the ad view so it won't leave blank space for an ad that didn't load
                bannerAdView.setVisibility(View.GONE);
            }

            @Override
            public void e() {
            }

            @Override
            public void K() {
            }

            @Override
            public void p() {
            }
        });

    }

    public final i0 getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent units: 1080 px at density 2.75 gives 392 after
        // truncation.
        int adWidth = (int) (widthPixels / density);

        // Get the ad size for this width.
        return i0.a(this, adWidth);
    }

    @Override
    public void onDestroy() {
        // bannerAdView is still null if onCreate stopped before setUpBannerAd ran.
        if (bannerAdView != null) {
            bannerAdView.a();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow arrives as android.R.id.home and closes the page the same way
        // back does.
        if (id == android.R.id.home) {
            closeScreen();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public Drawable getImageDrawable(String imgName){
        // Resolves the name among this package's drawables and passes the id straight to
        // getDrawable.
        return getResources().getDrawable(getResources().getIdentifier(imgName, "drawable", getPackageName()));
    }

    public void closeScreen() {
        this.finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // Only request code 1 triggers a share; any other code does nothing beyond the super
            // call.
            case 1: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("image/*");
                    share.putExtra(Intent.EXTRA_TEXT, sweetsInfo.name + " \n-----\n "+sweetsInfo.content + "\n\n"+"https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() );
                    int shareImageId = getResources().getIdentifier(sweetsInfo.image, "drawable", getPackageName());
                    try {
                        Bitmap shareImage = BitmapFactory.decodeResource(getResources(),shareImageId);
                        String path = MediaStore.Images.Media.insertImage(getContentResolver(),
                                shareImage, null, null);
                        imageUri = Uri.parse(path);

                    }catch (NullPointerException e){

                    }

                    share.putExtra(Intent.EXTRA_STREAM, imageUri);
                    startActivity(share);
                }

            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back and up both go through closeScreen, which finishes only this activity.
        closeScreen();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
