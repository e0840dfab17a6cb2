/*
 * Renders the label inside the toolbar's icon button by passing a painter loaded from iconRes and
 * the string loaded from labelRes to ComposeBridge.icon. TextButtonContent builds one with its own
 * two ids and wraps it through composableLambda under key 1238353163, which is the key this lambda
 * also traces with. The generic invoke unboxes the changed flags and forwards them to the typed
 * invoke.
 */
package toolbar;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ButtonLabelContent extends Lambda implements Function2 {
    final int iconRes;
    final int labelRes;

    ButtonLabelContent(int iconRes, int labelRes) {
        super(2);
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        this.invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when the flags masked by 11 equal the unchanged pattern 2 and
        // the composer allows skipping; otherwise the painter and string are resolved again.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1238353163, changed, -1, "db.vendo.android.vendigator.core.commons.compose.toolbar.DBTextButtonToolbar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DBTextButtonToolbar.kt:55)");
            }
            // Both resources are read through the composer, so a configuration change that alters
            // them reaches the icon on the next run.
            ui.compose.ComposeBridge.icon(PainterResources_androidKt.painterResource(this.iconRes, composer, 0), StringResources_androidKt.stringResource(this.labelRes, composer, 0), null, 0L, composer, 8, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
