/*
 * Renders one full-width bordered secondary button inside a lazy list item, labelled with the
 * all-departures string resource, which runs the stored action when pressed. The invoke bridge
 * unboxes the three generic arguments and hands them to Content. Content then either skips or
 * emits the button between optional trace markers.
 */
package app.maps.bottomsheet;

import ui.compose.ComposeBridge;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.TestTagKt;

import de.hafas.android.db.huawei.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import ui.compose.DBComposeKt;

import kotlin.Unit;

final class AbfahrtenButtonItem extends Lambda implements Function3 {
    /**
     * Click callback passed straight to the button; it is set once at construction and never
     * replaced.
     */
    final kotlin.jvm.functions.Function0 action;

    AbfahrtenButtonItem(kotlin.jvm.functions.Function0 function0) {
        super(3);
        this.action = function0;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Content((androidx.compose.foundation.lazy.LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(androidx.compose.foundation.lazy.LazyItemScope item, Composer composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skips recomposition only when the change flags under mask 81 equal 16 and the composer
        // reports it may skip, so the earlier output is reused.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(459617223, i, -1, "db.vendo.android.vendigator.view.maps.AbfahrtenAnkuenfteScrolllist.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MapsBottomsheetCompose.kt:299)");
        }
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        // Padding of 24, 16, 24 and 24 dp is applied to the bare modifier first, then width
        // filling and the test tag wrap it; the tag lets UI tests find this button.
        androidx.compose.ui.Modifier modifier = TestTagKt.testTag(ComposeBridge.fillMaxWidth(ComposeBridge.padding(companion, ComposeBridge.dp(24), ComposeBridge.dp(16), ComposeBridge.dp(24), ComposeBridge.dp(24)), 0.0f, 1, null), "test_tag_abfahrten_button");
        kotlin.jvm.functions.Function0 function0 = this.action;
        DBComposeKt.DBBorderedSecondaryButton(function0, R.string.mapsBottomSheetAlleAbfahrten, modifier, null, false, null, composer, 48, 56);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
