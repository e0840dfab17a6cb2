/*
 * A LazyItemScope item body that draws one full-width spacer, 8 dp tall, filled with the
 * lightBackground color resource. ComposableSingletons$MapsBottomsheetComposeKt wraps it once as
 * lambda1 and exposes it through getLambda1.
 */
package app.maps.bottomsheet;

import ui.compose.ComposeBridge;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;

import androidx.compose.foundation.layout.SpacerKt;

import de.hafas.android.db.huawei.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Dp;

final class ItemBackgroundLambda extends Lambda implements Function3 {
    public static final ItemBackgroundLambda INSTANCE = new ItemBackgroundLambda();

    ItemBackgroundLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        // The item scope must be non-null; a null scope throws before any composition work.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // With three parameters the mask is 81 and the skip value 16. For example, $changed 16
        // gives 16 & 81 = 16 and skips when allowed, while 17 gives 17 and draws again.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(524993016, $changed, -1, "db.vendo.android.vendigator.view.maps.ComposableSingletons$MapsBottomsheetComposeKt.lambda-1.<anonymous> (MapsBottomsheetCompose.kt:256)");
        }
        // Modifiers apply inside out: height 8 dp first, then fillMaxWidth, then a background read
        // from R.color.lightBackground through this composer. The Spacer has no content, so the
        // coloured band is all it shows.
        SpacerKt.Spacer(ComposeBridge.background(ComposeBridge.fillMaxWidth(ComposeBridge.height(Modifier.Companion, ComposeBridge.dp(8)), 0.0F, 1, null), ColorResources_androidKt.colorResource(R.color.lightBackground, $composer, 6), null, 2, null), $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
