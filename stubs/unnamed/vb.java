// Stand-in for the ad service, which is not rebuilt here: no network and no real ad.
package unnamed;

/** Hears a full-screen ad: b dismissed, c failed to show, d counted, e shown. */
public abstract class vb {
    public void b() {
    }

    public void c(a0 adError) {
    }

    public void d() {
    }

    public void e() {
    }
}
