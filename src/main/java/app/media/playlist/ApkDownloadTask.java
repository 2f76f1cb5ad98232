/*
 * Downloads a file from a URL to a local path on a background thread, then asks the system to open
 * it as an Android package for install. The caller passes the URL and the destination path to
 * execute. The constructor fixes the progress dialog to close and the file to hand to the
 * installer. The activity of the given UpdateChecker supplies the context for the content URI, the
 * permission grants and the launch.
 */
package app.media.playlist;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;

public class ApkDownloadTask extends AsyncTask<String, String, String> {
    public final UpdateChecker checker;
    public final ProgressDialog progressDialog;
    public final File apkFile;

    @Override
    protected String doInBackground(String... params) {
        // Both streams are closed by try-with-resources even when copying fails; params[0] is the
        // source URL and params[1] the destination path, which should be the file that apkFile
        // names.
        try (BufferedInputStream in = new BufferedInputStream(
                    new URL(params[0]).openStream());
             FileOutputStream fout = new FileOutputStream(params[1])) {
            final byte[] data = new byte[1024];
            int count;
            // Copies in chunks of up to 1024 bytes until read returns -1 at end of stream; only
            // count bytes are written each round because a read can return fewer than 1024.
            while ((count = in.read(data, 0, 1024)) != -1) {
                fout.write(data, 0, count);
            }
            return params[1];
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null result tells onPostExecute the download failed, so no install is started.
        return null;
    }

    @Override
    protected void onPostExecute(String fileUrl) {
        // The dialog is dismissed first so it also closes on failure; the install runs only when a
        // path came back and apkFile is readable.
        progressDialog.dismiss();
        if (fileUrl != null && apkFile.canRead()) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // From Android 7 (API 24) a file URI cannot be passed to another app, so the file
                // is shared through a FileProvider whose authority is the package name plus
                // ".provider", which must match a declared provider.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri uri = FileProvider.getUriForFile(checker.activity,
                            checker.activity.getApplicationContext().getPackageName() + ".provider", apkFile);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    // Grants read and write access on the URI to every activity that can handle
                    // the install intent, in addition to the grant flags set on the intent itself.
                    for (ResolveInfo info : checker.activity.getPackageManager()
                            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                        checker.activity.grantUriPermission(
                                info.activityInfo.packageName, uri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else {
                    // Before Android 7 a plain file URI can be handed to the installer;
                    // EXTRA_NOT_UNKNOWN_SOURCE asks it not to treat the package as coming from an
                    // unknown source.
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
                    intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // Launch failures, such as no installer activity, are caught and only printed.
                checker.activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public ApkDownloadTask(UpdateChecker checker, ProgressDialog progressDialog, File apkFile) {
        this.checker = checker;
        this.progressDialog = progressDialog;
        this.apkFile = apkFile;
    }
}
