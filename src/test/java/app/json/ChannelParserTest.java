package app.json;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

public class ChannelParserTest {
    @Test
    public void parsingKeepsAndDrops() {
        // A line needs a name and a link. A one-field line and an empty line are dropped, and a
        // third field is ignored.
        new ChannelParser().parseLines("a,http://a\nshort\n\nb,http://b,extra");
        assertEquals(2, ChannelParser.channels.size());
        assertEquals("a", ChannelParser.channels.get(0).name);
        assertEquals("http://b", ChannelParser.channels.get(1).link);

        // the keys are hidden strings, "" here; vtv1..vtv9 go in any case; an entry missing a key is skipped
        List<ChannelInfo> items = ChannelParser.parseJson(
                "[{\"\":\"k1\"},{\"\":\"VTV3\"},{\"\":\"vtv10\"},{\"x\":\"k2\"},{\"\":\"k3\"}]");
        assertEquals(3, items.size());
        assertEquals("k1", items.get(0).id);
        assertEquals("vtv10", items.get(1).id);
        assertEquals("k3", items.get(2).id);
        // Malformed JSON yields an empty list, not an exception.
        assertTrue(ChannelParser.parseJson("not json").isEmpty());
    }
}
