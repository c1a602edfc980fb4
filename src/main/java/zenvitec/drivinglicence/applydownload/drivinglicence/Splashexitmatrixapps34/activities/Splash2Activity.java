/*
 * Acts as a start menu. When online at creation it loads a Facebook native ad into its container,
 * and when offline it shows a banner layout instead. Its image buttons rate the app, open a
 * developer store page, share a banner image, open the privacy page or start MainActivity. On
 * Android M and later the start button first needs both storage permissions, which
 * checkStoragePermissions requests with code 2000 and onRequestPermissionsResult answers. Back
 * handling depends on connectivity at the moment of the press, while the ad layout depends on
 * connectivity at creation.
 */
package zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zenvitec.drivinglicence.applydownload.drivinglicence.MainActivity;
import zenvitec.drivinglicence.applydownload.drivinglicence.R;
import app.splash.NativeAdListenerImpl;

public class Splash2Activity extends Activity implements View.OnClickListener {
    /**
     * Read only in onBackPressed, where the online exit screen opens while it holds its initial
     * value of 0.
     */
    public int backPressCount = 0;
    public LinearLayout bannerLayout;
    /**
     * Set by an offline back press and cleared 2 seconds later by a posted Runnable; a press while
     * it is true finishes the activity.
     */
    public boolean doubleBackToExitPressedOnce = false;
    /**
     * Created and loaded only when onCreate finds a network; stays null otherwise.
     */
    public NativeAd nativeAd;
    public LinearLayout nativeAdContainer;
    public ImageView rate;
    public ImageView shareButton;
    public ImageView moreApps;
    public ImageView start;
    public ImageView privacy;

    @Override
    public void onBackPressed() {
        // Online: open the exit screen. Offline: a second back press within 2 seconds exits.
        if (isNetworkAvailable()) {
            if (this.backPressCount == 0) {
                // CLEAR_TOP with NEW_TASK brings up BackActivity, and finish() removes this screen
                // so back from there does not return here.
                startActivity(new Intent(this, BackActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
                finish();
            }
        } else {
            if (this.doubleBackToExitPressedOnce) {
                finish();
                super.onBackPressed();
            }
            // Example: a press at 0 s arms the flag, a press at 1.5 s finishes, but a press at 2.5
            // s finds it cleared and only arms it again.
            this.doubleBackToExitPressedOnce = true;
            String exit = "click BACK again to exit";
            // The Snackbar is anchored to bannerLayout, so onCreate must have run; its text view
            // is found through the library's snackbar_text id and recolored white before showing.
            Snackbar snackbar = Snackbar.make(this.bannerLayout, exit, Snackbar.LENGTH_SHORT);
            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
            snackbar.show();
            Toast.makeText(this, exit, Toast.LENGTH_LONG);
            // The Handler binds to the main looper, since onBackPressed runs there, and the
            // delayed reset sets the exit window at 2000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Splash2Activity.this.doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity2_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Registers the device id from resources as a Facebook test device before any ad is
        // requested.
        AdSettings.addTestDevice(getResources().getString(R.string.device_id));
        this.bannerLayout = (LinearLayout) findViewById(R.id.banner_layout);
        this.moreApps = (ImageView) findViewById(R.id.iv_moreapps);
        this.moreApps.setOnClickListener(this);
        this.rate = (ImageView) findViewById(R.id.iv_rate);
        this.rate.setOnClickListener(this);
        this.start = (ImageView) findViewById(R.id.iv_start);
        this.start.setOnClickListener(this);
        this.privacy = (ImageView) findViewById(R.id.privacy);
        this.privacy.setOnClickListener(this);
        this.shareButton = (ImageView) findViewById(R.id.llvshare);
        this.shareButton.setOnClickListener(this);
        this.nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        // Connectivity is checked once here; the layout choice is not revisited if the network
        // changes later.
        if (isNetworkAvailable()) {
            this.bannerLayout.setVisibility(View.INVISIBLE);
            this.nativeAdContainer.setVisibility(View.VISIBLE);
            this.nativeAd = new NativeAd(this, getResources().getString(R.string.native_fb));
            // The listener is attached before loadAd so the load's callbacks reach it; the return
            // skips the offline layout below.
            this.nativeAd.setAdListener(new NativeAdListenerImpl(this));
            this.nativeAd.loadAd();
            return;
        }
        this.bannerLayout.setVisibility(View.VISIBLE);
        this.nativeAdContainer.setVisibility(View.GONE);
    }

    public boolean isNetworkAvailable() {
        // getActiveNetworkInfo returns null when no network is active, which counts as
        // unavailable, while a network still connecting counts as available.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public void rateApp() {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.drivinglicence&hl=en"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // When no app can handle the VIEW intent, startActivity throws ActivityNotFoundException,
        // which is reported by a toast.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View view) {
        // Each case returns on its own; the share case plays no press animation, unlike the
        // others.
        switch (view.getId()) {
            case R.id.iv_moreapps :
                view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer"));
                try {
                    startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    return;
                }
            case R.id.iv_rate :
                view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
                rateApp();
                return;
            case R.id.iv_start :
                view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
                // On M and later a missing permission makes checkStoragePermissions send a request
                // and return false, so this tap ends here and the user must tap start again after
                // granting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!checkStoragePermissions()) {
                        return;
                    }
                }
                startActivity(new Intent(this, MainActivity.class));
                return;
            case R.id.llvshare :
                shareApp();
                return;
            case R.id.privacy :
                view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
                startActivity(new Intent(this, WebActivity.class));
                return;
            default :
                return;
        }
    }

    public final void shareApp() {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        StringBuilder sb = new StringBuilder();
        sb.append("Driving Licence");
        sb.append(" Created By :");
        sb.append("https://play.google.com/store/apps/details?id=com.example.drivinglicence&hl=en");
        intent.putExtra("android.intent.extra.TEXT", sb.toString());
        // insertImage writes the banner drawable into the media store and returns its URI as a
        // string, or null on failure, in which case only the text is shared.
        String imagePath = MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeResource(getResources(), R.drawable.banner), null, null);
        if (imagePath != null) {
            intent.putExtra("android.intent.extra.STREAM", Uri.parse(imagePath));
        }
        startActivity(Intent.createChooser(intent, "Share Image using"));
    }

