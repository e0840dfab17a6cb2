/*
 * A shared no-argument callback whose call() does nothing. PoiSheetPreview passes INSTANCE to
 * ButtonAndAddressSheet as the destination-location handler.
 */
package app.maps.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PoiSheetDestinationLocationClick extends Lambda implements Function0 {
    public static final PoiSheetDestinationLocationClick INSTANCE = new PoiSheetDestinationLocationClick();

    PoiSheetDestinationLocationClick() {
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
