// Stand-in for the ad service, which is not rebuilt here: no network and no real ad.
package unnamed;

/** Hears an interstitial's load: a failed, b loaded. */
public interface je {
    void a(ng loadAdError);

    void b(ie interstitialAd);
}
