// Stand-in for the ad service, which is not rebuilt here: no network and no real ad.
package unnamed;

/** An ad request, made by its builder a. */
public class h0 {
    public static class a {
        public h0 c() {
            return new h0();
        }
    }
}
