package app.quirks;

import impl.Quirk;

/**
 * Marker interface; it adds nothing beyond Quirk.
 */
public interface ExtraQuirk extends Quirk {
}
