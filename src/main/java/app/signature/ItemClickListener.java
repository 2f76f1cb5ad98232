/*
 * Handles a row click by checking installed apps from AppRegistry against stored signature hash
 * codes and opening VideoActivity with the clicked position on a match. The check runs only while
 * the tivi preference is on; when it is off and AdSettings.enabled is set, VideoActivity opens at
 * index 0 instead. Every exception is swallowed, so a failing click shows no error.
 */
package app.signature;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.view.View;

import com.media.aitivi.view.navi.VideoActivity;

import app.config.AppEntry;
import app.config.AppRegistry;
import app.ads.AdSettings;

public class ItemClickListener implements View.OnClickListener{
	public final ItemAdapter adapter;
	public final int position;
	
	public ItemClickListener(ItemAdapter adapter, int position){
		this.adapter = adapter;
		this.position = position;
	}
	@Override
	public void onClick(final View view) {
		try {
			AppRegistry.load();
			for (int i = 0; i < AppRegistry.entries.size(); i++) {
				try {
					AppEntry app = AppRegistry.entries.get(i);
					
					// Entries not installed are skipped, and with the preference off every entry
					// is skipped.
					if (
							adapter.context.getPackageManager().getLaunchIntentForPackage(app.packageName) == null
									|| ! adapter.preferences.isTiviEnabled()
					) {
						continue;
					}
					
					Signature[] signatures = adapter.context.getPackageManager().getPackageInfo
							(app.packageName, PackageManager.GET_SIGNATURES).signatures;
					for (Signature signature : signatures) {
						// Signature hash codes are compared as decimal text, e.g. -12345 becomes
						// "-12345", against one or two comma-separated stored values; three or
						// more never match.
						String s = Integer.toString(signature.hashCode());
						String[] hashes = app.signatureHashes.split(",");
						if (hashes.length == 1) {
							if (s.compareTo(app.signatureHashes) == 0) {
								Intent intent = new Intent(adapter.context, VideoActivity.class);
								intent.putExtra(AppUtils.extraIndexKey(), position);
								adapter.context.startActivity(intent);
							}
						} else if (hashes.length == 2) {
							if (hashes[0].compareTo(s) == 0 || hashes[1].compareTo(s) == 0) {
								Intent intent = new Intent(adapter.context, VideoActivity.class);
								intent.putExtra(AppUtils.extraIndexKey(), position);
								adapter.context.startActivity(intent);
							}
						}
					}
					// Stops after the first installed entry, whether or not its signatures
					// matched.
					break;
				} catch (Exception ex) {
				
				}
			}
			if (! adapter.preferences.isTiviEnabled() && AdSettings.enabled) {
				Intent intent = new Intent(adapter.context, VideoActivity.class);
				intent.putExtra(AppUtils.extraIndexKey(), 0);
				adapter.context.startActivity(intent);
			}
			
		} catch (Exception ex) {
			
		}
	}
}
