// Stand-in for Google Mobile Ads' InterstitialAd (obfuscated b.c.b.a.a.i), serving a plain test ad:
// a load reports loaded; a shown ad reports opened, then closed. Callbacks are posted to the main looper,
// as the real service answers asynchronously. a_5 is the ad's manager, here the ad itself.
package b.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i {
    public final i a_5 = this;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private b_2 listener = new b_2() {
    };
    private boolean loaded;

    public i(Context context) {
    }

    /** Sets the ad unit; every unit serves the test ad here. */
    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean a() {
        return loaded;
    }

    /** Loads an ad for the request. */
    public void a(d request) {
        handler.post(() -> {
            loaded = true;
            listener.d();
        });
    }

    /** Shows the loaded ad. */
    public void c() {
        loaded = false;
        handler.post(() -> listener.e());
        handler.post(() -> listener.a());
    }
}
