/*
 * Hands the held activity to OnlineListActivity.loadAdRequest each time a Google interstitial is
 * closed; MenuTest finds the list's ad loaded again afterwards.
 */
package app.ads.listeners.interstitial.online;

import com.google.android.gms.ads.AdListener;

import zenvitec.drivinglicence.applydownload.drivinglicence.onlinedata.OnlineListActivity;

public class OnlineAdListener extends AdListener {

    public final OnlineListActivity activity;

    public OnlineAdListener(OnlineListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        OnlineListActivity.loadAdRequest(activity);
    }
}
