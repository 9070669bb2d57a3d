// Stand-in for the ad service, which is not rebuilt here: no network and no real ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import unnamed.cj;
import unnamed.d0;
import unnamed.h0;
import unnamed.i0;

/**
 * A banner: b(request) loads a blank ad and tells the listener "loaded"; a() destroys it. It shows
 * as a plain grey strip 50 dp high.
 */
public class AdView extends View {
    public d0 listener;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                (int) (50 * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * The size is ignored here, unlike the library's AdView, which keeps the size and measures
     * itself by it.
     */
    public void setAdSize(i0 adSize) {
    }

    public void setAdListener(d0 listener) {
        this.listener = listener;
    }

    public void b(h0 request) {
        cj.later(0, () -> listener.k());
    }

    public void a() {
    }
}
