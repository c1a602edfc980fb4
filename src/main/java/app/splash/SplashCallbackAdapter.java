package app.splash;

import b.c.b.a.a.b_2;

import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.activities.SplashActivity2;

public class SplashCallbackAdapter extends b_2 {

    public final SplashActivity2 activity;

    public SplashCallbackAdapter(SplashActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void e() {
    }

    @Override
    public void a() {
        SplashActivity2.requestNewInterstitial(activity);
    }

    @Override
    public void d() {
    }
}
