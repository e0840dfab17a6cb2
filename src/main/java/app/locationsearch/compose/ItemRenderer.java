/*
 * Renders one lazy-list entry as a 24 dp image: items[i] is read as a Number holding a drawable
 * resource id, turned into a painter and shown with no content description, unless the composer
 * lets the entry be skipped.
 */
package app.locationsearch.compose;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import ui.compose.ComposeBridge;
import androidx.compose.ui.res.PainterResources_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemRenderer extends Lambda implements Function4 {

    final List items;

    public ItemRenderer(List list) {
        super(4);
        this.items = list;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        renderItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void renderItem(LazyItemScope itemScope, int i, Composer composer, int i2) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        int n;
        // The scope and index checks only run when the matching bits of i2 are zero; otherwise the
        // caller's bits are kept as they are.
        if ((i2 & 14) == 0) {
            n = (composer.changed(itemScope) ? 4 : 2) | i2;
        } else {
            n = i2;
        }
        if ((i2 & 112) == 0) {
            n |= composer.changed(i) ? 32 : 16;
        }
        if ((n & 731) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, n, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            // The list must hold Numbers; any other element type fails this cast, and an index
            // past the end fails in List.get.
            final Number imageResId = (Number) this.items.get(i);
            final int intValue = imageResId.intValue();
            final Modifier padding = ComposeBridge.size(Modifier.Companion, ComposeBridge.dp(24));
            // The painter's flag argument is derived from n as (n & 14) >> 3 & 14, so with n = 146
            // it is 2 >> 3, which is 0.
            ImageKt.Image(PainterResources_androidKt.painterResource(intValue, composer, (n & 14) >> 3 & 14), null, padding, null, null, 0.0F, null, composer, 440, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
