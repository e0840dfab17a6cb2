/*
 * Feature switch whose isEnabled returns true unconditionally, reading no configuration.
 */
package app.status;

public abstract class FeatureFlags {
	public static boolean isEnabled() {
		return true;
	}
}
