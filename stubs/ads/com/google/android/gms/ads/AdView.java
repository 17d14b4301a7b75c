// Stand-in for the Google Mobile Ads banner view (an ad service, not rebuilt here): it is
// inflated from the layouts and takes the calls the app makes, but loads and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void destroy() {
    }

    public void pause() {
    }

    public void resume() {
    }
}
