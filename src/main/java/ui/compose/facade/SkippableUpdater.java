package ui.compose.facade;

import androidx.compose.runtime.Composer;

import ui.compose.ComposeBridge;

/**
 * Compose's SkippableUpdater under the member names compiled Compose code calls it by (a: box-impl,
 * b: constructor-impl), for files that import it from here instead of androidx.compose.runtime.
 */
public final class SkippableUpdater {
    private SkippableUpdater() {
    }

    public static Object a(Composer composer) {
        return ComposeBridge.boxSkippableUpdater(composer);
    }

    public static Composer b(Composer composer) {
        return ComposeBridge.skippableUpdater(composer);
    }

    /** box-impl and constructor-impl, under the names files that spell them out call them by. */
    public static Object boxImpl(Composer composer) {
        return a(composer);
    }

    public static Composer constructorImpl(Composer composer) {
        return b(composer);
    }
}
