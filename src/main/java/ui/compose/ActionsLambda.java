/*
 * Renders a pair of tabs as one shared composable body. The first tab uses
 * AppStrings.firstTabLabel with true and the second uses AppStrings.secondTabLabel with false, and
 * each gets a click callback that does nothing. ComposableSingletons wraps the single INSTANCE as
 * actionsLambda, under the key also used for tracing here.
 */
package ui.compose;

import app.support2.AppStrings;
import compose.CommonComposables;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ActionsLambda extends Lambda implements Function2 {
    public static final ActionsLambda INSTANCE = new ActionsLambda();

    ActionsLambda() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // The body is skipped only when the change flags report nothing new and the composer
        // allows skipping. For example, changed = 2 gives 2 & 11 = 2, which may skip, while
        // changed = 0 gives 0 and always runs the tabs.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1704719372, changed, -1, "db.vendo.android.vendigator.core.commons.compose.ComposableSingletons$DBComposeKt.lambda-3.<anonymous> (DBCompose.kt:875)");
            }

            CommonComposables.tab(AppStrings.firstTabLabel, true, null, NoOpClickHandler.INSTANCE, composer, 3120, 4);
            CommonComposables.tab(AppStrings.secondTabLabel, false, null, NoOpClickListener.INSTANCE, composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
