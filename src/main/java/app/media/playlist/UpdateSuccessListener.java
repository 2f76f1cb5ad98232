/*
 * Applies a fetched remote configuration document in a reduced form: black2 switches the legal
 * layout and ads, and on chooses between loading channels from the encrypted content field and
 * refreshing the layout. It reaches the activity through the given UpdateChecker and writes
 * PlaylistLoader.typeCode and AdSettings.enabled, which the other loaders also use.
 */
package app.media.playlist;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.media.aitivi.MainActivity;

import app.json.ChannelParser;
import app.signature.AppUtils;
import app.signature.LaunchReceiver;
import app.ads.AdSettings;

import java.util.Objects;

public class UpdateSuccessListener implements OnCompleteListener<DocumentSnapshot> {
    public final UpdateChecker checker;

    public UpdateSuccessListener(UpdateChecker checker) {
        this.checker = checker;
    }

    @Override
    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
        if (task == null) {
            return;
        }
        if (task.isSuccessful()) {
            DocumentSnapshot remoteConfig = task.getResult();
            if (remoteConfig != null) {
                String on = Objects.toString(remoteConfig.get("on"), null);
                String black2 = Objects.toString(remoteConfig.get("black2"), null);
                if (black2 != null) {
                    boolean hidden;
                    // black2 "1" hides the legal layout and enables ads; any other value only
                    // disables ads and leaves the layout's visibility as it is. A missing black2
                    // changes nothing.
                    if (black2.compareTo("1") == 0) {
                        checker.activity.legalLayout.setVisibility(View.GONE);
                        hidden = true;
                    } else {
                        hidden = false;
                    }
                    AdSettings.enabled = hidden;
                }
                if (on != null) {
                    // on "1" sets type "0" and parses the decrypted content; any other non-null
                    // value refreshes the layout, and a missing on does neither.
                    if (on.compareTo("1") == 0) {
                        PlaylistLoader.typeCode = "0";
                        String json = Objects.toString(remoteConfig.get("content"), null);
                        MainActivity activity = checker.activity;
                        try {
                            // Decryption, parsing and launch errors are swallowed without any
                            // refresh.
                            String outSecret = AppUtils.decrypt(json);
                            ChannelParser parser = new ChannelParser();
                            parser.parseLines(outSecret);
                            LaunchReceiver receiver = new LaunchReceiver();
                            receiver.handleLaunch(
                                    activity.prefs, activity,
                                    MainActivity.launchIntent);
                        } catch (Exception ignored) {

                        }
                    } else {
                        checker.activity.refreshLayout();
                    }
                }
            }
        }
    }
}
