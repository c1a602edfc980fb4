/*
 * Interstitial listener for SplashScreen that decides when the splash moves on, sharing the
 * screen's interstitialLoaded flag with SplashRedirectTask as a one-shot guard. A load while the
 * flag is true starts SplashActivity2 and shows the ad, and closing the ad finishes the splash; a
 * failed load schedules the same move five seconds later.
 */
package app.splash;

import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.activities.SplashActivity2;
import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.activities.SplashScreen;

public class SplashTimerCallback extends AdListener {

    public final SplashScreen screen;

    public SplashTimerCallback(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAdLoaded() {
        // A false flag means another path already navigated, so neither a second SplashActivity2
        // starts nor the ad is shown.
        if (screen.interstitialAd.isLoaded() && screen.interstitialLoaded) {
            screen.interstitialLoaded = false;
            screen.startActivity(new Intent(screen, SplashActivity2.class));

            screen.interstitialLoaded = false;
            screen.interstitialAd.show();
        }
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClosed() {
        // The splash is finished only after the user closes the ad on this path.
        screen.finish();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

        // Move on to the next screen after five seconds unless that already happened
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        if (screen.interstitialLoaded) {
                            screen.interstitialLoaded = false;
                            screen.startActivity(new Intent(screen, SplashActivity2.class));
                            screen.finish();
                        }
                    }
                },
                5000);

    }

    @Override
    public void onAdLeftApplication() {

    }

}
