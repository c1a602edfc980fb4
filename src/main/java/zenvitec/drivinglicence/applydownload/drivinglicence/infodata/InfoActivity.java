/*
 * Offers three licence types. Each tap writes 1, 2 or 3 into the static selectedInfo and starts
 * InfoDetailsActivity, which reads that field instead of an intent extra. For that reason the
 * value has to be set before the start call. Ads follow the same cycle as the forms screen: a new
 * Facebook interstitial is loaded on every resume and shown on back only when loaded, after
 * MainActivity is started and before this screen finishes.
 */
package zenvitec.drivinglicence.applydownload.drivinglicence.infodata;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import app.ads.listeners.interstitial.info.InfoAdListener;

import com.facebook.ads.InterstitialAd;

import zenvitec.drivinglicence.applydownload.drivinglicence.MainActivity;
import zenvitec.drivinglicence.applydownload.drivinglicence.R;

public class InfoActivity extends Activity {
    //static selected info item
    public static int selectedInfo;

    //interstitial ad
    public InterstitialAd interstitialAd;

    //views and animation
    public TextView learnerLicenceView, permanentLicenceView, internationalLicenceView;
    public Animation bounceAnimation;

    @Override
    public void onBackPressed() {
        // Back is rerouted to MainActivity, and finish() drops this screen from the stack.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        if (interstitialAd != null && interstitialAd.isAdLoaded())
            interstitialAd.show();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recreated on each resume with InfoAdListener, so returning from a details screen loads a
        // fresh ad.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_intrestial2));
        interstitialAd.setAdListener(new InfoAdListener(this));
        interstitialAd.loadAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_info);

        // initializing animation
        bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_bounce);

        //setting up listeners to views
        findViewById(R.id.imgBack).setOnClickListener(v -> finish());
        learnerLicenceView = findViewById(R.id.imgLearnerLicence);
        permanentLicenceView = findViewById(R.id.imgPermanentLicence);
        internationalLicenceView = findViewById(R.id.imgInternationalLicence);

        // The same bounce Animation drives all three views, so they move together.
        learnerLicenceView.startAnimation(bounceAnimation);
        permanentLicenceView.startAnimation(bounceAnimation);
        internationalLicenceView.startAnimation(bounceAnimation);

        learnerLicenceView.setOnClickListener(v -> {
            // Assigned before startActivity, because InfoDetailsActivity reads it in its onCreate,
            // which runs after this handler returns.
            selectedInfo = 1;
            startActivity(new Intent(getApplicationContext(), InfoDetailsActivity.class));
        });
        permanentLicenceView.setOnClickListener(v -> {
            selectedInfo = 2;
            // openInfoDetails performs the same start as the other two handlers do inline.
            openInfoDetails();
        });
        internationalLicenceView.setOnClickListener(v -> {
            selectedInfo = 3;
            startActivity(new Intent(getApplicationContext(), InfoDetailsActivity.class));
        });
    }

    public void openInfoDetails() {
        startActivity(new Intent(getApplicationContext(), InfoDetailsActivity.class));
    }
}
