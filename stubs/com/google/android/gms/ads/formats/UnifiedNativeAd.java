// Stand-in for Google Mobile Ads' UnifiedNativeAd and its loaded listener.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    private final String headline;

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }

    public UnifiedNativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    /** Releases the ad; a test ad holds nothing. */
    public void destroy() {
    }
}
