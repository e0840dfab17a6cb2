/*
 * Static pass-throughs that forward MediaCodecInfo.AudioCapabilities channel-count queries and
 * AudioRecord.Builder.setContext to the platform and return its results unchanged; the abstract
 * class holds no state.
 */
package app.media;

import android.content.Context;
import android.media.AudioRecord;
import android.media.MediaCodecInfo;
import android.util.Range;

public abstract class AudioCapabilityHelper {
    public static Range<Integer>[] getInputChannelCountRanges(MediaCodecInfo.AudioCapabilities capabilities) {
        return capabilities.getInputChannelCountRanges();
    }

    public static int getMinInputChannelCount(MediaCodecInfo.AudioCapabilities capabilities) {
        return capabilities.getMinInputChannelCount();
    }

    public static void setContext(AudioRecord.Builder builder, Context context) {
        builder.setContext(context);
    }
}
