// Stand-in for Facebook Audience Network's InterstitialAd, serving a plain test ad: a load reports loaded;
// a shown ad reports displayed, then dismissed. Callbacks are posted to the main looper, as the real service answers asynchronously.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            loaded = true;
            listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        handler.post(() -> listener.onInterstitialDisplayed(this));
        // Dismissed follows at once; the real ad waits for the user.
        handler.post(() -> listener.onInterstitialDismissed(this));
    }
}
