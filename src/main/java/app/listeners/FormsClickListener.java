/*
 * Click handler for a MainActivity button that starts FormsActivity and then passes the same
 * activity to MainActivity.onSectionOpened.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import zenvitec.drivinglicence.applydownload.drivinglicence.MainActivity;
import zenvitec.drivinglicence.applydownload.drivinglicence.formdata.FormsActivity;

public class FormsClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public FormsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, FormsActivity.class));
        // Runs straight after the launch request, before FormsActivity is on screen, because
        // startActivity returns without waiting.
        MainActivity.onSectionOpened(activity);
    }
}
