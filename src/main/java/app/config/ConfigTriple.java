/*
 * Three-string record; ItemAdapter binds first as label, second as icon.
 */
package app.config;

public class ConfigTriple {
	public String first;
	public String second;
	public String third;
}
