// Stand-in for Google Mobile Ads' InterstitialAd, serving a plain test ad:
// a load reports loaded; a shown ad reports opened, then closed. Callbacks are posted to the main looper,
// as the real service answers asynchronously.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit; every unit serves the test ad here. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        handler.post(() -> {
            loaded = true;
            listener.onAdLoaded();
        });
    }

    /** Shows the loaded ad. */
    public void show() {
        loaded = false;
        handler.post(() -> listener.onAdOpened());
        // Closed follows at once; the real ad waits for the user.
        handler.post(() -> listener.onAdClosed());
    }
}
