// Stand-in for Google Mobile Ads' AdRequest (obfuscated b.c.b.a.a.d) and its builder d.a_2.
package b.c.b.a.a;

public class d {

    /** The request as an ad reads it; a test request carries nothing more. */
    public final d a = this;

    public static class a_2 {
        public d a() {
            return new d();
        }
    }
}
