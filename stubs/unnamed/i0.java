// Stand-in for the ad service, which is not rebuilt here: no network and no real ad.
package unnamed;

import android.content.Context;

/** A banner's size: a(context, width in dp) gives the adaptive size for that width. */
public class i0 {
    public static i0 a(Context context, int width) {
        return new i0();
    }
}
