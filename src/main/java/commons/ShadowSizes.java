package commons;

import de.hafas.android.db.huawei.R;

/**
 * Dimension ids of the design system's drop-shadow heights (ui.compose.DBComposeKt dropShadow*), as the Kotlin
 * DBCompose.kt reads them.
 */
public final class ShadowSizes {
    public static final int top = R.dimen.drop_shadow_top;
    public static final int small = R.dimen.drop_shadow_small;
    public static final int medium = R.dimen.drop_shadow_medium;

    private ShadowSizes() {
    }
}
