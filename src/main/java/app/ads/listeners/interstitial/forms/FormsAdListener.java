/*
 * Implements the Facebook interstitial ad listener for the forms screen with empty callbacks, so a
 * load, error, click, impression, display or dismissal of an ad triggers no action here.
 */
package app.ads.listeners.interstitial.forms;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import zenvitec.drivinglicence.applydownload.drivinglicence.formdata.FormsActivity;

public class FormsAdListener implements InterstitialAdListener {

    /**
     * The activity argument is accepted but not stored, so no callback can reach it.
     */
    public FormsAdListener(FormsActivity activity) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }
}
