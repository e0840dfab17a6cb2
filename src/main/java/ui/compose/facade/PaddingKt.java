package ui.compose.facade;

import androidx.compose.ui.Modifier;

import ui.compose.ComposeBridge;

/**
 * Compose's padding modifiers (androidx.compose.foundation.layout.PaddingKt) under the member names compiled Compose
 * code calls them by; the int and Object arguments are the default mask and marker of the `$default` forms.
 */
public final class PaddingKt {
    private PaddingKt() {
    }

    /** padding-3ABfNKs (all sides). */
    public static Modifier i(Modifier modifier, float all) {
        return ComposeBridge.padding(modifier, all);
    }

    /** padding-VpY3zN4 (horizontal, vertical). */
    public static Modifier j(Modifier modifier, float horizontal, float vertical) {
        return ComposeBridge.padding(modifier, horizontal, vertical);
    }

    /** padding-VpY3zN4$default. */
    public static Modifier k(Modifier modifier, float horizontal, float vertical, int mask, Object marker) {
        return ComposeBridge.padding(modifier, horizontal, vertical, mask, marker);
    }

    /** padding-qDBjuR0 (start, top, end, bottom). */
    public static Modifier l(Modifier modifier, float start, float top, float end, float bottom) {
        return ComposeBridge.padding(modifier, start, top, end, bottom);
    }

    /** padding-qDBjuR0$default. */
    public static Modifier m(Modifier modifier, float start, float top, float end, float bottom, int mask, Object marker) {
        return ComposeBridge.padding(modifier, start, top, end, bottom, mask, marker);
    }

    public static Modifier padding(Modifier modifier, androidx.compose.foundation.layout.PaddingValues paddingValues) {
        return androidx.compose.foundation.layout.PaddingKt.padding(modifier, paddingValues);
    }

    /** padding-VpY3zN4 and its $default, under the names files that spell them out call them by. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return j(modifier, horizontal, vertical);
    }

    public static Modifier padding$default(Modifier modifier, float horizontal, float vertical, int mask, Object marker) {
        return k(modifier, horizontal, vertical, mask, marker);
    }
}
