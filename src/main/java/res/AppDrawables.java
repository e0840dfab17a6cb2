package res;

import de.hafas.android.db.huawei.R;

/**
 * Drawable ids of the design system's text inputs and links (ui.compose.DBComposeKt): the delete button of a text
 * field and the icon in front of a text link.
 */
public final class AppDrawables {
    public static final int delete = R.drawable.ic_clear;
    public static final int textLinkIcon = R.drawable.ic_textlink;

    private AppDrawables() {
    }
}
