// Stand-in for the ad service, which is not rebuilt here: no network and no real ad.
package unnamed;

import android.content.Context;

/** Loads native ads: a(request) hands a blank one to the listener that the builder a was given. */
public class f0 {
    public final qj.c listener;

    public f0(qj.c listener) {
        this.listener = listener;
    }

    public void a(h0 request) {
        cj.later(0, () -> listener.a(new qj()));
    }

    public static class a {
        public qj.c listener;

        public a(Context context, String unitId) {
        }

        public a c(qj.c listener) {
            this.listener = listener;
            return this;
        }

        public a e(d0 adListener) {
            return this;
        }

        public a f(uj options) {
            return this;
        }

        public f0 a() {
            return new f0(listener);
        }
    }
}
