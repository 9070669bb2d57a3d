/*
 * Keeps one e2 object loaded and hands it the current activity each time the app process returns
 * to the foreground, unless the activity being started is Splash or DisclaimActivity. The
 * constructor registers for per-activity callbacks, which keep currentActivity pointing at the
 * latest started or resumed activity, and for the process lifecycle, whose ON_START reaches
 * onStart. loadAd passes a request to the static e2.a and, through loadCallback, stores the
 * delivered object and its time. showAdIfAvailable uses it only while it is under four hours old
 * and isShowingAd is false, and its vb callback clears it and loads a replacement when that
 * callback's b runs.
 */
package com.dorvatec.sweethindi;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Date;

import unnamed.a0;
import unnamed.e2;
import unnamed.h0;
import unnamed.ng;
import unnamed.vb;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public e2.a loadCallback;
    public e2 appOpenAd = null;
    public Activity currentActivity;
    public final PrefManager prefManager;
    /**
     * Epoch milliseconds of the last successful load; 0 means never loaded, which makes
     * isLoadedWithinHours false for any current clock.
     */
    public long lastLoadTime = 0;
    /**
     * Static, so every instance sees it; the vb callback's e sets it and its b clears it.
     */
    public static boolean isShowingAd = false;

    public AppOpenManager(PrefManager appClass) {
        this.prefManager = appClass;
        appClass.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
    public void loadAd() {
        // A stored object that is still within its four-hour window is kept rather than replaced.
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new e2.a() {
            @Override
            public void b(e2 ad) {
                AppOpenManager.this.appOpenAd = ad;
                // This timestamp starts the four-hour window that isAdAvailable checks.
                AppOpenManager.this.lastLoadTime = (new Date()).getTime();
                super.b(ad);
            }

            @Override
            public void a(ng loadAdError) {
                super.a(loadAdError);
            }
        };
        h0 request = createAdRequest();
        // currentActivity is used only to read the string resource, so it must be non-null when
        // loadAd runs; e2.a receives the application object.
        e2.a(prefManager, currentActivity.getString(R.string.openads), request, 1, loadCallback);
    }

    public final h0 createAdRequest() {
        return new h0.a().c();
    }
    public void showAdIfAvailable() {
        // isShowingAd stays true between the callback's e and its b, which blocks a second show in
        // that span.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            vb fullScreenContentCallback =
                    new vb() {
                        @Override
                        public void b() {
                            // The field is cleared before loadAd because loadAd returns early
                            // while isAdAvailable is still true.
                            AppOpenManager.this.appOpenAd = null;
                            isShowingAd = false;
                            Log.e("addissmissed","1111111");
                            loadAd();
                            super.b();
                        }

                        @Override
                        public void c(a0 adError) {
                            super.c(adError);
                        }

                        @Override
                        public void d() {
                            super.d();
                        }

                        @Override
                        public void e() {
                            isShowingAd = true;
                            super.e();
                        }
                    };
            // The callback is attached first so it is in place before b is called with the
            // activity.
            appOpenAd.c(fullScreenContentCallback);
            appOpenAd.b(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
            // Three seconds after a show that could not happen, currentActivity is dropped; the
            // next onActivityStarted or onActivityResumed sets it again.
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    currentActivity = null;
                }
            }, 3000);
        }
    }
    public boolean isAdAvailable() {
        return appOpenAd != null && isLoadedWithinHours(4);
    }
    public final boolean isLoadedWithinHours(long numHours) {
        // Example: loaded 5 hours ago gives 18,000,000 ms, which is not below 3,600,000 × 4 =
        // 14,400,000, so the result is false.
        long dateDifference = (new Date()).getTime() - this.lastLoadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Keeps only the text after the last dot, so a local class name such as "ui.Splash"
        // becomes "Splash" for comparison with the simple class names.
        String activity = currentActivity.getLocalClassName().substring(currentActivity.getLocalClassName().lastIndexOf(".") + 1);
        if (activity.equals(Splash.class.getSimpleName()) || activity.equals(DisclaimActivity.class.getSimpleName())) {
            Log.d("AppOpenManager", "onStartSplash");
        } else {
            showAdIfAvailable();
            Log.d("AppOpenManager", "onStart");
            Log.d("AppOpenManager", "onStartNotSplash");

        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both starting and resuming refresh currentActivity, so it follows the activity most
        // recently brought forward.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.e("addissmissed","222222222");
        // currentActivity stays null until another activity starts or resumes.
        currentActivity = null;
    }
}
