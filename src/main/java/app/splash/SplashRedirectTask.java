/*
 * Runnable that moves SplashScreen on to SplashActivity2 and finishes it, but only while the
 * screen's interstitialLoaded flag is still true.
 */
package app.splash;

import android.content.Intent;

import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.activities.SplashActivity2;
import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.activities.SplashScreen;

public class SplashRedirectTask implements Runnable {

    public final SplashScreen screen;

    public SplashRedirectTask(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (screen.interstitialLoaded) {
            // Clearing the flag first stops SplashTimerCallback from opening SplashActivity2 a
            // second time.
            screen.interstitialLoaded = false;
            screen.startActivity(new Intent(screen, SplashActivity2.class));
            screen.finish();
        }
    }

}
