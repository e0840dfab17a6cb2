/*
 * Composes the station bottom sheet in its expanded state from fixed sample data. The sample data
 * matches CollapsedSheetPreview except that the sheet state starts as EXPANDED and the Expanded*
 * no-op callbacks are used. The four MutableState holders are remembered in a fixed order under
 * their own group keys. Each holder is created on the first composition and returned from the slot
 * table afterwards. Together with a sample LocationInfoUiModel, they go to
 * StationAndPoiBottomsheetContent.
 */
package app.maps.bottomsheet;

import ui.compose.ComposeBridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import jalledor.JalledorConnectionUiModel;

import db.vendo.android.vendigator.domain.model.location.Location;

import de.hafas.android.db.huawei.R;

import app.favorites3.AbfahrtenStopsState;
import app.favorites3.SheetState;
import app.favorites3.ViewStateAbfahrtenAnkuenfte;

import java.time.ZonedDateTime;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.map.MapLoadState;
import app.map.ViewStateAbfahrtenAnkuenfteTabs;

import app.beldalin.ui.LocationInfoUiModel;

import app.station.LocalTransportItemUiModel;

import androidx.compose.runtime.SnapshotStateKt;

final class ExpandedSheetPreview extends Lambda implements Function2 {
    public static final ExpandedSheetPreview INSTANCE = new ExpandedSheetPreview();

    ExpandedSheetPreview() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped only when skipping is allowed and $changed & 11 equals 2. For
        // example, $changed 2 skips, but 3 gives 3 and runs the body.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1688364467, $changed, -1, "db.vendo.android.vendigator.view.maps.ComposableSingletons$MapsBottomsheetComposeKt.lambda-4.<anonymous> (MapsBottomsheetCompose.kt:383)");
        }
        // These group keys differ from those in CollapsedSheetPreview. Each key must stay constant
        // here so the remembered slot inside is matched on recomposition.
        $composer.startReplaceableGroup(-318611158);
        Object value$iv = $composer.rememberedValue();
        Composer.Companion it = Composer.Companion;
        // Composer.Empty marks an unfilled slot, so the state is built once and then reused.
        // Without this check a fresh state would replace the old one on each pass.
        if (value$iv == it.getEmpty()) {
            value$iv = ComposeBridge.mutableStateOf(MapLoadState.ContentVisible.INSTANCE, null, 2, null);
            $composer.updateRememberedValue(value$iv);
        }
        $composer.endReplaceableGroup();
        MutableState mapLoadStateState = (MutableState) value$iv;
        $composer.startReplaceableGroup(-318611011);
        Object value$iv2 = $composer.rememberedValue();
        if (value$iv2 == it.getEmpty()) {
            // EXPANDED is the single state value that differs from the collapsed sample.
            value$iv2 = ComposeBridge.mutableStateOf(SheetState.EXPANDED, null, 2, null);
            $composer.updateRememberedValue(value$iv2);
        }
        $composer.endReplaceableGroup();
        MutableState sheetStateState = (MutableState) value$iv2;
        $composer.startReplaceableGroup(-318610794);
        Object value$iv3 = $composer.rememberedValue();
        if (value$iv3 == it.getEmpty()) {
            value$iv3 = ComposeBridge.mutableStateOf(new AbfahrtenStopsState.Stops(CollectionsKt.listOf(new LocalTransportItemUiModel(R.drawable.ic_sbahn, R.string.sBahn, "S 6, S 11, S12, S19, TRI S6"))), null, 2, null);
            $composer.updateRememberedValue(value$iv3);
        }
        $composer.endReplaceableGroup();
        MutableState localTransportStateState = (MutableState) value$iv3;
        $composer.startReplaceableGroup(-318610283);
        Object value$iv4 = $composer.rememberedValue();
        if (value$iv4 == it.getEmpty()) {
            // The connection and its WellerexParams repeat the collapsed sample's data. The
            // ZonedDateTime is parsed from a fixed string once, when the slot is first filled.
            List listOf = CollectionsKt.listOf(new JalledorConnectionUiModel("09:30", "09:35", R.color.dbRed, "ICE 123", R.drawable.ic_ice, "nach direction", "A", R.color.gleisDefault, null, new JalledorConnectionUiModel.WellerexParams("wellerexId", "abfrageOrt", ZonedDateTime.parse("2022-05-01T09:30:00Z")), "ICE 123 nach direction geplante Abfahrt 09:30 voraussichtliche Abfahrt 09:35 Gleis A "));
            value$iv4 = ComposeBridge.mutableStateOf(new ViewStateAbfahrtenAnkuenfteTabs(AbfahrtenAnkuenfteTabState.ABFAHRTEN, new ViewStateAbfahrtenAnkuenfte.Loaded(listOf)), null, 2, null);
            $composer.updateRememberedValue(value$iv4);
        }
        $composer.endReplaceableGroup();
        MutableState abfahrtenAnkuenfteTabsState = (MutableState) value$iv4;
        // The departure handler ExpandedSheetDepartureClick ignores its WellerexParams, and the
        // other four callbacks have empty bodies.
        MapsBottomsheetComposeKt.StationAndPoiBottomsheetContent(new LocationInfoUiModel("Frankfurt(Main)Hbf", "", Location.LocationType.ST, null, "locationId", MapsBottomsheetComposeKt.getSampleProductUiModels($composer, 0)), ExpandedSheetExpandCollapseClick.INSTANCE, sheetStateState, localTransportStateState, abfahrtenAnkuenfteTabsState, ExpandedSheetDepartureClick.INSTANCE, mapLoadStateState, ExpandedSheetReloadClick.INSTANCE, ExpandedSheetJalledorClick.INSTANCE, ExpandedSheetStateChange.INSTANCE, $composer, 920350136);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
