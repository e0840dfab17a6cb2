/*
 * Matches devices whose upper-cased Build.MODEL is in a fixed set, so set entries must be upper
 * case; QuirkFactory adds the quirk on a match.
 */
package app.quirks;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import androidx.camera.core.impl.Quirk;

public class SmallModelQuirk implements Quirk {

    private static final Set models = new HashSet<>(Arrays.asList("SM-A520W", "MOTOG3"));

    static boolean matchesModel() {
        final String deviceModel = Build.MODEL.toUpperCase(Locale.US);
        if (models.contains(deviceModel)) {
            return true;
        }
        return false;
    }

}
