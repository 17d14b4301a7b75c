/*
 * Initializes the Mobile Ads SDK when the application process starts, passing an ID from string
 * resources.
 */
package negi.ritikachaaras.java_quiz.util;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import negi.ritikachaaras.java_quiz.R;

public class MyApllication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this,getString(R.string.admobe_ad_id));
    }
}
