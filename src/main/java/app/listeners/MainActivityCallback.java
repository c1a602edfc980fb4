package app.listeners;

import b.c.b.a.a.b_2;

import zenvitec.drivinglicence.applydownload.drivinglicence.MainActivity;

public class MainActivityCallback extends b_2 {

    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e() {
    }

    @Override
    public void a() {
        MainActivity.loadAd(activity);
    }

    @Override
    public void d() {
    }
}
