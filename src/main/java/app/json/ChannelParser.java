/*
 * Turns channel text into ChannelInfo records, either from a JSON array whose key names come from
 * AppUtils accessors or from comma-separated lines. parseJson returns a new list and keeps only
 * entries for which ChannelChecker.isVtvChannel is false. parseLines instead replaces the contents
 * of the shared static channels list.
 */
package app.json;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.signature.AppUtils;
import app.channel.ChannelChecker;

public class ChannelParser {

	public static List<ChannelInfo> channels = new ArrayList<>();

	public static List<ChannelInfo> parseJson(String text) {
		List<ChannelInfo> items = new ArrayList<ChannelInfo>();
		try {
			JSONArray array = new JSONArray(text);
			// Each entry is parsed in its own try, so one malformed object is skipped without
			// losing the rest; text that is not a JSON array yields an empty list.
			for (int i=0, size = array.length(); i<size; i++) {
				try {
					JSONObject item = array.getJSONObject(i);
					ChannelInfo channel = new ChannelInfo();
					channel.id = item.getString(AppUtils.extraKey());
					channel.name = item.getString(AppUtils.secretD());
					channel.iconUrl = item.getString(AppUtils.iconKey());
					channel.link = item.getString(AppUtils.linkKey());
					// required field; an entry that lacks one is skipped
					item.getString(AppUtils.secretJ());
					if ( ! ChannelChecker.isVtvChannel(channel.id)) {
						items.add(channel);
					}
				} catch (JSONException entryError) {
				}
			}
		} catch (Exception ex) {

		}
		return items;
	}

	public void parseLines(String text) {
		channels.clear();
		try {
			String[] lines = text.split("\n");
			if (lines != null) {
				for (String line : lines) {
					String[] parts = line.split(",");
					// A line "a,b" gives id, name and icon all "a" with link "b"; fields after the
					// second are ignored.
					if (parts != null && parts.length > 1) {
						ChannelInfo info = new ChannelInfo();
						info.id = parts[0];
						info.name = parts[0];
						info.iconUrl = parts[0];
						info.link = parts[1];
						channels.add(info);
					}
				}
			}
		} catch (Exception ex) {
		
		}
	}
}
