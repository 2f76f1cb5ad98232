/*
 * Handles Accept on the in-app update prompt. It shows a spinner, names a target file in the app's
 * private files directory after the app name with an .apk suffix, and starts ApkDownloadTask with
 * a URL decrypted from a fixed string. The task later dismisses the spinner and opens the
 * installer.
 */
package app.media.playlist;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.media.aitivi.R;

import java.io.File;

import app.signature.AppUtils;

public class UpdateClickListener implements DialogInterface.OnClickListener {
    public final UpdateChecker checker;

    public UpdateClickListener(UpdateChecker checker) {
        this.checker = checker;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onClick(DialogInterface dialog, int which) {
            try {
                final ProgressDialog mProgressDialog = new ProgressDialog(checker.activity);
                mProgressDialog.setTitle("Cập nhật");
                mProgressDialog.setMessage("Đang tải bản cập nhật...");
                mProgressDialog.setIndeterminate(true);
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.show();
                // If the files directory path is null, the spinner is closed at once and nothing
                // is downloaded.
                String storagePath = checker.activity.getFilesDir().getPath();
                if (storagePath != null) {
                    final File apkFile = new File(storagePath, checker.activity.
                            getResources().getString(R.string.app_name) + ".apk");

                    ApkDownloadTask apkDownloadTask = new ApkDownloadTask(checker, mProgressDialog, apkFile);
                    // A failed decryption leaves the URL empty; building a URL from it then fails
                    // inside the task, which dismisses the spinner without installing.
                    String url = "";
                        try {
                            url = AppUtils.decrypt("8CFD7462590A2CD3DE43012311393436D4E72C1D22FE01B2A97AFC9483AFC89B66BAC572CCD6D128CAD3EB30AF37BDCF");
                        } catch (Exception e) {
                        }
                    apkDownloadTask.execute(url,
                            apkFile.getPath());
                } else {
                    mProgressDialog.dismiss();
                }
            } catch (Exception e) {
                e.getMessage();
            }
    }
}
