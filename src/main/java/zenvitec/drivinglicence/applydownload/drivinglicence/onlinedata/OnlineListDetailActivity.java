/*
 * Shows the step text for one of fifteen online services and copies that service's link to the
 * clipboard. The position comes from the "onlinePosition" extra, defaulting to 0, and is kept in a
 * static field. Both the onCreate switch and the copy handler read that field. Each case from 0 to
 * 14 writes an underlined HTML heading into bottomTitleView and picks a step sentence, which is
 * set into stepView after the switch. The copy handler maps the same numbers to a URL, so adding
 * or reordering a service means editing both switches and OnlineListActivity's id-to-position
 * mapping.
 */
package zenvitec.drivinglicence.applydownload.drivinglicence.onlinedata;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import zenvitec.drivinglicence.applydownload.drivinglicence.R;

public class OnlineListDetailActivity extends Activity {

    //position
    public static int selectedPosition;
    //text view and buttons
    public TextView bottomTitleView, stepDetailView;
    /**
     * Chosen inside the switch and applied once after it, keeping the setText call in a single
     * place.
     */
    public String stepText;
    public Button copyLinkButton;
    public TextView stepView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_online_list_detail);
        findViewById(R.id.imgBack).setOnClickListener(v -> finish());
        bottomTitleView = findViewById(R.id.tvBottomTitle);
        // The per-service sentence goes into the tvStep3Detail view.
        stepDetailView = findViewById(R.id.tvStep3Detail);
        copyLinkButton = findViewById(R.id.btnCopyLink);
        Intent fromIntent = getIntent();
        if (fromIntent != null) {
            // An intent without the extra yields 0, so it shows the first service, new learner's
            // licence.
            selectedPosition = fromIntent.getIntExtra("onlinePosition", 0);
            // Cases 0 to 11 all describe a path under the "Apply Online" menu, while 12 to 14 go
            // through "LL TEST (STALL)". Example: position 12 gives the heading "Steps for Online
            // LL Test".
            switch (selectedPosition) {
                case 0:
                    // Html.fromHtml converts the <u> tag into an underline span for the heading.
                    bottomTitleView.setText(Html.fromHtml("<u>Steps for Apply New Learners Licence</u>"));
                    // Every case points stepView at the same stepDetailView; only stepText differs
                    // between services.
                    stepView = stepDetailView;
                    stepText = "In Driving Licence Section Click Apply Online and click On New Learners Licence.";
                    break;
                case 1:
                    bottomTitleView.setText(Html.fromHtml("<u>Steps for Apply New Driving Licence"));
                    stepView = stepDetailView;
                    stepText = "In Driving Licence Section Click Apply Online and click On New Driving Licence.";
                    break;
                case 2:
                    bottomTitleView.setText(Html.fromHtml("<u>Steps for Issue of Learner Licence"));
                    stepView = stepDetailView;
                    stepText = "In Driving Licence Section Click Apply Online and click On Issue of Learners Licence for Expire Class of Vehicles.";
                    break;
                case 3:
                    bottomTitleView.setText(Html.fromHtml("<u>Steps for Service on Learners Licence"));
                    stepView = stepDetailView;
                    stepText = "In Driving Licence Section Click Apply Online and click On Services on Learners Licence.";
                    break;
                case 4:
                    bottomTitleView.setText(Html.fromHtml("<u>Steps for Service on Driving Licence"));
                    stepView = stepDetailView;
                    stepText = "In Driving Licence Section Click Apply Online and click On Services on Driving Licence.";
                    break;
                case 5:
                    bottomTitleView.setText(Html.fromHtml("<u>Steps for Apply New Conductor Licence"));
                    stepView = stepDetailView;
                    stepText = "In Driving Licence Section Click Apply Online and click On New Conductor Licence.";
                    break;
                case 6:
                    bottomTitleView.setText(Html.fromHtml("<u>Steps for Services on Conductor Licence"));
                    stepView = stepDetailView;
                    stepText = "In Driving Licence Section Click Apply Online and click On Services on Conductor Licence.";
                    break;
                case 7:
                    bottomTitleView.setText(Html.fromHtml("<u>Steps for Application Status"));
                    stepView = stepDetailView;
                    stepText = "In Driving Licence Section Click Apply Online and click On Application Status.";
                    break;
                case 8:
                    bottomTitleView.setText(Html.fromHtml("<u>Steps for Search Related Applications"));
                    stepView = stepDetailView;
                    stepText = "In Driving Licence Section Click Apply Online and click On Search Related Applications.";
                    break;
                case 9:
                    bottomTitleView.setText(Html.fromHtml("<u>Steps for Find Application Number"));
                    stepView = stepDetailView;
                    stepText = "In Driving Licence Section Click Apply Online and click On Find Application Number.";
                    break;
                case 10:
                    bottomTitleView.setText(Html.fromHtml("<u>Steps for Cancel Application"));
                    stepView = stepDetailView;
                    stepText = "In Driving Licence Section Click Apply Online and click On Cancel Application.";
                    break;
                case 11:
                    bottomTitleView.setText(Html.fromHtml("<u>Steps for Camp Registration"));
                    stepView = stepDetailView;
                    stepText = "In Driving Licence Section Click Apply Online and click On Camp Registration.";
                    break;
                case 12:
                    bottomTitleView.setText(Html.fromHtml("<u>Steps for Online LL Test"));
                    stepView = stepDetailView;
                    stepText = "In Driving Licence Section Click LL TEST (STALL) and click On Online LLTest(STALL).";
                    break;
                case 13:
                    bottomTitleView.setText(Html.fromHtml("<u>Steps for Mock Test for LL"));
                    stepView = stepDetailView;
                    stepText = "In Driving Licence Section Click LL TEST (STALL) and click On Mock Test For LL.";
                    break;
                case 14:
                    bottomTitleView.setText(Html.fromHtml("<u>Steps for Sample QuestionBank Report"));
                    stepView = stepDetailView;
                    stepText = "In Driving Licence Section Click LL TEST (STALL) and click On Sample QuestionBank Report.";
                    break;
            }
            // Set as plain text, not HTML, unlike the heading above.
            stepView.setText(stepText);
        }
        // The handler is installed whether or not an intent was present. It resolves the link from
        // selectedPosition when the button is pressed.
        copyLinkButton.setOnClickListener(v -> {
            String linkText = null;
            // Same numbering as the step switch: positions 0 to 11 map to pages of one service
            // path, and 12 to 14 to pages on a separate host path.
            switch (selectedPosition) {
                case 0:
                    linkText = "https://parivahan.gov.in/sarathiservice/newLLDet.do";
                    break;
                case 1:
                    linkText = "https://parivahan.gov.in/sarathiservice/newDLDet.do";
                    break;
                case 2:
                    linkText = "https://parivahan.gov.in/sarathiservice/newLL_displayExpiredNewLL.do";
                    break;
                case 3:
                    linkText = "https://parivahan.gov.in/sarathiservice/displayLLServices.do";
                    break;
                case 4:
                    linkText = "https://parivahan.gov.in/sarathiservice/dlServicesDet.do";
                    break;
                case 5:
                    linkText = "https://parivahan.gov.in/sarathiservice/NewCLHome.do";
                    break;
                case 6:
                    linkText = "https://parivahan.gov.in/sarathiservice/displayCLServices.do";
                    break;
                case 7:
                    linkText = "https://parivahan.gov.in/sarathiservice/applViewStatus.do";
                    break;
                case 8:
                    linkText = "https://parivahan.gov.in/sarathiservice/relatedAppln.do";
                    break;
                case 9:
                    linkText = "https://parivahan.gov.in/sarathiservice/applnoSearch.do";
                    break;
                case 10:
                    linkText = "https://parivahan.gov.in/sarathiservice/applCancel.do";
                    break;
                case 11:
                    linkText = "https://parivahan.gov.in/sarathiservice/regCampAppl.do";
                    break;
                case 12:
                    linkText = "https://sarathi.parivahan.gov.in/sarathiservice9/authenticationaction.do";
                    break;
                case 13:
                    linkText = "https://sarathi.parivahan.gov.in/sarathiservice9/stalllogin.do";
                    break;
                case 14:
                    linkText = "https://sarathi.parivahan.gov.in/sarathiservice9/qbankpdf.do";
                    break;
            }
            // setPrimaryClip replaces the current clipboard contents. "link" is only the clip's
            // label, and the toast confirms the copy.
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("link", linkText);
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "Link Copied Successfully", Toast.LENGTH_SHORT).show();
        });
    }
}
