/*
 * Click handler for a MainActivity button that launches InfoActivity, then calls
 * MainActivity.onSectionOpened with the launching activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import zenvitec.drivinglicence.applydownload.drivinglicence.MainActivity;
import zenvitec.drivinglicence.applydownload.drivinglicence.infodata.InfoActivity;

public class InfoClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public InfoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, InfoActivity.class));
        // startActivity only queues the launch, so this runs while MainActivity is still the
        // visible screen.
        MainActivity.onSectionOpened(activity);
    }
}
