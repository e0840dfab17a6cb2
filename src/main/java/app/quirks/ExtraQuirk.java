/*
 * Member-less marker interface extending CameraX's Quirk type.
 */
package app.quirks;

import androidx.camera.core.impl.Quirk;

public interface ExtraQuirk extends Quirk {
}
