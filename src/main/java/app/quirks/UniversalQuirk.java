/*
 * Quirk whose match check returns true, so QuirkFactory adds it on every device.
 */
package app.quirks;

import androidx.camera.core.impl.Quirk;

public class UniversalQuirk implements Quirk {
    static boolean matches() {
        return true;
    }
}
