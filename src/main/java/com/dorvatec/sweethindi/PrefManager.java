/*
 * Acts as the application object: onCreate calls mj.l and cj.a, stores itself in instance, creates
 * the AppOpenManager that watches activities and the process lifecycle, and opens the private
 * "sweetrecipe_pref" preferences. loadFullPageAd fills fullPageAd through the callback given to
 * ie.a, and markStatusAfterDelay sets status 35 seconds after it is called. Activities reach this
 * shared state by casting the application context.
 */
package com.dorvatec.sweethindi;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;

import unnamed.cj;
import unnamed.h0;
import unnamed.ie;
import unnamed.je;
import unnamed.mj;
import unnamed.ml;
import unnamed.ng;
import unnamed.yd;

public class PrefManager extends Application {
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    /**
     * Null until markStatusAfterDelay's runnable sets it.
     */
    public String status;
    /**
     * Set to this in onCreate; the delayed runnable goes through it, so markStatusAfterDelay must
     * not run before onCreate.
     */
    public PrefManager instance;
    public ie fullPageAd;
    public AppOpenManager appOpenManager;

    public void markStatusAfterDelay() {
        // new Handler() binds to the calling thread's looper, so this must be called from a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // status holds the text "true", not a boolean.
                instance.setStatus("true");
                // Mark the status as true after 35 seconds (35,000 milliseconds).
            }
        }, 35000);
    }

    public void loadFullPageAd(){
        h0 adRequest = new h0.a().c();
        ie.a(this,getString(R.string.fullpage) , adRequest,
                new je() {
                    @Override
                    public void a(ng loadAdError) {
                        // After a failed load fullPageAd is null, so callers must check it
                        // before showing.
                        fullPageAd = null;
                    }

                    @Override
                    public void b(ie mInterstitialAd) {
                        fullPageAd = mInterstitialAd;
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mj.l(this);
        instance = this;
        cj.a(this, new ml() {
            @Override
            public void a(yd initializationStatus) {}
        });
        appOpenManager = new AppOpenManager(this);

        sharedPreferences = getSharedPreferences("sweetrecipe_pref", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Nothing is pending at this point, so apply writes nothing; the editor is kept for later
        // edits.
        editor.apply();

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
