/*
 * A shared tab-change callback that only rejects null. ExpandedSheetPreview supplies INSTANCE as
 * the last handler to StationAndPoiBottomsheetContent.
 */
package app.maps.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExpandedSheetStateChange extends Lambda implements Function1 {
    public static final ExpandedSheetStateChange INSTANCE = new ExpandedSheetStateChange();

    ExpandedSheetStateChange() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((AbfahrtenAnkuenfteTabState) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(AbfahrtenAnkuenfteTabState it) {
        // This throws if the tab state is null; a non-null tab state causes no change at all.
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
