/*
 * Names the texts a shared connection is built from: its title, changes, duration and web link,
 * each constant holding one R.string id.
 */
package share;

import de.hafas.android.db.huawei.R;

/** The texts of a shared connection (app.trip.TripShareTextBuilder). */
public abstract class ShareStrings {
    public static final int share_connection_title = R.string.shareConnectionTitle;
    public static final int connection_changes = R.string.shareConnectionChanges;
    public static final int connection_duration = R.string.shareConnectionDuration;
    public static final int connection_detail_web_url = R.string.shareConnectionWebUrl;
}
