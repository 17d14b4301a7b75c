// Stand-in for the AdMob mediation adapter (an ad service, not rebuilt here): the app names only
// its class, to key its network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
