// Stand-in for the ad service, which is not rebuilt here: no network and no real ad.
package unnamed;

import android.content.Context;

/** Called once at the app's start; the stand-in has nothing to start. */
public class mj {
    public static void l(Context context) {
    }
}
