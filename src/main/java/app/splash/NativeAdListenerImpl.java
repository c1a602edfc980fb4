/*
 * Listener for a native ad from the com.facebook.ads SDK on Splash2Activity: errors, media
 * downloads, clicks and impressions are only logged, while a successful load builds the ad's view.
 * On load it finds the activity's container, inflates the ad_unit layout into it, adds an
 * AdChoices icon, fills the text fields and the call-to-action from activity.nativeAd, and
 * registers views for clicks. The ad is read from the activity's nativeAd field, not from the
 * callback argument, so that field must hold the loading ad before this listener fires.
 */
package app.splash;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

import zenvitec.drivinglicence.applydownload.drivinglicence.R;
import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.activities.Splash2Activity;

public class NativeAdListenerImpl implements NativeAdListener {

    public final Splash2Activity activity;

    public NativeAdListenerImpl(Splash2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        Log.e("TAG", "Native ad finished downloading all assets.");
    }

    /**
     * Only the error message is logged; the native ad container is left as it was.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load
        Log.e("TAG", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Native ad is loaded and ready to be displayed
        Log.d("TAG", "Native ad is loaded and ready to be displayed!");

        // Inflate Native Ad into Container
        activity.nativeAdContainer = (LinearLayout) activity.findViewById(R.id.native_ad_container);

        // Create native UI using the ad metadata.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // With attachToRoot false the inflated ad_unit root is returned and cast to LinearLayout;
        // it is attached by the next line. Nothing clears the container first, so each call adds
        // one more ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.ad_unit, activity.nativeAdContainer, false);
        activity.nativeAdContainer.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
        // The container is looked up on the activity after adView was attached, so its id can
        // resolve inside the new ad_unit layout as well as in the activity's own layout; index 0
        // puts the AdChoices view first among its children.
        AdChoicesView adChoicesView = new AdChoicesView(activity, activity.nativeAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.

        AdIconView nativeAdIcon = (AdIconView) adView.findViewById(R.id.native_ad_icon);
        // These lookups run on adView, so the ids must exist in the ad_unit layout.
        TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(activity.nativeAd.getAdvertiserName());
        nativeAdBody.setText(activity.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(activity.nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout; its text is set on
        // the next line in both cases.
        nativeAdCallToAction.setVisibility(activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(activity.nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button go in the clickable list, so the body,
        // social context and sponsored label don't open the ad.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The icon and media views were never filled above; they are handed to the SDK here along
        // with adView and the clickable list.
        activity.nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);


    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
        Log.d("TAG", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.d("TAG", "Native ad impression logged!");
    }
}
