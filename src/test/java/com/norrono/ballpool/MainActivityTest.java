/*
 * Robolectric tests for the entry form: the launcher intent must resolve to MainActivity, the seek
 * bars echo their values, and Generate either starts LoadingActivity with the email and both
 * amounts as string extras or shows a toast naming the bad input. Back must be pressed twice
 * within two seconds to finish. fill() drives the form as a user would.
 */
package com.norrono.ballpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit creates a new test instance per method, so each test gets a freshly set-up activity
     * with an empty started-activity queue.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * seekbar_keys holds the cash amount, so fill(email, 7, 3) means 7 coins and 3 cash. The click
     * comes last so that validation sees all three values.
     */
    private void fill(String email, int coins, int cash) {
        ((EditText) activity.findViewById(R.id.et_email)).setText(email);
        ((SeekBar) activity.findViewById(R.id.seekbar_coins)).setProgress(coins);
        ((SeekBar) activity.findViewById(R.id.seekbar_keys)).setProgress(cash);
        activity.findViewById(R.id.btnGenerate).performClick();
    }

    @Test
    public void launcherStartsMainActivityWithItsForm() {
        // Limiting the query to this package ties the check to the app's own manifest: there must
        // be exactly one launcher entry, and it must be MainActivity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        assertEquals(MainActivity.class.getName(), found.get(0).activityInfo.name);

        MainActivity started = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        assertEquals(View.VISIBLE, started.findViewById(R.id.et_email).getVisibility());
        assertEquals(View.VISIBLE, started.findViewById(R.id.btnGenerate).getVisibility());
    }

    @Test
    public void seekBarsShowTheSelectedAmounts() {
        ((SeekBar) activity.findViewById(R.id.seekbar_coins)).setProgress(7);
        ((SeekBar) activity.findViewById(R.id.seekbar_keys)).setProgress(3);
        assertEquals("Selected Pool Coins : (7)", ((TextView) activity.findViewById(R.id.tvCoins)).getText().toString());
        assertEquals("Selected Cash : (3)", ((TextView) activity.findViewById(R.id.tvKeys)).getText().toString());
    }

    @Test
    public void generateStartsLoadingWithEmailAndAmounts() {
        fill("player@example.com", 7, 3);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("player@example.com", next.getStringExtra(MainActivity.USER_EMAIL));
        assertEquals("7", next.getStringExtra(MainActivity.USER_COINS));
        assertEquals("3", next.getStringExtra(MainActivity.USER_KEYS));
    }

    @Test
    public void generateRefusesBlankEmailAndZeroAmounts() {
        // Each call breaks one input while the others stay valid, so each toast points at a single
        // check. An email made only of spaces counts as not entered.
        fill("  ", 7, 3);
        assertEquals("You did not enter an email or username", ShadowToast.getTextOfLatestToast());
        fill("player@example.com", 7, 0);
        assertEquals("Cash value cannot equal 0", ShadowToast.getTextOfLatestToast());
        fill("player@example.com", 0, 3);
        assertEquals("Pool Coins value cannot equal 0", ShadowToast.getTextOfLatestToast());
        // An empty queue after all three refused clicks shows that none of them started
        // LoadingActivity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backExitsOnlyWhenPressedTwiceWithinTwoSeconds() throws InterruptedException {
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.press_again_exit_app), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Waiting 2.1 s, just past the two-second window, makes this press count as a first press
        // again: it gives a second toast and still no finish.
        Thread.sleep(2100);
        activity.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());

        // This press comes straight after the previous one, inside the window, so it finishes the
        // activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
