/*
 * Layout resource IDs from the generated R class, one per layout, under letter-suffixed names.
 */
package app.support2;

import de.hafas.android.db.huawei.R;

public abstract class LayoutIds2 {
    public static final int layoutA = R.layout.activity_splash;
    public static final int layoutB = R.layout.bottom_sheet_standard;
    public static final int layoutC = R.layout.dialog_alert;
    public static final int layoutD = R.layout.view_warning_message;
}
