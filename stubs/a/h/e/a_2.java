// Stand-in for androidx's ContextCompat (obfuscated a.h.e.a_2): hands on to the framework's permission check.
package a.h.e;

import android.content.Context;
import android.os.Process;

public class a_2 {

    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
