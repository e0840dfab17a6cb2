/*
 * Compiled Compose code calls the two material progress indicators by short member names, and each
 * call is forwarded with every argument unchanged and in the same order. The circular one goes to
 * ComposeBridge and the linear one to ComposeBridgeDallaTo; nothing is computed or kept here.
 */
package ui.compose.facade;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ui.compose.ComposeBridge;
import ui.compose.ComposeBridgeDallaTo;

/**
 * Compose's material progress indicators (androidx.compose.material.ProgressIndicatorKt) under the member name compiled
 * Compose code calls them by (a: CircularProgressIndicator-LxG7B9w, f: LinearProgressIndicator-2cYBFYY).
 */
public final class ProgressIndicatorKt {
    private ProgressIndicatorKt() {
    }

    /**
     * color and backgroundColor are packed Color longs, strokeWidth a Dp float and strokeCap the
     * int form of StrokeCap.
     */
    public static void a(Modifier modifier, long color, float strokeWidth, long backgroundColor, int strokeCap, Composer composer,
            int changed, int defaults) {
        ComposeBridge.circularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap, composer, changed, defaults);
    }

    public static void f(Modifier modifier, long color, long backgroundColor, int strokeCap, Composer composer, int changed,
            int defaults) {
        ComposeBridgeDallaTo.linearProgressIndicator(modifier, color, backgroundColor, strokeCap, composer, changed, defaults);
    }
}
