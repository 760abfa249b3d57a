/*
 * Reads the XML feed at the given URL and takes the first item's title and link. If the version in
 * that title differs from the plug-in's own, newupdate reports an update. getVersion and getLink
 * are only set after newupdate succeeds.
 */
package it.rennera.apm;

import javax.xml.parsers.DocumentBuilderFactory;

import org.bukkit.plugin.Plugin;
import org.w3c.dom.Element;

public class updatenotification {
	
	private Plugin plugin;
	private String url;
	private String version;
	private String link;
	
	public updatenotification(Plugin plugin, String url){
		this.plugin = plugin;
		this.url = url;
	}
	
	public boolean newupdate(){
		try{
			Element item = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(url).getElementsByTagName("item").item(0);
			// Keeps only digits and dots, so a title "Mines v1.2" gives "1.2". Any difference,
			// older or newer, counts as an update.
			version = item.getElementsByTagName("title").item(0).getTextContent().replaceAll("[^\\d.]", "");
			link = item.getElementsByTagName("link").item(0).getTextContent();
			return !version.equals(plugin.getDescription().getVersion());
		}catch(Exception e){
			// Any failure logs a warning and reports no update, such as no network, malformed XML
			// or a missing item.
			main.log.warning("Could not check for updates: "+e);
			return false;
		}
	}
	
	public String getVersion(){
		return version;
	}
	
	public String getLink(){
		return link;
	}
}
