/*
 * Plain holder for one registered app row filled by AppRegistry.load.
 */
package app.config;

public class AppEntry {
	public String packageName;
	public String title;
	public String color;
	public String signatureHashes;
}
