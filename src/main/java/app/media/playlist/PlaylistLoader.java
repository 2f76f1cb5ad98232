package app.media.playlist;

import android.os.AsyncTask;

import com.media.aitivi.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import app.json.ChannelInfo;
import app.json.ChannelParser;
import app.signature.LaunchReceiver;

/**
 * Downloads the channel list that the remote config's "field" names, fills ChannelParser.channels,
 * then hands the launch intent on as field 0 does.
 */
public class PlaylistLoader {
    /** The "field" value of the last remote config that started a load. */
    public static String typeCode = "0";
    public final MainActivity activity;

    public PlaylistLoader(MainActivity activity) {
        this.activity = activity;
    }

    /** Reads a URL as text; HTTPS goes through TrustAllCertificates and TrustAllHostnames. */
    public String download(String url) throws Exception {
        URLConnection connection = new URL(url).openConnection();
        // Only HTTPS connections get the custom socket factory and hostname verifier; plain HTTP
        // passes through unchanged.
        if (connection instanceof HttpsURLConnection) {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{new TrustAllCertificates(this)}, new SecureRandom());
            HttpsURLConnection https = (HttpsURLConnection) connection;
            https.setSSLSocketFactory(context.getSocketFactory());
            https.setHostnameVerifier(new TrustAllHostnames(this));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            // The bytes are collected first and decoded once, so a multi-byte UTF-8 character
            // split across two reads stays whole.
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    /** Base of the tasks: loads in the background, then hands the launch intent on. */
    public abstract class LoadTask extends AsyncTask<String, Void, Boolean> {
        /** Fills ChannelParser.channels from the given URLs; true when some channel came. */
        protected abstract boolean load(String... urls);

        @Override
        protected Boolean doInBackground(String... urls) {
            return load(urls);
        }

        @Override
        protected void onPostExecute(Boolean loaded) {
            // Runs whatever load returned, so the launch goes on even when no channel came.
            new LaunchReceiver().handleLaunch(activity.prefs, activity, MainActivity.launchIntent);
        }
    }

    /** "name,link" lines from the first URL that gives any, in the order given. */
    public class UriHelixDownloadTask extends LoadTask {
        @Override
        protected boolean load(String... urls) {
            // Tries the URLs in order; a failed download or parse moves on to the next.
            for (String url : urls) {
                try {
                    new ChannelParser().parseLines(download(url));
                    // Stops at the first URL after which channels is non-empty.
                    if (ChannelParser.channels.size() > 0) {
                        return true;
                    }
                } catch (Exception e) {
                }
            }
            return false;
        }
    }

    /** The main link, and the backup link when the main one gives no channel. */
    public class UriHelixTest extends UriHelixDownloadTask {
    }

    /** The URL names a list of playlist URLs, one a line, tried in order. */
    public class UriHelixUrlListDownloadTask extends UriHelixDownloadTask {
        @Override
        protected boolean load(String... urls) {
            try {
                // Trims, then splits on each line break together with the whitespace around it, so
                // blank lines and CRLF endings give no empty URLs. A text of " u1", CR, LF, LF, "
                // u2 " yields u1 and u2.
                return super.load(download(urls[0]).trim().split("\\s*\n\\s*"));
            } catch (Exception e) {
                // Any failure gives false, including urls[0] on an empty array.
                return false;
            }
        }
    }

    /** A JSON list of channels, parsed by ChannelParser.parseJson. */
    public class AutoPl extends LoadTask {
        @Override
        protected boolean load(String... urls) {
            try {
                List<ChannelInfo> items = ChannelParser.parseJson(download(urls[0]));
                // Cleared only after the download and parse succeed, so a failed load keeps the
                // previous list.
                ChannelParser.channels.clear();
                ChannelParser.channels.addAll(items);
                return items.size() > 0;
            } catch (Exception e) {
                return false;
            }
        }
    }

    /** The same JSON channel list as AutoPl, from the remote config's "linkte". */
    public class UriLingi extends AutoPl {
    }
}
