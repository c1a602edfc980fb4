// Stand-in for androidx's ActivityCompat (obfuscated a.h.d.a_2): hands on to the framework's permission request and rationale.
package a.h.d;

import android.app.Activity;

public class a_2 {

    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
