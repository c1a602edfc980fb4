/*
 * Presents the exit screen entirely inside a Dialog owned by the activity. onCreate wires the two
 * buttons to listeners that receive this activity, requests one unified native ad, and shows the
 * dialog at once. HubTest finds the ad's headline in the dialog only after the load completes.
 * populateNativeAdView copies just the headline into the ad view.
 */
package zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.activities;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import app.splash.AdCallbackAdapter;
import app.splash.ExitClickListener;
import app.splash.NativeAdLoadListener;
import app.splash.Splash2ClickListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import zenvitec.drivinglicence.applydownload.drivinglicence.R;

// The exit screen: a dialog with a native ad, an Exit button that closes the app and a button back to the hub.
public class BackActivity extends Activity {
    public Dialog dialog;
    public UnifiedNativeAd nativeAd;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.dialog = new Dialog(this);
        this.dialog.setContentView(R.layout.dialog_exit);
        this.dialog.findViewById(R.id.btnExit).setOnClickListener(new ExitClickListener(this));
        this.dialog.findViewById(R.id.btnNo).setOnClickListener(new Splash2ClickListener(this));
        new AdLoader.Builder(this, getString(R.string.native_advanced))
                .forUnifiedNativeAd(new NativeAdLoadListener(this))
                .withAdListener(new AdCallbackAdapter(this))
                .build()
                .loadAd(new AdRequest.Builder().build());
        // The dialog is shown before the ad request completes, so its buttons work even if no ad
        // ever loads.
        this.dialog.show();
    }

    /**
     * Sets only the headline text; every other view in adView stays as the layout defines it.
     */
    public void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
    }
}
