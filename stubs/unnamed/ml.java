// Stand-in for the ad service, which is not rebuilt here: no network and no real ad.
package unnamed;

/** Hears that the ad service has started. */
public interface ml {
    void a(yd initializationStatus);
}
