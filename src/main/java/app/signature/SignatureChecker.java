/*
 * Checks the running app on background tasks and closes the main activity when a check fails.
 * SignatureVerifyTask and SignatureHashTask compare the signing certificate's hash with a value
 * decrypted from a fixed string. On a mismatch they clear the verified flag in prefs and
 * MainActivity.isValid. LabelCheckTask compares the app label with AppUtils.getAppLabel. Each task
 * passes its result from doInBackground to onPostExecute, which finishes the activity on false.
 */
package app.signature;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.AsyncTask;

import com.media.aitivi.MainActivity;

public class SignatureChecker {
    /**
     * This activity's package is inspected, its prefs are updated, and it is the one finished on
     * failure; the inner tasks reach it through their enclosing instance.
     */
    public MainActivity mainActivity;
    public SignatureChecker(MainActivity activity) {
        mainActivity = activity;
    }

    public class SignatureVerifyTask extends AsyncTask<String, Integer, Boolean> {
        @Override
        public void onPostExecute(Boolean result) {
            // Runs on the main thread after doInBackground; true leaves the activity open.
            if (!result) {
                mainActivity.finish();
            }
        }

        @Override
        public Boolean doInBackground(String... strings) {
            String hash = "";
            try {
                PackageInfo info = mainActivity.getPackageManager().getPackageInfo(
                        mainActivity.getPackageName(),
                        PackageManager.GET_SIGNATURES);
                // Only the last signature's hashCode is kept, as decimal text; if the lookup
                // throws, hash stays empty.
                for (Signature signature : info.signatures) {
                    hash = Integer.toString(signature.hashCode());
                }
            } catch (Exception e) {
            }

            String sig = "";
            try {
                // If decryption throws, sig stays empty.
                String key = AppUtils.decrypt("B8BD82523D7739FAE1C972796A6F5D4A");
                sig = key;
            } catch (Exception e) {
            }

            // Success needs an exact string match; for example, a hash of -42 matches only the
            // decrypted text "-42".
            if (hash.compareTo(sig) == 0) {
                return true;
            } else {
                mainActivity.prefs.setVerified(false);
                MainActivity.isValid = false;
                return false;
            }
        }
    }

    /**
     * Runs the same check as SignatureVerifyTask, reaching the package manager through the
     * activity used as a Context.
     */
    public class SignatureHashTask extends AsyncTask<String, Integer, Boolean> {
        @Override
        public void onPostExecute(Boolean result) {
            if (!result) {
                mainActivity.finish();
            }
        }

        @Override
        public Boolean doInBackground(String... strings) {
            String hash = "";
            try {
                Context context = mainActivity;
                PackageInfo info = context.getPackageManager().getPackageInfo(
                        context.getPackageName(),
                        PackageManager.GET_SIGNATURES);
                for (Signature signature : info.signatures) {
                    hash = Integer.toString(signature.hashCode());
                }
            } catch (Exception e) {
            }

            String sig = "";
            try {
                String key = AppUtils.decrypt("B8BD82523D7739FAE1C972796A6F5D4A");
                sig = key;
            } catch (Exception e) {
            }

            if (hash.compareTo(sig) == 0) {
                return true;
            } else {
                mainActivity.prefs.setVerified(false);
                MainActivity.isValid = false;
                return false;
            }
        }
    }

    public class LabelCheckTask extends AsyncTask<String, Integer, Boolean> {
        @Override
        public void onPostExecute(Boolean result) {
            if (!result) {
                mainActivity.finish();
            }
        }

        @Override
        public Boolean doInBackground(String... strings) {
            final PackageManager pm = mainActivity.getApplicationContext().getPackageManager();
            ApplicationInfo ai;
            try {
                // A package that cannot be found counts as a failure and leaves prefs untouched.
                ai = pm.getApplicationInfo(mainActivity.getPackageName(), 0);
            } catch (final PackageManager.NameNotFoundException e) {
                return false;
            }

            // The label is cast to String. On a match the check passes; a mismatch clears the
            // verified flag but, unlike the signature tasks, leaves MainActivity.isValid alone.
            String getApplicationLabel = (String) pm.getApplicationLabel(ai);
            if (getApplicationLabel != null) {
                String appName = AppUtils.getAppLabel();
                if (appName.compareTo(getApplicationLabel) == 0) {
                    return true;
                } else {
                    mainActivity.prefs.setVerified(false);
                    return false;
                }
            }
            // A null label fails without clearing the verified flag.
            return false;
        }
    }
}
