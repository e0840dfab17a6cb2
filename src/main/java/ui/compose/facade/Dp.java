package ui.compose.facade;

import ui.compose.ComposeBridge;

/**
 * Compose's Dp under the member names compiled Compose code calls it by (t: constructor-impl, r: compareTo-0680j_4),
 * for files that import it from here instead of androidx.compose.ui.unit. A Dp is its float value.
 */
public final class Dp {
    private Dp() {
    }

    public static float t(float value) {
        return ComposeBridge.dp(value);
    }

    public static int r(float first, float second) {
        return ComposeBridge.compareDp(first, second);
    }

    /** constructor-impl, under the name files that spell it out call it by. */
    public static float constructorImpl(float value) {
        return t(value);
    }
}
