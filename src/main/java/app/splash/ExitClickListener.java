/*
 * Exit button handler for BackActivity: it plays the push animation on the tapped view, sets
 * result 0, dismisses the activity's dialog, then finishes the activity and every activity below
 * it that shares its task affinity.
 */
package app.splash;

import android.view.View;
import android.view.animation.AnimationUtils;

import zenvitec.drivinglicence.applydownload.drivinglicence.R;
import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.activities.BackActivity;

public class ExitClickListener implements View.OnClickListener {

    public final BackActivity activity;

    public ExitClickListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(activity,R.anim.viewpush));

        activity.setResult(0);

        activity.dialog.dismiss();
        activity.finish();
        activity.finishAffinity();
    }
}
