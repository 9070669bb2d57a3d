// Stand-in for the ad service, which is not rebuilt here: no network and no real ad.
package unnamed;

/** Hears a banner's or a native ad's events: K clicked, e closed, g failed, k loaded, p opened. */
public abstract class d0 {
    public void K() {
    }

    public void e() {
    }

    public void g(ng loadAdError) {
    }

    public void k() {
    }

    public void p() {
    }
}
