/*
 * Forwards an encoder's quality-range query to the platform and returns its Range.
 */
package app.media;

import android.media.MediaCodecInfo;
import android.util.Range;

public abstract class EncoderCapabilityHelper {
    public static Range<Integer> getQualityRange(MediaCodecInfo.EncoderCapabilities capabilities) {
        return capabilities.getQualityRange();
    }
}
