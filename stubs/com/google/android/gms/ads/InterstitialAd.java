// Stand-in for the ad service's InterstitialAd, which no registry here serves: only the members
// this app calls. There is no ad network here, so a load never finishes and no ad is ever shown.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    /**
     * The id is dropped here, whereas the real class keeps it for requesting ads.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * Always false, unlike the real class after a successful load, so code that checks it before
     * show() always takes the not-loaded path.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
