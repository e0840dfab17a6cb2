/*
 * Item content for a lazy list: for each index it reads the ProductItem at that position in the
 * captured list and shows it as a chip. The chip uses the item's background color, icon, text
 * color and its string resource resolved in composition.
 */
package app.maps.bottomsheet;

import telrotia.GarnetiaChip;

import java.util.List;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.beldalin.ui.ProductItem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

public final class ItemContent extends Lambda implements Function4 {
    final List items;

    public ItemContent(List list) {
        super(4);
        this.items = list;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Content((androidx.compose.foundation.lazy.LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(androidx.compose.foundation.lazy.LazyItemScope scope, int i, Composer composer, int i2) {
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        int dirty;
        // When the caller left the scope bits unset, they are filled by comparing the scope, with
        // 4 for changed and 2 for unchanged; the index gets 32 or 16 the same way.
        if ((i2 & 14) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | i2;
        } else {
            dirty = i2;
        }
        if ((i2 & 112) == 0) {
            dirty |= composer.changed(i) ? 32 : 16;
        }
        // Skipping needs the masked flags to equal 146 exactly; with incoming flags 0 and both
        // inputs unchanged, dirty is 18, which does not match, so the chip is composed again.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            // The index must lie within the list and the element must be a ProductItem, or get or
            // the cast throws.
            ProductItem productItem = (ProductItem) this.items.get(i);
            GarnetiaChip.showChip(null, productItem.getBackgroundColor(), productItem.getIconRes(), productItem.getTextColor(), androidx.compose.ui.res.StringResources_androidKt.stringResource(productItem.getText(), composer, 0), composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
