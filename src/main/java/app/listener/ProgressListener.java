/*
 * Callbacks a producer uses to report progress, track metadata, messages, value ranges, positioned
 * widget items, enabled and visibility changes with a reason code, and error codes.
 */
package app.listener;

import app.nordalio.widget.NordalioWidgetViewModel;

public interface ProgressListener {
    void onProgress(int progress);

    /**
     * All seven track details arrive as separate strings in this fixed order.
     */
    void onTrackInfo(String title, String artist, String album, String art, String resourceUri, String sourceUri, String remoteTrackUri);

    void onMessage(int messageId, CharSequence message);

    void onRange(int min, int max);

    /**
     * Each item is reported with its position.
     */
    void onItem(NordalioWidgetViewModel item, int position);

    void onEnabledChanged(boolean enabled, int reason);

    void onVisibilityChanged(boolean visible, int reason);

    void onError(int errorCode);
}
