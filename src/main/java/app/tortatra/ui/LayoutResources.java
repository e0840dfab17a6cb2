package app.tortatra.ui;

import de.hafas.android.db.huawei.R;

/**
 * Resource ids of this module.
 */
public abstract class LayoutResources {

    /**
     * Fixed layout ids; each must match the generated resource table entry for its layout.
     */
    public static final int LAYOUT_ITEM = 2131558431;

    public static final int LAYOUT_ROW = 2131558470;

    public static final int LAYOUT_CARD = 2131558526;

    public static final int LAYOUT_SCREEN = 2131558530;

    public static final int ui_host_layout = R.layout.ui_host_layout;

}
