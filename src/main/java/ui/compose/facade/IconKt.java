package ui.compose.facade;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import ui.compose.ComposeBridge;

/**
 * Compose's material Icon (androidx.compose.material.IconKt) under the member name compiled Compose code calls it by
 * (a: Icon-ww6aTOc, the Painter overload).
 */
public final class IconKt {
    private IconKt() {
    }

    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        ComposeBridge.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
