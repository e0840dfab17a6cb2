/*
 * A shared no-argument callback whose call() does nothing. ExpandedSheetPreview supplies INSTANCE
 * to StationAndPoiBottomsheetContent in the slot after the reload handler.
 */
package app.maps.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ExpandedSheetJalledorClick extends Lambda implements Function0 {
    public static final ExpandedSheetJalledorClick INSTANCE = new ExpandedSheetJalledorClick();

    ExpandedSheetJalledorClick() {
        super(0);
    }

    @Override
    public Object invoke() {
        call();
        return Unit.INSTANCE;
    }

    public final void call() {
    }
}
