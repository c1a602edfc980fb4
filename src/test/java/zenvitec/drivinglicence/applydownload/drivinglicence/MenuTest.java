/*
 * Drives the menu and its four sections while the device stays offline, as AppTestBase leaves it.
 * It checks the screen each menu button opens, and that opening a section uses up the Google ad,
 * which loads again once the looper runs. It checks that the Facebook poll stops and is cancelled
 * on destroy. It covers each section's detail screen and copy-to-clipboard, and Back from each
 * section returning to the menu after showing its loaded ad.
 */
package zenvitec.drivinglicence.applydownload.drivinglicence;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;

import com.facebook.ads.InterstitialAd;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

import zenvitec.drivinglicence.applydownload.drivinglicence.Activitiess.FirstAct;
import zenvitec.drivinglicence.applydownload.drivinglicence.formdata.FormsActivity;
import zenvitec.drivinglicence.applydownload.drivinglicence.formdata.FormsDetailActivity;
import zenvitec.drivinglicence.applydownload.drivinglicence.infodata.InfoActivity;
import zenvitec.drivinglicence.applydownload.drivinglicence.infodata.InfoDetailsActivity;
import zenvitec.drivinglicence.applydownload.drivinglicence.onlinedata.OnlineListActivity;
import zenvitec.drivinglicence.applydownload.drivinglicence.onlinedata.OnlineListDetailActivity;

public class MenuTest extends AppTestBase {

    @Test
    public void menuButtonsOpenTheirSectionsAndTheGoogleAdShowsThenReloads() {
        MainActivity menu = start(MainActivity.class);
        // idle lets the first Google load finish, so the loop's first assertion sees the ad
        // loaded.
        idle();
        int[] buttons = {R.id.btnFirst, R.id.btnForms, R.id.btnInfo, R.id.btnOnline};
        Class<?>[] sections = {FirstAct.class, FormsActivity.class, InfoActivity.class, OnlineListActivity.class};
        for (int index = 0; index < buttons.length; index++) {
            assertTrue(menu.googleAd.isLoaded());
            menu.findViewById(buttons[index]).performClick();
            assertEquals(sections[index].getName(), next(menu).getComponent().getClassName());
            // Opening a section shows the ready ad, which leaves it unloaded; the idle below must
            // reload it before the next button, or the next pass's first assertion fails.
            assertFalse(menu.googleAd.isLoaded());
            idle();
        }
    }

    @Test
    public void menuShowsTheFacebookAdOnceAndNotAgainAfterItIsDismissed() {
        MainActivity menu = start(MainActivity.class);
        idle();
        assertTrue(menu.interstitialAd.isAdLoaded());
        // Two seconds of looper time bring the first poll, after which adDisabled is true.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(menu.adDisabled);
        assertTrue(menu.interstitialAd.isAdLoaded());
        // Ten more seconds, five poll periods, pass with the ad still loaded: once adDisabled is
        // set, the runnable neither shows nor reschedules.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(menu.interstitialAd.isAdLoaded());

        // Destroying through the controller checks that onDestroy removed the pending poll.
        MainActivity closed = Robolectric.buildActivity(MainActivity.class).setup().destroy().get();
        assertFalse(closed.handler.hasCallbacks(closed.showAdRunnable));
    }

    @Test
    public void formDetailShowsItsTitleAndCopiesItsLink() {
        FormsActivity forms = start(FormsActivity.class);
        // The click only records the detail intent; the detail activity is then started from that
        // intent, as Android would do.
        forms.detailTextView2.performClick();
        FormsDetailActivity detail = start(FormsDetailActivity.class, next(forms));
        assertEquals("Licence to Drive a Motor Vehicle", detail.bottomTitleView.getText().toString());
        detail.copyLinkButton.performClick();
        assertEquals("http://docs.google.com/gview?embedded=true&url=http://megtransport.gov.in/pdf/form4.pdf", clipboard());
    }

    @Test
    public void infoDetailShowsTheChosenLicenceKind() {
        InfoActivity info = start(InfoActivity.class);
        info.permanentLicenceView.performClick();
        InfoDetailsActivity detail = start(InfoDetailsActivity.class, next(info));
        assertEquals("Permanent Driving Licence", detail.titleView.getText().toString());
        assertEquals(app.getString(R.string.info_title2), detail.bottomTitleView.getText().toString());
        assertEquals(app.getString(R.string.permanent_info), detail.detailsView.getText().toString());
    }

    @Test
    public void onlineStepShowsItsTitleAndStepAndCopiesItsLinkWhileTheAdReloads() {
        OnlineListActivity list = start(OnlineListActivity.class);
        idle();
        list.onlineItem4.performClick();
        // The item click has shown the list's ready ad; the idle at the end checks that it loads
        // again while the detail screen is open.
        assertFalse(list.adHelper.isLoaded());
        OnlineListDetailActivity detail = start(OnlineListDetailActivity.class, next(list));
        assertEquals("Steps for Service on Driving Licence", detail.bottomTitleView.getText().toString());
        assertEquals("In Driving Licence Section Click Apply Online and click On Services on Driving Licence.", detail.stepDetailView.getText().toString());
        detail.copyLinkButton.performClick();
        assertEquals("https://parivahan.gov.in/sarathiservice/dlServicesDet.do", clipboard());
        idle();
        assertTrue(list.adHelper.isLoaded());
    }

    @Test
    public void backFromEachSectionReturnsToTheMenuShowingTheLoadedAd() throws Exception {
        Class<?>[] sections = {FirstAct.class, FormsActivity.class, InfoActivity.class, OnlineListActivity.class};
        for (Class<?> type : sections) {
            Activity section = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
            idle();
            // Reflection reads the public Facebook ad field, which is named facebookAd in
            // OnlineListActivity and interstitialAd in the other three; getField finds only public
            // fields.
            InterstitialAd ad = (InterstitialAd) type.getField(type == OnlineListActivity.class ? "facebookAd" : "interstitialAd").get(section);
            assertTrue(ad.isAdLoaded());
            section.onBackPressed();
            Intent menu = next(section);
            assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
            // Back starts the menu and shows the loaded ad, which leaves it unloaded, then
            // finishes the section, as FirstAct's onBackPressed does.
            assertFalse(ad.isAdLoaded());
            assertTrue(section.isFinishing());
        }
    }

    private String clipboard() {
        // Reads the text of the first item in the current clip, whatever copied it last.
        return app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }
}
