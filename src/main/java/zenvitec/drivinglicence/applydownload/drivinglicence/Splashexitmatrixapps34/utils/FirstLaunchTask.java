/*
 * Builds a form-encoded body from the first string passed to execute and the package name. It
 * POSTs that body to the first_launch path through ApiClient on the AsyncTask's background thread,
 * and it only logs the outcome.
 */
package zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.utils;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

// Reports the app's first launch to the catalog server, off the main thread.
public class FirstLaunchTask extends AsyncTask<String, Void, Void> {

    public final Context context;

    public FirstLaunchTask(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(String... appNames) {
        // Only appNames[0] is read, so execute needs at least one argument. Uri.encode escapes
        // both values, so spaces or ampersands in them cannot break the form fields.
        String params = "app_name=" + Uri.encode(appNames[0]) + "&package=" + Uri.encode(context.getPackageName());
        ApiClient.request(params, "first_launch", true, new ApiClient.ResponseCallback() {
            @Override
            public void onError(int code, String response) {
                Log.e("FirstLaunchTask", "Report failed: " + code + " " + response);
            }

            @Override
            public void onSuccess(int code, String response) {
                Log.d("FirstLaunchTask", "Report sent: " + response);
            }
        });
        return null;
    }
}
