/*
 * Detects one device by brand and Build.DEVICE, and extracts JPEG bytes from a CameraX frame. The
 * bytes start at a later start-of-image marker when the segment chain from the first marker never
 * reaches a start-of-scan marker.
 */
package app.quirks;

import android.os.Build;

import androidx.camera.core.ImageProxy;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import androidx.camera.core.impl.Quirk;

public final class SamsungA24Quirk implements Quirk {

    private static final Set a24Models = new HashSet<>(Arrays.asList("A24"));

    static boolean matchesA24() {
        return isSamsungA24();
    }

    private static boolean isSamsungA24() {
        final String deviceBrand = Build.BRAND;
        final String deviceModel = Build.DEVICE.toUpperCase(Locale.US);
        // Brand matches ignoring case; the device name is upper-cased first, so set entries must
        // be upper case.
        return "Samsung".equalsIgnoreCase(deviceBrand) && a24Models.contains(deviceModel);
    }

    // Walks the JPEG segments after the start marker and reports whether a start-of-scan marker is reached
    private boolean hasScanStart(byte[] bArr) {
        int i = 2;
        while (true) {
            int i2 = i + 4;
            if (i2 > bArr.length) {
                return false;
            }
            byte b = bArr[i];
            if (b != -1) {
                return false;
            }
            if (b != -1 || bArr[i + 1] != -38) {
                // Skips the segment: its big-endian length, which counts those two length bytes,
                // plus 2 for the marker; e.g. length 0x0010 moves i ahead by 18.
                i += (((bArr[i + 2] & 255) << 8) | (bArr[i + 3] & 255)) + 2;
            } else {
                return true;
            }
        }
    }

    // Searches for the next start-of-image marker after the first one, -1 if there is none
    private int findStartOfImage(byte[] bArr) {
        int i = 2;
        while (true) {
            int i2 = i + 1;
            if (i2 >= bArr.length) {
                return -1;
            }
            // -1 and -40 are 0xFF and 0xD8 as signed bytes.
            if (bArr[i] == -1 && bArr[i2] == -40) {
                return i;
            }
            i = i2;
        }
    }

    public byte[] extractImageBytes(ImageProxy imageProxy) {
        ByteBuffer buffer = imageProxy.getPlanes()[0].getBuffer();
        byte[] bArr = new byte[buffer.capacity()];
        buffer.rewind();
        buffer.get(bArr);
        int findStartOfImage = 0;
        if (!hasScanStart(bArr)) {
            findStartOfImage = findStartOfImage(bArr);
            if (findStartOfImage == -1) {
                return bArr;
            }
        }
        // Offset stays 0 when a scan marker was reached; the end is the buffer limit, e.g. a
        // marker at 120 with limit 5000 keeps 4880 bytes.
        return Arrays.copyOfRange(bArr, findStartOfImage, buffer.limit());
    }
}
