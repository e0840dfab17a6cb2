package app.support2;

import de.hafas.android.db.huawei.R;

/**
 * View ids of the activities' loading overlay.
 */
public abstract class ViewIds {
    public static final int loadingContainer = R.id.loadingContainer;
    public static final int loadingProgress = R.id.loadingProgress;
}
