/*
 * Tests the two splash screens against the catalog server. It covers the first-launch report,
 * which is sent once and only online, and the move to the second splash when the interstitial is
 * ready. It covers the more-apps grid, which is filled from the catalog and cached in preferences.
 * It also covers the cache's refresh rule, which fetches again only when the device is online and
 * the saved time is at least six hours old.
 */
package zenvitec.drivinglicence.applydownload.drivinglicence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.view.View;

import app.storage.PreferenceStore;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.activities.Splash2Activity;
import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.activities.SplashActivity2;
import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.activities.SplashScreen;
import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.model.AppItem;

public class SplashTest extends AppTestBase {
    /**
     * A one-app catalog reply saved as the cached list, so seeing "Cached App" on screen shows
     * that no fetch replaced it.
     */
    private static final String CACHED = "{\"data\":[{\"application_name\":\"Cached App\",\"application_link\":\"market://cached\",\"icon\":\"c.png\"}]}";

    @Test
    public void splashReportsTheFirstOnlineLaunchOnceAndMovesOnWhenTheAdLoads() throws Exception {
        SplashScreen offline = start(SplashScreen.class);
        // Offline, the "gm" preference stays "0" and no report is sent.
        assertEquals("0", offline.prefs.getString("gm", ""));

        online();
        SplashScreen splash = start(SplashScreen.class);
        // idle lets the interstitial load; the splash then moves on, as the started intent, the
        // used-up ad and the finishing state show.
        idle();
        assertEquals(SplashActivity2.class.getName(), next(splash).getComponent().getClassName());
        assertFalse(splash.interstitialAd.isLoaded());
        assertTrue(splash.isFinishing());
        assertEquals("1", splash.prefs.getString("gm", ""));
        // The report arrives asynchronously, so waitFor polls; the server records each request as
        // method, path and body on one line.
        waitFor(() -> server.requests.size() == 1);
        assertEquals("POST /first_launch app_name=Driving%20Licence&package=" + app.getPackageName(), server.requests.get(0));

        // A third launch, with the flag now "1", must send nothing more; 300 ms gives any report
        // time to arrive.
        start(SplashScreen.class);
        Thread.sleep(300);
        assertEquals(1, server.requests.size());
    }

    @Test
    public void moreAppsGridFillsFromTheCatalogAndOpensTheTappedApp() throws Exception {
        online();
        SplashActivity2 splash = start(SplashActivity2.class);
        GridView grid = splash.appsGrid;
        // The adapter is set only after the catalog reply, so the test waits for it.
        waitFor(() -> grid.getAdapter() != null);
        ListAdapter adapter = grid.getAdapter();
        assertEquals(3, adapter.getCount());
        assertEquals("RTO Vehicle Info", ((AppItem) adapter.getItem(1)).name);
        assertTrue(PreferenceStore.getInstance(splash).getString("splash1_json").contains("Fuel Price Today"));
        View cell = adapter.getView(0, null, grid);
        ImageView icon = cell.findViewById(R.id.iv_icon);
        // Icons also load asynchronously, so the cell's drawable appears only after a wait.
        waitFor(() -> icon.getDrawable() != null);

        // Clicking position 1, the second catalog entry, opens that app's store link.
        grid.performItemClick(cell, 1, 1);
        Intent open = next(splash);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.vehicleinfo", open.getDataString());

        assertTrue(splash.interstitialAd.isLoaded());
        splash.start.performClick();
        assertEquals(Splash2Activity.class.getName(), next(splash).getComponent().getClassName());
        // Start shows the loaded ad before opening the hub; after idle a new ad has loaded.
        assertFalse(splash.interstitialAd.isLoaded());
        idle();
        assertTrue(splash.interstitialAd.isLoaded());
    }

    @Test
    public void appListIsFetchedAgainOnlyWhenSixHoursOldAndOnline() throws Exception {
        PreferenceStore store = PreferenceStore.getInstance(app);
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        store.putString("splash1_json", CACHED);
        // Offline with a stamp 7 h old: age alone does not trigger a fetch.
        store.putString("time_of_get_app_splash", format.format(new Date(System.currentTimeMillis() - 7 * 3600_000L)));
        assertCachedListShown();

        online();
        // Online but only 5 h old, still under the 6 h limit, so the cache is kept.
        store.putString("time_of_get_app_splash", format.format(new Date(System.currentTimeMillis() - 5 * 3600_000L)));
        assertCachedListShown();

        // At 6 h old, and slightly more by the time it is read, while online: the list is fetched
        // once and the catalog's three apps replace the cached one.
        store.putString("time_of_get_app_splash", format.format(new Date(System.currentTimeMillis() - 6 * 3600_000L)));
        SplashActivity2 splash = start(SplashActivity2.class);
        waitFor(() -> splash.list.size() == 3);
        assertEquals(1, catalogFetches());
    }

    private void assertCachedListShown() throws Exception {
        SplashActivity2 splash = start(SplashActivity2.class);
        // No wait is needed here, because a cached list is shown during start, before any network
        // work.
        assertNotNull(splash.appsGrid.getAdapter());
        assertEquals("Cached App", splash.list.get(0).name);
        // 300 ms gives any background fetch time to reach the server before the count is checked.
        Thread.sleep(300);
        assertEquals(0, catalogFetches());
    }

    private long catalogFetches() {
        // Counts only the catalog's list GETs, so the first-launch POST is not included.
        return server.requests.stream().filter(request -> request.startsWith("GET /splash_34/1422")).count();
    }
}
