/*
 * Checks which stream VideoActivity plays: the playlist entry at the index extra, or the channel
 * whose id equals the key extra. An index or key with no match finishes the activity. reset gives
 * each test a two-entry static playlist and an empty channel list.
 */
package com.media.aitivi.view.navi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import app.config.ConfigTriple;
import app.json.ChannelInfo;
import app.json.ChannelParser;
import app.signature.AppUtils;
import com.media.aitivi.MainActivity;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    @Before
    public void reset() {
        ChannelParser.channels.clear();
        MainActivity.playlist = new ArrayList<>();
        for (String name : new String[] {"a", "b"}) {
            ConfigTriple entry = new ConfigTriple();
            entry.first = name;
            entry.second = "icon-" + name;
            entry.third = "http://tv/" + name;
            MainActivity.playlist.add(entry);
        }
    }

    /**
     * Copies the extras onto an explicit intent for VideoActivity, which is only created; the
     * played URI is then read from the VideoView shadow.
     */
    private VideoActivity start(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class);
        return Robolectric.buildActivity(VideoActivity.class, intent.putExtras(extras)).create().get();
    }

    @Test
    public void playsEntryAtIndex() {
        VideoActivity activity = start(new Intent().putExtra(AppUtils.extraIndexKey(), 1));
        assertEquals("http://tv/b", shadowOf(activity.videoView).getVideoURIString());
        // Index 2 is one past the last of the two entries.
        assertTrue(start(new Intent().putExtra(AppUtils.extraIndexKey(), 2)).isFinishing());
    }

    @Test
    public void playsChannelOfKey() {
        for (String id : new String[] {"k1", "k2"}) {
            ChannelInfo channel = new ChannelInfo();
            channel.id = id;
            channel.link = "http://live/" + id;
            ChannelParser.channels.add(channel);
        }
        VideoActivity activity = start(new Intent().putExtra(AppUtils.extraKey(), "k2"));
        assertEquals("http://live/k2", shadowOf(activity.videoView).getVideoURIString());
        // "k3" matches no channel id.
        assertTrue(start(new Intent().putExtra(AppUtils.extraKey(), "k3")).isFinishing());
        // The channel list is static, so it is emptied for the tests that follow.
        ChannelParser.channels.clear();
    }
}
