/*
 * Composes the station bottom sheet in its collapsed state from fixed sample data, without a live
 * map or backend. It remembers four MutableState holders: map load state, sheet state, local
 * transport stops and departure tabs. Each holder is built only on the first composition. It then
 * passes them, a sample LocationInfoUiModel and the Collapsed* no-op callbacks to
 * StationAndPoiBottomsheetContent. The four remember blocks and their group keys must stay in the
 * same order so each state is found in the same slot on every recomposition.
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

final class CollapsedSheetPreview extends Lambda implements Function2 {
    public static final CollapsedSheetPreview INSTANCE = new CollapsedSheetPreview();

    CollapsedSheetPreview() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped only when the composer allows skipping and the masked flags equal 2.
        // For example, $changed 2 gives 2 & 11 = 2 and skips, while $changed 0 gives 0 and
        // composes again.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // Both the trace start and the trace end are guarded by isTraceInProgress, so they stay
        // paired. The key is the one this lambda is registered under in
        // ComposableSingletons$MapsBottomsheetComposeKt.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1108511470, $changed, -1, "db.vendo.android.vendigator.view.maps.ComposableSingletons$MapsBottomsheetComposeKt.lambda-5.<anonymous> (MapsBottomsheetCompose.kt:457)");
        }
        $composer.startReplaceableGroup(-824166472);
        // On the first composition the slot holds Composer.Empty, so a new state is created and
        // stored. On later passes the stored object comes back unchanged, keeping any value
        // written into it since.
        Object value$iv = $composer.rememberedValue();
        Composer.Companion it = Composer.Companion;
        if (value$iv == it.getEmpty()) {
            value$iv = ComposeBridge.mutableStateOf(MapLoadState.ContentVisible.INSTANCE, null, 2, null);
            $composer.updateRememberedValue(value$iv);
        }
        $composer.endReplaceableGroup();
        // The cast relies on this group's slot having been filled by the block above.
        MutableState mapLoadStateState = (MutableState) value$iv;
        $composer.startReplaceableGroup(-824166324);
        Object value$iv2 = $composer.rememberedValue();
        if (value$iv2 == it.getEmpty()) {
            // The sheet starts COLLAPSED; this single value is what distinguishes this sample from
            // ExpandedSheetPreview.
            value$iv2 = ComposeBridge.mutableStateOf(SheetState.COLLAPSED, null, 2, null);
            $composer.updateRememberedValue(value$iv2);
        }
        $composer.endReplaceableGroup();
        MutableState sheetStateState = (MutableState) value$iv2;
        $composer.startReplaceableGroup(-824166106);
        Object value$iv3 = $composer.rememberedValue();
        if (value$iv3 == it.getEmpty()) {
            // The stop list has one entry: an S-Bahn icon and label resource with a
            // comma-separated line string.
            value$iv3 = ComposeBridge.mutableStateOf(new AbfahrtenStopsState.Stops(CollectionsKt.listOf(new LocalTransportItemUiModel(R.drawable.ic_sbahn, R.string.sBahn, "S 6, S 11, S12, S19, TRI S6"))), null, 2, null);
            $composer.updateRememberedValue(value$iv3);
        }
        $composer.endReplaceableGroup();
        MutableState localTransportStateState = (MutableState) value$iv3;
        $composer.startReplaceableGroup(-824165595);
        Object value$iv4 = $composer.rememberedValue();
        if (value$iv4 == it.getEmpty()) {
            // One sample connection with planned time 09:30, expected time 09:35 and platform A.
            // It carries WellerexParams built from a parsed fixed ZonedDateTime, and its last
            // string spells these values out as one sentence.
            List listOf = CollectionsKt.listOf(new JalledorConnectionUiModel("09:30", "09:35", R.color.dbRed, "ICE 123", R.drawable.ic_ice, "nach direction", "A", R.color.gleisDefault, null, new JalledorConnectionUiModel.WellerexParams("wellerexId", "abfrageOrt", ZonedDateTime.parse("2022-05-01T09:30:00Z")), "ICE 123 nach direction geplante Abfahrt 09:30 voraussichtliche Abfahrt 09:35 Gleis A "));
            // The tab state opens on ABFAHRTEN, with the sample list already wrapped in
            // ViewStateAbfahrtenAnkuenfte.Loaded.
            value$iv4 = ComposeBridge.mutableStateOf(new ViewStateAbfahrtenAnkuenfteTabs(AbfahrtenAnkuenfteTabState.ABFAHRTEN, new ViewStateAbfahrtenAnkuenfte.Loaded(listOf)), null, 2, null);
            $composer.updateRememberedValue(value$iv4);
        }
        $composer.endReplaceableGroup();
        MutableState abfahrtenAnkuenfteTabsState = (MutableState) value$iv4;
        // Every callback passed here is a shared INSTANCE, so the same objects arrive on each
        // recomposition. The sample location has an empty second string and a null fourth
        // argument.
        MapsBottomsheetComposeKt.StationAndPoiBottomsheetContent(new LocationInfoUiModel("Frankfurt(Main)Hbf", "", Location.LocationType.ST, null, "locationId", MapsBottomsheetComposeKt.getSampleProductUiModels($composer, 0)), CollapsedSheetExpandCollapseClick.INSTANCE, sheetStateState, localTransportStateState, abfahrtenAnkuenfteTabsState, CollapsedSheetDepartureClick.INSTANCE, mapLoadStateState, CollapsedSheetReloadClick.INSTANCE, CollapsedSheetJalledorClick.INSTANCE, CollapsedSheetStateChange.INSTANCE, $composer, 920350136);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
