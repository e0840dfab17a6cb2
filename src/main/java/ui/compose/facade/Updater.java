package ui.compose.facade;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ui.compose.ComposeBridge;

/**
 * Compose's Updater under the member names compiled Compose code calls it by (a: constructor-impl, c: set-impl),
 * for files that import it from here instead of androidx.compose.runtime.
 */
public final class Updater {
    private Updater() {
    }

    public static Composer a(Composer composer) {
        return ComposeBridge.updater(composer);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void c(Composer composer, Object value, Function2 block) {
        ComposeBridge.set(composer, value, block);
    }

    /** constructor-impl and set-impl, under the names files that spell them out call them by. */
    public static Composer constructorImpl(Composer composer) {
        return a(composer);
    }

    @SuppressWarnings("rawtypes")
    public static void set(Composer composer, Object value, Function2 block) {
        c(composer, value, block);
    }
}
