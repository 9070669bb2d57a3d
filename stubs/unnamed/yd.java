// Stand-in for the ad service, which is not rebuilt here: no network and no real ad.
package unnamed;

/** What the ad service says when it has started. */
public class yd {
}
