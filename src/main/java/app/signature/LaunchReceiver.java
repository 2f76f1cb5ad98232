/*
 * Checks a launch intent whose extra is decrypted, split by a decrypted separator and accepted
 * only when it has two parts and the first equals a decrypted expected value. On acceptance the
 * tivi preference is cleared, then set to true and VideoActivity opened with the second part once
 * an installed registry app's signature hash code matches. With the extra present, a rejection or
 * exception leaves the preference false; a null intent or extra leaves it untouched.
 */
package app.signature;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.media.aitivi.view.navi.VideoActivity;

import app.config.AppEntry;
import app.config.AppRegistry;

public class LaunchReceiver {

	public void handleLaunch(Preferences preferences, Context context, Intent intent) {
		if (intent != null) {
			String encoded = intent.getStringExtra(AppUtils.extraKey());
			if (encoded != null) {
				try {
					String decoded = AppUtils.decrypt(encoded);
					String separator = "";
					try {
						separator = AppUtils.decrypt("");
					} catch (Exception ex) {
					}
					// split treats the separator as a regular expression, so metacharacters in it
					// keep their special meaning.
					String[] parts = decoded.split(separator);
					String expected = "";
					try {
						expected = AppUtils.decrypt("");
					} catch (Exception ex) {
					}
					if (parts.length == 2 && parts[0].compareTo(expected) == 0) {
						try {
							// Cleared first so that only a later signature match turns the feature
							// on.
							preferences.setTiviEnabled(false);
							AppRegistry.load();
							for (int i = 0; i < AppRegistry.entries.size(); i++) {
								try {
									AppEntry app = AppRegistry.entries.get(i);
									
									if (context.getPackageManager().getLaunchIntentForPackage(app.packageName) == null) {
										continue;
									}
									
									Signature[] signatures = context.getPackageManager().getPackageInfo
											(app.packageName, PackageManager.GET_SIGNATURES).signatures;
									for (Signature signature : signatures) {
										String s = Integer.toString(signature.hashCode());
										String[] hashes = app.signatureHashes.split(",");
										if (hashes.length == 1) {
											if (s.compareTo(app.signatureHashes) == 0) {
												preferences.setTiviEnabled(true);
												// The second part is passed on under the same extra
												// name the launch used.
												context.startActivity(new Intent(context, VideoActivity.class).putExtra(AppUtils.extraKey(), parts[1]));
											}
										} else if (hashes.length == 2) {
											if (hashes[0].compareTo(s) == 0 || hashes[1].compareTo(s) == 0) {
												preferences.setTiviEnabled(true);
												context.startActivity(new Intent(context, VideoActivity.class).putExtra(AppUtils.extraKey(), parts[1]));
											}
										}
									}
									// Only the first installed registry entry is checked; a
									// mismatch there ends the search with the preference off.
									break;
								} catch (Exception ex) {
									preferences.setTiviEnabled(false);
								}
							}
						} catch (Exception ex) {
							preferences.setTiviEnabled(false);
						}
					} else {
						preferences.setTiviEnabled(false);
					}
				} catch (Exception ex) {
					preferences.setTiviEnabled(false);
				}
			}
		}
	}
}
