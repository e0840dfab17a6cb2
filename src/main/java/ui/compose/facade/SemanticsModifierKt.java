package ui.compose.facade;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import ui.compose.ComposeBridge;

/**
 * Compose's semantics modifier (androidx.compose.ui.semantics.SemanticsModifierKt) under the member name compiled
 * Compose code calls it by (d: semantics$default, with mask and marker).
 */
public final class SemanticsModifierKt {
    private SemanticsModifierKt() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Modifier d(Modifier modifier, boolean mergeDescendants, Function1 properties, int mask, Object marker) {
        return ComposeBridge.semantics(modifier, mergeDescendants, properties, mask, marker);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Modifier semantics$default(Modifier modifier, boolean mergeDescendants, Function1 properties, int mask, Object marker) {
        return d(modifier, mergeDescendants, properties, mask, marker);
    }
}
