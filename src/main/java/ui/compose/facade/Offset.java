package ui.compose.facade;

import ui.compose.ComposeBridge;

/**
 * Compose's Offset (androidx.compose.ui.geometry) under the member name compiled Compose code calls it by
 * (Companion c: Zero). An Offset is its packed long value.
 */
public final class Offset {
    public static final Companion Companion = new Companion();

    private Offset() {
    }

    public static final class Companion {
        private Companion() {
        }

        public long c() {
            return ComposeBridge.offsetZero();
        }
    }
}
