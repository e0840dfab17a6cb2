/*
 * Renders each row of a lazy list by looking up the item at the given index and passing it, with
 * the captured content function, to ZusatzdatenItem. Before drawing, it adds change bits for the
 * scope and the index to the incoming flags. The row is skipped when those flags show no change
 * and the composer is skipping.
 */
package db.vendo.android.vendigator.view.paymentoptions;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import payment.ui.AdditionalDataItemUiModel;

import kotlin.Unit;

public final class ItemsContentLambda extends Lambda implements Function4 {
    final kotlin.jvm.functions.Function2 $content;
    final List $items;

    public ItemsContentLambda(List list, kotlin.jvm.functions.Function2 content) {
        super(4);
        this.$items = list;
        this.$content = content;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        itemContent((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Each row's model is fetched by index from the captured list, so the list must hold
     * AdditionalDataItemUiModel values, or the cast on the call below fails.
     */
    public final void itemContent(LazyItemScope $receiver, int index, Composer $composer, int $changed) {
        int i;
        Intrinsics.checkNotNullParameter($receiver, "$this$items");
        // Scope change bits are computed only when the caller left them unset, asking the composer
        // whether the receiver changed.
        if (($changed & 14) == 0) {
            i = (($composer.changed($receiver) ? 4 : 2) | $changed) | 0;
        } else {
            i = $changed | 0;
        }
        // Index change bits are added in the same way, only when the caller left that slot unset.
        if (($changed & 112) == 0) {
            i |= $composer.changed(index) ? 32 : 16;
        }
        // When the combined flags match the unchanged pattern and the composer is skipping, the
        // row is not recomposed.
        if ((i & 731) != 146 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, i, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            // The flags passed down are derived from i by masking and shifting, not forwarded
            // whole.
            RenrevelZusatzdatenFragmentKt.ZusatzdatenItem((AdditionalDataItemUiModel) this.$items.get(index), this.$content, $composer, (i & 14) >> 3 & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // The row keeps its previous output when skipped.
        $composer.skipToGroupEnd();
    }
}
