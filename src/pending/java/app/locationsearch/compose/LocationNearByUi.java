package app.locationsearch.compose;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import ui.compose.DBComposeKt;
import ui.compose.DBSystemErrorCompose;
import ui.compose.DbErrorButton;

import d1.t_2;

import de.hafas.android.db.huawei.R;

import e3.w_2;

import g2.g_2;

import h1.d0_2;
import h1.e0_2;
import h1.f_2;
import h1.h_2;

import i1.a0_2;
import i1.z_2;

import java.util.List;

import nearbylocations.NearbyLocationsUiModel;

import lz.l_2;
import lz.p;

import mz.q_2;
import mz.s_2;

import app.location3.LocationPickerView;
import app.location3.SearchState;

import r1.s1_2;
import r1.w2_2;

import toolbar.Toolbar;

import u1.f2_2;
import u1.h2_2;
import u1.i_2;
import u1.j3_2;
import u1.k_2;
import u1.m_2;
import u1.u_2;
import u1.y1_2;

import y2.c0_2;
import y2.v_2;

import zy.x_2;

public abstract class LocationNearByUi {

    /**
     * Renders one nearby-station entry: a row with an optional station icon, the station name, an
     * optional distance and a horizontal strip of the location's row items, followed by a 1 dp
     * divider. Bit 4 of $default marks showIcon as omitted, in which case the icon is shown.
     */
    public static final void NearByLocationItem(final NearbyLocationsUiModel location, final l_2 selectItem, boolean showIcon, k_2 composer, final int $changed, final int $default) {
        // The location must be non-null; the selection callback may be null, which leaves the item
        // unclickable.
        q_2.h(location, "location");
        k_2 restartComposer = composer.g(-1129889446);
        if (($default & 4) != 0) {
            showIcon = true;
        }
        if (m_2.I()) {
            m_2.T(-1129889446, $changed, -1, "db.vendo.android.vendigator.view.locationsearch.compose.NearByLocationItem (LocationNearByUi.kt:162)");
        }
        g_2.a_2 modifierCompanion = g_2.a_6;
        g_2 backgroundModifier = BackgroundKt.d(modifierCompanion, d3.b_2.a(R.color.lightBackground, restartComposer, 6), null, 2, null);
        // Click handler that passes this item's location to the selection callback; the null check
        // means no call is made when no callback was supplied.
        final class NearByItemClickAction extends s_2 implements lz.a_2 {
            NearByItemClickAction() {
                super(0);
            }

            public final void runOnClick() {
                l_2 onSelect = selectItem;
                if (onSelect != null) {
                    onSelect.invoke(location);
                }
            }

            @Override
            public Object invoke() {
                runOnClick();
                return x_2.a;
            }
        }
        // Only items with a selection callback are clickable
        g_2 itemModifier = e3.m_2.c(selectItem != null ? backgroundModifier.y(ClickableKt.e(backgroundModifier, false, null, null, new NearByItemClickAction(), 7, null)) : backgroundModifier.y(backgroundModifier), true, EmptySemantics.INSTANCE);
        // Each layout group opened here with x() must be closed by a matching M() or q() call
        // further down, in reverse order; adding or removing a nested layout without its closing
        // calls corrupts the composer's group structure.
        restartComposer.x(-483455358);
        h1.a_2 arrangement = h1.a_2.a;
        h1.a_2.m_2 columnArrangement = arrangement.f();
        g2.b_2.a_2 alignment = g2.b_2.a;
        c0_2 itemPolicy = f_2.a(columnArrangement, alignment.k(), restartComposer, 0);
        restartComposer.x(-1323940314);
        int itemHash = i_2.a(restartComposer, 0);
        u_2 itemLocals = restartComposer.n();
        a3.g_2.a_2 node = a3.g_2.i;
        lz.a_2 itemFactory = node.a();
        lz.q_2 itemMaterializer = v_2.b(itemModifier);
        // Layout nodes can only be emitted into a composer whose applier is of the expected node
        // type; otherwise this reports an error before any node is created.
        if (!(restartComposer.i() instanceof u1.e_2)) {
            i_2.c();
        }
        restartComposer.E();
        // On first composition the node is created with the factory; on recomposition the existing
        // node is reused and only its policy, locals and hash are updated.
        if (restartComposer.e()) {
            restartComposer.l(itemFactory);
        } else {
            restartComposer.o();
        }
        k_2 itemUpdater = j3_2.a(restartComposer);
        j3_2.c(itemUpdater, itemPolicy, node.c());
        j3_2.c(itemUpdater, itemLocals, node.e());
        p itemHashSetter = node.b();
        // The composite hash is written only for a new node or when it changed, so unchanged
        // recompositions skip the setter.
        if (itemUpdater.e() || !q_2.c(itemUpdater.y(), itemHash)) {
            itemUpdater.p(itemHash);
            itemUpdater.w(itemHash, itemHashSetter);
        }
        itemMaterializer.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.x(2058660585);
        h_2 itemColumnScope = h_2.a;
        // Start and end padding are both 24 dp, top and bottom 12 dp; the 12 dp value is reused
        // below as the gap between name and distance.
        float horizontalPadding = 24;
        float startPadding = t3.g_2.t(horizontalPadding);
        float verticalPadding = 12;
        g_2 rowModifier = PaddingKt.l(modifierCompanion, startPadding, t3.g_2.t(verticalPadding), t3.g_2.t(horizontalPadding), t3.g_2.t(verticalPadding));
        restartComposer.x(693286680);
        c0_2 rowPolicy = h1.c0_2.a(arrangement.e(), alignment.l(), restartComposer, 0);
        restartComposer.x(-1323940314);
        int rowHash = i_2.a(restartComposer, 0);
        u_2 rowLocals = restartComposer.n();
        lz.a_2 rowFactory = node.a();
        lz.q_2 rowMaterializer = v_2.b(rowModifier);
        if (!(restartComposer.i() instanceof u1.e_2)) {
            i_2.c();
        }
        restartComposer.E();
        if (restartComposer.e()) {
            restartComposer.l(rowFactory);
        } else {
            restartComposer.o();
        }
        k_2 rowUpdater = j3_2.a(restartComposer);
        j3_2.c(rowUpdater, rowPolicy, node.c());
        j3_2.c(rowUpdater, rowLocals, node.e());
        p rowHashSetter = node.b();
        if (rowUpdater.e() || !q_2.c(rowUpdater.y(), rowHash)) {
            rowUpdater.p(rowHash);
            rowUpdater.w(rowHash, rowHashSetter);
        }
        rowMaterializer.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.x(2058660585);
        e0_2 rowScope = e0_2.a;
        restartComposer.x(1897813578);
        // The icon group is opened unconditionally so the group structure stays the same whether
        // or not the icon is shown.
        if (showIcon) {
            o2.c_2 stationIcon = d3.e_2.d(R.drawable.ic_belvavik_main, restartComposer, 6);
            // The mask 11 leaves start, top and bottom at their defaults, so only the 8 dp end
            // padding applies and separates the icon from the text.
            g_2 iconPadding = PaddingKt.m(modifierCompanion, 0.0F, 0.0F, t3.g_2.t(8), 0.0F, 11, null);
            float iconSize = 20;
            t_2.a(stationIcon, null, SizeKt.p(iconPadding, t3.g_2.t(iconSize), t3.g_2.t(iconSize)), null, null, 0.0F, null, restartComposer, 440, 120);
        }
        restartComposer.M();
        g_2 textColumnModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
        restartComposer.x(-483455358);
        c0_2 textColumnPolicy = f_2.a(arrangement.f(), alignment.k(), restartComposer, 0);
        restartComposer.x(-1323940314);
        int textColumnHash = i_2.a(restartComposer, 0);
        u_2 textColumnLocals = restartComposer.n();
        lz.a_2 textColumnFactory = node.a();
        lz.q_2 textColumnMaterializer = v_2.b(textColumnModifier);
        if (!(restartComposer.i() instanceof u1.e_2)) {
            i_2.c();
        }
        restartComposer.E();
        if (restartComposer.e()) {
            restartComposer.l(textColumnFactory);
        } else {
            restartComposer.o();
        }
        k_2 textColumnUpdater = j3_2.a(restartComposer);
        j3_2.c(textColumnUpdater, textColumnPolicy, node.c());
        j3_2.c(textColumnUpdater, textColumnLocals, node.e());
        p textColumnHashSetter = node.b();
        if (textColumnUpdater.e() || !q_2.c(textColumnUpdater.y(), textColumnHash)) {
            textColumnUpdater.p(textColumnHash);
            textColumnUpdater.w(textColumnHash, textColumnHashSetter);
        }
        textColumnMaterializer.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.x(2058660585);
        g_2 titleRowModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
        h1.a_2.f_2 titleRowArrangement = arrangement.m(t3.g_2.t(verticalPadding));
        restartComposer.x(693286680);
        c0_2 titleRowPolicy = h1.c0_2.a(titleRowArrangement, alignment.l(), restartComposer, 6);
        restartComposer.x(-1323940314);
        int titleRowHash = i_2.a(restartComposer, 0);
        u_2 titleRowLocals = restartComposer.n();
        lz.a_2 titleRowFactory = node.a();
        lz.q_2 titleRowMaterializer = v_2.b(titleRowModifier);
        if (!(restartComposer.i() instanceof u1.e_2)) {
            i_2.c();
        }
        restartComposer.E();
        if (restartComposer.e()) {
            restartComposer.l(titleRowFactory);
        } else {
            restartComposer.o();
        }
        k_2 titleRowUpdater = j3_2.a(restartComposer);
        j3_2.c(titleRowUpdater, titleRowPolicy, node.c());
        j3_2.c(titleRowUpdater, titleRowLocals, node.e());
        p titleRowHashSetter = node.b();
        if (titleRowUpdater.e() || !q_2.c(titleRowUpdater.y(), titleRowHash)) {
            titleRowUpdater.p(titleRowHash);
            titleRowUpdater.w(titleRowHash, titleRowHashSetter);
        }
        titleRowMaterializer.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.x(2058660585);
        String stationName = location.getStationName();
        long nameSize = t3.s_2.f(20);
        // Weight 1 on the name lets it take the remaining width, so the distance text keeps its
        // own width at the end of the row.
        g_2 nameModifier = TestTagKt.testTag(d0_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null), "nearByStationName");
        w2_2.b(stationName, nameModifier, 0L, 0L, null, null, null, 0L, null, null, nameSize, 0, false, 0, 0, null, null, restartComposer, 0, 6, 130044);
        restartComposer.x(1411155071);
        // Distance is optional; without it only the name is shown in the title row.
        if (location.getDistance() != null) {
            String distance = location.getDistance().toString();
            long distanceColor = d3.b_2.a(R.color.defaultTextColorGrey, restartComposer, 6);
            w2_2.b(distance, TestTagKt.testTag(modifierCompanion, "nearByStationDistance"), distanceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 48, 0, 131064);
        }
        restartComposer.M();
        restartComposer.M();
        restartComposer.q();
        restartComposer.M();
        restartComposer.M();
        // 8 dp is used both as top padding above the row-items strip and as spacing between its
        // items.
        float itemSpacing = 8;
        // Replaces the semantics of the whole row-items strip with the location's single row
        // description, so accessibility services read one summary instead of each item.
        final class NearByItemSemantics extends s_2 implements l_2 {
            NearByItemSemantics() {
                super(1);
            }

