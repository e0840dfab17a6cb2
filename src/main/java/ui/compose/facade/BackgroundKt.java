package ui.compose.facade;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import ui.compose.ComposeBridge;

/**
 * Compose's background modifier (androidx.compose.foundation.BackgroundKt) under the member names compiled Compose
 * code calls it by (c: background-bw27NRU, d: its `$default` form with mask and marker).
 */
public final class BackgroundKt {
    private BackgroundKt() {
    }

    public static Modifier c(Modifier modifier, long color, Shape shape) {
        return ComposeBridge.background(modifier, color, shape);
    }

    public static Modifier d(Modifier modifier, long color, Shape shape, int mask, Object marker) {
        return ComposeBridge.background(modifier, color, shape, mask, marker);
    }
}
