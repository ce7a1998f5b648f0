/*
 * Builds a plain-text share message from a bonus and a cash amount, then opens the system share
 * chooser with it.
 */
package com.norrono.ballpool.data;

import android.app.Activity;
import android.content.Intent;

import com.norrono.ballpool.R;

public class Tools {
    public static void methodShare(Activity act, String bonus, String valueMoney) {
        // The app name comes from resources and the store link from the activity's package name; a
        // null bonus or valueMoney appears as "null".
        String body = "I get : " + bonus + " 8 Ball Pool Pool Coins  & " + valueMoney + " Cash for free Using app ' " + act.getString(R.string.app_name) + "'. \n" + "https://play.google.com/store/apps/details?id=" + act.getPackageName();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, act.getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, body);
        // The chooser asks the user to pick a target app every time.
        act.startActivity(Intent.createChooser(share, "Share Using"));
    }
}
