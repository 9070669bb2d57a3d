// Stand-in for the ad service, which is not rebuilt here: no network and no real ad.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.qj;

/** Shows a native ad in the views that the layout puts inside it. */
public class TemplateViewSmall extends FrameLayout {
    public qj nativeAd;

    public TemplateViewSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(qj nativeAd) {
        this.nativeAd = nativeAd;
    }
}
