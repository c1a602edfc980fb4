/*
 * Shows a grid of other apps whose list is fetched as JSON from a server and cached in
 * PreferenceStore under splash1_json, along with a fetch timestamp; the list is fetched again once
 * the cache is six hours old. onCreate starts an interstitial load, wires the start button and
 * calls checkAppsExpiry, which picks loadWebData or loadAppList. A successful fetch on a worker
 * thread saves the JSON and the time, then calls checkAppsExpiry again, which now finds zero hours
 * elapsed and falls through to loadAppList. loadAppList sets the adapter through runOnUiThread
 * because it may run off the main thread.
 */
package zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import zenvitec.drivinglicence.applydownload.drivinglicence.R;
import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.adapter.AppsGridAdapter;
import app.splash.SplashCallbackAdapter;
import app.splash.SplashClickListener;
import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.model.AppItem;
import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.utils.ApiClient;
import app.storage.PreferenceStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity2 extends Activity {
    public PreferenceStore CS;
    public GridView appsGrid;
    public long elapsedMilies = 0;
    public int elapsedTime = 0;
    public InterstitialAd interstitialAd;
    /**
     * Set after a successful fetch so that an empty data array does not start another fetch;
     * otherwise fetch, parse and fetch would repeat without end.
     */
    public boolean is_1stAdLoaded = false;
    /**
     * Shared by the adapter and the item click handler, so a grid position indexes the same
     * AppItem.
     */
    public ArrayList<AppItem> list = new ArrayList<>();
    public ImageView start;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        // The listener is set before requestNewInterstitial so the first load's callbacks reach
        // it.
        this.interstitialAd.setAdListener(new SplashCallbackAdapter(this));
        requestNewInterstitial(this);
        setContentView(R.layout.activity_splash2);
        this.CS = PreferenceStore.getInstance(this);
        this.appsGrid = (GridView) findViewById(R.id.gvfirstApps1);
        this.start = (ImageView) findViewById(R.id.iv_start);
        this.start.setOnClickListener(new SplashClickListener(this));
        checkAppsExpiry();
    }

    public final void loadWebData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The path string becomes splash_34/1422; errors are ignored, leaving the grid as
                // it was.
                ApiClient.request("", "splash_34/" + 1422, false, new ApiClient.ResponseCallback() {
                    @Override
                    public void onError(int code, String response) {
                    }

                    @Override
                    public void onSuccess(int code, String response) {
                        SplashActivity2.this.is_1stAdLoaded = true;
                        System.out.println("Response-" + response);
                        System.out.println("Code-" + code);
                        SplashActivity2.this.CS.putString("splash1_json", response);
                        // Saving the time before re-checking makes the elapsed hours 0, so the
                        // second checkAppsExpiry shows the new list instead of fetching again.
                        SplashActivity2.this.saveCurrentTime();
                        SplashActivity2.this.checkAppsExpiry();
                    }
                });
            }
        }).start();
    }

    public final void checkAppsExpiry() {
        Calendar instance = Calendar.getInstance();
        // Both times go through the same format, so now is truncated to whole seconds like the
        // stored value.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String nowText = simpleDateFormat.format(instance.getTime());
        String lastAccessed = this.CS.getString("time_of_get_app_splash");
        try {
            Date now = simpleDateFormat.parse(nowText);
            Date lastTime = simpleDateFormat.parse(lastAccessed);
            this.elapsedMilies = now.getTime() - lastTime.getTime();
            // Integer division floors to whole hours: 5 h 59 min gives 5 and keeps the cache,
            // while 6 h gives 6.
            this.elapsedTime = (int) (this.elapsedMilies / 3600000);
        } catch (Exception e) {
            e.printStackTrace();
            // A stored time that is absent or cannot be parsed falls back to 0, so the cache path
            // is taken; loadAppList then fetches anyway when no JSON is cached.
            this.elapsedTime = 0;
        }
        // The cached list is refreshed from the server only when it is at least 6 hours old and the device is online.
        int hours = this.elapsedTime;
        // A negative value, as after the clock moved back, also forces a fetch when online.
        if ((hours < 0 || hours >= 6) && isNetworkAvailable()) {
            loadWebData();
        } else {
            loadAppList();
        }
    }

    public void saveCurrentTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        this.CS.putString("time_of_get_app_splash", simpleDateFormat.format(Calendar.getInstance().getTime()));
    }

    public final void loadAppList() {
        String json = this.CS.getString("splash1_json");
        if (!TextUtils.isEmpty(json)) {
            try {
                // Expects an object with a data array whose items carry application_name,
                // application_link and icon; a missing key throws JSONException, which is printed
                // and leaves the adapter unset.
                JSONArray jsonArray = new JSONObject(json).getJSONArray("data");
                if (jsonArray.length() > 0) {
                    this.list.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        String name = item.getString("application_name");
                        String link = item.getString("application_link");
                        StringBuilder sb = new StringBuilder();
                        // Icon names are relative and are joined onto ApiClient.baseUrl plus
                        // images/.
                        sb.append(ApiClient.baseUrl + "images/");
                        sb.append(item.getString("icon"));
                        this.list.add(new AppItem(sb.toString(), name, link));
                    }
                    final AppsGridAdapter m2Adapter = new AppsGridAdapter(this, this.list);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SplashActivity2.this.appsGrid.setAdapter(m2Adapter);
                        }
                    });
                } else if (!this.is_1stAdLoaded) {
                    // An empty cached array starts one fetch, unless a fetch has already
                    // succeeded.
                    loadWebData();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            loadWebData();
        }
        // The click listener is attached on every path, even before any adapter exists.
        this.appsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Opens the stored link of the tapped app; when no app handles it, the toast is
                // shown instead.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity2.this.list.get(position).appLink));
                try {
                    SplashActivity2.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(SplashActivity2.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    public static void requestNewInterstitial(SplashActivity2 activity) {
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
