/*
 * Builds the menu screen and runs two interstitials side by side. The Google ad is loaded in
 * onCreate and shown by onSectionOpened only when it is ready. The Facebook ad is also loaded in
 * onCreate, then polled on the main handler every 2 s until it has loaded and is shown, or until
 * adDisabled is set. onDestroy cancels the poll.
 */
package zenvitec.drivinglicence.applydownload.drivinglicence;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import app.listeners.AdDismissListener;
import app.listeners.FirstActClickListener;
import app.listeners.FormsClickListener;
import app.listeners.InfoClickListener;
import app.listeners.MainActivityCallback;
import app.listeners.OnlineListClickListener;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

// The main menu: one button for each section.
public class MainActivity extends Activity {
    // facebook interstitial, shown once by showAdRunnable
    public InterstitialAd interstitialAd;
    public Handler handler = new Handler();
    /**
     * Set outside this class; once it is true, showAdRunnable returns without showing or
     * rescheduling.
     */
    public boolean adDisabled = false;
    /**
     * Polls instead of waiting for a load event: an ad that loads at 3.5 s is missed by the 2 s
     * check, which reposts itself, and is shown at the 4 s check.
     */
    public Runnable showAdRunnable = new Runnable() {
        @Override
        public void run() {
            if (adDisabled) return;
            // There is no null check here, so interstitialAd must be assigned before onCreate
            // makes the first post.
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else {
                handler.postDelayed(this, 2000);
            }
        }
    };

    // google interstitial, shown when a section opens
    public com.google.android.gms.ads.InterstitialAd googleAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btnFirst).setOnClickListener(new FirstActClickListener(this));
        findViewById(R.id.btnForms).setOnClickListener(new FormsClickListener(this));
        findViewById(R.id.btnInfo).setOnClickListener(new InfoClickListener(this));
        findViewById(R.id.btnOnline).setOnClickListener(new OnlineListClickListener(this));

        // googleAd is assigned before loadAd(this), which reads it through the activity.
        googleAd = new com.google.android.gms.ads.InterstitialAd(this);
        googleAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        googleAd.setAdListener(new MainActivityCallback(this));
        loadAd(this);

        interstitialAd = new InterstitialAd(this, getString(R.string.fb_intrestial2));
        interstitialAd.setAdListener(new AdDismissListener(this));
        interstitialAd.loadAd();
        handler.postDelayed(showAdRunnable, 2000);
    }

    @Override
    public void onDestroy() {
        // Without this, a pending poll could fire and show an ad after the menu is destroyed.
        handler.removeCallbacks(showAdRunnable);
        super.onDestroy();
    }

    public static void loadAd(MainActivity activity) {
        activity.googleAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * When the ad is missing or still loading, nothing is shown and nothing is queued for later.
     */
    public static void onSectionOpened(MainActivity activity) {
        // Show the ad if it's ready.
        if (activity.googleAd != null && activity.googleAd.isLoaded()) {
            activity.googleAd.show();
        }
    }
}
