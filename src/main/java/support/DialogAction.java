package support;

import de.hafas.android.db.huawei.R;

/**
 * Layout of the switch row.
 */
public abstract class DialogAction {

    public static final int switchRowLayout = R.layout.switch_row_layout;
}
