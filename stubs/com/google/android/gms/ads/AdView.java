/*
 * Stand-in for Google Mobile Ads, which is not served here: a banner view that layouts can hold.
 * Nothing is fetched or drawn.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        Log.i("AdView", "banner requested");
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
