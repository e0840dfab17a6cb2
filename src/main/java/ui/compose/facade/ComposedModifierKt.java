package ui.compose.facade;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import ui.compose.ComposeBridge;

/** Compose's ComposedModifierKt under the member name compiled Compose code calls it by (b: composed$default). */
public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Modifier b(Modifier modifier, Function1 inspectorInfo, Function3 factory, int mask, Object marker) {
        return ComposeBridge.composed(modifier, inspectorInfo, factory, mask, marker);
    }
}
