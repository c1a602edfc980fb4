/*
 * Ad listener built for BackActivity whose only override, the load-failure callback, has an empty
 * body, so a failed load changes nothing on screen.
 */
package app.splash;

import com.google.android.gms.ads.AdListener;

import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.activities.BackActivity;

public class AdCallbackAdapter extends AdListener {
    public AdCallbackAdapter(BackActivity activity)
    {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
