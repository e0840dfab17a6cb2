package app.tortatra.ui;

import de.hafas.android.db.huawei.R;

/**
 * Resource ids of this module.
 */
public abstract class LayoutResources {

    /**
     * LAYOUT_ITEM is a fixed id (nothing uses it); the others name their layouts.
     */
    public static final int LAYOUT_ITEM = 2131558431;

    public static final int LAYOUT_ROW = R.layout.travel_option_row;

    public static final int LAYOUT_CARD = R.layout.fragment_tortatra_details;

    public static final int LAYOUT_SCREEN = R.layout.fragment_tortatra_selection;

    public static final int ui_host_layout = R.layout.ui_host_layout;

}
