// Stand-in for the ad service (com.google.android.gms.ads): lets the app's own code run; nothing reaches a network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing, unlike the library, which initialises the SDK.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
