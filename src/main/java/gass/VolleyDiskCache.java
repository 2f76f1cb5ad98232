/*
 * Supplies the "volley" subdirectory of the app's cache directory.
 */
package gass;

import android.content.Context;

import com.google.common.base.Supplier;

import java.io.File;

public final class VolleyDiskCache implements Supplier<File> {
    public final Context context;
    public File cacheDir;

    public VolleyDiskCache(Context context) {
        this.context = context;
        this.cacheDir = null;
    }

    @Override
    public final File get() {
        // Built on the first call and reused after that. This only builds a path and does not
        // create the directory.
        if (this.cacheDir == null) {
            this.cacheDir = new File(this.context.getCacheDir(), "volley");
        }
        return this.cacheDir;
    }
}
