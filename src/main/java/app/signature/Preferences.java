/*
 * Wraps the "aitv" SharedPreferences file holding the tivi flag, title, color, legal and verified
 * flags and a counter. prefs is static, so every instance shares it and each construction rebinds
 * it; calls made before any instance exists fail on a null prefs.
 */
package app.signature;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {

    public static SharedPreferences prefs;
    public static Preferences instance;

    public Preferences(Context context) {
        prefs = context.getSharedPreferences("aitv", Context.MODE_PRIVATE);
    }

    /**
     * apply writes in the background, so a read right after sees the new value in memory.
     */
    public void setTiviEnabled(boolean enabled) {
        prefs.edit().putBoolean("tivi", enabled).apply();
    }

    public boolean isTiviEnabled() {
        return prefs.getBoolean("tivi", false);
    }
    /**
     * A stored empty title counts as unset and falls back to a decrypted default.
     */
    public String getTitle() {
        String title = prefs.getString("title", "");
        if (title.length() == 0) {
            title = AppUtils.secretD();
        }
        return title;
    }

    public final void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getColor() {
        return prefs.getString("color", "");
    }

    public String getAppName() {
        return AppUtils.appName();
    }

    public boolean isLegalAccepted() {
        return prefs.getBoolean("legal", false);
    }

    public void setVerified(boolean verified) {
        prefs.edit().putBoolean("verified", verified).apply();
    }

    public int getCount() {
        return prefs.getInt("cout", 0);
    }
}
