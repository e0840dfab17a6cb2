/*
 * Content for the success dialog's AnimatedVisibility: it draws the ic_success_circle drawable
 * with no content description, sized 90 by 90 dp and padded with 88, 65 and 87 dp values. Unlike
 * the other composable bodies here, it has no skip check, so every invocation repeats the painter
 * lookup and the Image call.
 */
package app.quameza;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class SaveSuccessfulIconLambda extends Lambda implements kotlin.jvm.functions.Function3 {
    public static final SaveSuccessfulIconLambda INSTANCE = new SaveSuccessfulIconLambda();

    SaveSuccessfulIconLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedVisibilityScope visibilityScope, Composer composer, int i) {
        // The AnimatedVisibilityScope receiver must be non-null; otherwise this throws before
        // tracing or drawing.
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1417011240, i, -1, "db.vendo.android.vendigator.view.quameza.ComposableSingletons$ReiseEinstellungenSaveSuccessfulDialogComposeKt.lambda-1.<anonymous> (ReiseEinstellungenSaveSuccessfulDialogCompose.kt:48)");
        }
        Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_success_circle, composer, 6);
        Modifier.Companion companion = Modifier.Companion;
        float topPadding = ui.compose.ComposeBridge.dp(65);
        // The 65 dp kept in topPadding is passed second, between 88 and 87 dp; the fourth value is
        // zero.
        Modifier modifier = ui.compose.ComposeBridge.padding(companion, ui.compose.ComposeBridge.dp(88), topPadding, ui.compose.ComposeBridge.dp(87), 0.0f, 8, null);
        float m = ui.compose.ComposeBridge.dp(90);
        // A null contentDescription leaves the image without an accessibility label. Width and
        // then height, both 90 dp, are applied on top of the padded modifier.
        ImageKt.Image(painter, null, ui.compose.ComposeBridge.height(ui.compose.ComposeBridge.width(modifier, m), ui.compose.ComposeBridge.dp(90)), null, null, 0.0f, null, composer, 56, 120);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
