// Stand-in for the ad service, which is not rebuilt here: no network and no real ad.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** The ad service's start. */
public class cj {
    public static void a(Context context, ml listener) {
        later(0, () -> listener.a(new yd()));
    }

    /** Every answer of the stand-in comes this way: later on the main looper, never in the call. */
    public static void later(long delayMillis, Runnable answer) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, delayMillis);
    }
}
