package res;

import de.hafas.android.db.huawei.R;

/**
 * Drawables of the bonus-status screens.
 */
public abstract class DrawableResources {
    public static final int progressDialogIcon = R.drawable.ic_peltelin_progress;
}
