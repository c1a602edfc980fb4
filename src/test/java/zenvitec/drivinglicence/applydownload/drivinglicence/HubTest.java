/*
 * Checks the hub screen, the exit screen and the privacy page. It covers the link and share
 * buttons, the storage-permission gate before the menu, and the choice between native ad and
 * banner by connectivity. It also covers the two paths for Back (the exit dialog online, a double
 * press offline) and how the web view routes URLs. Two content providers registered under the
 * media authority let the share test decide whether inserting the picture succeeds. Each test
 * starts offline through AppTestBase and calls online() where it needs the network.
 */
package zenvitec.drivinglicence.applydownload.drivinglicence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.activities.BackActivity;
import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.activities.Splash2Activity;
import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.activities.WebActivity;

public class HubTest extends AppTestBase {

    // Android's media store, which the host provides: keeps each picture in a file.
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Answers with a child of the given URI with id 1, so the shared stream URI lies under
            // the media authority, as the share test checks.
            return Uri.withAppendedPath(uri, "1");
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            try {
                // Each open creates a new empty temp PNG file, so whatever the app writes goes to
                // a throwaway file; parseMode turns a mode string such as "w" or "rw" into flags.
                return ParcelFileDescriptor.open(File.createTempFile("media", ".png"), ParcelFileDescriptor.parseMode(mode));
            } catch (IOException e) {
                // openFile may only throw FileNotFoundException, so a failure to create the temp
                // file is rethrown as one, keeping its message.
                throw new java.io.FileNotFoundException(e.getMessage());
            }
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Reports one row changed for any update and none deleted, whatever the arguments.
            return 1;
        }
    }

    // A media store that can't take the picture, as when storage is full or not permitted.
    public static class FailingMediaStoreProvider extends MediaStoreProvider {
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // A null result from insert is how ContentResolver.insert reports failure; here it
            // must lead to a share that carries text only.
            return null;
        }
    }

    @Test
    public void hubLinksOpenTheirPagesAndShareSendsTheBanner() {
        Splash2Activity hub = start(Splash2Activity.class);
        hub.rate.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.drivinglicence&hl=en", next(hub).getDataString());
        hub.moreApps.performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Developer", next(hub).getDataString());
        hub.privacy.performClick();
        assertEquals(WebActivity.class.getName(), next(hub).getComponent().getClassName());

        // With the failing provider registered, the share still opens the chooser, but its inner
        // intent carries no stream.
        Robolectric.setupContentProvider(FailingMediaStoreProvider.class, "media");
        hub.shareButton.performClick();
        Intent textOnly = next(hub).getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(textOnly.getParcelableExtra(Intent.EXTRA_STREAM));

        // Registering again under the same authority makes the next share reach the working
        // provider, whose insert yields a URI.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        hub.shareButton.performClick();
        Intent chooser = next(hub);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Driving Licence Created By :"));
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("content://media/"));
    }

    @Test
    public void startAsksForStoragePermissionsThenOpensTheMenu() {
        Splash2Activity hub = start(Splash2Activity.class);
        hub.start.performClick();
        // While the permissions are not granted, Start asks for them instead of opening the menu;
        // Robolectric records the request as an intent with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next(hub).getAction());
        String[] asked = shadowOf(hub).getLastRequestedPermission().requestedPermissions;
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), Arrays.asList(asked));
        // Replies with both permissions refused (-1 each, PERMISSION_DENIED) under request code
        // 2000; the hub must answer with the settings toast.
        hub.onRequestPermissionsResult(2000, asked, new int[] {-1, -1});
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());

        // Once both permissions are granted, the same button opens the menu directly: the next
        // intent is MainActivity, not another permission request.
        shadowOf(app).grantPermissions(asked);
        hub.start.performClick();
        assertEquals(MainActivity.class.getName(), next(hub).getComponent().getClassName());
    }

    @Test
    public void hubShowsTheNativeAdOnlineAndTheBannerOffline() {
        Splash2Activity offline = start(Splash2Activity.class);
        // Offline, the hub keeps the banner visible and hides the native container entirely
        // (GONE).
        assertEquals(View.VISIBLE, offline.bannerLayout.getVisibility());
        assertEquals(View.GONE, offline.nativeAdContainer.getVisibility());

        online();
        Splash2Activity hub = start(Splash2Activity.class);
        // idle lets the queued native ad load finish before the views are read; online, the banner
        // becomes INVISIBLE, so it keeps its space instead of becoming GONE.
        idle();
        assertEquals(View.INVISIBLE, hub.bannerLayout.getVisibility());
        assertEquals(1, hub.nativeAdContainer.getChildCount());
        assertEquals("Test advertiser", ((TextView) hub.findViewById(R.id.native_ad_title)).getText().toString());
    }

    @Test
    public void backOnlineOpensTheExitDialogWhoseButtonsExitOrReturn() {
        online();
        Splash2Activity hub = start(Splash2Activity.class);
        // Online, a single Back press starts BackActivity and finishes the hub; no second press is
        // needed.
        hub.onBackPressed();
        Intent exit = next(hub);
        assertEquals(BackActivity.class.getName(), exit.getComponent().getClassName());
        assertTrue(hub.isFinishing());

        // The same intent starts two BackActivity instances, one for each button, because each
        // button ends its dialog.
        BackActivity back = start(BackActivity.class, exit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog is already showing before idle; the native headline appears only after the
        // looper runs.
        idle();
        ViewGroup placeholder = dialog.findViewById(R.id.fl_adplaceholder);
        assertEquals("Test native ad", ((TextView) placeholder.findViewById(R.id.ad_headline)).getText().toString());
        // No closes the dialog and starts the hub again.
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Splash2Activity.class.getName(), next(back).getComponent().getClassName());

        BackActivity closing = start(BackActivity.class, exit);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnExit).performClick();
        assertTrue(closing.isFinishing());
    }

    @Test
    public void backOfflineExitsOnlyOnASecondPressWithinTwoSeconds() {
        Splash2Activity hub = start(Splash2Activity.class);
        // The first press only shows the snackbar. After 2100 ms, past the 2 s window, the
        // snackbar is gone and the next press counts as a first press again. Only the third press,
        // made right after it, finishes.
        hub.onBackPressed();
        assertFalse(hub.isFinishing());
        TextView snackbar = hub.findViewById(R.id.snackbar_text);
        assertEquals("click BACK again to exit", snackbar.getText().toString());
        assertTrue(snackbar.isShown());

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100));
        // A null result shows the snackbar view has left the hierarchy, not just been hidden.
        assertNull(hub.findViewById(R.id.snackbar_text));
        hub.onBackPressed();
        assertFalse(hub.isFinishing());
        hub.onBackPressed();
        assertTrue(hub.isFinishing());
    }

    @Test
    public void privacyPolicyKeepsWebLinksAndSendsOtherSchemesOut() {
        WebActivity web = start(WebActivity.class);
        WebView view = web.wvPrivacyPolicy;
        assertEquals("https://privacy-policy.example/", shadowOf(view).getLastLoadedUrl());
        WebViewClient client = shadowOf(view).getWebViewClient();
        // A result of false keeps web links inside the WebView; true means the client handled the
        // URL itself, here by starting an activity with it.
        assertFalse(client.shouldOverrideUrlLoading(view, "https://privacy-policy.example/terms"));
        assertTrue(client.shouldOverrideUrlLoading(view, "mailto:privacy@example.com"));
        assertEquals("mailto:privacy@example.com", next(web).getDataString());
        // The toast shows the error's description string, not its numeric code.
        client.onReceivedError(view, -2, "net::ERR_NAME_NOT_RESOLVED", "https://privacy-policy.example/");
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
    }
}
