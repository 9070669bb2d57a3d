// Stand-in for the ad service, which is not rebuilt here: no network and no real ad.
package unnamed;

import android.app.Activity;
import android.content.Context;

/** An interstitial ad: a(..) loads a blank one; d(activity) shows it, shown at once, dismissed 1 s later. */
public class ie {
    public vb callback;

    public static void a(Context context, String unitId, h0 request, je loadCallback) {
        cj.later(0, () -> loadCallback.b(new ie()));
    }

    public void b(vb callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        cj.later(0, () -> callback.e());
        cj.later(1000, () -> callback.b());
    }
}
