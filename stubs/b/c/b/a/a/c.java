// Stand-in for Google Mobile Ads' native AdLoader (obfuscated b.c.b.a.a.c): a load hands a plain test ad
// to the loaded listener, posted to the main looper.
package b.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.c.b.a.a.n.j;

public class c {
    private final j.b_2 loadedListener;

    /** A loader for the ad unit; adListener hears of failures, which a test ad never has. */
    public c(Context context, String adUnitId, j.b_2 loadedListener, b_2 adListener) {
        this.loadedListener = loadedListener;
    }

    public void a(d request) {
        new Handler(Looper.getMainLooper()).post(() -> loadedListener.a(new j("Test native ad")));
    }
}
