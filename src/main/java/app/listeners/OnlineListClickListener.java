/*
 * Click handler for a MainActivity button that starts OnlineListActivity and afterwards hands the
 * same activity to MainActivity.onSectionOpened.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import zenvitec.drivinglicence.applydownload.drivinglicence.MainActivity;
import zenvitec.drivinglicence.applydownload.drivinglicence.onlinedata.OnlineListActivity;

public class OnlineListClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public OnlineListClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, OnlineListActivity.class));
        // Called once the launch is queued; startActivity does not wait for OnlineListActivity to
        // be shown.
        MainActivity.onSectionOpened(activity);
    }
}
