package app.support2;

import de.hafas.android.db.huawei.R;

/**
 * Dimension ids of the design system's button spacing: the minimum height the bordered secondary and tertiary
 * buttons keep (ui.compose.DBComposeKt), the same height as the primary button.
 */
public abstract class Spacing {
    public static final int secondaryButtonSpacing = R.dimen.primary_button_height;
    public static final int tertiaryButtonSpacing = R.dimen.primary_button_height;
}
