package ui.compose.facade;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ui.compose.ComposeBridge;

/**
 * Compose's scroll modifiers (androidx.compose.foundation.ScrollKt) under the member name compiled Compose code calls
 * them by (f: verticalScroll$default, with mask and marker), with rememberScrollState under its own name.
 */
public final class ScrollKt {
    private ScrollKt() {
    }

    public static Modifier f(Modifier modifier, ScrollState state, boolean enabled, FlingBehavior flingBehavior,
            boolean reverseScrolling, int mask, Object marker) {
        return ComposeBridge.verticalScroll(modifier, state, enabled, flingBehavior, reverseScrolling, mask, marker);
    }

    public static ScrollState rememberScrollState(int initial, Composer composer, int changed, int defaults) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(initial, composer, changed, defaults);
    }

    public static Modifier verticalScroll$default(Modifier modifier, ScrollState state, boolean enabled,
            FlingBehavior flingBehavior, boolean reverseScrolling, int mask, Object marker) {
        return f(modifier, state, enabled, flingBehavior, reverseScrolling, mask, marker);
    }
}
