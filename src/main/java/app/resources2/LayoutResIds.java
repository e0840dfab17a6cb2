/*
 * Exposes one layout id, copied from the generated R class at class load.
 */
package app.resources2;

import de.hafas.android.db.huawei.R;

public abstract class LayoutResIds {

    public static final int layoutMain;

    static {
        layoutMain = R.layout.activity_jalnolix;
    }
}
