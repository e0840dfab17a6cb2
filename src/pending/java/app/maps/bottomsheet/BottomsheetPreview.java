package app.maps.bottomsheet;

import android.content.res.Configuration;

import androidx.compose.ui.platform.e0_2;

import jalledor.JalledorConnectionUiModel;

import db.vendo.android.vendigator.domain.model.location.Location;

import de.hafas.android.db.huawei.R;

import java.time.ZonedDateTime;

import lz.p;

import app.map.MapLoadState;
import app.map.ViewStateAbfahrtenAnkuenfteTabs;

import mz.s_2;

import app.beldalin.ui.LocationInfoUiModel;

import sheetstate.LocalTransportState;
import app.favorites3.SheetState;
import app.favorites3.ViewStateAbfahrtenAnkuenfte;

import app.station.LocalTransportItemUiModel;

import u1.e1_2;
import u1.k_2;
import u1.m_2;
import u1.w2_2;

import zy.x_2;

/**
 * Preview content that draws the station sheet and the address sheet with fixed sample state and
 * no-op callbacks.
 */
final class BottomsheetPreview extends s_2 implements p {
    public static final BottomsheetPreview INSTANCE = new BottomsheetPreview();

    BottomsheetPreview() {
        super(2);
    }

    public final void Content(k_2 composer, int i) {
        // Skips recomposition only when the changed bits show no change and the composer says
        // skipping is allowed.
        if ((i & 11) == 2 && composer.h()) {
            composer.G();
        } else {
            // The trace markers are emitted only while tracing is on, and each start must be
            // paired with the end call below.
            if (m_2.I()) {
                m_2.T(1179208967, i, -1, "db.vendo.android.vendigator.view.maps.ComposableSingletons$MapsBottomsheetComposeKt.lambda-8.<anonymous> (MapsBottomsheetCompose.kt:572)");
            }
            // Each remembered state is wrapped in its own group with a fixed key, and every x call
            // is closed by M. Changing the order or the keys loses the stored state on
            // recomposition.
            composer.x(1954129641);
            Object loadStateValue = composer.y();
            k_2.a_2 companion = k_2.a;
            // The first composition finds the empty marker and stores a new state. Later
            // compositions reuse the stored one, so the preview state lives across recompositions.
            if (loadStateValue == companion.a()) {
                loadStateValue = w2_2.j(MapLoadState.ContentVisible.INSTANCE, null, 2, null);
                composer.p(loadStateValue);
            }
            e1_2 loadState = (e1_2) loadStateValue;
            composer.M();
            composer.x(1954129788);
            Object sheetStateValue = composer.y();
            if (sheetStateValue == companion.a()) {
                sheetStateValue = w2_2.j(SheetState.EXPANDED, null, 2, null);
                composer.p(sheetStateValue);
            }
            e1_2 sheetState = (e1_2) sheetStateValue;
            composer.M();
            composer.x(1954130005);
            Object transportValue = composer.y();
            if (transportValue == companion.a()) {
                // Sample local transport list with a single S-Bahn entry.
                transportValue = w2_2.j(new LocalTransportState.Loaded(az.s_2.e(new LocalTransportItemUiModel(R.drawable.ic_sbahn, R.string.sBahn, "S 6, S 11, S12, S19, TRI S6"))), null, 2, null);
                composer.p(transportValue);
            }
            e1_2 transportState = (e1_2) transportValue;
            composer.M();
            composer.x(1954130516);
            Object tabsValue = composer.y();
            if (tabsValue == companion.a()) {
                // Sample departures tab with one ICE connection planned for 09:30 and expected at
                // 09:35. The accessibility text repeats those same values.
                tabsValue = w2_2.j(new ViewStateAbfahrtenAnkuenfteTabs(AbfahrtenAnkuenfteTabState.ABFAHRTEN, new ViewStateAbfahrtenAnkuenfte.Loaded(az.s_2.e(new JalledorConnectionUiModel("09:30", "09:35", R.color.dbRed, "ICE 123", R.drawable.ic_ice, "nach direction", "A", R.color.gleisDefault, null, new JalledorConnectionUiModel.WellerexParams("wellerexId", "abfrageOrt", ZonedDateTime.parse("2022-05-01T09:30:00Z")), "ICE 123 nach direction geplante Abfahrt 09:30 voraussichtliche Abfahrt 09:35 Gleis A ")))), null, 2, null);
                composer.p(tabsValue);
            }
            e1_2 tabsState = (e1_2) tabsValue;
            composer.M();
            // The last argument is the packed change flags for the call and must stay in step with
            // the argument list.
            MapsBottomsheetComposeKt.StationAndPoiBottomsheetContent(new LocationInfoUiModel("Frankfurt(Main)Hbf", "", Location.LocationType.ST, null, "locationId", MapsBottomsheetComposeKt.getSampleProductUiModels(composer, 0)), EmptyAction0.INSTANCE, sheetState, transportState, tabsState, EmptyDepartureAction.INSTANCE, loadState, EmptyAction1.INSTANCE, EmptyAction2.INSTANCE, SelectionHandler.INSTANCE, composer, 920350136);
            // The sheet height comes from the current configuration's screenHeightDp, so the
            // preview fills the screen height of the device.
            MapsBottomsheetComposeKt.ButtonAndAddressSheet(androidx.compose.foundation.layout.m_2.w(androidx.compose.foundation.layout.m_2.i(g2.g_2.a_6, t3.g_2.t(((Configuration) composer.P(e0_2.f())).screenHeightDp)), g2.b_2.a.a(), false, 2, null), "Test", false, true, EmptyAction3.INSTANCE, EmptyAction4.INSTANCE, EmptyAction5.INSTANCE, EmptyIntAction.INSTANCE, composer, 14380464);
            if (m_2.I()) {
                m_2.S();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((k_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }
}
