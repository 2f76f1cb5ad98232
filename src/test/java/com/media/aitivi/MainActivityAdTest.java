/*
 * Tests how MainActivity sets up ads and billing from stored preferences. launch() writes the "ad"
 * and "cout" values into the "aitv" preferences and drops the Preferences singleton, so create
 * reads them again. The billing test follows the connector's manager through stop and start.
 */
package com.media.aitivi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.signature.Preferences;
import com.media.aitivi.ui.AdmobActivity;
import e.b.b.c.a.a.e_2;

@RunWith(RobolectricTestRunner.class)
public class MainActivityAdTest {
    private static ActivityController<MainActivity> launch(String ad, int count) {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the values are stored before create reads them.
        context.getSharedPreferences("aitv", Context.MODE_PRIVATE).edit()
                .putString("ad", ad).putInt("cout", count).commit();
        Preferences.instance = null;
        return Robolectric.buildActivity(MainActivity.class).create();
    }

    @Test
    public void bannerLoadsOnlyWhenAdEnabledAndFollowsTheActivity() {
        // "1" with 41 loads the banner, starts AdmobActivity, and forwards pause and destroy to
        // the banner view.
        ActivityController<MainActivity> controller = launch("1", 41);
        MainActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        assertNotNull(activity.adView.request);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdmobActivity.class.getName(), started.getComponent().getClassName());
        controller.start().pause();
        assertTrue(activity.adView.paused);
        controller.stop().destroy();
        assertTrue(activity.adView.destroyed);

        // Count 40 with ads on, or ads off with 41, both leave no banner object, a hidden
        // placeholder and no ad screen, so both conditions are needed.
        for (String[] off : new String[][] {{"1", "40"}, {"0", "41"}}) {
            activity = launch(off[0], Integer.parseInt(off[1])).get();
            assertNull(activity.adView);
            assertEquals(View.GONE, activity.findViewById(R.id.ad_view).getVisibility());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void stopUnregistersBillingListenerAndStartConnectsAgain() {
        ActivityController<MainActivity> controller = launch("0", 0).start();
        MainActivity activity = controller.get();
        // Stop drops the manager and empties the old manager's listeners; the next start builds a
        // new manager with the same listener registered.
        e_2 first = activity.connector.manager;
        assertTrue(first.listeners.contains(activity.connector.listener));
        controller.stop();
        assertNull(activity.connector.manager);
        assertTrue(first.listeners.isEmpty());
        controller.start();
        assertNotSame(first, activity.connector.manager);
        assertTrue(activity.connector.manager.listeners.contains(activity.connector.listener));
    }
}
