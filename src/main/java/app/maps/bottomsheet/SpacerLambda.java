/*
 * A LazyItemScope item body that adds a blank 60 dp tall spacer with no width or colour set,
 * leaving empty room in a lazy list. ComposableSingletons$MapsBottomsheetComposeKt wraps it once
 * as lambda2 and exposes it through getLambda2.
 */
package app.maps.bottomsheet;

import ui.compose.ComposeBridge;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Dp;

final class SpacerLambda extends Lambda implements Function3 {
    public static final SpacerLambda INSTANCE = new SpacerLambda();

    SpacerLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        // The item scope must be non-null; passing null throws before composition starts.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The mask is 81 and the skip value 16 for this three-parameter body. For example,
        // $changed 16 skips when allowed, while 0 gives 0 and composes the spacer.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1097423056, $changed, -1, "db.vendo.android.vendigator.view.maps.ComposableSingletons$MapsBottomsheetComposeKt.lambda-2.<anonymous> (MapsBottomsheetCompose.kt:309)");
        }
        // Only the height is set, 60 dp, so the Spacer takes the smallest width its parent allows.
        // The final 6 is passed as the changed flags.
        SpacerKt.Spacer(ComposeBridge.height(Modifier.Companion, ComposeBridge.dp(60)), $composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
