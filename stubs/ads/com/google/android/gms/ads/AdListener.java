// Stand-in for the Google Mobile Ads listener (an ad service, not rebuilt here): the stand-in
// AdView loads no ad, so nothing calls these.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
