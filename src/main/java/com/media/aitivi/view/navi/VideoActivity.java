/*
 * Plays a single stream in a VideoView. onCreate gets the link from findStream, finishes the
 * activity when there is none, and otherwise starts playback at once.
 */
package com.media.aitivi.view.navi;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.media.aitivi.MainActivity;
import com.media.aitivi.R;

import app.json.ChannelInfo;
import app.json.ChannelParser;
import app.signature.AppUtils;

/**
 * Player screen. It plays the channel that the key extra names (a launch intent, looked up in
 * ChannelParser.channels), or else the MainActivity.playlist entry at the index extra.
 */
public class VideoActivity extends AppCompatActivity {
    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        videoView = findViewById(R.id.video_view);
        String link = findStream();
        if (link == null) {
            finish();
            return;
        }
        videoView.setVideoURI(Uri.parse(link));
        videoView.start();
    }

    private String findStream() {
        // A key extra that is present takes precedence. If no channel id matches it, the result is
        // null instead of falling back to the index.
        String key = getIntent().getStringExtra(AppUtils.extraKey());
        if (key != null) {
            for (ChannelInfo channel : ChannelParser.channels) {
                if (key.equals(channel.id)) {
                    return channel.link;
                }
            }
            return null;
        }
        // The default of -1 makes a missing index extra fail the range check below.
        int index = getIntent().getIntExtra(AppUtils.extraIndexKey(), -1);
        // Rejects a null playlist and any index outside the list. For example, index 3 on a
        // three-entry playlist returns null.
        if (MainActivity.playlist == null || index < 0 || index >= MainActivity.playlist.size()) {
            return null;
        }
        return MainActivity.playlist.get(index).third;
    }
}
