package ui.compose.facade;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The modifier materializer of Compose layouts (androidx.compose.ui.layout.LayoutKt, internal to Kotlin callers), for
 * compiled Compose code in Kotlin: it takes the boxed SkippableUpdater, the composer and the changed flags.
 */
public final class LayoutKt {
    private LayoutKt() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Function3<Object, Composer, Integer, Unit> modifierMaterializerOf(Modifier modifier) {
        return (Function3) androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier);
    }
}
