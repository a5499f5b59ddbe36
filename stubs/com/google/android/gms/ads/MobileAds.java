/*
 * Stand-in for Google Mobile Ads, which is not served here. No ad service is reached: it only
 * lets the app's code run.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
        Log.i("MobileAds", "stand-in initialised for " + applicationCode);
    }
}
