/*
 * Prints two snapshots of MainActivity, one after create and start and one after resume, so the
 * output shows what resume changes and whether it ends the activity.
 */
package com.media.aitivi;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.config.ConfigTriple;

/**
 * Start runner, not a test: launches MainActivity under Robolectric as the launcher intent does
 * and prints what the screen shows and how the activity ended. Run it with the README's start
 * command; settings such as -Dfirestore.dir are passed on that command line.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() {
        // The explicit component in package com.media.aitivi, with MAIN and LAUNCHER, gives the
        // activity a real intent instead of a default one.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.media.aitivi", MainActivity.class.getName());
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, launcher).create().start();
        // Runs the work queued on the main looper so the first snapshot includes its effects.
        ShadowLooper.idleMainLooper();
        MainActivity activity = controller.get();
        System.out.println("== MainActivity after create ==");
        print(activity);
        controller.resume();
        // Drains the looper again so the work resume posted shows in the second snapshot.
        ShadowLooper.idleMainLooper();
        System.out.println("== MainActivity after resume ==");
        print(activity);
        System.out.println("finishing: " + activity.isFinishing());
    }

    /**
     * Prints the title, action bar state, panel, update button and banner visibility and the legal
     * message, then each playlist name; allMsgView must be a TextView for the cast.
     */
    private static void print(MainActivity activity) {
        System.out.println("title: \"" + activity.titleView.getText() + "\"");
        System.out.println("action bar showing: " + activity.getSupportActionBar().isShowing());
        // adView is null when ads are off, so the layout's ad_view placeholder is reported
        // instead.
        System.out.println("main panel: " + shown(activity.mainDisplayLayout)
                + ", legal panel: " + shown(activity.legalLayout)
                + " (\"" + ((TextView) activity.allMsgView).getText() + "\")"
                + ", update button: " + shown(activity.updateButton)
                + ", banner: " + shown(activity.adView == null ? activity.findViewById(R.id.ad_view) : activity.adView));
        System.out.println("grid entries: " + MainActivity.playlist.size());
        for (ConfigTriple entry : MainActivity.playlist) {
            System.out.println("  " + entry.first);
        }
    }

    /**
     * Anything not VISIBLE, whether INVISIBLE or GONE, prints as hidden.
     */
    private static String shown(View view) {
        return view.getVisibility() == View.VISIBLE ? "visible" : "hidden";
    }
}
