/*
 * A grid layout manager fixed at one span that lays out children exactly as its parent class does.
 */
package com.media.aitivi.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoFitGridLayoutManager extends GridLayoutManager {

    protected AutoFitGridLayoutManager() {
        // Passes a null context and a span count of one.
        super(null, 1);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Delegates unchanged, so layout matches the parent class.
        super.onLayoutChildren(recycler, state);
    }
}
