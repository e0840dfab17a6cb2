/*
 * Matches one device by testing the upper-cased Build.BRAND and Build.MODEL pair against a fixed
 * set; QuirkFactory registers the quirk when it does.
 */
package app.quirks;

import android.os.Build;
import android.util.Pair;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import androidx.camera.core.impl.Quirk;

public class SamsungG981Quirk implements Quirk {
    static {
        // Pair compares both parts with equals, so a new pair built from Build values finds this
        // entry.
        devices = new HashSet<>(Collections.singletonList(Pair.create("SAMSUNG", "SM-G981U1")));
    }

    private static final Set devices;

    static boolean matchesDevice() {
        final String deviceBrand = Build.BRAND.toUpperCase(Locale.US);
        final String deviceModel = Build.MODEL.toUpperCase(Locale.US);
        final Pair deviceinModelsList = Pair.create(deviceBrand,deviceModel);

        if(devices.contains(deviceinModelsList))
            return true;

        return false;
    }
}
