package ui.compose.facade;

import ui.compose.ComposeBridge;

/**
 * Compose's TextAlign (androidx.compose.ui.text.style) under the member names compiled Compose code calls it by
 * (g: box-impl; Companion a: Center, f: Start). A TextAlign is its int value.
 */
public final class TextAlign {
    public static final Companion Companion = new Companion();

    private TextAlign() {
    }

    public static androidx.compose.ui.text.style.TextAlign g(int value) {
        return ComposeBridge.boxTextAlign(value);
    }

    public static final class Companion {
        private Companion() {
        }

        public int a() {
            return ComposeBridge.textAlignCenter();
        }

        public int f() {
            return ComposeBridge.textAlignStart();
        }

        /** Start, under the name files that spell it out call it by. */
        public int getStart() {
            return f();
        }
    }

    /** box-impl, under the name files that spell it out call it by. */
    public static androidx.compose.ui.text.style.TextAlign boxImpl(int value) {
        return g(value);
    }
}
