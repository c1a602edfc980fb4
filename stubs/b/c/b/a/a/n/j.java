// Stand-in for Google Mobile Ads' UnifiedNativeAd (obfuscated b.c.b.a.a.n.j) and its loaded listener j.b_2.
package b.c.b.a.a.n;

public class j {
    private final String headline;

    public interface b_2 {
        void a(j nativeAd);
    }

    public j(String headline) {
        this.headline = headline;
    }

    /** The ad's headline. */
    public String b() {
        return headline;
    }

    /** Releases the ad; a test ad holds nothing. */
    public void a() {
    }
}
