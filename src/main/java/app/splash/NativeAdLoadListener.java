/*
 * Receives loaded unified native ads for BackActivity and shows each one in the dialog's
 * fl_adplaceholder frame. It destroys the ad already held in activity.nativeAd before storing the
 * new one, has the activity fill a freshly inflated ad_unified view, then swaps that view into the
 * frame.
 */
package app.splash;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import zenvitec.drivinglicence.applydownload.drivinglicence.R;
import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.activities.BackActivity;

public class NativeAdLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final BackActivity activity;

    public NativeAdLoadListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {

        // Release the previously shown ad before replacing it
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }

        activity.nativeAd = nativeAd;

        FrameLayout frameLayout = (FrameLayout) activity.dialog.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView =
                (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);

        activity.populateNativeAdView(nativeAd, adView);

        // Clearing the frame first leaves exactly one ad view in it when a newer ad replaces an
        // earlier one.
        frameLayout.removeAllViews();

        frameLayout.addView(adView);

    }

}
