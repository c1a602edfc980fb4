/*
 * Interstitial listener for SplashActivity2 that reacts only to closing: after the user dismisses
 * an ad it calls requestNewInterstitial, so a fresh ad can be ready for the next click.
 */
package app.splash;

import com.google.android.gms.ads.AdListener;

import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.activities.SplashActivity2;

public class SplashCallbackAdapter extends AdListener {

    public final SplashActivity2 activity;

    public SplashCallbackAdapter(SplashActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
        SplashActivity2.requestNewInterstitial(activity);
    }

    @Override
    public void onAdLoaded() {
    }
}
