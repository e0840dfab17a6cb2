package resources;

import de.hafas.android.db.huawei.R;

/**
 * Text size dimension resources of the Compose design system (read with dimensionResource).
 */
public final class TypographyRes {
    /** Title text of the app bar (20sp, as DBTitleText). */
    public static final int toolbarTitleSize = R.dimen.fix_font_size_large;

    private TypographyRes() {
    }
}
