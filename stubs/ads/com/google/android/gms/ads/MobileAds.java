// Stand-in for the Google Mobile Ads SDK entry point (an ad service, not rebuilt here):
// initialising it does nothing and calls no listener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
