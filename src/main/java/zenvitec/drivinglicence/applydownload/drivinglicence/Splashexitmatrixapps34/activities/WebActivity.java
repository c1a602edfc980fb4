/*
 * Shows the privacy policy page in a full-screen WebView with JavaScript on. Web links stay inside
 * the WebView, and links with other URL schemes are handed to outside apps.
 */
package zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import zenvitec.drivinglicence.applydownload.drivinglicence.R;

public class WebActivity extends Activity {
    public WebView wvPrivacyPolicy;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_web);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.wvPrivacyPolicy = (WebView) findViewById(R.id.wvPrivacyPolicy);
        WebSettings settings = this.wvPrivacyPolicy.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        this.wvPrivacyPolicy.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Web links stay in the WebView; other schemes go to an external app.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                // E.g. a mailto: link is sent out as a VIEW intent, and returning true stops the
                // WebView from loading it.
                WebActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                // A load failure only shows its error description as a toast; the page stays as it
                // is.
                Toast.makeText(WebActivity.this, description, Toast.LENGTH_SHORT).show();
            }
        });
        this.wvPrivacyPolicy.loadUrl("https://privacy-policy.example/");
    }

    @Override
    public void onBackPressed() {
        // Finishes directly, so back never steps through pages visited inside the WebView.
        finish();
    }
}