            public final void applyContentDescription(w_2 $this$clearAndSetSemantics) {
                q_2.h($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
                e3.t_2.U($this$clearAndSetSemantics, location.getRowDescription());
            }

            @Override
            public Object invoke(Object o) {
                applyContentDescription((w_2) o);
                return x_2.a;
            }
        }
        final class NearByRowContent extends s_2 implements l_2 {
            NearByRowContent() {
                super(1);
            }

            /**
             * Adds one lazy-row entry per row item, with no explicit keys and a null content type
             * for every entry; an empty list adds nothing.
             */
            public final void addLocationItems(i1.w_2 $this$LazyRow) {
                q_2.h($this$LazyRow, "$this$LazyRow");
                List rowItems = location.getRowItems();
                NullContentType contentType = NullContentType.INSTANCE;
                $this$LazyRow.e(rowItems.size(), null, new IndexedItemMapper(contentType, rowItems), b2.c_2.c(-632812321, true, new ItemRenderer(rowItems)));
            }

            @Override
            public Object invoke(Object o) {
                addLocationItems((i1.w_2) o);
                return x_2.a;
            }
        }
        i1.b_2.b(e3.m_2.a(PaddingKt.m(modifierCompanion, 0.0F, t3.g_2.t(itemSpacing), 0.0F, 0.0F, 13, null), new NearByItemSemantics()), null, null, false, arrangement.m(t3.g_2.t(itemSpacing)), null, null, false, new NearByRowContent(), restartComposer, 24576, 238);
        restartComposer.M();
        restartComposer.q();
        restartComposer.M();
        restartComposer.M();
        restartComposer.M();
        restartComposer.q();
        restartComposer.M();
        restartComposer.M();
        r1.e0_2.a(null, d3.b_2.a(R.color.lineDivider, restartComposer, 6), t3.g_2.t(1), 0.0F, restartComposer, 384, 9);
        restartComposer.M();
        restartComposer.q();
        restartComposer.M();
        restartComposer.M();
        if (m_2.I()) {
            m_2.S();
        }
        // Registers a restart lambda so the composer can recompose this item alone; $changed | 1
        // forces the recomposed call to treat its arguments as changed, and the captured iconShown
        // keeps the resolved default.
        f2_2 itemSetter = restartComposer.j();
        if (itemSetter != null) {
            final boolean iconShown = showIcon;
            final class NearByItemContent extends s_2 implements p {
                NearByItemContent() {
                    super(2);
                }

                public final void renderItem(k_2 lambdaComposer, int i) {
                    LocationNearByUi.NearByLocationItem(location, selectItem, iconShown, lambdaComposer, y1_2.a($changed | 1), $default);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderItem((k_2) obj, ((Number) obj2).intValue());
                    return x_2.a;
                }
            }

            itemSetter.a(new NearByItemContent());
        }
    }

