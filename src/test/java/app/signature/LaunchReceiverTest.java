/*
 * Checks that a launch extra that cannot be decrypted turns the tivi flag off. This is tested when
 * LaunchReceiver handles the intent directly and when MainActivity receives it through
 * onNewIntent.
 */
package app.signature;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import app.json.ChannelInfo;
import app.json.ChannelParser;
import com.media.aitivi.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchReceiverTest {

    @Test
    public void undecryptableExtraLeavesTiviOff() {
        Context context = RuntimeEnvironment.getApplication();
        Preferences prefs = new Preferences(context);
        // One value is not hex and one is 32 hex digits; the flag is set back to true before each,
        // so each case is judged on its own.
        for (String extra : new String[] {"zz", "00112233445566778899AABBCCDDEEFF"}) {
            prefs.setTiviEnabled(true);
            new LaunchReceiver().handleLaunch(prefs, context, new Intent().putExtra(AppUtils.extraKey(), extra));
            assertFalse(prefs.isTiviEnabled());
        }
    }

    @Test
    public void newIntentGoesToReceiverOnceChannelsLoaded() {
        Preferences.instance = null;
        ChannelParser.channels.clear();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        // A non-empty channel list lets onNewIntent pass the intent on; the list is cleared
        // afterwards so later tests see it empty.
        ChannelParser.channels.add(new ChannelInfo());
        Preferences.instance.setTiviEnabled(true);
        Intent intent = new Intent().putExtra(AppUtils.extraKey(), "zz");
        activity.onNewIntent(intent);
        ChannelParser.channels.clear();
        // onNewIntent also keeps the intent in the static MainActivity.launchIntent.
        assertSame(intent, MainActivity.launchIntent);
        assertFalse(Preferences.instance.isTiviEnabled());
    }
}
