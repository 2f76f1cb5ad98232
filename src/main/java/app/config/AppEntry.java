package app.config;

public class AppEntry {
	public String packageName;
	public String label;
	public String version;
	public String signatureHashes;
}
