/*
 * Click handler on SplashActivity2 that animates the tapped view, starts Splash2Activity and, when
 * an interstitial is ready, shows it over the new screen.
 */
package app.splash;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import zenvitec.drivinglicence.applydownload.drivinglicence.R;
import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.activities.Splash2Activity;
import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.activities.SplashActivity2;

public class SplashClickListener implements View.OnClickListener {

    public final SplashActivity2 activity;

    public SplashClickListener(SplashActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(activity,R.anim.viewpush));

        activity.startActivity(new Intent(activity, Splash2Activity.class));

        // The null and isLoaded checks let the click still navigate when no ad exists or none has
        // loaded yet; show is called only on a loaded ad.
        if (activity.interstitialAd != null && activity.interstitialAd.isLoaded())
            activity.interstitialAd.show();
    }
}
