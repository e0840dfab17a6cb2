/*
 * Composable that draws a booking error state. The generic error singleton shows a system-error
 * screen whose back button calls onBackPressed. An OpenUrlState shows an in-app web view of its
 * URL that receives jsCallback, and any other state draws nothing. The function opens a restart
 * group and emits one replaceable group per branch. When the group closes, it registers a lambda
 * that reruns GsdView with the same arguments whenever this scope has to recompose.
 */
package db.vendo.android.vendigator.view.buchung;

import de.hafas.android.db.huawei.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import ui.compose.DBSystemErrorComposeKt;
import ui.compose.DBErrorButton;

import app.booking5.BookingErrorState;

import webview.ConditionsList;

public abstract class GsdViewKt {

    public static final void GsdView(
            final BookingErrorState viewState,
            final Object jsCallback,
            final Function0 onBackPressed,
            Composer composer,
            final int changed
    ) {
        // Null arguments fail here, before anything is written to the composition.
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        Intrinsics.checkNotNullParameter(jsCallback, "jsCallback");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        // The same group key is passed to traceEventStart below; every return path must reach
        // endRestartGroup to keep groups balanced.
        Composer restartGroup = composer.startRestartGroup(1249392930);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1249392930, changed, -1, "db.vendo.android.vendigator.view.buchung.GsdView (GSDFragment.kt:147)");
        }
        // The generic case is matched by equality with the singleton INSTANCE, the URL case by
        // instanceof; each branch uses its own replaceable-group key, so Compose can tell them
        // apart when the state switches.
        if (Intrinsics.areEqual(viewState, BookingErrorState.GenericErrorState.INSTANCE)) {
            restartGroup.startReplaceableGroup(352684583);
            DBSystemErrorComposeKt.SystemError(
                    R.drawable.ic_illu_nointernet,
                    R.string.systemError,
                    R.string.internalErrorMessage,
                    new DBErrorButton(R.string.back, onBackPressed),
                    null,
                    true,
                    restartGroup,
                    DBErrorButton.$stable << 9 | 0x301b6,
                    16
            );
            restartGroup.endReplaceableGroup();
        } else if (viewState instanceof BookingErrorState.OpenUrlState) {
            // The URL is read from the state and jsCallback is passed on; the web view's other
            // parameters get null or false.
            restartGroup.startReplaceableGroup(352685085);
            ConditionsList.AppWebView(
                    ((BookingErrorState.OpenUrlState) viewState).getUrl(),
                    jsCallback,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    restartGroup,
                    64,
                    0xfc
            );
            restartGroup.endReplaceableGroup();
        } else {
            // An empty group keeps the group structure the same shape as the other branches when
            // no content is shown.
            restartGroup.startReplaceableGroup(352685237);
            restartGroup.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            // Closes the trace section opened above, again only while tracing is in progress.
            ComposerKt.traceEventEnd();
        }
        // A null scope means there is nothing to restart, so no lambda is registered.
        ScopeUpdateScope scopeHolder = restartGroup.endRestartGroup();
        if (scopeHolder != null) {
            // Recomposes this view with the same arguments
            final class GsdViewContent extends Lambda implements Function2 {
                GsdViewContent() {
                    super(2);
                }

                /**
                 * Reuses the parameters captured from this call, so a recomposition redraws with
                 * the same state and callbacks.
                 */
                public final void invokeContent(Composer composer, int i) {
                    GsdViewKt.GsdView(viewState, jsCallback, onBackPressed, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    // Bridges Function2's untyped invoke to invokeContent by unboxing the int
                    // flags, and returns Unit as Kotlin expects.
                    invokeContent((Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeHolder.updateScope(new GsdViewContent());
        }
    }
}
