/*
 * Drives the app's update and remote-configuration flows from Firestore documents. checkForUpdate
 * reads an update document, and handleVersionUpdate compares its version with the installed one.
 * The outcome is an in-app download prompt, the store listing, or an up-to-date dialog.
 * loadRemoteConfig reads a configuration document, checks the app's signing hash against a stored
 * value, switches ads and the legal layout, and then starts the PlaylistLoader task chosen by its
 * field value. All results arrive in Firestore task listeners, which use the activity held here
 * for its prefs, legalLayout and refreshLayout.
 */
package app.media.playlist;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.media.aitivi.MainActivity;

import app.json.ChannelParser;
import app.signature.AppUtils;
import app.signature.LaunchReceiver;
import app.ads.AdSettings;

import java.util.Objects;

public class UpdateChecker {
    /**
     * Context for dialogs, intents and package lookups; ApkDownloadTask and the listeners also
     * read it through this field.
     */
    public MainActivity activity;

    public UpdateChecker(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing is offered unless the remote version differs from the installed one; a matching or
     * empty version shows the up-to-date dialog instead, which is suppressed when silent. An
     * updateUrl of "1" selects the store path, and any other value selects the in-app download.
     */
    public static void handleVersionUpdate(UpdateChecker checker,
                                            String newVersion, String updateUrl, boolean silent) {
        if (!newVersion.isEmpty()) {
            String prevVersion;
            try {
                // The installed version compared against is fixed at "2.2"; for example,
                // newVersion "2.3" leads to an update offer, while "2.2" leads to the up-to-date
                // dialog.
                prevVersion = "2.2";
            } catch (Exception e) {
                e.printStackTrace();
                prevVersion = "1.0";
            }
            if (!prevVersion.equals(newVersion)) {
                // With updateUrl "1", silent true shows a prompt whose Accept is handled by
                // UpdateAcceptListener, while silent false opens the store listing directly.
                if (updateUrl.compareTo("1") == 0) {
                    if (silent) {

                        AlertDialog.Builder alert = new AlertDialog.
                                Builder(checker.activity).setTitle(
                                ("Cập nhật " + checker.activity.prefs.getAppName()));

                        alert.setMessage("Đã có phiên bản phần mềm mới. Bạn có muốn cập nhật?");
                        alert.setPositiveButton("Đồng ý",
                                new UpdateAcceptListener(checker));
                        alert.setNegativeButton("Bỏ qua", null);
                        alert.setIcon(android.R.drawable.ic_dialog_alert);
                        alert.show();
                    } else {
                        checker.openStoreListing();
                    }
                } else {
                    // Any other updateUrl shows the same prompt, but Accept goes to
                    // UpdateClickListener, which downloads and installs an APK.
                    AlertDialog.Builder alert = new AlertDialog.
                            Builder(checker.activity).setTitle(
                            ("Cập nhật " + checker.activity.prefs.getAppName()));
                    alert.setMessage("Đã có phiên bản phần mềm mới. Bạn có muốn cập nhật?");
                    alert.setPositiveButton("Đồng ý",
                            new UpdateClickListener(checker));
                    alert.setNegativeButton("Bỏ qua", null);
                    alert.setIcon(android.R.drawable.ic_dialog_alert);
                    alert.show();
                }
            } else {
                checker.showLatestVersionDialog(silent);
            }
        } else {
            checker.showLatestVersionDialog(silent);
        }
    }

    /** Opens this app's store listing, on the web when no store app handles it. */
    public void openStoreListing() {
        String appPackageName = activity.getPackageName();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" +
                            appPackageName));
            // NEW_TASK lets the intent start from any context; if no app handles market URIs, the
            // catch retries with the store's web page.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/" +
                            "details?id=" + appPackageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A failure to open the web page is ignored as well, so a missing handler never
            // escapes this method.
            try {
                activity.startActivity(intent);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * silent is passed through, so a background check stays quiet unless an update exists, while a
     * user-requested check also reports that the app is up to date and reports failures.
     */
    public void checkForUpdate(boolean silent){

            try {
                String url = "";
                try {
                    // The collection name comes from decrypting a fixed string; if decryption
                    // throws or yields nothing, url stays empty and the activity is closed instead
                    // of running the query.
                    url = AppUtils.decrypt("1986FAAFE64EEC39EC80D395AD333F28");
                } catch (Exception e) {
                }
                if (url.length() == 0) {
                    activity.finish();
                } else {
                    Task<DocumentSnapshot> documentTask = FirebaseFirestore.getInstance()
                            .collection(url).document("tivi").get();
                    documentTask.addOnCompleteListener(
                            task -> {
                                if (task == null) {
                                    return;
                                }
                                // handled records whether this listener has already shown
                                // something, so the fallback at the end does not add a second
                                // dialog.
                                boolean handled = false;
                                if (task.isSuccessful()) {
                                    DocumentSnapshot document = task.getResult();
                                    if (document != null) {
                                        try {
                                            // Fields "samba", "version" and "update" are read as
                                            // strings, and Objects.toString maps a missing field
                                            // to null.
                                            String op =
                                                    Objects.toString(document.get("samba"), null);
                                            String newVersion =
                                                    Objects.toString(document.get("version"), null);
                                            String newUrl =
                                                    Objects.toString(document.get("update"), null);
                                            // handleVersionUpdate runs only when all three fields
                                            // exist, version is non-empty and samba is exactly
                                            // "1"; any other combination falls through to the
                                            // up-to-date dialog below.
                                            if ((op != null && newVersion != null) && newUrl != null) {
                                                if (!newVersion.isEmpty()) {
                                                    if (op.compareTo("1") == 0) {
                                                        handleVersionUpdate(this, newVersion, newUrl, silent);
                                                        handled = true;
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            // An exception while reading or handling the document
                                            // is reported as up to date.
                                            showLatestVersionDialog(silent);
                                            handled = true;
                                        }
                                    }
                                }
                                // A failed fetch gets its dialog from the failure listener.
                                if (!handled && task.getException() == null) {
                                    showLatestVersionDialog(silent);
                                }
                            }
                    ).addOnFailureListener(e -> showLatestVersionDialog(silent));
                }
            } catch (Exception e) {
                // Errors while starting the query end the same way as a failed fetch.
                showLatestVersionDialog(silent);
            }

    }



    /**
     * Shows the installed version with an Accept button and a negative button whose label is
     * empty; does nothing when silent.
     */
    public final void showLatestVersionDialog(boolean silent) {
        if (!silent) {
            String prevVersion;
            try {
                prevVersion = "2.2";
            } catch (Exception e) {
                e.printStackTrace();
                prevVersion = "1.0";
            }
            AlertDialog.Builder alert = new AlertDialog.
                    Builder(activity).setTitle(
                    ("Cập nhật " + activity.prefs.getAppName()));
            alert.setMessage(("Bạn đang dùng bản mới nhất. Phiên bản: " + prevVersion));
            alert.setPositiveButton("Đồng ý",
                    null);
            alert.setNegativeButton("", null);
            alert.setIcon(android.R.drawable.ic_dialog_alert);
            alert.show();
        }
    }

    /**
     * Fetches the configuration document named by AppUtils.getConfigName, in a collection of the
     * same name, and applies it when the task completes. Order matters: the signature check runs
     * before any field is used, the black2 switch is applied next, and the playlist source is
     * chosen last. The source is chosen only when field, link, on, linkauto, linkbk and ad are all
     * present.
     */
    public void loadRemoteConfig() {
        try {
                Task<DocumentSnapshot> documentTask = FirebaseFirestore.getInstance()
                        .collection(AppUtils.getConfigName()).document(AppUtils.getConfigName()).get();
                // A failed fetch only refreshes the layout, through the failure listener; a
                // successful task with no document does nothing.
                documentTask.addOnCompleteListener(
                        task -> {
                            if (task == null) {
                                return;
                            }
                            if (task.isSuccessful()) {
                                DocumentSnapshot document = task.getResult();
                                if (document != null) {
                                        String pw =
                                                document.get("ha").toString();
                                        String sig = "";
                                        try {
                                            PackageInfo info = activity.getPackageManager().
                                                    getPackageInfo(
                                                    activity.getPackageName(),
                                                    PackageManager.GET_SIGNATURES);
                                            // With several signatures only the last one's hash is
                                            // kept; if the lookup throws, sig stays empty.
                                            for (Signature signature : info.signatures) {
                                                sig = Integer.toString(signature.hashCode());
                                            }
                                        } catch (Exception ignored) {
                                        }
                                        // Crash the app when the signature hash does not match the stored one
                                        if (Integer.toString(sig.hashCode()).compareTo(pw) != 0) {
                                            // The exception is thrown both on a new thread and on
                                            // the listener's own thread, so the rest of this
                                            // listener never runs after a mismatch.
                                            Thread t = new Thread() {
                                                @Override
                                                public void run() {
                                                    throw new NullPointerException();
                                                }
                                            };
                                            t.start();
                                            throw new NullPointerException();
                                        }
                                        String field = Objects.toString(document.get("field"), null);
                                        String link = Objects.toString(document.get("link"), null);
                                        String on = Objects.toString(document.get("on"), null);
                                        String linkbk = Objects.toString(document.get("linkbk"), null);
                                        String linkauto = Objects.toString(document.get("linkauto"), null);
                                        String linkte = Objects.toString(document.get("linkte"), null);
                                        String ad = Objects.toString(document.get("ad"), null);
                                        String black2 = Objects.toString(document.get("black2"), null);
                                        // black2 "1" hides the legal layout and enables ads; any
                                        // other value disables ads and shows the legal layout
                                        // unless the user accepted it earlier. A missing black2
                                        // leaves both as they were.
                                        if (black2 != null) {
                                            if (black2.compareTo("1") == 0) {
                                                activity.legalLayout.setVisibility(View.GONE);
                                                AdSettings.enabled = true;
                                            } else {
                                                AdSettings.enabled = false;
                                                if (!activity.prefs.isLegalAccepted()) {
                                                    activity.legalLayout.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }
                                        // The ad value is stored before branching, so it is saved
                                        // whichever source is chosen.
                                        if (field != null && link != null && on != null && linkauto != null &&
                                                linkbk != null && ad != null) {
                                            activity.prefs.putString("ad", ad);
                                            // Any on value other than "1" skips loading and only
                                            // refreshes the layout.
                                            if (on.compareTo("1") == 0) {
                                                // field chooses the channel source and is recorded
                                                // in PlaylistLoader.typeCode. "0" parses the
                                                // decrypted content field in place. "1" to "5" start
                                                // a PlaylistLoader task on the decrypted link,
                                                // linkbk, both, linkauto or linkte, and any other
                                                // value is treated as "4".
                                                if (field.compareTo("0") == 0) {
                                                    PlaylistLoader.typeCode = "0";
                                                    String json = Objects.toString(document.get("content"), null);
                                                    try {
                                                        // The content is decrypted, parsed into channels,
                                                        // and then the launch intent is handled; any error
                                                        // in these steps is swallowed and nothing further is
                                                        // done.
                                                        String outSecret = AppUtils.decrypt(json);

                                                        ChannelParser parser = new ChannelParser();
                                                        parser.parseLines(outSecret);
                                                        LaunchReceiver receiver = new LaunchReceiver();
                                                        receiver.handleLaunch(activity.prefs, activity, MainActivity.launchIntent);
                                                    } catch (Exception e) {
                                                    }
                                                } else if (field.compareTo("1") == 0) {
                                                    PlaylistLoader.typeCode = "1";
                                                    // Each branch builds a fresh PlaylistLoader on the
                                                    // activity, since its tasks are inner classes that
                                                    // need an enclosing instance.
                                                    PlaylistLoader playlistTask = new PlaylistLoader(activity);
                                                    try {
                                                        String outSecret = AppUtils.decrypt(link);

                                                        playlistTask.new UriHelixDownloadTask().execute(outSecret);
                                                    } catch (Exception e) {
                                                    }
                                                } else if (field.compareTo("2") == 0) {
                                                    PlaylistLoader.typeCode = "2";
                                                    PlaylistLoader playlistTask = new PlaylistLoader(activity);
                                                    try {
                                                        String outSecret = AppUtils.decrypt(linkbk);

                                                        playlistTask.new UriHelixUrlListDownloadTask()
                                                                .execute(outSecret);
                                                    } catch (Exception e) {
                                                    }
                                                } else if (field.compareTo("3") == 0) {
                                                    PlaylistLoader.typeCode = "3";
                                                    PlaylistLoader playlistTask = new PlaylistLoader(activity);
                                                    try {
                                                        // Type "3" passes both decrypted links to the task,
                                                        // link first and then linkbk.
                                                        String outSecret = AppUtils.decrypt(link);
                                                        String outSecret2 = AppUtils.decrypt(linkbk);

                                                        playlistTask.new
                                                                UriHelixTest().execute(outSecret, outSecret2);
                                                    } catch (Exception e) {
                                                    }
                                                } else if (field.compareTo("4") == 0) {
                                                    PlaylistLoader.typeCode = "4";
                                                    PlaylistLoader playlistTask = new PlaylistLoader(activity);
                                                    try {
                                                        String outSecret = AppUtils.decrypt(linkauto);

                                                        playlistTask.new AutoPl().execute(outSecret);
                                                    } catch (Exception e) {
                                                    }
                                                } else if (field.compareTo("5") == 0) {
                                                    PlaylistLoader.typeCode = "5";
                                                    PlaylistLoader playlistTask = new PlaylistLoader(activity);
                                                    try {
                                                        // linkte is the only source that is not part of the
                                                        // presence check above.
                                                        String outSecret = AppUtils.decrypt(linkte);

                                                        playlistTask.new UriLingi().execute(outSecret);
                                                    } catch (Exception e) {
                                                    }
                                                } else {
                                                    // Unknown field values fall back to the type "4"
                                                    // automatic playlist.
                                                    PlaylistLoader.typeCode = "4";
                                                    PlaylistLoader playlistTask = new PlaylistLoader(activity);
                                                    try {
                                                        String outSecret = AppUtils.decrypt(linkauto);

                                                        playlistTask.new AutoPl().execute(outSecret);
                                                    } catch (Exception e) {
                                                    }
                                                }
                                            } else {
                                                activity.refreshLayout();
                                            }
                                        }
                                }
                            }
                        }
                ).addOnFailureListener(e -> activity.refreshLayout());

        } catch (Exception e) {
            // Errors while starting the query are discarded.
            e.getMessage();
        }

    }
}
