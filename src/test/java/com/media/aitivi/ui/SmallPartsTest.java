/*
 * Runs quick checks of a predicate, a state holder and a grid layout manager.
 */
package com.media.aitivi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.filter.NotInstancePredicate;
import app.filter.ServiceMarker;
import h.state.StateHolder;

@RunWith(RobolectricTestRunner.class)
public class SmallPartsTest {
    @Test
    public void predicateHolderAndGridLayout() {
        ServiceMarker marker = new ServiceMarker() {
            @Override
            public IBinder asBinder() {
                return null;
            }
        };
        // The predicate is false for a ServiceMarker and true for any other value tried, null
        // included.
        assertFalse(NotInstancePredicate.INSTANCE.apply(marker));
        assertTrue(NotInstancePredicate.INSTANCE.apply("text"));
        assertTrue(NotInstancePredicate.INSTANCE.apply(null));
        // Two separate StateHolder instances return the same object from get.
        assertSame(new StateHolder().get(), new StateHolder().get());
        // An anonymous subclass made with no arguments has a span count of 1.
        assertEquals(1, new AutoFitGridLayoutManager() {}.getSpanCount());
    }
}
