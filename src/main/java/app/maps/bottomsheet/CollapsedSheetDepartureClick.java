/*
 * A shared callback that takes one WellerexParams and does nothing with it. CollapsedSheetPreview
 * passes INSTANCE to StationAndPoiBottomsheetContent as the departure handler, so choosing a
 * sample departure does nothing.
 */
package app.maps.bottomsheet;

import jalledor.JalledorConnectionUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CollapsedSheetDepartureClick extends Lambda implements Function1 {
    public static final CollapsedSheetDepartureClick INSTANCE = new CollapsedSheetDepartureClick();

    CollapsedSheetDepartureClick() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the untyped argument to WellerexParams; any other type throws ClassCastException.
        invoke((JalledorConnectionUiModel.WellerexParams) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(JalledorConnectionUiModel.WellerexParams wellerexParams) {
    }
}
