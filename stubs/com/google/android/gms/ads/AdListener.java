// Stand-in for the ad service (com.google.android.gms.ads): lets the app's own code run; nothing reaches a network.
package com.google.android.gms.ads;

/**
 * Only onAdClosed exists here, unlike the library's fuller callback set.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
