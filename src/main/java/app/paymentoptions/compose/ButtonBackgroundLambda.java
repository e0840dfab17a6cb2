/*
 * Draws a full-width spacer, filled with the greyBackground colour, as content for an item in a
 * lazy list scope. Its height is the confirm button height plus 32 dp.
 * RenrevelZusatzdatenComposables wraps the INSTANCE singleton under the same key that Content
 * passes to traceEventStart. invoke unboxes the generic arguments and forwards them to Content.
 */
package app.paymentoptions.compose;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class ButtonBackgroundLambda extends Lambda implements Function3 {

    public static final ButtonBackgroundLambda INSTANCE = new ButtonBackgroundLambda();

    ButtonBackgroundLambda() {
        super(3);
    }

    public final void Content(LazyItemScope $this$item, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Skips when nothing changed and the composer allows skipping.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1480399324, changed, -1, "db.vendo.android.vendigator.view.paymentoptions.ComposableSingletons$RenrevelZusatzdatenFragmentKt.lambda-3.<anonymous> (RenrevelZusatzdatenFragment.kt:319)");
        }
        // The height is the confirm_button_height dimension plus 32 dp, so a 48 dp dimension gives
        // an 80 dp band. The height is set first, then the full width, then the background colour.
        SpacerKt.Spacer(ui.compose.ComposeBridge.background(ui.compose.ComposeBridge.fillMaxWidth(ui.compose.ComposeBridge.height(Modifier.Companion, ui.compose.ComposeBridge.dp(PrimitiveResources_androidKt.dimensionResource(R.dimen.confirm_button_height, composer, 6) + ui.compose.ComposeBridge.dp(32))), 0.0f, 1, null), ColorResources_androidKt.colorResource(R.color.greyBackground, composer, 6), null, 2, null), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        }
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        // A changed value that is not a Number fails this cast with a ClassCastException.
        Content((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
