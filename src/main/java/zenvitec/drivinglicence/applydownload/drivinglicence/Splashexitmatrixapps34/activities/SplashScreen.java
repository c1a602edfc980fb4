/*
 * Shows the splash layout for five seconds and then hands off to SplashRedirectTask, while also
 * loading an interstitial whose events go to SplashTimerCallback. A gm value in the package's
 * private SharedPreferences makes FirstLaunchTask run with the app name on the first launch that
 * has a network.
 */
package zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.activities;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import zenvitec.drivinglicence.applydownload.drivinglicence.R;
import app.splash.SplashTimerCallback;
import app.splash.SplashRedirectTask;
import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.utils.FirstLaunchTask;

public class SplashScreen extends Activity {
    public static SharedPreferences.Editor prefsEditor;
    public String gmValue;
    public InterstitialAd interstitialAd;
    public boolean interstitialLoaded = false;
    public int is_launchFrom = 0;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);
        String appName = getString(R.string.app_name);
        this.prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        // "gm" is "0" until the first-launch task has been started, then "1".
        this.gmValue = this.prefs.getString("gm", "");
        // is_launchFrom still holds its initial 0 here, so any launch with no stored gm writes 0;
        // commit writes synchronously, so the read below sees the new value.
        if (this.is_launchFrom == 0 && this.gmValue.equals("")) {
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.putString("gm", "0");
            edit.commit();
            this.gmValue = this.prefs.getString("gm", "");
        }
        // Offline launches leave gm at 0, so the task is attempted again on a later online launch.
        if (isNetworkAvailable()) {
            try {
                if (this.gmValue.equals("0")) {
                    new FirstLaunchTask(getApplicationContext()).execute(new String[]{appName});
                    // gm becomes 1 only after execute returns; if it throws, the exception is
                    // swallowed and gm stays 0 for a retry.
                    prefsEditor = this.prefs.edit();
                    prefsEditor.putString("gm", "1");
                    prefsEditor.commit();
                }
            } catch (Exception ignored) {
            }
        }
        // The redirect fires after 5000 ms whether or not the ad has loaded.
        new Handler().postDelayed(new SplashRedirectTask(this), 5000);
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        // Becomes true as soon as a load is requested, not when the load completes.
        this.interstitialLoaded = true;
        this.interstitialAd.setAdListener(new SplashTimerCallback(this));
    }

    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