    /**
     * Chooses between the empty-state view and the list: an empty list shows the no-results error
     * with a back button, any other list shows the items. All arguments must be non-null.
     */
    public static final void NearByLocations(final List locations, final l_2 selectItem, final lz.a_2 backNavAction, k_2 composer, final int $changed) {
        q_2.h(locations, "locations");
        q_2.h(selectItem, "selectItem");
        q_2.h(backNavAction, "backNavAction");
        k_2 restartComposer = composer.g(2031856182);
        if (m_2.I()) {
            m_2.T(2031856182, $changed, -1, "db.vendo.android.vendigator.view.locationsearch.compose.NearByLocations (LocationNearByUi.kt:112)");
        }
        if (locations.isEmpty()) {
            restartComposer.x(-518580510);
            // Shifting $changed right by 6 moves the third parameter's change bits into the first
            // slot, because backNavAction becomes the first parameter of the empty view.
            NearByLocationsEmpty(backNavAction, restartComposer, ($changed >> 6) & 14);
            restartComposer.M();
        } else {
            restartComposer.x(-518580453);
            // The selection callback stays in the second slot, so its bits (mask 112) are passed
            // unchanged.
            NearByLocationsList(locations, selectItem, restartComposer, ($changed & 112) | 8);
            restartComposer.M();
        }
        if (m_2.I()) {
            m_2.S();
        }
        f2_2 itemSetter = restartComposer.j();
        if (itemSetter != null) {
            final class NearByLocationsContent extends s_2 implements p {
                NearByLocationsContent() {
                    super(2);
                }

                public final void renderLocations(k_2 lambdaComposer, int i) {
                    LocationNearByUi.NearByLocations(locations, selectItem, backNavAction, lambdaComposer, y1_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderLocations((k_2) obj, ((Number) obj2).intValue());
                    return x_2.a;
                }
            }

            itemSetter.a(new NearByLocationsContent());
        }
    }

    /**
     * Shows the no-results illustration and message with a single back button that runs
     * backNavAction.
     */
    public static final void NearByLocationsEmpty(final lz.a_2 backNavAction, k_2 composer, final int $changed) {
        q_2.h(backNavAction, "backNavAction");
        k_2 restartComposer = composer.g(1474256308);
        int i = $changed;
        // If the caller did not report whether backNavAction changed, it is compared with the
        // remembered value; 4 means changed, 2 means unchanged.
        if ((i & 14) == 0) {
            i |= restartComposer.B(backNavAction) ? 4 : 2;
        }
        // The body is skipped only when the argument is known unchanged and the composer allows
        // skipping; otherwise it is composed again.
        if ((i & 11) != 2 || !restartComposer.h()) {
            if (m_2.I()) {
                m_2.T(1474256308, i, -1, "db.vendo.android.vendigator.view.locationsearch.compose.NearByLocationsEmpty (LocationNearByUi.kt:121)");
            }
            DBSystemErrorCompose.SystemError(R.drawable.ic_illu_error_noresults, R.string.locationNoResultsTitle, R.string.locationNoResultsMessage, new DbErrorButton(R.string.back, backNavAction), null, false, restartComposer, (DbErrorButton.STABILITY << 9) | 438, 48);
            if (m_2.I()) {
                m_2.S();
            }
        } else {
            restartComposer.G();
        }
        f2_2 itemSetter = restartComposer.j();
        if (itemSetter != null) {
            final class NearByEmptyContent extends s_2 implements p {
                NearByEmptyContent() {
                    super(2);
                }

                public final void renderEmpty(k_2 lambdaComposer, int i2) {
                    LocationNearByUi.NearByLocationsEmpty(backNavAction, lambdaComposer, y1_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderEmpty((k_2) obj, ((Number) obj2).intValue());
                    return x_2.a;
                }
            }

            itemSetter.a(new NearByEmptyContent());
        }
    }

    /**
     * Vertical list of nearby items inside a full-size box, with fixed leading and trailing
     * entries around the location items. The list state is remembered from index 0 and offset 0.
     */
    private static final void NearByLocationsList(final List locations, final l_2 selectItem, k_2 composer, final int $changed) {
        k_2 restartComposer = composer.g(-1377350484);
        if (m_2.I()) {
            m_2.T(-1377350484, $changed, -1, "db.vendo.android.vendigator.view.locationsearch.compose.NearByLocationsList (LocationNearByUi.kt:137)");
        }
        z_2 listState = a0_2.a(0, 0, restartComposer, 0, 3);
        restartComposer.x(733328855);
        g_2.a_2 modifierCompanion = g_2.a_6;
        g2.b_2.a_2 alignment = g2.b_2.a;
        c0_2 boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.o(), false, restartComposer, 0);
        restartComposer.x(-1323940314);
        int boxHash = i_2.a(restartComposer, 0);
        u_2 boxLocals = restartComposer.n();
        a3.g_2.a_2 node = a3.g_2.i;
        lz.a_2 boxFactory = node.a();
        lz.q_2 boxMaterializer = v_2.b(modifierCompanion);
        if (!(restartComposer.i() instanceof u1.e_2)) {
            i_2.c();
        }
        restartComposer.E();
        if (restartComposer.e()) {
            restartComposer.l(boxFactory);
        } else {
            restartComposer.o();
        }
        k_2 boxUpdater = j3_2.a(restartComposer);
        j3_2.c(boxUpdater, boxPolicy, node.c());
        j3_2.c(boxUpdater, boxLocals, node.e());
        p boxHashSetter = node.b();
        if (boxUpdater.e() || !q_2.c(boxUpdater.y(), boxHash)) {
            boxUpdater.p(boxHash);
            boxUpdater.w(boxHash, boxHashSetter);
        }
        boxMaterializer.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.x(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        final class NearByListContent extends s_2 implements l_2 {
            NearByListContent() {
                super(1);
            }

            public final void addListItems(i1.w_2 $this$LazyColumn) {
                q_2.h($this$LazyColumn, "$this$LazyColumn");
                NearByItemKeyHolder itemHolder = NearByItemKeyHolder.INSTANCE;
                // The leading and trailing entries frame the location items; their order here is
                // their order on screen.
                i1.w_2.c($this$LazyColumn, null, null, itemHolder.leadingItem(), 3, null);
                List listItems = locations;
                l_2 listSelect = selectItem;
                NullItemKey contentType = NullItemKey.INSTANCE;
                $this$LazyColumn.e(listItems.size(), null, new IndexedItemLookup(contentType, listItems), b2.c_2.c(-632812321, true, new InvoiceItemRenderer(listItems, listSelect)));
                i1.w_2.c($this$LazyColumn, null, null, itemHolder.trailingItem(), 3, null);
            }

            @Override
            public Object invoke(Object obj) {
                addListItems((i1.w_2) obj);
                return x_2.a;
            }
        }

        i1.b_2.a(TestTagKt.testTag(SizeKt.h(modifierCompanion, 0.0F, 1, null), "nearByList"), listState, null, false, null, alignment.g(), null, false, new NearByListContent(), restartComposer, 196614, 220);
        restartComposer.M();
        restartComposer.q();
        restartComposer.M();
        restartComposer.M();
        if (m_2.I()) {
            m_2.S();
        }
        // The restart lambda goes through the public accessor, which forwards to this method with
        // the same arguments.
        f2_2 itemSetter = restartComposer.j();
        if (itemSetter != null) {
            final class NearByListWrapper extends s_2 implements p {
                NearByListWrapper() {
                    super(2);
                }

                public final void renderList(k_2 lambdaComposer, int i) {
                    LocationNearByUi.NearByLocationsListContent(locations, selectItem, lambdaComposer, y1_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderList((k_2) obj, ((Number) obj2).intValue());
                    return x_2.a;
                }
            }

            itemSetter.a(new NearByListWrapper());
        }
    }

    /**
     * Full nearby-locations screen: a scaffold with a back-navigation toolbar and a body that
     * follows the view model's current search state. onStart is run through the lifecycle
     * observer.
     */
    public static final void NearByScreen(final LocationPickerView viewModel, final lz.a_2 onStart, final l_2 selectItem, final lz.a_2 backNavAction, k_2 composer, final int $changed) {
        q_2.h(viewModel, "viewModel");
        q_2.h(onStart, "onStart");
        q_2.h(selectItem, "selectItem");
        q_2.h(backNavAction, "backNavAction");
        k_2 restartComposer = composer.g(1582594466);
        int i = $changed;
        // Each parameter has a 3-bit slot in $changed; when a slot is empty, its argument is
        // compared with the remembered one and marked as changed or unchanged.
        if ((i & 14) == 0) {
            i |= restartComposer.O(viewModel) ? 4 : 2;
        }
        if ((i & 112) == 0) {
            i |= restartComposer.B(onStart) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i |= restartComposer.B(selectItem) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i |= restartComposer.B(backNavAction) ? 2048 : 1024;
        }
        // 5851 masks the four argument slots and 1170 means all four are unchanged; only then may
        // the whole screen be skipped.
        if ((i & 5851) != 1170 || !restartComposer.h()) {
            if (m_2.I()) {
                m_2.T(1582594466, i, -1, "db.vendo.android.vendigator.view.locationsearch.compose.NearByScreen (LocationNearByUi.kt:63)");
            }
            DBComposeKt.ObserveLifecycle(null, onStart, null, null, null, restartComposer, i & 112, 29);
            final class NearByScreenTopBar extends s_2 implements p {
                NearByScreenTopBar() {
                    super(2);
                }

                public final void renderTopBar(k_2 lambdaComposer, int i2) {
                    if ((i2 & 11) != 2 || !lambdaComposer.h()) {
                        if (m_2.I()) {
                            m_2.T(-951281283, i2, -1, "db.vendo.android.vendigator.view.locationsearch.compose.NearByScreen.<anonymous> (LocationNearByUi.kt:68)");
                        }
                        Toolbar.NavigationToolbar(R.string.locationSearchNearBy, R.drawable.ic_arrow_back_dark, R.string.back, backNavAction, lambdaComposer, 438);
                        if (m_2.I()) {
                            m_2.S();
                        }
                        return;
                    }
                    lambdaComposer.G();
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderTopBar((k_2) obj, ((Number) obj2).intValue());
                    return x_2.a;
                }
            }

            final class NearByScreenBody extends s_2 implements lz.q_2 {
                NearByScreenBody() {
                    super(3);
                }

                @Override
                public Object K0(Object obj, Object obj2, Object obj3) {
                    renderBody((h1.w_2) obj, (k_2) obj2, ((Number) obj3).intValue());
                    return x_2.a;
                }

                public final void renderBody(h1.w_2 paddingValues, k_2 lambdaComposer, int i2) {
                    q_2.h(paddingValues, "paddingValues");
                    // The padding values are compared here, so a change in the scaffold insets
                    // recomposes the body.
                    if ((i2 & 14) == 0) {
                        i2 |= lambdaComposer.O(paddingValues) ? 4 : 2;
                    }
                    if ((i2 & 91) != 18 || !lambdaComposer.h()) {
                        if (m_2.I()) {
                            m_2.T(-1209714524, i2, -1, "db.vendo.android.vendigator.view.locationsearch.compose.NearByScreen.<anonymous> (LocationNearByUi.kt:76)");
                        }
                        g_2.a_2 modifierCompanion = g_2.a_6;
                        // The grey background fills the whole body, and the scaffold's padding is
                        // applied afterwards so the content avoids the toolbar.
                        g_2 bgModifier = PaddingKt.padding(SizeKt.d(BackgroundKt.d(modifierCompanion, d3.b_2.a(R.color.greyBackground, lambdaComposer, 6), null, 2, null), 0.0F, 1, null), paddingValues);
                        lambdaComposer.x(733328855);
                        c0_2 boxPolicy = BoxKt.rememberBoxMeasurePolicy(g2.b_2.a.o(), false, lambdaComposer, 0);
                        lambdaComposer.x(-1323940314);
                        int boxHash = i_2.a(lambdaComposer, 0);
                        u_2 boxLocals = lambdaComposer.n();
                        a3.g_2.a_2 node = a3.g_2.i;
                        lz.a_2 boxFactory = node.a();
                        lz.q_2 boxMaterializer = v_2.b(bgModifier);
                        if (!(lambdaComposer.i() instanceof u1.e_2)) {
                            i_2.c();
                        }
                        lambdaComposer.E();
                        if (lambdaComposer.e()) {
                            lambdaComposer.l(boxFactory);
                        } else {
                            lambdaComposer.o();
                        }
                        k_2 boxUpdater = j3_2.a(lambdaComposer);
                        j3_2.c(boxUpdater, boxPolicy, node.c());
                        j3_2.c(boxUpdater, boxLocals, node.e());
                        p boxHashSetter = node.b();
                        if (boxUpdater.e() || !q_2.c(boxUpdater.y(), boxHash)) {
                            boxUpdater.p(boxHash);
                            boxUpdater.w(boxHash, boxHashSetter);
                        }
                        boxMaterializer.K0(h2_2.a(h2_2.b(lambdaComposer)), lambdaComposer, 0);
                        lambdaComposer.x(2058660585);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        // Reading the state value inside the body ties the body's recomposition to
                        // state changes. Loading shows a spinner, error shows a system error, a
                        // list state shows the locations, and any other state shows nothing.
                        SearchState mapViewState = (SearchState) viewModel.getMapView().getValue();
                        if (q_2.c(mapViewState, SearchState.LoadingState.INSTANCE)) {
                            lambdaComposer.x(-562357350);
                            DBComposeKt.LoadingIndicator(SizeKt.f(modifierCompanion, 0.0F, 1, null), lambdaComposer, 6, 0);
                            lambdaComposer.M();
                        } else if (q_2.c(mapViewState, SearchState.ErrorState.INSTANCE)) {
                            lambdaComposer.x(-562357204);
                            DBSystemErrorCompose.SystemError(R.drawable.ic_illu_error_noresults, R.string.systemError, R.string.systemErrorMessage, null, null, true, lambdaComposer, 197046, 24);
                            lambdaComposer.M();
                        } else if (mapViewState instanceof SearchState.ShowListState) {
                            lambdaComposer.x(-562356790);
                            LocationNearByUi.NearByLocations(((SearchState.ShowListState) mapViewState).getLocations(), selectItem, backNavAction, lambdaComposer, 8);
                            lambdaComposer.M();
                        } else {
                            lambdaComposer.x(-562356541);
                            lambdaComposer.M();
                        }
                        // The overlay is drawn after the state content, so it sits on top of it
                        // inside the box.
                        DBComposeKt.ScreenOverlay(lambdaComposer, 0);
                        lambdaComposer.M();
                        lambdaComposer.q();
                        lambdaComposer.M();
                        lambdaComposer.M();
                        if (m_2.I()) {
                            m_2.S();
                        }
                    } else {
                        lambdaComposer.G();
                    }
                }
            }

            s1_2.a(null, null, b2.c_2.b(restartComposer, -951281283, true, new NearByScreenTopBar()), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, b2.c_2.b(restartComposer, -1209714524, true, new NearByScreenBody()), restartComposer, 384, 12582912, 131067);
            if (m_2.I()) {
                m_2.S();
            }
        } else {
            restartComposer.G();
        }
        f2_2 itemSetter = restartComposer.j();
        if (itemSetter != null) {
            final class NearByScreenContent extends s_2 implements p {
                NearByScreenContent() {
                    super(2);
                }

                public final void renderScreen(k_2 lambdaComposer, int i3) {
                    LocationNearByUi.NearByScreen(viewModel, onStart, selectItem, backNavAction, lambdaComposer, y1_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderScreen((k_2) obj, ((Number) obj2).intValue());
                    return x_2.a;
                }
            }

            itemSetter.a(new NearByScreenContent());
        }
    }

    // Accessor that lets the recomposition callbacks reach the private list composable
    public static final void NearByLocationsListContent(List locations, l_2 selectItem, k_2 composer, int $changed) {
        NearByLocationsList(locations, selectItem, composer, $changed);
    }
}
