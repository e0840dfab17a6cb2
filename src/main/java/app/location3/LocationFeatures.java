/*
 * Exposes a static switch whose isEnabled check always returns true.
 */
package app.location3;

public abstract class LocationFeatures {

	public static boolean isEnabled() {
		return true;
	}
}
