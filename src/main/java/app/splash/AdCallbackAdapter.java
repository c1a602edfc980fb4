package app.splash;

import b.c.b.a.a.b_2;

import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.activities.BackActivity;

public class AdCallbackAdapter extends b_2 {
    public AdCallbackAdapter(BackActivity activity)
    {

    }

    @Override
    public void a(int i) {

    }
}
