// Stand-in for Material's Snackbar, under the obfuscated members the app uses: field c is the snackbar's view,
// c() its duration, and i_2 the callback through which the manager (b.c.b.b.t.h) puts it on the screen and takes it off.
package com.google.android.material.snackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import b.c.b.b.t.h;

import zenvitec.drivinglicence.applydownload.drivinglicence.R;

public class Snackbar {
    public final FrameLayout c;
    public final h.a_2 i_2;
    private final int duration;

    private Snackbar(final ViewGroup parent, CharSequence text, int duration) {
        this.duration = duration;
        c = new FrameLayout(parent.getContext());
        c.setBackgroundColor(Color.DKGRAY);
        TextView textView = new TextView(parent.getContext());
        textView.setId(R.id.snackbar_text);
        textView.setText(text);
        textView.setPadding(24, 24, 24, 24);
        c.addView(textView);
        i_2 = new h.a_2() {
            @Override
            public void a() {
                parent.addView(c, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
            }

            @Override
            public void b() {
                parent.removeView(c);
            }
        };
    }

    /** A snackbar at the bottom of the screen that holds the view. */
    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar((ViewGroup) view.getRootView().findViewById(android.R.id.content), text, duration);
    }

    public int c() {
        return duration;
    }
}
