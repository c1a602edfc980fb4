// Stand-in for Material's Snackbar: shows a short message at the bottom of the screen, then hides it when its time is up.
package com.google.android.material.snackbar;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import zenvitec.drivinglicence.applydownload.drivinglicence.R;

public class Snackbar {
    public static final int LENGTH_SHORT = -1;

    private final ViewGroup parent;
    private final FrameLayout view;
    private final int duration;

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new FrameLayout(parent.getContext());
        view.setBackgroundColor(Color.DKGRAY);
        TextView textView = new TextView(parent.getContext());
        textView.setId(R.id.snackbar_text);
        textView.setText(text);
        textView.setPadding(24, 24, 24, 24);
        view.addView(textView);
    }

    /** A snackbar at the bottom of the screen that holds the view. */
    public static Snackbar make(View view, CharSequence text, int duration) {
        // Always attaches to the content frame; the real one prefers an enclosing
        // CoordinatorLayout.
        return new Snackbar((ViewGroup) view.getRootView().findViewById(android.R.id.content), text, duration);
    }

    public View getView() {
        return view;
    }

    /** Shows the snackbar for its duration: short is 1.5 s, any other 2.75 s. */
    public void show() {
        parent.addView(view, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        new Handler(Looper.getMainLooper()).postDelayed(() -> parent.removeView(view), duration == LENGTH_SHORT ? 1500 : 2750);
    }
}
