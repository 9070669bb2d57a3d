// Stand-in for the ad service, which is not rebuilt here: no network and no real ad.
package unnamed;

/** The error of a load that failed. */
public class ng {
}
