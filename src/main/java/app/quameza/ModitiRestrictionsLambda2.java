/*
 * Card-content lambda for the second restriction entry. Inside the card's RowScope it renders
 * ModitiRestrictionsCardContent with the moditiRestrictionsTwo string.
 * ModitiRestrictionsSingletons builds it under key -83460822, the same key this body traces with.
 */
package app.quameza;

import de.hafas.android.db.huawei.R;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ModitiRestrictionsLambda2 extends Lambda implements kotlin.jvm.functions.Function3 {
    public static final ModitiRestrictionsLambda2 INSTANCE = new ModitiRestrictionsLambda2();

    ModitiRestrictionsLambda2() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope cardScope, Composer composer, int changed) {
        // Rejects a null RowScope receiver with an exception before anything is composed.
        Intrinsics.checkNotNullParameter(cardScope, "$this$FullWidthCard");
        // Flags masked by 81 equal to 16 mean no forced recomposition and no changed input.
        // Together with a skipping composer, this ends the group early and leaves the earlier
        // output in place.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-83460822, changed, -1, "db.vendo.android.vendigator.view.quameza.ComposableSingletons$ModitiRestrictionsInfoFragmentKt.lambda-2.<anonymous> (ModitiRestrictionsInfoFragment.kt:82)");
        }
        // The call is identical to the first card lambda's except for the string resource, so
        // layout changes to the card content affect both.
        ModitiRestrictionsInfoKt.ModitiRestrictionsCardContent(R.string.moditiRestrictionsTwo, false, null, composer, 6, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
