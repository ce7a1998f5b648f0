// Stand-in for the ad service (com.google.android.gms.ads): an ad that the user closes as soon as it is shown;
// nothing reaches a network.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private AdRequest request;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    /**
     * True right after loadAd, unlike the library, which loads asynchronously.
     */
    public boolean isLoaded() {
        return request != null;
    }

    public void show() {
        if (request == null) {
            return;
        }
        request = null;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
