/*
 * Holds a single feature switch whose check returns true unconditionally.
 */
package up;

public abstract class FeatureFlags {

	public static boolean isEnabled() {
		return true;
	}
}
