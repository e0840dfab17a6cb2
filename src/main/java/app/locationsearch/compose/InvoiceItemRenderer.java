/*
 * Renders one row of a lazy list: for index i it casts items[i] to NearbyLocationsUiModel and
 * draws it with LocationNearByUi.NearByLocationItem, passing the shared click callback, unless the
 * composer reports that the row can be skipped.
 */
package app.locationsearch.compose;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nearbylocations.NearbyLocationsUiModel;

public final class InvoiceItemRenderer extends Lambda implements Function4 {

    final List items;

    final Function1 onClick;

    public InvoiceItemRenderer(List list, Function1 function1) {
        super(4);
        this.items = list;
        this.onClick = function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        renderItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void renderItem(LazyItemScope itemScope, int i, Composer composer, int i2) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        int n;
        // When the bits masked by 14 in i2 are zero, the composer is asked about the scope, and 4
        // is merged in if changed() is true, 2 if it is false.
        if ((i2 & 14) == 0) {
            n = (composer.changed(itemScope) ? 4 : 2) | i2;
        } else {
            n = i2;
        }
        if ((i2 & 112) == 0) {
            n |= composer.changed(i) ? 32 : 16;
        }
        // Worked case: i2 = 128 with an unchanged scope gives 130, and an unchanged index adds 16
        // for 146; 146 & 731 is 146, so a skipping composer jumps to the group end and the row is
        // not redrawn.
        if ((n & 731) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, n, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            final Object item = items.get(i);
            LocationNearByUi.NearByLocationItem((NearbyLocationsUiModel) item, onClick, false, composer, 8, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
