/*
 * Robolectric tests that launch LoadingActivity with a fixed email, 7 coins and 3 cash. They check
 * the messages it shows while running, its final result views and the share chooser it builds.
 */
package com.norrono.ballpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    /**
     * Amounts travel as strings, as MainActivity sends them. USER_KEYS holds the cash, which is
     * why the expected texts pair 3 with Cash and 7 with PoolCoins.
     */
    private LoadingActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoadingActivity.class)
                .putExtra(MainActivity.USER_EMAIL, "player@example.com")
                .putExtra(MainActivity.USER_COINS, "7")
                .putExtra(MainActivity.USER_KEYS, "3");
        // setup() takes the activity through create, start and resume, so its layout exists before
        // any findViewById call.
        return Robolectric.buildActivity(LoadingActivity.class, intent).setup().get();
    }

    @Test
    public void runEndsWithTheResult() throws InterruptedException {
        LoadingActivity activity = start();
        TextView progress = activity.findViewById(R.id.tv_progress);
        Set<String> shown = new HashSet<>();
        // This is a 40-second real-time deadline: the loop ends at the final text or at this
        // limit, so a stalled run fails on the asserts instead of hanging.
        long end = System.nanoTime() + 40_000_000_000L;
        while (!"Congratulations!".equals(progress.getText().toString()) && System.nanoTime() < end) {
            Thread.sleep(50);
            // Sleeping lets real time pass, and idling the paused main looper then runs whatever
            // posted work is due, so each pass may move the text on.
            shadowOf(Looper.getMainLooper()).idle();
            shown.add(progress.getText().toString());
        }
        // The set proves only that each message appeared at least once, not the order in which
        // they appeared.
        assertTrue(shown.contains("Requesting Coins/Cash..."));
        assertTrue(shown.contains("Attemping Request for player@example.com..."));
        assertTrue(shown.contains("Waiting for Request..."));
        assertTrue(shown.contains("Done baby Done: player@example.com Generating: 3 Cash | 7 PoolCoins"));
        assertEquals("Congratulations!", progress.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar1).getVisibility());
        assertEquals("7 Pool Coins\n3 Cash", ((TextView) activity.findViewById(R.id.tv_coins)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearResult).getVisibility());
        assertTrue(((TextView) activity.findViewById(R.id.tv_console)).getText().toString().contains("Congratulations!"));
    }

    @Test
    public void shareSendsTheAmountsAndStoreLink() {
        LoadingActivity activity = start();
        // The send intent arrives wrapped in a chooser, so it is read from the chooser's
        // EXTRA_INTENT.
        activity.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String name = activity.getString(R.string.app_name);
        assertEquals(name, send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("I get : 7 "));
        assertTrue(text.contains(" 3 Cash"));
        assertTrue(text.contains(name));
        assertTrue(text.endsWith("details?id=com.norrono.ballpool"));
    }
}
