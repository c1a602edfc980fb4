// Stand-in for Google Mobile Ads' AdListener (obfuscated b.c.b.a.a.b_2):
// d() loaded, a() closed, a(int) failed to load, e() opened, c() left the app.
package b.c.b.a.a;

public abstract class b_2 {

    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
