/*
 * Feature switch; isEnabled always returns true, with no configuration read.
 */
package app.navigation3;

public abstract class NavigationFeatureFlags {

	public static boolean isEnabled() {
		return true;
	}
}
