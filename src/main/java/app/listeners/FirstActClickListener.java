/*
 * Click handler for a MainActivity button that starts the FirstAct screen and then calls
 * MainActivity.onSectionOpened with the same activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import zenvitec.drivinglicence.applydownload.drivinglicence.Activitiess.FirstAct;
import zenvitec.drivinglicence.applydownload.drivinglicence.MainActivity;

public class FirstActClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public FirstActClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, FirstAct.class));
        // Runs right after startActivity, which only queues the launch, so FirstAct has not
        // appeared yet when this is called.
        MainActivity.onSectionOpened(activity);
    }
}
