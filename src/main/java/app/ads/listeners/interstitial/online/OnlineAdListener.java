package app.ads.listeners.interstitial.online;

import b.c.b.a.a.b_2;

import zenvitec.drivinglicence.applydownload.drivinglicence.onlinedata.OnlineListActivity;

public class OnlineAdListener extends b_2 {

    public final OnlineListActivity activity;

    public OnlineAdListener(OnlineListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        OnlineListActivity.loadAdRequest(activity);
    }
}
