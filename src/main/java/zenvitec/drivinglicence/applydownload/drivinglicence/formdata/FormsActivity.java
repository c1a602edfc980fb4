/*
 * Shows two animated form entries and opens FormsDetailActivity with a "formPosition" extra of 0
 * or 1, depending on which entry was tapped. A new Facebook interstitial is created and loaded on
 * every onResume. onBackPressed starts MainActivity, shows that ad only if it reports loaded, then
 * finishes this screen. The interstitialAd field is shared: onResume replaces it and onBackPressed
 * reads it.
 */
package zenvitec.drivinglicence.applydownload.drivinglicence.formdata;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import app.ads.listeners.interstitial.forms.FormsAdListener;

import com.facebook.ads.InterstitialAd;

import zenvitec.drivinglicence.applydownload.drivinglicence.MainActivity;
import zenvitec.drivinglicence.applydownload.drivinglicence.R;

public class FormsActivity extends Activity implements View.OnClickListener {

    // interstitial ad
    public InterstitialAd interstitialAd;

    // animation
    public Animation slideAnimation;

    // views
    public TextView detailTextView1, detailTextView2;

    /**
     * Finishing after starting MainActivity removes this screen from the back stack, so backing
     * out of MainActivity does not land here again.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        // When the ad is still loading or failed to load, back navigation simply goes ahead with
        // no ad.
        if (interstitialAd != null && interstitialAd.isAdLoaded())
            interstitialAd.show();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on each resume, so coming back from the detail screen requests a fresh ad.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_intrestial2));
        interstitialAd.setAdListener(new FormsAdListener(this));
        interstitialAd.loadAd();
    }

    @Override
    public void onClick(View v) {
        // Both branches open the same activity: tv1 passes position 0 inline, while tv2 goes
        // through openDetailForm, which passes 1. Views other than tv1 and tv2 start nothing.
        Intent intent = new Intent(this, FormsDetailActivity.class);
        switch (v.getId()) {
            case R.id.tv1:
                intent.putExtra("formPosition", 0);
                startActivity(intent);
                break;
            case R.id.tv2:
                openDetailForm();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the layout is inflated into a window without the status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_forms);

        // One Animation instance is started on both entries, so they bounce together.
        slideAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_bounce);

        detailTextView1 = findViewById(R.id.tv1);
        detailTextView2 = findViewById(R.id.tv2);

        detailTextView1.startAnimation(slideAnimation);
        detailTextView2.startAnimation(slideAnimation);

        detailTextView1.setOnClickListener(this);
        detailTextView2.setOnClickListener(this);
    }

    /**
     * Opens the detail screen for position 1; unlike tv1's branch, it builds the intent from the
     * application context.
     */
    public void openDetailForm() {
        Intent intent = new Intent(getApplicationContext(), FormsDetailActivity.class);
        intent.putExtra("formPosition", 1);
        startActivity(intent);
    }
}
