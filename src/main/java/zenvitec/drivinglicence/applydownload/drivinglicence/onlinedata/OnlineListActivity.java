/*
 * Lists fifteen online services as animated image tiles. Tapping one starts
 * OnlineListDetailActivity with an "onlinePosition" extra from 0 to 14, then shows a Google Mobile
 * Ads interstitial if it is loaded. That Google ad is built and requested once in onCreate. A
 * separate Facebook interstitial is recreated and loaded on each onResume and used only by
 * onBackPressed. The two ads are independent: the tile path checks adHelper, the back path checks
 * facebookAd, and each is shown only if its library reports it loaded.
 */
package zenvitec.drivinglicence.applydownload.drivinglicence.onlinedata;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.ads.listeners.interstitial.online.OnlineAdCloseListener;
import app.ads.listeners.interstitial.online.OnlineAdListener;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

import zenvitec.drivinglicence.applydownload.drivinglicence.MainActivity;
import zenvitec.drivinglicence.applydownload.drivinglicence.R;

public class OnlineListActivity extends Activity implements View.OnClickListener {
    /**
     * Google Mobile Ads interstitial. It is created and requested once per activity in onCreate
     * and shown after a tile tap.
     */
    public com.google.android.gms.ads.InterstitialAd adHelper;
    public Animation zoomAnimation;

    // facebook ads intertial ad
    public InterstitialAd facebookAd;

    /**
     * Fifteen tiles, each bound in onCreate to one layout id and mapped by onClick to positions 0
     * to 14.
     */
    public ImageView onlineItem0, onlineItem1, onlineItem2, onlineItem3, onlineItem4, onlineItem5, onlineItem6, onlineItem7, onlineItem8, onlineItem9, onlineItem10, onlineItem11, onlineItem12, onlineItem13, onlineItem14;

    @Override
    public void onBackPressed() {
        // MainActivity is started first, then the Facebook ad is shown if loaded, then finish()
        // removes this list from the back stack.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        if (facebookAd != null && facebookAd.isAdLoaded())
            facebookAd.show();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_online_list);

