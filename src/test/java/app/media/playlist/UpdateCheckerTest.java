/*
 * Exercises the update flow of MainActivity under Robolectric. It covers a version check that ends
 * the activity, the permission requests behind the update button, the dialogs shown for versions
 * 2.2 and 2.3 and what their positive button starts, and the APK download task that copies a file
 * and fires an install intent. It also covers the Firestore success listener that switches ads,
 * the legal panel and the playlist grid. Each test starts from a freshly created activity with the
 * shared Preferences singleton and the static channel list cleared.
 */
package app.media.playlist;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.DocumentSnapshot;
import com.media.aitivi.MainActivity;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.ads.AdSettings;
import app.json.ChannelInfo;
import app.json.ChannelParser;
import app.signature.Preferences;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {
    MainActivity activity;
    UpdateChecker checker;

    @Before
    public void setUp() {
        // Preferences.instance and ChannelParser.channels are static, so clearing them keeps one
        // test's state out of the next.
        Preferences.instance = null;
        ChannelParser.channels.clear();
        activity = Robolectric.buildActivity(MainActivity.class).create().get();
        // Runs the work that create posted to the main looper, so it has finished before the
        // checker is built.
        ShadowLooper.idleMainLooper();
        checker = new UpdateChecker(activity);
        // Drains every activity started during create, so later getNextStartedActivity calls see
        // only what the test itself triggers.
        while (shadowOf(activity).getNextStartedActivity() != null) { }
    }

    @Test
    public void checkForUpdateFinishesWhileUrlDoesNotDecrypt() {
        // The activity is built but not created, so it is not finishing before the call, and the
        // assertion after the call shows that checkForUpdate(false) finished it.
        MainActivity fresh = Robolectric.buildActivity(MainActivity.class).get();
        assertFalse(fresh.isFinishing());
        new UpdateChecker(fresh).checkForUpdate(false);
        assertTrue(fresh.isFinishing());
    }

    @Test
    public void updateButtonAsksPermissionThenChecks() {
        // a denial ends the request instead of asking again
        activity.onRequestPermissionsResult(110, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(activity).getLastRequestedPermission());
        // Clicking the update button asks for the storage permission with request code 110.
        activity.updateButton.performClick();
        assertEquals(110, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the permission now granted, a result for code 110 goes on even with null arrays,
        // ending the activity and leaving a request with code 111 as the last one.
        activity.onRequestPermissionsResult(110, null, null);
        assertTrue(activity.isFinishing());
        assertEquals(111, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void versionDialogsAndAccept() {
        // Version 2.2 gives a message ending in ": 2.2" while 2.3 gives one ending in "?", so the
        // two versions take different branches.
        UpdateChecker.handleVersionUpdate(checker, "2.2", "http://u", false);
        assertTrue(message().endsWith(": 2.2"));
        Dialog latest = ShadowDialog.getLatestDialog();
        // Passing true for 2.2 opens no new dialog: the latest dialog is still the one from the
        // call before.
        UpdateChecker.handleVersionUpdate(checker, "2.2", "http://u", true);
        assertSame(latest, ShadowDialog.getLatestDialog());

        UpdateChecker.handleVersionUpdate(checker, "2.3", "http://u", false);
        assertTrue(message().endsWith("?"));
        // Runs AsyncTask work inline on the calling thread, so the download started by the click
        // has finished before the assertions.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        click();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        // the hidden APK URL does not decrypt: the download fails and only the dialog goes
        assertFalse(progress.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With URL "1" the positive button starts the store page for the app's package instead of
        // a download; the next call with false has no click after it, yet another store intent is
        // found.
        UpdateChecker.handleVersionUpdate(checker, "2.3", "1", true);
        click();
        assertEquals("market://details?id=com.media.aitivi",
                shadowOf(activity).getNextStartedActivity().getDataString());
        UpdateChecker.handleVersionUpdate(checker, "2.3", "1", false);
        assertEquals("market://details?id=com.media.aitivi",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /**
     * Reads the standard message view of the latest dialog; a dialog without that view makes
     * getText throw NullPointerException.
     */
    private String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message))
                .getText().toString();
    }

    /**
     * Presses the positive button of the latest dialog, which must be an AppCompat AlertDialog for
     * the cast, then drains the main looper so work posted by the click runs.
     */
    private void click() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void apkDownloadInstallsOrOnlyDismisses() throws Exception {
        // A three-byte file in the cache directory is the download source; its file URI is the
        // first argument of doInBackground and the target path the second.
        File source = new File(activity.getCacheDir(), "new.apk");
        Files.write(source.toPath(), new byte[] {1, 2, 3});
        File apk = new File(activity.getFilesDir(), "Media TV.apk");
        ProgressDialog progress = new ProgressDialog(activity);
        progress.show();
        // doInBackground and onPostExecute are called directly on the test thread, so no executor
        // is involved.
        ApkDownloadTask task = new ApkDownloadTask(checker, progress, apk);
        task.onPostExecute(task.doInBackground(source.toURI().toString(), apk.getPath()));
        // Success dismisses the dialog, copies the bytes unchanged and starts an ACTION_VIEW
        // intent with the APK MIME type and a content URI under the app's provider authority.
        assertFalse(progress.isShowing());
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(apk.toPath()));
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("com.media.aitivi.provider", install.getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", install.getType());

        progress.show();
        // An unparsable URL fails: the dialog is still dismissed, but no install intent starts.
        task.onPostExecute(task.doInBackground("bad url", apk.getPath()));
        assertFalse(progress.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void remoteConfigWithHiddenNameLoadsNothing() {
        // The legal panel is hidden and the channel list holds one entry beforehand, so finding
        // both unchanged shows the call applied nothing.
        activity.legalLayout.setVisibility(View.GONE);
        ChannelParser.channels.add(new ChannelInfo());
        checker.loadRemoteConfig();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.legalLayout.getVisibility());
        assertEquals(1, ChannelParser.channels.size());
    }

    @Test
    public void successListenerSetsLegalPanelAndAdFlagAndRefreshes() throws Exception {
        AdSettings.enabled = false;
        activity.playlistView.setEnabled(true);
        // on '0' with black2 '1' turns ads on, hides the legal panel and disables the grid; black2
        // '0' turns ads off and shows the panel again.
        complete("{on:'0',black2:'1'}");
        assertTrue(AdSettings.enabled);
        assertEquals(View.GONE, activity.legalLayout.getVisibility());
        assertFalse(activity.playlistView.isEnabled());
        complete("{on:'0',black2:'0'}");
        assertFalse(AdSettings.enabled);
        assertEquals(View.VISIBLE, activity.legalLayout.getVisibility());
        // a document that lacks a field applies the fields it has
        complete("{black2:'1'}");
        assertTrue(AdSettings.enabled);
        // The grid is re-enabled first, so disabling it again proves on '0' alone is enough.
        activity.playlistView.setEnabled(true);
        complete("{on:'0'}");
        assertFalse(activity.playlistView.isEnabled());
    }

    /**
     * Passes a finished task holding a snapshot built from the JSON straight to the listener, with
     * no Firestore connection.
     */
    private void complete(String json) throws Exception {
        new UpdateSuccessListener(checker)
                .onComplete(Tasks.forResult(new DocumentSnapshot(new JSONObject(json))));
    }
}
