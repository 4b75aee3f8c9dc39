package com.milarix.livescore;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app in Robolectric, its host here, and prints what it shows:
 * {@code mvn -q test -Dtest=LaunchMainActivity} while the feed runs.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchMainActivity {

    /** Launches MainActivity, waits up to about 10 s for its rows or Toast, and lays it out on a phone-sized screen. */
    static MainActivity launch() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This polls at most 100 times at 100 ms each, and stops as soon as rows or a Toast
        // appear.
        for (int i = 0; i < 100 && activity.liveScores.isEmpty() && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100);
            // The tasks that load posts with runOnUiThread wait in the main looper until it is
            // idled.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // RecyclerView creates row views only after measure and layout, so getChildCount stays 0
        // before this.
        View list = activity.findViewById(R.id.recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return activity;
    }

    @Test
    public void run() throws InterruptedException {
        ViewGroup list = launch().findViewById(R.id.recyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            StringBuilder texts = new StringBuilder();
            for (int j = 0; j < row.getChildCount(); j++) {
                // Every child of a row is taken to be a TextView; any other view throws
                // ClassCastException.
                texts.append(j == 0 ? "" : " | ").append(((TextView) row.getChildAt(j)).getText());
            }
            System.out.println(texts);
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println(ShadowToast.getTextOfLatestToast());
        }
    }
}
