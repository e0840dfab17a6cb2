package app.support2;

import de.hafas.android.db.huawei.R;

/**
 * View ids of the screens' toolbar progress (progress_toolbar: the container under the toolbar and its bar).
 */
public abstract class ViewIds {
    public static final int loadingContainer = R.id.rootToolbarProgress;
    public static final int loadingProgress = R.id.progressToolbarProgressBar;
}
