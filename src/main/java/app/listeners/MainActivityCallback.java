/*
 * Ad listener tied to one MainActivity; opening and loading events are ignored, and closing an ad
 * calls MainActivity.loadAd so another ad gets requested.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

import zenvitec.drivinglicence.applydownload.drivinglicence.MainActivity;

public class MainActivityCallback extends AdListener {

    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
        MainActivity.loadAd(activity);
    }

    @Override
    public void onAdLoaded() {
    }
}
