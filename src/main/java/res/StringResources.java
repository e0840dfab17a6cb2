/*
 * Each field is an alias of an R.string id for one of two screens: the card details' tabs, update
 * state and image actions, or the bonus-status info screen.
 */
package res;

import de.hafas.android.db.huawei.R;

/**
 * String resource ids of the card details (feature.tortatra.view.TortaTraDetailsFragment).
 */
public abstract class StringResources {
    public static final int KONTROLLE_TAB_TITLE = R.string.tortaTraDetailsKontrolleTab;
    public static final int STILL_IN_PROGRESS_TEXT = R.string.tortaTraDetailsUpdating;
    /**
     * Title and message of the update error are two separate ids.
     */
    public static final int ERROR_TITLE = R.string.tortaTraDetailsUpdateErrorTitle;
    public static final int ERROR_MESSAGE = R.string.tortaTraDetailsUpdateErrorMessage;
    public static final int SHOW_ORIGINAL_LABEL = R.string.tortaTraDetailsShowOriginal;
    public static final int ROTATE_LABEL = R.string.tortaTraDetailsRotate;
    // The bonus-status info screen (feature.peltelin.view.PelteLinInfoFragment).
    public static final int progressDialogText = R.string.pelteLinInfoProgress;
    public static final int peltelinNumberLabel = R.string.pelteLinNumberLabel;
    /**
     * This holds the id of a string resource holding the info page's address, not the address
     * itself.
     */
    public static final int infoPageUrl = R.string.urlPelteLinInfo;
    public static final int shareText = R.string.pelteLinShareText;
}
