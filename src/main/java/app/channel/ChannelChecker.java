/*
 * Answers whether a channel id is one of the nine ids vtv1 through vtv9, ignoring letter case.
 */
package app.channel;

public final class ChannelChecker {
    /**
     * Each test is an exact case-insensitive match, so "VTV3" passes but "vtv10" or " vtv1" fails.
     */
    public static boolean isVtvChannel(String id) {
        return id.compareToIgnoreCase("vtv1") == 0 ||
                id.compareToIgnoreCase("vtv2") == 0 ||
                id.compareToIgnoreCase("vtv3") == 0 ||
                id.compareToIgnoreCase("vtv4") == 0 ||
                id.compareToIgnoreCase("vtv5") == 0 ||
                id.compareToIgnoreCase("vtv6") == 0 ||
                id.compareToIgnoreCase("vtv7") == 0 ||
                id.compareToIgnoreCase("vtv8") == 0 ||
                id.compareToIgnoreCase("vtv9") == 0;
    }
}
