package app.splash;

import android.content.Intent;
import android.os.Handler;

import b.c.b.a.a.b_2;

import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.activities.SplashActivity2;
import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.activities.SplashScreen;

public class SplashTimerCallback extends b_2 {

    public final SplashScreen screen;

    public SplashTimerCallback(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void d() {
        if (screen.interstitialAd.a() && screen.interstitialLoaded) {
            screen.interstitialLoaded = false;
            screen.startActivity(new Intent(screen, SplashActivity2.class));

            screen.interstitialLoaded = false;
            screen.interstitialAd.a_5.c();
        }
    }

    @Override
    public void e() {

    }

    @Override
    public void a() {
        screen.finish();
    }

    @Override
    public void a(int i) {

        // Move on to the next screen after five seconds unless that already happened
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        if (screen.interstitialLoaded) {
                            screen.interstitialLoaded = false;
                            screen.startActivity(new Intent(screen, SplashActivity2.class));
                            screen.finish();
                        }
                    }
                },
                5000);

    }

    @Override
    public void c() {

    }

}
