package ui.compose.facade;

import androidx.compose.ui.Modifier;

/**
 * Compose's test-tag modifier (androidx.compose.ui.platform.TestTagKt), for compiled Compose code in Kotlin, which
 * cannot name a library file facade.
 */
public final class TestTagKt {
    private TestTagKt() {
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return androidx.compose.ui.platform.TestTagKt.testTag(modifier, tag);
    }
}
