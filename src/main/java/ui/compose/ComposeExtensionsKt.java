/*
 * Installs Compose content on an activity or a ComposeView so that the caller's content runs
 * inside the theme wrapper from ThemeKt. setActivityContent and setComposeContent each wrap the
 * content in a tracked composable lambda that calls baseScreenContent with change flags 0.
 * baseScreenContent forwards to renderBaseContent, which decides whether to skip, composes the
 * theme around the content and registers a restart lambda. That restart lambda lets the runtime
 * recompose this part again with the same content. createComposeView builds a new ComposeView for
 * a context and then goes through setComposeContent.
 */
package ui.compose;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

public abstract class ComposeExtensionsKt {

    /**
     * In this restartable composable, i carries the caller's change flags for
     * composeContentFunction. When the caller leaves the content bits unset, they are filled in
     * from the composer's own comparison.
     */
    private static final void renderBaseContent(Function2 composeContentFunction, Composer composer, int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-1712700045);
        // If the caller did not say whether the content changed, the composer is asked. With i =
        // 0, content equal to the previous one gives i2 = 2, and new content gives i2 = 4.
        if ((i & 14) == 0) {
            i2 = (startRestartGroup.changed(composeContentFunction) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // With i2 = 2 and a composer that allows skipping, the whole theme call is skipped. With
        // i2 = 4, 4 & 11 = 0, so the content is composed again.
        if ((i2 & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1712700045, i2, -1, "db.vendo.android.vendigator.core.commons.compose.BaseScreenContent (ComposeExtensions.kt:34)");
            }
            // Wraps the content in DbMdcTheme, passing on only the content's change bits.
            ThemeKt.DbMdcTheme(composeContentFunction, startRestartGroup, i2 & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A restart lambda is registered only when the group returns a scope to update.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Runs this composable again with the same content when its scope is recomposed.
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void content(Composer composer2, int i3) {
                    // The restart passes the flags the caller first gave (i), not the locally
                    // computed i2. They are OR'd with 1 and passed through updateChangedFlags, so
                    // the content comparison above is made afresh on restart.
                    ComposeExtensionsKt.baseScreenContent(composeContentFunction, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }

    /**
     * This public entry point is also the method the restart lambda calls back into.
     */
    public static final void baseScreenContent(Function2 composeContentFunction, Composer composer, int i) {
        renderBaseContent(composeContentFunction, composer, i);
    }

    /**
     * Builds a ComposeView with default constructor arguments and gives it themed
     * content.
     */
    public static final ComposeView createComposeView(Context context, Function2 composeContentFunction) {
        // A null context or null content throws here, before any view is built.
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(composeContentFunction, "content");
        return setComposeContent(new ComposeView(context, null, 0), composeContentFunction);
    }

    /**
     * Sets the content on the given view and returns that same view, which createComposeView
     * relies on to return its new view.
     */
    public static final ComposeView setComposeContent(ComposeView composeView, Function2 composeContentFunction) {
        Intrinsics.checkNotNullParameter(composeView, "<this>");
        Intrinsics.checkNotNullParameter(composeContentFunction, "content");
        final class ViewContentLambda extends Lambda implements Function2 {
            ViewContentLambda() {
                super(2);
            }

            public final void content(Composer composer, int changed) {
                // This is the same skip check as in renderBaseContent, applied to the lambda's own
                // flags.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(406128312, changed, -1, "db.vendo.android.vendigator.core.commons.compose.baseScreen.<anonymous>.<anonymous> (ComposeExtensions.kt:26)");
                    }

                    // Flags 0 leave it to renderBaseContent to compare the content with the
                    // previous composition.
                    ComposeExtensionsKt.baseScreenContent(composeContentFunction, composer, 0);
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
        // The lambda is created as tracked, under the key used in its trace call, and set as the
        // view's content.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(406128312, true, new ViewContentLambda()));
        return composeView;
    }

    /**
     * Makes the themed content the activity's content through the activity-compose setContent.
     */
    public static final void setActivityContent(ComponentActivity componentActivity, Function2 composeContentFunction) {
        Intrinsics.checkNotNullParameter(componentActivity, "<this>");
        Intrinsics.checkNotNullParameter(composeContentFunction, "content");
        final class ActivityContentLambda extends Lambda implements Function2 {
            ActivityContentLambda() {
                super(2);
            }

            public final void content(Composer composer, int i) {
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1396228749, i, -1, "db.vendo.android.vendigator.core.commons.compose.baseScreen.<anonymous> (ComposeExtensions.kt:15)");
                    }

                    // Just as in the view path, flags 0 let renderBaseContent decide itself
                    // whether the content changed.
                    ComposeExtensionsKt.baseScreenContent(composeContentFunction, composer, 0);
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
        // The parent composition argument is left at its default (none).
        ComponentActivityKt.setContent(componentActivity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1396228749, true, new ActivityContentLambda()));
    }
}
