/*
 * Posts the plug-in's version, form-encoded, to a statistics URL built from its URL-encoded name.
 * It posts once at start and then every fifteen minutes on a background timer, and it ignores
 * network failures.
 */
package it.rennera.apm;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.plugin.Plugin;

public class Metrics {
	
	private final URL url;
	private final String report;
	
	public Metrics(Plugin plugin) throws IOException {
		url = new URL("http://report.mcstats.org/plugin/"+URLEncoder.encode(plugin.getDescription().getName(), "UTF-8"));
		report = "version="+URLEncoder.encode(plugin.getDescription().getVersion(), "UTF-8");
	}
	
	public void start(){
		// The timer is a daemon, so it never keeps the JVM alive. It runs once at once, then every
		// 900,000 ms (15 minutes).
		new Timer(true).schedule(new TimerTask(){
			public void run(){
				try{
					HttpURLConnection c = (HttpURLConnection) url.openConnection();
					c.setDoOutput(true);
					c.getOutputStream().write(report.getBytes("UTF-8"));
					// Reading the response code sends the request and waits for the reply.
					// Catching IOException keeps an unreachable host from cancelling the timer.
					c.getResponseCode();
				}catch(IOException e){
				}
			}
		}, 0, 15*60*1000);
	}
}
