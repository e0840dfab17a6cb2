package ui.compose.facade;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * Compose's BoxWithConstraints (androidx.compose.foundation.layout.BoxWithConstraintsKt) for compiled Compose code that
 * passes its content as a plain Function3 (a composable lambda) rather than the typed BoxWithConstraintsScope block.
 */
public final class BoxWithConstraintsKt {
    private BoxWithConstraintsKt() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void BoxWithConstraints(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints,
            Function3 content, Composer composer, int changed, int defaults) {
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(modifier, contentAlignment,
                propagateMinConstraints, content, composer, changed, defaults);
    }
}
