/*
 * Compiled names of the size modifiers are mapped to calls, and most forward to ComposeBridge with
 * the default mask and marker passed along untouched. fillMaxHeight instead resolves its own
 * default and calls the library directly. The two methods spelled with `$default` at the end are
 * aliases of h and f, so either name reaches the same bridge call.
 */
package ui.compose.facade;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import ui.compose.ComposeBridge;

/**
 * Compose's size modifiers (androidx.compose.foundation.layout.SizeKt) under the member names compiled Compose code
 * calls them by; the int and Object arguments are the default mask and marker of the `$default` forms.
 */
public final class SizeKt {
    private SizeKt() {
    }

    /** fillMaxHeight$default. */
    public static Modifier d(Modifier modifier, float fraction, int mask, Object marker) {
        // Bit 0 of mask marks fraction as omitted, so the library default 1.0 replaces it. For
        // example, mask 1 with fraction 0.5 gives fillMaxHeight(modifier, 1.0), while mask 0 keeps
        // 0.5. The marker is never read.
        return androidx.compose.foundation.layout.SizeKt.fillMaxHeight(modifier, (mask & 1) != 0 ? 1.0F : fraction);
    }

    /** fillMaxSize$default. */
    public static Modifier f(Modifier modifier, float fraction, int mask, Object marker) {
        // Unlike d, the default for fraction here is left to the bridge through mask and marker.
        return ComposeBridge.fillMaxSize(modifier, fraction, mask, marker);
    }

    /** fillMaxWidth$default. */
    public static Modifier h(Modifier modifier, float fraction, int mask, Object marker) {
        return ComposeBridge.fillMaxWidth(modifier, fraction, mask, marker);
    }

    /** height-3ABfNKs. */
    public static Modifier i(Modifier modifier, float height) {
        return ComposeBridge.height(modifier, height);
    }

    /** heightIn-VpY3zN4$default. */
    public static Modifier k(Modifier modifier, float min, float max, int mask, Object marker) {
        return ComposeBridge.heightIn(modifier, min, max, mask, marker);
    }

    /** size-3ABfNKs. */
    public static Modifier o(Modifier modifier, float size) {
        return ComposeBridge.size(modifier, size);
    }

    /** size-VpY3zN4 (width, height). */
    public static Modifier p(Modifier modifier, float width, float height) {
        return ComposeBridge.size(modifier, width, height);
    }

    /** width-3ABfNKs. */
    public static Modifier s(Modifier modifier, float width) {
        return ComposeBridge.width(modifier, width);
    }

    /** wrapContentWidth$default. */
    public static Modifier A(Modifier modifier, Alignment.Horizontal align, boolean unbounded, int mask, Object marker) {
        return ComposeBridge.wrapContentWidth(modifier, align, unbounded, mask, marker);
    }

    /**
     * Same path as h, kept under the long name that callers spelling it out use.
     */
    public static Modifier fillMaxWidth$default(Modifier modifier, float fraction, int mask, Object marker) {
        return h(modifier, fraction, mask, marker);
    }

    public static Modifier fillMaxSize$default(Modifier modifier, float fraction, int mask, Object marker) {
        return f(modifier, fraction, mask, marker);
    }
}
