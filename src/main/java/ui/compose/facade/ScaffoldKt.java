/*
 * Compiled Compose code calls Scaffold by its short name a, and the call is forwarded with all
 * twenty-two arguments to ComposeBridge.scaffold. No value is changed, defaulted or kept here, so
 * the bridge decides how the defaults mask is resolved.
 */
package ui.compose.facade;

import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ui.compose.ComposeBridge;

/** Compose's material ScaffoldKt under the member name compiled Compose code calls it by (a: Scaffold-27mzLpw). */
public final class ScaffoldKt {
    private ScaffoldKt() {
    }

    /**
     * The slot lambdas are raw Function2 and Function3 so compiled callers can pass their lambda
     * objects without generic types. The change flags are split over changed and changed1 because
     * this many parameters do not fit in one int.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Modifier modifier, ScaffoldState scaffoldState, Function2 topBar, Function2 bottomBar, Function3 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, boolean isFloatingActionButtonDocked,
            Function3 drawerContent, boolean drawerGesturesEnabled, Shape drawerShape, float drawerElevation,
            long drawerBackgroundColor, long drawerContentColor, long drawerScrimColor, long backgroundColor, long contentColor,
            Function3 content, Composer composer, int changed, int changed1, int defaults) {
        // Arguments must stay in the bridge's order: the five colour longs share one type, so
        // swapping two still compiles but paints the wrong parts.
        ComposeBridge.scaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton,
                floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape,
                drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor,
                content, composer, changed, changed1, defaults);
    }
}
