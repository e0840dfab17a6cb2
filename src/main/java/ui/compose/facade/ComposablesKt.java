package ui.compose.facade;

import androidx.compose.runtime.Composer;

/**
 * Compose runtime members of androidx.compose.runtime.ComposablesKt that compiled Compose code calls, for such code in
 * Kotlin, which cannot name a library file facade.
 */
public final class ComposablesKt {
    private ComposablesKt() {
    }

    public static int getCurrentCompositeKeyHash(Composer composer, int changed) {
        return androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, changed);
    }

    public static void invalidApplier() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }

    public static int currentCompositeKeyHash(Composer composer, int changed) {
        return getCurrentCompositeKeyHash(composer, changed);
    }
}
