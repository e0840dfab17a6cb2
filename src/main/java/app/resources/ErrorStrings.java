package app.resources;

import de.hafas.android.db.huawei.R;

/**
 * Messages of the error dialogs, by the names the view models use.
 */
public abstract class ErrorStrings {

    public static final int GENERIC = R.string.systemErrorMessageTryAgain;
    public static final int NO_NETWORK = R.string.connectivity_error_message;
}
