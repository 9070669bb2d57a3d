// Stand-in for the ad service, which is not rebuilt here: no network and no real ad.
package unnamed;

/** A native ad; c hears that one has loaded. */
public class qj {
    public interface c {
        void a(qj nativeAd);
    }
}
