/*
 * Composes the station bottom sheet with fixed sample data and do-nothing callbacks. Four mutable
 * states are remembered across recompositions, each created only on first composition, and passed
 * to StationAndPoiBottomsheetContent along with a sample location. ButtonAndAddressSheet is then
 * drawn, sized from the current screen height. The class holds no fields, so one shared INSTANCE
 * serves every call.
 */
package app.maps.bottomsheet;

import ui.compose.ComposeBridge;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import jalledor.JalledorConnectionUiModel;

import db.vendo.android.vendigator.domain.model.location.Location;

import de.hafas.android.db.huawei.R;

import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function2;

import app.map.MapLoadState;
import app.map.ViewStateAbfahrtenAnkuenfteTabs;

import kotlin.jvm.internal.Lambda;

import app.beldalin.ui.LocationInfoUiModel;

import app.favorites3.AbfahrtenStopsState;
import app.favorites3.SheetState;
import app.favorites3.ViewStateAbfahrtenAnkuenfte;

import app.station.LocalTransportItemUiModel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;

final class BottomsheetPreview extends Lambda implements Function2 {
    public static final BottomsheetPreview INSTANCE = new BottomsheetPreview();

    BottomsheetPreview() {
        super(2);
    }

    public final void Content(Composer composer, int i) {
        // Skips the body only when the change flags under mask 11 equal 2 and the composer allows
        // skipping; otherwise the whole sheet is composed again.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1179208967, i, -1, "db.vendo.android.vendigator.view.maps.ComposableSingletons$MapsBottomsheetComposeKt.lambda-8.<anonymous> (MapsBottomsheetCompose.kt:572)");
            }
            // Each remembered state is wrapped in its own group with a fixed key, and every startReplaceableGroup call
            // is closed by endReplaceableGroup. Changing the order or the keys loses the stored state on
            // recomposition.
            composer.startReplaceableGroup(1954129641);
            // rememberedValue returns the Empty marker on first composition, so the state is
            // created and stored once; later compositions get the same MutableState back, keeping
            // any value written to it.
            Object loadStateValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (loadStateValue == companion.getEmpty()) {
                // The load state starts as content visible.
                loadStateValue = ComposeBridge.mutableStateOf(MapLoadState.ContentVisible.INSTANCE, null, 2, null);
                composer.updateRememberedValue(loadStateValue);
            }
            MutableState loadState = (MutableState) loadStateValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1954129788);
            Object sheetStateValue = composer.rememberedValue();
            if (sheetStateValue == companion.getEmpty()) {
                // The sheet starts expanded.
                sheetStateValue = ComposeBridge.mutableStateOf(SheetState.EXPANDED, null, 2, null);
                composer.updateRememberedValue(sheetStateValue);
            }
            MutableState sheetState = (MutableState) sheetStateValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1954130005);
            Object transportValue = composer.rememberedValue();
            if (transportValue == companion.getEmpty()) {
                // The transport state holds one stop entry: an S-Bahn icon and label with a fixed
                // string of line names.
                transportValue = ComposeBridge.mutableStateOf(new AbfahrtenStopsState.Stops(kotlin.collections.CollectionsKt.listOf(new LocalTransportItemUiModel(R.drawable.ic_sbahn, R.string.sBahn, "S 6, S 11, S12, S19, TRI S6"))), null, 2, null);
                composer.updateRememberedValue(transportValue);
            }
            MutableState transportState = (MutableState) transportValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1954130516);
            Object tabsValue = composer.rememberedValue();
            if (tabsValue == companion.getEmpty()) {
                // The tabs state opens on the departures tab with a Loaded list of exactly one
                // sample connection, whose parameters carry a time parsed from a fixed ISO-8601
                // string.
                tabsValue = ComposeBridge.mutableStateOf(new ViewStateAbfahrtenAnkuenfteTabs(AbfahrtenAnkuenfteTabState.ABFAHRTEN, new ViewStateAbfahrtenAnkuenfte.Loaded(kotlin.collections.CollectionsKt.listOf(new JalledorConnectionUiModel("09:30", "09:35", R.color.dbRed, "ICE 123", R.drawable.ic_ice, "nach direction", "A", R.color.gleisDefault, null, new JalledorConnectionUiModel.WellerexParams("wellerexId", "abfrageOrt", ZonedDateTime.parse("2022-05-01T09:30:00Z")), "ICE 123 nach direction geplante Abfahrt 09:30 voraussichtliche Abfahrt 09:35 Gleis A ")))), null, 2, null);
                composer.updateRememberedValue(tabsValue);
            }
            MutableState tabsState = (MutableState) tabsValue;
            composer.endReplaceableGroup();
            // Every callback passed here is a singleton whose body is empty, so taps, reloads and
            // tab selections start no work in this class; the location's products come from
            // getSampleProductUiModels.
            MapsBottomsheetComposeKt.StationAndPoiBottomsheetContent(new LocationInfoUiModel("Frankfurt(Main)Hbf", "", Location.LocationType.ST, null, "locationId", MapsBottomsheetComposeKt.getSampleProductUiModels(composer, 0)), EmptyExpandCollapseAction.INSTANCE, sheetState, transportState, tabsState, EmptyDepartureAction.INSTANCE, loadState, EmptyReloadAction.INSTANCE, EmptyJalledorClickAction.INSTANCE, SelectionHandler.INSTANCE, composer, 920350136);
            // The sheet's height is the screen height read from the current Configuration, in dp,
            // and its content wraps its height aligned to the bottom of that box; "Test" is the
            // text passed in.
            MapsBottomsheetComposeKt.ButtonAndAddressSheet(ComposeBridge.wrapContentHeight(ComposeBridge.height(androidx.compose.ui.Modifier.Companion, ComposeBridge.dp(((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp)), androidx.compose.ui.Alignment.Companion.getBottom(), false, 2, null), "Test", false, true, EmptyStartLocationAction.INSTANCE, EmptyDestinationLocationAction.INSTANCE, EmptyInformationAction.INSTANCE, EmptyIntAction.INSTANCE, composer, 14380464);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
