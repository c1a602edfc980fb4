/*
 * Displays the title of one of two forms and copies a matching link to the clipboard. The position
 * arrives as the "formPosition" extra, defaulting to 0 when absent. It is stored in a static field
 * that both the title switch in onCreate and the copy-button handler read. Positions 0 and 1 each
 * pick an underlined HTML title. The copy handler maps the same positions to a document-viewer
 * link and confirms with a toast.
 */
package zenvitec.drivinglicence.applydownload.drivinglicence.formdata;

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

public class FormsDetailActivity extends Activity {
    //selected form position
    public static int formPosition;
    //views
    public TextView titleView, bottomTitleView;
    public String titleHtml;
    public Button copyLinkButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_forms_detail);
        findViewById(R.id.imgBack).setOnClickListener(v -> finish());
        bottomTitleView = findViewById(R.id.tvBottomTitle);
        copyLinkButton = findViewById(R.id.btnCopyLink);
        Intent fromIntent = getIntent();
        if (fromIntent != null) {
            formPosition = fromIntent.getIntExtra("formPosition", 0);
            switch (formPosition) {
                case 0:
                    // Both cases point titleView at bottomTitleView, so the title always goes into
                    // the same view.
                    titleView = bottomTitleView;
                    titleHtml = "<u>The Grant of Learner's licence</u>";
                    break;
                case 1:
                    titleView = bottomTitleView;
                    titleHtml = "<u>Licence to Drive a Motor Vehicle";
                    break;
            }
            // Html.fromHtml turns the <u> tag into an underline span before display.
            titleView.setText(Html.fromHtml(titleHtml));
        }
        // Keyed by the same numbers as the title switch above: position 0 yields the form 2 link
        // and position 1 the form 4 link.
        copyLinkButton.setOnClickListener(v -> {
            String linkText = null;
            switch (formPosition) {
                case 0:
                    //form 2
                    linkText = "http://docs.google.com/gview?embedded=true&url=http://chdtransport.gov.in/Forms/Form2.pdf";
                    break;
                case 1:
                    //form 4
                    linkText = "http://docs.google.com/gview?embedded=true&url=http://megtransport.gov.in/pdf/form4.pdf";
                    break;
            }
            // setPrimaryClip replaces whatever the clipboard held. "link" is only the clip's
            // label; linkText is the copied content.
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("link", linkText);
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "Link Copied Successfully", Toast.LENGTH_SHORT).show();
        });
    }
}
