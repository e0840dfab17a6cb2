/*
 * Composable label that shows the string resource labelResId as text. On each composition past the
 * skip check, it resolves the resource through stringResource with the current composer. It then
 * passes the string to ComposeBridge.text, leaving the other arguments null, zero or false.
 */
package ui.compose;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class InputFieldLabelLambda extends Lambda implements Function2 {
    /**
     * An Android string resource id, fixed at construction; a different label needs a new
     * instance.
     */
    final int labelResId;

    InputFieldLabelLambda(int labelResId) {
        super(2);
        this.labelResId = labelResId;
    }

    public final void Content(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-764209642, changed, -1, "db.vendo.android.vendigator.core.commons.compose.TortaTraInputField.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DBCompose.kt:946)");
            }

            // The string is looked up again on every composition that is not skipped.
            ComposeBridge.text(
                    StringResources_androidKt.stringResource(labelResId, composer, 0),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
