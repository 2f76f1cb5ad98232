/*
 * Runs the playlist loader tasks against a local HTTP server with fixed bodies and checks what
 * they add to ChannelParser.channels, a static list that must be cleared between loads.
 */
package app.media.playlist;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.json.ChannelParser;

@RunWith(RobolectricTestRunner.class)
public class PlaylistLoaderTest {
    HttpServer server;
    String base;
    final PlaylistLoader loader = new PlaylistLoader(null);

    @Before
    public void startServer() throws Exception {
        // Port 0 picks a free port, read back into base so the bodies can link to each other.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        serve("/lines", "a,http://a\nb,http://b\n");
        serve("/empty", "");
        serve("/list", base + "/missing\n" + base + "/lines\n");
        serve("/json", "[{\"\":\"c1\"},{\"\":\"c2\"}]");
        server.start();
        ChannelParser.channels.clear();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void serve(String path, String body) {
        server.createContext(path, exchange -> {
            // A length of 0 sends the body chunked, so any body length works, including the empty
            // one.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(body.getBytes("UTF-8"));
            exchange.close();
        });
    }

    @Test
    public void lineTasksFillChannels() {
        // No context serves /missing, so the server answers 404 and the task must report failure.
        assertFalse(loader.new UriHelixDownloadTask().load(base + "/missing"));
        assertTrue(loader.new UriHelixDownloadTask().load(base + "/lines"));
        assertEquals("http://b", ChannelParser.channels.get(1).link);
        ChannelParser.channels.clear();
        // With an empty first body the task is expected to still succeed and take two channels
        // from the second URL.
        assertTrue(loader.new UriHelixTest().load(base + "/empty", base + "/lines"));
        assertEquals(2, ChannelParser.channels.size());
        ChannelParser.channels.clear();
        // The list names the missing URL first; the two channels come from the working one.
        assertTrue(loader.new UriHelixUrlListDownloadTask().load(base + "/list"));
        assertEquals(2, ChannelParser.channels.size());
    }

    @Test
    public void jsonTasksFillChannels() {
        for (PlaylistLoader.AutoPl task : new PlaylistLoader.AutoPl[] {
                loader.new AutoPl(), loader.new UriLingi()}) {
            ChannelParser.channels.clear();
            assertTrue(task.load(base + "/json"));
            assertEquals(2, ChannelParser.channels.size());
            assertEquals("c2", ChannelParser.channels.get(1).link);
        }
    }
}
