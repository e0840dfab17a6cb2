package ui.compose.facade;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

import ui.compose.ComposeBridge;

/**
 * Compose's material Card (androidx.compose.material.CardKt, Card-F-jzlyU) under the name compiled Compose code calls
 * it by; the last int is the default mask.
 */
public final class CardKt {
    private CardKt() {
    }

    @SuppressWarnings("rawtypes")
    public static void card(Modifier modifier, Shape shape, long backgroundColor, long contentColor, BorderStroke border,
            float elevation, Function2 content, Composer composer, int changed, int defaults) {
        ComposeBridge.card(modifier, shape, backgroundColor, contentColor, border, elevation, content, composer, changed, defaults);
    }
}
