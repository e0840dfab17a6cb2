package ui.compose.facade;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ui.compose.ComposeBridge;

/**
 * Compose's material Divider (androidx.compose.material.DividerKt) under the member name compiled Compose code calls
 * it by (a: Divider-oMI9zvI).
 */
public final class DividerKt {
    private DividerKt() {
    }

    public static void a(Modifier modifier, long color, float thickness, float startIndent, Composer composer, int changed,
            int defaults) {
        ComposeBridge.divider(modifier, color, thickness, startIndent, composer, changed, defaults);
    }
}
