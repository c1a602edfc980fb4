// Stand-in for androidx's AppCompatActivity (obfuscated a.b.k.l), the base class of every screen.
package a.b.k;

import android.app.Activity;

public class l extends Activity {

    /** The activity's back dispatcher: a() does the activity's default back action. */
    public final BackDispatcher f = new BackDispatcher();

    public class BackDispatcher {
        public void a() {
            l.super.onBackPressed();
        }
    }
}
