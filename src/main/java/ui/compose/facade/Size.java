package ui.compose.facade;

import ui.compose.ComposeBridge;

/**
 * Compose's Size (androidx.compose.ui.geometry) under the member name compiled Compose code calls it by
 * (i: getWidth-impl). A Size is its packed long value.
 */
public final class Size {
    private Size() {
    }

    public static float i(long size) {
        return ComposeBridge.sizeWidth(size);
    }

    /** getHeight-impl. */
    public static float g(long size) {
        return ComposeBridge.sizeHeight(size);
    }
}
