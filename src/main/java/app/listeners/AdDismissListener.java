package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import zenvitec.drivinglicence.applydownload.drivinglicence.MainActivity;

/**
 * Reacts only to the interstitial being dismissed; the other callbacks do nothing.
 */
public class AdDismissListener implements InterstitialAdListener {

    public final MainActivity activity;

    public AdDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        // Interstitial dismissed callback
        activity.interstitialAd.loadAd();

        // After dismissal, requests the next interstitial, then cancels any pending showAdRunnable
        // so it cannot fire again, and sets adDisabled.
        activity.handler.removeCallbacks(activity.showAdRunnable);
        activity.adDisabled=true;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad is displayed.
    }

}
