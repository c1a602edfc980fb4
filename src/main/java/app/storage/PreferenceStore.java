/*
 * Wraps the app's private SharedPreferences file, named after the app_name string, as a lazily
 * created singleton. getInstance must run before getString or putString, because it sets the
 * static context and file name they read; each call replaces both with the latest context.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import zenvitec.drivinglicence.applydownload.drivinglicence.R;

public class PreferenceStore {

    public static Context context;
    public static PreferenceStore instance;
    public static String appName;

    public static PreferenceStore getInstance(Context context) {
        PreferenceStore.context = context;
        appName = context.getString(R.string.app_name);

        if (instance == null) {
            instance = new PreferenceStore();
        }

        return instance;
    }

    public String getString(String key) {


        if (context!=null){
            SharedPreferences settings =context.getSharedPreferences(appName, Context.MODE_PRIVATE);

            // A missing key returns an empty string rather than null.
            return  settings.getString(key, "");
        }else{
            return "";
        }

    }

    public void putString(String key, String val) {


        SharedPreferences settings =context.getSharedPreferences(appName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString(key, val);
        // commit writes synchronously, blocking the calling thread until the value is stored.
        editor.commit();

    }

}
