/*
 * Two static entry points that pass every argument, in the same order, to the matching
 * ComposeBridge.clickable overload and return the Modifier it builds. The private constructor
 * means no object of this class is ever created.
 */
package ui.compose.facade;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;

import ui.compose.ComposeBridge;

/**
 * Compose's clickable modifier (androidx.compose.foundation.ClickableKt) under the member name compiled Compose code
 * calls it by (e: clickable-XHw0xAI$default, with mask and marker).
 */
public final class ClickableKt {
    private ClickableKt() {
    }

    /**
     * Without an interaction source or an indication, so this call resolves to the ComposeBridge
     * overload that takes seven arguments.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Modifier e(Modifier modifier, boolean enabled, String onClickLabel, Role role, Function0 onClick, int mask,
            Object marker) {
        return ComposeBridge.clickable(modifier, enabled, onClickLabel, role, onClick, mask, marker);
    }

    /**
     * Also takes a MutableInteractionSource and an Indication, which selects the nine-argument
     * ComposeBridge overload. Mask and marker are passed through unchanged.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Modifier c(Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            androidx.compose.foundation.Indication indication, boolean enabled, String onClickLabel, Role role, Function0 onClick,
            int mask, Object marker) {
        return ComposeBridge.clickable(modifier, interactionSource, indication, enabled, onClickLabel, role, onClick, mask, marker);
    }
}
