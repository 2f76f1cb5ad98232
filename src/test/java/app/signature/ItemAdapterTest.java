/*
 * Binds ItemAdapter rows over a three-entry list and checks a row's text and selected state, then
 * what a click starts. bound() makes fresh Preferences with tivi off and a new adapter on each
 * call, so calls share no selection.
 */
package app.signature;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import app.ads.AdSettings;
import app.config.AppRegistry;
import app.config.ConfigTriple;
import com.media.aitivi.view.navi.VideoActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemAdapterTest {

    private Activity activity = Robolectric.buildActivity(Activity.class).create().get();

    /**
     * position picks the row to bind and selected sets the adapter's selected index; each
     * ConfigTriple gets its name in first and a URL in third.
     */
    private ItemAdapter.ViewHolder bound(int position, int selected) {
        Preferences prefs = new Preferences(activity);
        prefs.setTiviEnabled(false);
        ItemAdapter adapter = new ItemAdapter(activity, prefs);
        adapter.items = new ArrayList<>();
        for (String name : new String[] {"One", "Two", "Three"}) {
            ConfigTriple entry = new ConfigTriple();
            entry.first = name;
            entry.third = "http://tv/" + name;
            adapter.items.add(entry);
        }
        adapter.setSelection(selected);
        ItemAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void boundCellShowsEntryAndSelectedMark() {
        ItemAdapter.ViewHolder holder = bound(1, 1);
        assertEquals("Two", holder.nameView.getText().toString());
        assertTrue(holder.itemView.isSelected());
        holder = bound(2, 1);
        assertEquals("Three", holder.nameView.getText().toString());
        assertFalse(holder.itemView.isSelected());
    }

    @Test
    public void clickWithoutCompanionOpensFirstEntryOnlyInAdMode() {
        // With the registry empty and ads on, clicking row 2 opens VideoActivity at index 0, not
        // 2; with ads off the same click starts nothing.
        AppRegistry.entries.clear();
        AdSettings.enabled = true;
        bound(2, 0).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, started.getIntExtra(AppUtils.extraIndexKey(), -1));

        AdSettings.enabled = false;
        bound(2, 0).itemView.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
