/*
 * Drives MainActivity under Robolectric through create, key presses, resume and its app check
 * task. setUp resets the static index, and playlistOf replaces the static list and points the
 * adapter at it. Keys are checked through dispatchKeyEvent, which must report each one as handled.
 */
package com.media.aitivi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.media.aitivi.view.navi.VideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config.ConfigTriple;
import app.signature.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // currentIndex is static and would otherwise carry over from the previous test.
        MainActivity.currentIndex = 0;
        controller = Robolectric.buildActivity(MainActivity.class).create();
        activity = controller.get();
    }

    private void playlistOf(int size) {
        MainActivity.playlist = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ConfigTriple entry = new ConfigTriple();
            entry.first = "ch" + i;
            MainActivity.playlist.add(entry);
        }
        // The adapter shares the same list, so the selection and the playlist agree.
        activity.adapter.items = MainActivity.playlist;
    }

    private void press(int keyCode) {
        // A true result means the activity consumed the key.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode)));
    }

    @Test
    public void createShowsTheMainScreen() {
        assertFalse(activity.getSupportActionBar().isShowing());
        // the title and the built-in playlist are hidden strings that this build's key does not decode
        assertEquals("", activity.titleView.getText().toString());
        assertEquals(0, MainActivity.playlist.size());
        assertEquals(View.VISIBLE, activity.legalLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.updateButton.getVisibility());
        assertTrue(activity.playlistView.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(activity.playlistView.getAdapter() == activity.adapter);
        assertEquals(View.GONE, activity.findViewById(R.id.ad_view).getVisibility());
    }

    @Test
    public void upAndDownWrapAroundAndEnterOpensThePlayer() {
        // the built-in playlist is empty here: down does not divide by zero
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        // On the empty list the index becomes -1.
        assertEquals(-1, MainActivity.currentIndex);
        playlistOf(3);
        // On three entries, up from -1 wraps to 2 and the adapter's selection follows. Down wraps
        // 2 to 0 and again to 1, and Enter starts VideoActivity with 1 in the index extra.
        press(KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(2, MainActivity.currentIndex);
        assertEquals(2, activity.adapter.selected);
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(0, MainActivity.currentIndex);
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        press(KeyEvent.KEYCODE_ENTER);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra(AppUtils.extraIndexKey(), -1));
    }

    @Test
    public void leftAndRightChangeTheVolume() {
        List<Integer> directions = new ArrayList<>();
        // The AudioManager subclass records each direction instead of changing the volume.
        activity.audioManager = new AudioManager(activity) {
            @Override
            public void adjustVolume(int direction, int flags) {
                directions.add(direction);
            }
        };
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        press(KeyEvent.KEYCODE_VOLUME_UP);
        press(KeyEvent.KEYCODE_DPAD_LEFT);
        press(KeyEvent.KEYCODE_VOLUME_DOWN);
        // D-pad right acts as volume up and D-pad left as volume down.
        assertEquals(Arrays.asList(AudioManager.ADJUST_RAISE, AudioManager.ADJUST_RAISE,
                AudioManager.ADJUST_LOWER, AudioManager.ADJUST_LOWER), directions);
    }

    @Test
    public void resumeClosesTheAppWhileTheTamperChecksFail() {
        // Reaching resume runs the checks, and the activity ends up finishing.
        controller.start().resume();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void appCheckFindsNoListedApp() {
        // doInBackground runs on the test thread and reports false; onPostExecute(false) then
        // disables the grid and leaves the legal panel visible.
        assertFalse(activity.new AppCheckTask().doInBackground());
        // with no listed app the grid is disabled, with no color to parse
        activity.new AppCheckTask().onPostExecute(false);
        assertFalse(activity.playlistView.isEnabled());
        assertEquals(View.VISIBLE, activity.legalLayout.getVisibility());
    }
}
