/*
 * Renders the toolbar's navigation slot as an IconButton that calls onClick when pressed, with a
 * ButtonLabelContent built from the same icon and label ids as its content. TextButtonToolbarKt
 * creates it inside the first row under key 168372591 while LocalContentAlpha is set to medium.
 * The generic invoke unboxes the changed flags, and the typed invoke skips when nothing changed
 * and skipping is allowed.
 */
package toolbar;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class TextButtonContent extends Lambda implements Function2 {
    final kotlin.jvm.functions.Function0 onClick;
    final int iconRes;
    final int labelRes;

    TextButtonContent(kotlin.jvm.functions.Function0 onClick, int iconRes, int labelRes) {
        super(2);
        this.onClick = onClick;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        this.invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The mask 11 and the value 2 match the unchanged pattern; any other flags, or a composer
        // that cannot skip, run the body.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(168372591, changed, -1, "db.vendo.android.vendigator.core.commons.compose.toolbar.DBTextButtonToolbar.<anonymous>.<anonymous>.<anonymous> (DBTextButtonToolbar.kt:54)");
            }
            // A new ButtonLabelContent is built on each run, but composableLambda with key
            // 1238353163 and tracking on keeps one lambda at this position and updates it with the
            // current ids.
            IconButtonKt.IconButton(this.onClick, null, false, null, (Function2) ComposableLambdaKt.composableLambda(composer, 1238353163, true, new ButtonLabelContent(this.iconRes, this.labelRes)), composer, 0x6000, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
