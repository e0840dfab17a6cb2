/*
 * Hands out one RippleConfiguration, built once at class load, to every caller.
 */
package app.material;

import config.RippleConfiguration;

public abstract class RippleDefaults {
	private static final RippleConfiguration defaultRippleConfig = new RippleConfiguration(true);

	public static final RippleConfiguration getDefaultRippleConfig() {
		return defaultRippleConfig;
	}
}
