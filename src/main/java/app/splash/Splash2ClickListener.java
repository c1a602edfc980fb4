/*
 * Click handler on BackActivity's dialog that plays the push animation on the tapped view,
 * dismisses the dialog and starts Splash2Activity; BackActivity is not finished, so it stays
 * beneath the new screen.
 */
package app.splash;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import zenvitec.drivinglicence.applydownload.drivinglicence.R;
import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.activities.BackActivity;
import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.activities.Splash2Activity;

public class Splash2ClickListener implements View.OnClickListener {

    public final BackActivity activity;

    public Splash2ClickListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(activity,R.anim.viewpush));

        activity.dialog.dismiss();
        activity.startActivity(new Intent(activity, Splash2Activity.class));
    }
}