        // loadAd needs an ad unit id already set, so the unit id and listener are assigned before
        // loadAdRequest runs.
        adHelper = new com.google.android.gms.ads.InterstitialAd(this);
        adHelper.setAdUnitId(getString(R.string.interstitial_full_screen));
        adHelper.setAdListener(new OnlineAdListener(this));
        // Reaches the ad through the passed activity's adHelper field, so adHelper must be
        // assigned before this call.
        loadAdRequest(this);
        // A single zoom Animation instance is shared by all fifteen tiles, so they animate
        // together.
        zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_zoom);
        // The first tile uses id tv112 rather than tv1; onClick uses the same id to map it to
        // position 0.
        onlineItem0 = findViewById(R.id.tv112);
        onlineItem1 = findViewById(R.id.tv2);
        onlineItem2 = findViewById(R.id.tv3);
        onlineItem3 = findViewById(R.id.tv4);
        onlineItem4 = findViewById(R.id.tv5);
        onlineItem5 = findViewById(R.id.tv6);
        onlineItem6 = findViewById(R.id.tv7);
        onlineItem7 = findViewById(R.id.tv8);
        onlineItem8 = findViewById(R.id.tv9);
        onlineItem9 = findViewById(R.id.tv10);
        onlineItem10 = findViewById(R.id.tv11);
        onlineItem11 = findViewById(R.id.tv12);
        onlineItem12 = findViewById(R.id.tv13);
        onlineItem13 = findViewById(R.id.tv14);
        onlineItem14 = findViewById(R.id.tv15);
        onlineItem0.startAnimation(zoomAnimation);
        onlineItem1.startAnimation(zoomAnimation);
        onlineItem2.startAnimation(zoomAnimation);
        onlineItem3.startAnimation(zoomAnimation);
        onlineItem4.startAnimation(zoomAnimation);
        onlineItem5.startAnimation(zoomAnimation);
        onlineItem6.startAnimation(zoomAnimation);
        onlineItem7.startAnimation(zoomAnimation);
        onlineItem8.startAnimation(zoomAnimation);
        onlineItem9.startAnimation(zoomAnimation);
        onlineItem10.startAnimation(zoomAnimation);
        onlineItem11.startAnimation(zoomAnimation);
        onlineItem12.startAnimation(zoomAnimation);
        onlineItem13.startAnimation(zoomAnimation);
        onlineItem14.startAnimation(zoomAnimation);

        // Every tile uses this activity as its listener, so onClick tells them apart by view id.
        onlineItem0.setOnClickListener(this);
        onlineItem1.setOnClickListener(this);
        onlineItem2.setOnClickListener(this);
        onlineItem3.setOnClickListener(this);
        onlineItem4.setOnClickListener(this);
        onlineItem5.setOnClickListener(this);
        onlineItem6.setOnClickListener(this);
        onlineItem7.setOnClickListener(this);
        onlineItem8.setOnClickListener(this);
        onlineItem9.setOnClickListener(this);
        onlineItem10.setOnClickListener(this);
        onlineItem11.setOnClickListener(this);
        onlineItem12.setOnClickListener(this);
        onlineItem13.setOnClickListener(this);
        onlineItem14.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on each resume, so returning from a detail screen loads a fresh back-button ad.
        facebookAd = new InterstitialAd(this, getResources().getString(R.string.fb_intrestial2));
        facebookAd.setAdListener(new OnlineAdCloseListener(this));
        facebookAd.loadAd();
    }

    /**
     * Checks both null and isLoaded. If the ad is still loading or failed, the tap proceeds with
     * no ad.
     */
    public final void showInterstitial() {
        // Show the ad if it's ready.
        if (adHelper != null && adHelper.isLoaded()) {
            adHelper.show();
        }
    }

    @Override
    public void onClick(View v) {
        // The intent is built once, and each case only adds the position extra. Example: tapping
        // tv5 puts onlinePosition 4, and the detail screen then shows the driving-licence services
        // steps.
        Intent intent = new Intent(this, OnlineListDetailActivity.class);
        switch (v.getId()) {
            case R.id.tv112:
                intent.putExtra("onlinePosition", 0);
                break;
            case R.id.tv2:
                intent.putExtra("onlinePosition", 1);
                break;
            case R.id.tv3:
                intent.putExtra("onlinePosition", 2);
                break;
            case R.id.tv4:
                intent.putExtra("onlinePosition", 3);
                break;
            case R.id.tv5:
                intent.putExtra("onlinePosition", 4);
                break;
            case R.id.tv6:
                intent.putExtra("onlinePosition", 5);
                break;
            case R.id.tv7:
                intent.putExtra("onlinePosition", 6);
                break;
            case R.id.tv8:
                intent.putExtra("onlinePosition", 7);
                break;
            case R.id.tv9:
                intent.putExtra("onlinePosition", 8);
                break;
            case R.id.tv10:
                intent.putExtra("onlinePosition", 9);
                break;
            case R.id.tv11:
                intent.putExtra("onlinePosition", 10);
                break;
            case R.id.tv12:
                intent.putExtra("onlinePosition", 11);
                break;
            case R.id.tv13:
                intent.putExtra("onlinePosition", 12);
                break;
            case R.id.tv14:
                intent.putExtra("onlinePosition", 13);
                break;
            case R.id.tv15:
                intent.putExtra("onlinePosition", 14);
                break;
            // Unrecognised ids return early, so no screen is started and no ad is shown.
            default:
                return;
        }
        // The detail screen is started first, and only then is the interstitial attempted.
        startActivity(intent);
        showInterstitial();
    }

    /**
     * Static, but it acts on the passed instance: it builds a default AdRequest with no extra
     * parameters and starts loading into that activity's adHelper.
     */
    public static void loadAdRequest(OnlineListActivity onlineStepsActivity) {
        onlineStepsActivity.adHelper.loadAd(new AdRequest.Builder().build());
    }
}
