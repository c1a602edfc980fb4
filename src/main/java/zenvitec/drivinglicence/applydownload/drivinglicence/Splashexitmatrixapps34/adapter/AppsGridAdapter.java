/*
 * Backs a grid of AppItem entries for SplashActivity2. For each cell, getView inflates or reuses
 * an item_app view and sets the name. It then starts a thread that downloads and decodes the icon
 * and posts the bitmap back to the UI thread. The ImageView tag holds the icon address the cell
 * currently shows, and the tag is checked both before a download starts and before the bitmap is
 * set.
 */
package zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import zenvitec.drivinglicence.applydownload.drivinglicence.R;
import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.activities.SplashActivity2;
import zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.model.AppItem;

// The "more apps" grid: each cell shows an app's name and its icon, fetched from the icon's address.
public class AppsGridAdapter extends BaseAdapter {

    public final SplashActivity2 activity;
    public final ArrayList<AppItem> apps;

    public AppsGridAdapter(SplashActivity2 activity, ArrayList<AppItem> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id; nothing from AppItem is used.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled cell when the grid passes one; otherwise it inflates a new cell
        // without attaching it to the parent.
        View view = convertView != null ? convertView : LayoutInflater.from(activity).inflate(R.layout.item_app, parent, false);
        final AppItem app = apps.get(position);
        ((TextView) view.findViewById(R.id.tv_name)).setText(app.name);
        final ImageView iconView = (ImageView) view.findViewById(R.id.iv_icon);
        // The icon is fetched once for the cell showing the app; a reused cell keeps only the icon of the app it shows now.
        if (app.icon.equals(iconView.getTag())) {
            return view;
        }
        // The tag is set before the thread starts, so a later rebind of this cell to another app
        // replaces it and the older download is discarded.
        iconView.setTag(app.icon);
        // Clears the previous app's icon so a reused cell shows no image until its own icon
        // arrives.
        iconView.setImageDrawable(null);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(app.icon).openStream()) {
                    final Bitmap icon = BitmapFactory.decodeStream(in);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Example: a cell bound to app A is reused for app B before A's
                            // download finishes. The tag now holds B's address, so A's bitmap is
                            // dropped.
                            if (app.icon.equals(iconView.getTag())) {
                                iconView.setImageBitmap(icon);
                            }
                        }
                    });
                } catch (IOException e) {
                    // A failed download is only logged, and the cell keeps the empty image set
                    // before the fetch.
                    Log.e("AppsGridAdapter", "Icon not loaded: " + app.icon, e);
                }
            }
        }).start();
        return view;
    }
}
