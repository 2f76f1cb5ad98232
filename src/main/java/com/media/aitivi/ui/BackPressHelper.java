/*
 * Tracks at most one back callback for the whole app, in a static field.
 */
package com.media.aitivi.ui;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

/** Adds one back callback to an activity's OnBackPressedDispatcher, and removes it again. */
public final class BackPressHelper {
    private static OnBackPressedCallback registered;

    public static void register(ComponentActivity activity, OnBackPressedCallback callback) {
        // Removes any earlier callback first, so registering twice leaves only the newer one
        // active.
        release();
        // The activity is passed as the lifecycle owner the callback is tied to.
        activity.getOnBackPressedDispatcher().addCallback(activity, callback);
        registered = callback;
    }

    public static void release() {
        if (registered != null) {
            registered.remove();
            registered = null;
        }
    }
}
