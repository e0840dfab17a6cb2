/*
 * Card-content lambda that runs on the card's RowScope receiver and renders
 * ModitiRestrictionsCardContent for the first restriction string. ModitiRestrictionsSingletons
 * creates it under key 664589313, which matches the key of its own trace section, so the two must
 * change together.
 */
package app.quameza;

import de.hafas.android.db.huawei.R;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ModitiRestrictionsLambda1 extends Lambda implements kotlin.jvm.functions.Function3 {
    public static final ModitiRestrictionsLambda1 INSTANCE = new ModitiRestrictionsLambda1();

    ModitiRestrictionsLambda1() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope cardScope, Composer composer, int changed) {
        // A null receiver throws here, before any composition work.
        Intrinsics.checkNotNullParameter(cardScope, "$this$FullWidthCard");
        // Masking with 81 and comparing with 16 checks that nothing was forced and nothing
        // changed. If the composer is also skipping, the group is skipped and the trace begin/end
        // pair below never opens.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(664589313, changed, -1, "db.vendo.android.vendigator.view.quameza.ComposableSingletons$ModitiRestrictionsInfoFragmentKt.lambda-1.<anonymous> (ModitiRestrictionsInfoFragment.kt:79)");
        }
        // Only the string resource differs from the second card lambda; the false, null and the 6,
        // 6 flag pair are the same there.
        ModitiRestrictionsInfoKt.ModitiRestrictionsCardContent(R.string.moditiRestrictionsOne, false, null, composer, 6, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
