/*
 * Composes only the bottom sheet header, passing showMapsBottomSheetHeader a LocationInfoUiModel
 * whose name is the station string repeated five times. The long name checks how the header
 * handles text that does not fit. ComposableSingletons$MapsBottomsheetComposeKt wraps it as
 * lambda3.
 */
package app.maps.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import db.vendo.android.vendigator.domain.model.location.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.beldalin.ui.LocationInfoUiModel;

final class LocationLambda extends Lambda implements Function2 {
    public static final LocationLambda INSTANCE = new LocationLambda();

    LocationLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped when skipping is allowed and $changed & 11 equals 2; any other
        // masked value, such as 0, composes the header.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-3168631, $changed, -1, "db.vendo.android.vendigator.view.maps.ComposableSingletons$MapsBottomsheetComposeKt.lambda-3.<anonymous> (MapsBottomsheetCompose.kt:364)");
        }
        // The sample product list comes from getSampleProductUiModels, called with this composer.
        // The remaining fields match the station samples elsewhere in this package.
        MapsBottomsheetComposeKt.showMapsBottomSheetHeader(new LocationInfoUiModel("Frankfurt(Main)Hbf Frankfurt(Main)Hbf Frankfurt(Main)Hbf Frankfurt(Main)Hbf Frankfurt(Main)Hbf", "", Location.LocationType.ST, null, "locationId", MapsBottomsheetComposeKt.getSampleProductUiModels($composer, 0)), $composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
