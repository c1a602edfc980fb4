/*
 * Shows a full-screen section page and keeps a Facebook interstitial ready for leaving it. Every
 * resume builds and loads a fresh ad, which replaces any earlier one. Back opens the menu, shows
 * the ad only if it has loaded, and then finishes this screen.
 */
package zenvitec.drivinglicence.applydownload.drivinglicence.Activitiess;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import app.listeners.ads.FirstActAdListener;

import com.facebook.ads.InterstitialAd;

import zenvitec.drivinglicence.applydownload.drivinglicence.MainActivity;
import zenvitec.drivinglicence.applydownload.drivinglicence.R;

public class FirstAct extends Activity {

    // interstitial ad
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        // The null check covers a Back press before any resume has built an ad; an ad still
        // loading is skipped rather than awaited, so Back never stalls.
        if (interstitialAd != null && interstitialAd.isAdLoaded())
            interstitialAd.show();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_intrestial2));
        interstitialAd.setAdListener(new FirstActAdListener(this));
        interstitialAd.loadAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_first);
    }
}
