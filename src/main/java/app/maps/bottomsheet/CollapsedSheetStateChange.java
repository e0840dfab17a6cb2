/*
 * A shared callback for a departure/arrival tab change that only rejects null.
 * CollapsedSheetPreview passes INSTANCE as the last handler to StationAndPoiBottomsheetContent.
 */
package app.maps.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CollapsedSheetStateChange extends Lambda implements Function1 {
    public static final CollapsedSheetStateChange INSTANCE = new CollapsedSheetStateChange();

    CollapsedSheetStateChange() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((AbfahrtenAnkuenfteTabState) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(AbfahrtenAnkuenfteTabState it) {
        // Kotlin's checkNotNullParameter throws if the tab state is null; otherwise the call
        // returns having done nothing.
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