    /**
     * Static wrapper used by the rationale dialog's OK button to re-run the check, which asks
     * again for whatever is still missing.
     */
    public static boolean isStoragePermissionGranted(Splash2Activity activity) {
        return activity.checkStoragePermissions();
    }

    /**
     * Needs API 23 for checkSelfPermission and requestPermissions; returns true only when both
     * storage permissions are granted, 0 being the granted state.
     */
    public final boolean checkStoragePermissions() {
        int writeState = checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        int readState = checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
        // Collects only the permissions still denied, so the request never asks for one already
        // granted; e.g. write granted and read denied gives a one-entry array.
        List<String> arrayList = new ArrayList<>();
        if (writeState != 0) {
            arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (readState != 0) {
            arrayList.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        if (arrayList.isEmpty()) {
            return true;
        }
        // The answer arrives later in onRequestPermissionsResult under code 2000; false tells the
        // caller not to proceed yet.
        requestPermissions(arrayList.toArray(new String[arrayList.size()]), 2000);
        return false;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String readPermission = "android.permission.READ_EXTERNAL_STORAGE";
        String writePermission = "android.permission.WRITE_EXTERNAL_STORAGE";
        // Only codes 4 and 2000 are handled; 2000 matches the request made in
        // checkStoragePermissions.
        if (requestCode != 4) {
            if (requestCode == 2000) {
                // Both keys default to granted (0) and are then overwritten with the actual
                // results, so a permission absent from the result arrays counts as granted.
                // Example: write -1 and read 0 lead to the denied branch.
                Map hashMap = new HashMap();
                hashMap.put(writePermission, Integer.valueOf(0));
                hashMap.put(readPermission, Integer.valueOf(0));
                // An empty grantResults array, as when the request is interrupted, leads to no
                // action.
                if (grantResults.length > 0) {
                    for (int index = 0; index < permissions.length; index++) {
                        hashMap.put(permissions[index], Integer.valueOf(grantResults[index]));
                    }
                    if (((Integer) hashMap.get(writePermission)).intValue() != 0 || ((Integer) hashMap.get(readPermission)).intValue() != 0) {
                        // If Android still allows a rationale, a dialog explains the need, where
                        // OK asks again and Cancel does nothing; otherwise a toast points the user
                        // to settings.
                        if (shouldShowRequestPermissionRationale(writePermission) || shouldShowRequestPermissionRationale(readPermission)) {
                            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        Splash2Activity.isStoragePermissionGranted(Splash2Activity.this);
                                    }
                                }
                            };
                            new AlertDialog.Builder(this).setMessage("Permission required for this app").setPositiveButton("OK", listener).setNegativeButton("Cancel", listener).create().show();
                            return;
                        }
                        Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else if (grantResults[0] == 0) {
            // Under code 4, a granted first result goes straight to sharing.
            shareApp();
        } else if (checkSelfPermission(readPermission) != 0) {
            // If the first result was denied and read access is still missing, read alone is
            // requested with code 1, whose result matches neither branch above and is ignored.
            requestPermissions(new String[]{readPermission}, 1);
        }
    }
}
