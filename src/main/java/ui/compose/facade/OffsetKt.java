package ui.compose.facade;

import androidx.compose.ui.Modifier;

import ui.compose.ComposeBridgeGewaehltesAngebot;

/** Compose's OffsetKt (foundation.layout) under the member name compiled Compose code calls it by (b: offset-VpY3zN4). */
public final class OffsetKt {
    private OffsetKt() {
    }

    public static Modifier b(Modifier modifier, float x, float y) {
        return ComposeBridgeGewaehltesAngebot.offset(modifier, x, y);
    }
}
