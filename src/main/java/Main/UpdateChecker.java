package Main;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * Compares the newest version in the plugin's RSS feed with the version from plugin.yml.
 */
public class UpdateChecker {

	private PingNachricht plugin;
	private String url;
	private String version;
	private String link;

	public UpdateChecker(PingNachricht plugin, String url) {
		this.plugin = plugin;
		this.url = url;
	}

	/**
	 * Reads the feed again on every call. Its newest item is the first one of the channel: the
	 * title gives the version, as its last word without a leading "v" where it holds more than
	 * one word. If the feed can't be read or holds no item, one warning is logged and the answer
	 * is false.
	 */
	public boolean updateNeedet() {
		try (InputStream feed = new URL(url).openStream()) {
			Element item = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(feed)
					.getElementsByTagName("item").item(0);
			if (item == null) {
				throw new IOException("no item in the feed");
			}
			String title = item.getElementsByTagName("title").item(0).getTextContent().trim();
			String[] words = title.split("\\s+");
			version = words.length > 1 ? words[words.length - 1].replaceFirst("^v", "") : title;
			link = item.getElementsByTagName("link").item(0).getTextContent().trim();
			return !version.equals(plugin.getDescription().getVersion());
		} catch (Exception e) {
			plugin.getLogger().warning("The version could not be checked: " + e);
			return false;
		}
	}

	public String getVersion() {
		return version;
	}

	public String getlink() {
		return link;
	}
}
