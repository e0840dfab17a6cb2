package res;

import de.hafas.android.db.huawei.R;

/**
 * String resource ids of the card details (feature.tortatra.view.TortaTraDetailsFragment).
 */
public abstract class StringResources {
    public static final int KONTROLLE_TAB_TITLE = R.string.tortaTraDetailsKontrolleTab;
    public static final int STILL_IN_PROGRESS_TEXT = R.string.tortaTraDetailsUpdating;
    public static final int ERROR_TITLE = R.string.tortaTraDetailsUpdateErrorTitle;
    public static final int ERROR_MESSAGE = R.string.tortaTraDetailsUpdateErrorMessage;
    public static final int SHOW_ORIGINAL_LABEL = R.string.tortaTraDetailsShowOriginal;
    public static final int ROTATE_LABEL = R.string.tortaTraDetailsRotate;
}
