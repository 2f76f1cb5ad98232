/*
 * Fills a shared static list of app entries once, by decrypting an embedded config and splitting
 * it into lines of four equals-separated fields.
 */
package app.config;

import java.util.ArrayList;
import java.util.List;

import app.signature.AppUtils;

public class AppRegistry {
	public static List<AppEntry> entries = new ArrayList<>();
	
	public static void load() {
		// Runs only while the list is empty, so later calls are no-ops; a decrypt failure is
		// swallowed, leaving the list empty so the next call tries again.
		if (entries.size() == 0) {
			try {
				String apps = AppUtils.decrypt("");
				String[] lines = apps.split("\n");
				for (int i = 0; i < lines.length; i++) {
					String[] parts = lines[i].split("=");
					if (parts.length == 4) {
						AppEntry e = new AppEntry();
						e.packageName = parts[0];
						e.title = parts[1];
						e.color = parts[2];
						e.signatureHashes = parts[3];
						entries.add(e);
					}
				}
			} catch (Exception ex) {
			
			}
		}
	}
}
