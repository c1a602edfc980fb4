/*
 * Shows the title, subtitle and body for the licence type chosen on InfoActivity. The choice is
 * read from the static InfoActivity.selectedInfo when the screen is created. Values 1 to 3 each
 * set all three text views from a literal title and two string resources. Any other value leaves
 * the views as the layout defines them.
 */
package zenvitec.drivinglicence.applydownload.drivinglicence.infodata;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import zenvitec.drivinglicence.applydownload.drivinglicence.R;

public class InfoDetailsActivity extends Activity {
    public TextView titleView;
    public TextView bottomTitleView;
    public TextView detailsView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_info_details);
        // The back arrow finishes this screen and returns to InfoActivity.
        findViewById(R.id.imgBack).setOnClickListener(v -> finish());
        titleView = findViewById(R.id.tvTitle);
        bottomTitleView = findViewById(R.id.tvBottomTitle);
        detailsView = findViewById(R.id.tvDetails);
        // Read once in onCreate, so later changes to selectedInfo do not update a screen that is
        // already open. Example: tapping the permanent licence entry sets 2, so this shows
        // "Permanent Driving Licence" with info_title2 and permanent_info.
        switch (InfoActivity.selectedInfo) {
            case 1:
                titleView.setText("Learner's Driving Licence");
                bottomTitleView.setText(R.string.info_title1);
                detailsView.setText(R.string.learning_info);
                break;
            case 2:
                titleView.setText("Permanent Driving Licence");
                bottomTitleView.setText(R.string.info_title2);
                detailsView.setText(R.string.permanent_info);
                break;
            case 3:
                titleView.setText("International Driving Licence");
                bottomTitleView.setText(R.string.info_title3);
                detailsView.setText(R.string.international_info);
                break;
        }
    }
}
