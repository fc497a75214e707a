/*
 * Checks an XML feed for a release: updateNeeded parses the feed's first item, stores its version
 * and link for the getters, and compares that version with the running plugin's. Any failure while
 * fetching or reading returns false.
 */
package com.galnoto.ice;

import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

public class UpdateCheck {

	private Main plugin;
	private String url;
	private String version;
	private String link;
	public UpdateCheck(Main plugin, String url) {
		this.plugin = plugin;
		this.url = url;
	}

	//Reads the newest item of the feed and compares its version with the plugin's
	public boolean updateNeeded() {
		try {
			Element item = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new URL(url).openStream()).getElementsByTagName("item").item(0);
			// Keeps only digits and dots, so a title "NetherIce v1.2" gives "1.2".
			version = item.getElementsByTagName("title").item(0).getTextContent().replaceAll("[^0-9.]", "");
			link = item.getElementsByTagName("link").item(0).getTextContent();
			// Any difference counts, even an older version in the feed.
			return !plugin.getDescription().getVersion().equals(version);
		}
		catch (Exception e) {
			return false;
		}
	}
	public String getVersion() {
		return version;
	}
	public String getLink() {
		return link;
	}
}
