/*
 * Channel record with id, name, icon URL and link, built by ChannelParser.
 */
package app.json;

public class ChannelInfo {
	public String id;
	public String name;
	public String iconUrl;
	public String link;
}
