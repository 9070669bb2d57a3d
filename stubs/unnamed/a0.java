// Stand-in for the ad service, which is not rebuilt here: no network and no real ad.
package unnamed;

/** The error of a show that failed. */
public class a0 {
}
