/*
 * Gives each test its own catalog server, with ApiClient pointed at its address, and a device that
 * starts offline. Subclasses call online() to connect, then drive activities with start, idle,
 * waitFor and next. stopCatalog shuts the server down after each test.
 */
package zenvitec.drivinglicence.applydownload.drivinglicence;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import catalog.CatalogServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.utils.ApiClient;

// The host's part for the tests and the start: the catalog stand-in on this machine, the network (offline until
// online()), the main looper.
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected CatalogServer server;
    protected Application app;

    @Before
    public void startCatalog() throws IOException {
        server = new CatalogServer();
        // ApiClient.baseUrl is static, so each test's setup points it at that test's server before
        // any activity can make a request.
        ApiClient.baseUrl = server.url();
        app = RuntimeEnvironment.getApplication();
        // A null active network means offline, so tests that need the network must call online()
        // before starting the activity that checks it.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    @After
    public void stopCatalog() {
        server.stop();
    }

    protected void online() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    // Runs the main looper, giving the app's own threads time, until the condition holds (5 s at most).
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // For example, a condition that turns true after 0.7 s ends the loop at about step 14; one
        // still false after 100 steps (about 5 s of sleep) fails the assertion below.
        for (int step = 0; step < 100 && !condition.getAsBoolean(); step++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible, so it
        // is on screen when returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static Intent next(Activity activity) {
        // Each call removes the intent it returns, so the next call yields the following started
        // activity, or null.
        return shadowOf(activity).getNextStartedActivity();
    }
}
