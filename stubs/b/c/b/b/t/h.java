// Stand-in for Material's SnackbarManager (obfuscated b.c.b.b.t.h): shows a snackbar, then hides it when its time is up.
package b.c.b.b.t;

import android.os.Handler;
import android.os.Looper;

public class h {

    /** What the manager calls on a snackbar: a() shows it, b() hides it. */
    public interface a_2 {
        void a();

        void b();
    }

    private static final h manager = new h();

    public static h b() {
        return manager;
    }

    /** Shows the snackbar for its duration: -1 is short (1.5 s), any other long (2.75 s). */
    public void a(int duration, a_2 snackbar) {
        snackbar.a();
        new Handler(Looper.getMainLooper()).postDelayed(snackbar::b, duration == -1 ? 1500 : 2750);
    }
}
