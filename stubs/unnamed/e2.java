// Stand-in for the ad service, which is not rebuilt here: no network and no real ad.
package unnamed;

import android.app.Activity;
import android.content.Context;

/** An app-open ad: a(..) loads a blank one; b(activity) shows it, shown at once, dismissed 1 s later. */
public class e2 {
    public vb callback;

    public static void a(Context context, String unitId, h0 request, int orientation, a loadCallback) {
        cj.later(0, () -> loadCallback.b(new e2()));
    }

    public void b(Activity activity) {
        cj.later(0, () -> callback.e());
        cj.later(1000, () -> callback.b());
    }

    public void c(vb callback) {
        this.callback = callback;
    }

    /** Hears an app-open ad's load: a failed, b loaded. */
    public abstract static class a {
        public void a(ng loadAdError) {
        }

        public void b(e2 ad) {
        }
    }
}
