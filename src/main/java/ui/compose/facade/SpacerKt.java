package ui.compose.facade;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Compose's Spacer (androidx.compose.foundation.layout.SpacerKt) in its compiled form, for compiled Compose code in
 * Kotlin, which cannot name a library file facade.
 */
public final class SpacerKt {
    private SpacerKt() {
    }

    public static void Spacer(Modifier modifier, Composer composer, int changed) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, changed);
    }
}
