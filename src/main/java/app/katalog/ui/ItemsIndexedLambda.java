/*
 * Renders one entry of the catalog selection list by index. The index picks an item from the
 * captured list, and its runtime type decides the renderer: TortaTra items and regional offer
 * items go to their own KatalogAuswahlComposableKt functions with the shared onFilterClick, and
 * any other type draws nothing.
 */
package app.katalog.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import app.katalog3.KatalogAuswahlTortaTraUiModel;
import app.katalog3.KatalogAuswahlItem;
import app.katalog3.KatalogAuswahlRegionalesAngebotUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemsIndexedLambda extends Lambda implements Function4 {
    final List items;
    final Function1 onFilterClick;

    public ItemsIndexedLambda(List list, Function1 function1) {
        super(4);
        this.items = list;
        this.onFilterClick = function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        renderItemAt((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void renderItemAt(LazyItemScope lazyItemScope, int i, Composer composer, int i2) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // Flag bits for the scope and the index are filled in only when the caller left them
        // unset, based on whether each value changed since the last composition.
        if ((i2 & 14) == 0) {
            i2 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((i2 & 112) == 0) {
            i2 |= composer.changed(i) ? 32 : 16;
        }
        // Example: incoming flags 128 with scope and index unchanged become 128|2|16 = 146, and
        // 146 & 731 = 146, so the item is skipped if the composer is skipping; incoming 0 gives
        // 18, which never skips.
        if ((i2 & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1091073711, i2, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
        }
        // The index is used directly on items; an index past the end throws.
        KatalogAuswahlItem katalogAuswahlItem = (KatalogAuswahlItem) this.items.get(i);
        int i3 = i2 & 112 | i2 & 14;
        // Each item type is rendered in its own replaceable group
        if (katalogAuswahlItem instanceof KatalogAuswahlTortaTraUiModel) {
            composer.startReplaceableGroup(1094800017);
            // Example: flags 146 give i3 = 16 | 2 = 18, then 18 >> 3 & 14 = 2, and | 64 yields 66
            // for the callee.
            KatalogAuswahlComposableKt.showTortaTraItem(i, (KatalogAuswahlTortaTraUiModel) katalogAuswahlItem, this.onFilterClick, composer, i3 >> 3 & 14 | 64);
            composer.endReplaceableGroup();
        } else if (katalogAuswahlItem instanceof KatalogAuswahlRegionalesAngebotUiModel) {
            composer.startReplaceableGroup(1094800207);
            KatalogAuswahlComposableKt.showRegionalesAngebotItem(i, (KatalogAuswahlRegionalesAngebotUiModel) katalogAuswahlItem, this.onFilterClick, composer, i3 >> 3 & 14 | 64);
            composer.endReplaceableGroup();
        } else {
            // Other item types open and close an empty group, so nothing is drawn for them.
            composer.startReplaceableGroup(1094800358);
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
