// Stand-in for the ad service, which is not rebuilt here: no network and no real ad.
package unnamed;

/** A native ad's options, made by its builder a. */
public class uj {
    public static class a {
        public uj a() {
            return new uj();
        }
    }
}
