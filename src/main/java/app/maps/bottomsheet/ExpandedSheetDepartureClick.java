package app.maps.bottomsheet;

import jalledor.JalledorConnectionUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click on a departure. It ignores the WellerexParams, so nothing opens in the preview.
 */
final class ExpandedSheetDepartureClick extends Lambda implements Function1 {
    public static final ExpandedSheetDepartureClick INSTANCE = new ExpandedSheetDepartureClick();

    ExpandedSheetDepartureClick() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((JalledorConnectionUiModel.WellerexParams) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(JalledorConnectionUiModel.WellerexParams wellerexParams) {
    }
}
