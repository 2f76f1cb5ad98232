/*
 * Checks that AdmobActivity shows an interstitial as soon as it loads, and closes on back or on up
 * navigation.
 */
package com.media.aitivi.ui;

import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.ads.callbacks.AdLoadListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class AdmobActivityTest {
    /**
     * Records the activity passed to show instead of showing anything.
     */
    static class TestAd extends InterstitialAd {
        Activity shownIn;

        @Override
        public void show(Activity activity) {
            shownIn = activity;
        }
    }

    @Test
    public void showsLoadedInterstitialAndFinishesOnBack() {
        AdmobActivity activity = Robolectric.buildActivity(AdmobActivity.class).create().start().get();
        TestAd ad = new TestAd();
        // The load listener stores the ad on the activity and shows it there; the activity stays
        // open until back is pressed.
        new AdLoadListener(activity).onAdLoaded(ad);
        assertSame(ad, activity.interstitialAd);
        assertSame(activity, ad.shownIn);
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());

        // A second activity, only created, returns true from up navigation and finishes.
        AdmobActivity up = Robolectric.buildActivity(AdmobActivity.class).create().get();
        assertTrue(up.onSupportNavigateUp());
        assertTrue(up.isFinishing());
    }
}
