package ui.compose.facade;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import ui.compose.ComposeBridge;

/**
 * Compose's shadow modifier (androidx.compose.ui.draw.ShadowKt) under the member name compiled Compose code calls it
 * by (b: shadow-s4CzXII$default, with mask and marker).
 */
public final class ShadowKt {
    private ShadowKt() {
    }

    public static Modifier b(Modifier modifier, float elevation, Shape shape, boolean clip, long ambientColor, long spotColor,
            int mask, Object marker) {
        return ComposeBridge.shadow(modifier, elevation, shape, clip, ambientColor, spotColor, mask, marker);
    }
}
