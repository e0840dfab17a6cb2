/*
 * Builds the nearby-stations screen by driving the Compose Composer directly. NearByScreen wraps a
 * Scaffold whose body switches on the view model's current SearchState: a loading wheel, a system
 * error, or NearByLocations. NearByLocations shows the no-results error for an empty list and
 * otherwise a LazyColumn of NearByLocationItem rows. Every Box, Row and Column is assembled by
 * hand from nested replaceable groups plus a node, so each start call must be closed in reverse
 * order. Each composable brackets its body in a restart group and re-registers itself through
 * updateScope so the runtime can rerun it alone.
 */
package app.locationsearch.compose;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import db.vendo.android.vendigator.core.commons.compose.DBComposeKt;
import ui.compose.ComposeBridge;
import ui.compose.DBSystemErrorComposeKt;
import ui.compose.DBErrorButton;

import androidx.compose.foundation.ImageKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.List;

import nearbylocations.NearbyLocationsUiModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.location3.LocationPickerView;
import app.location3.SearchState;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.TextKt;

import toolbar.ToolbarKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

/**
 * Cannot be instantiated. Every member is a static composable whose trailing Composer, $changed
 * and, for NearByLocationItem, $default arguments carry the runtime's recomposition bookkeeping.
 */
public abstract class LocationNearByUi {

    /**
     * Renders one station. The outer column is clickable only when selectItem is non-null. It
     * holds a padded row with an optional icon and a text column, then a 1 dp divider. The text
     * column holds the name with an optional distance and a horizontal list of products. No
     * $changed check is made here, so every call recomposes the whole body. location must be
     * non-null, while selectItem may be null.
     */
    public static final void NearByLocationItem(final NearbyLocationsUiModel location, final Function1 selectItem, boolean showIcon, Composer composer, final int $changed, final int $default) {
        Intrinsics.checkNotNullParameter(location, "location");
        Composer restartComposer = composer.startRestartGroup(-1129889446);
        // Bit 2 of $default marks the third parameter, showIcon, as omitted. For example, a caller
        // passing $default = 4 gets showIcon = true whatever boolean it supplied.
        if (($default & 4) != 0) {
            showIcon = true;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1129889446, $changed, -1, "db.vendo.android.vendigator.view.locationsearch.compose.NearByLocationItem (LocationNearByUi.kt:162)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The item background uses the lightBackground color resource. The mask 2 leaves the
        // call's second argument at the callee's default.
        Modifier backgroundModifier = ComposeBridge.background(modifierCompanion, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.lightBackground, restartComposer, 6), null, 2, null);
        // Click handler created per composition. It captures selectItem and location from the
        // enclosing call and forwards the whole location model, not just its name, to selectItem.
        final class NearByItemClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
            NearByItemClickAction() {
                super(0);
            }

            public final void runOnClick() {
                Function1 onSelect = selectItem;
                // Repeats the null guard used when the modifier is built, so invoking the handler
                // without a callback does nothing.
                if (onSelect != null) {
                    onSelect.invoke(location);
                }
            }

            @Override
            public Object invoke() {
                runOnClick();
                return Unit.INSTANCE;
            }
        }
        // Only items with a selection callback are clickable
        Modifier itemModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(selectItem != null ? backgroundModifier.then(ComposeBridge.clickable(backgroundModifier, false, null, null, new NearByItemClickAction(), 7, null)) : backgroundModifier.then(backgroundModifier), true, EmptySemantics.INSTANCE);
        // Each layout group opened here with startReplaceableGroup() must be closed by a matching endReplaceableGroup() or endNode() call
        // further down, in reverse order; adding or removing a nested layout without its closing
        // calls corrupts the composer's group structure.
        restartComposer.startReplaceableGroup(-483455358);
        // Outer column: children stack from the top and align to the start edge.
        // columnMeasurePolicy turns these two settings into the node's measure policy.
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = arrangement.getTop();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        MeasurePolicy itemPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        // The composite key hash identifies this position in the composition. It is written to the
        // node further down only when it differs from the remembered value.
        int itemHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap itemLocals = restartComposer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 itemFactory = node.getConstructor();
        kotlin.jvm.functions.Function3 itemMaterializer = LayoutKt.modifierMaterializerOf(itemModifier);
        // Layout nodes can be emitted only under an Applier. invalidApplier throws otherwise, so
        // this composable cannot run in a composition that builds no UI nodes.
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        // On the first pass (inserting), a fresh layout node is created from the constructor. On
        // later passes the existing node is reused, and the setters below update it in place.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(itemFactory);
        } else {
            restartComposer.useNode();
        }
        Composer itemUpdater = ComposeBridge.updater(restartComposer);
        // The measure policy and the resolved composition locals are handed to the node together
        // with the node's own setters through ComposeBridge.set.
        ComposeBridge.set(itemUpdater, itemPolicy, node.getSetMeasurePolicy());
        ComposeBridge.set(itemUpdater, itemLocals, node.getSetResolvedCompositionLocals());
        Function2 itemHashSetter = node.getSetCompositeKeyHash();
        // The hash setter runs only on insertion or when the remembered hash differs. For example,
        // a node created with hash 17 is not rewritten on later passes that still compute 17.
        if (itemUpdater.getInserting() || !Intrinsics.areEqual(itemUpdater.rememberedValue(), itemHash)) {
            itemUpdater.updateRememberedValue(itemHash);
            itemUpdater.apply(itemHash, itemHashSetter);
        }
        // Applies itemModifier (background, optional click and merged semantics) to the node just
        // emitted. This must run after the node exists and before its children group opens.
        itemMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
        // Group 2058660585 holds this node's children. It is closed immediately before the
        // matching endNode.
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance itemColumnScope = ColumnScopeInstance.INSTANCE;
        float horizontalPadding = 24;
        float startPadding = ComposeBridge.dp(horizontalPadding);
        float verticalPadding = 12;
        // The inner row gets 24 dp on both horizontal sides and 12 dp on both vertical sides. The
        // same 12 dp value later spaces the name from the distance.
        Modifier rowModifier = ComposeBridge.padding(modifierCompanion, startPadding, ComposeBridge.dp(verticalPadding), ComposeBridge.dp(horizontalPadding), ComposeBridge.dp(verticalPadding));
        restartComposer.startReplaceableGroup(693286680);
        // Row children start at the start edge and align to the top, so the icon lines up with the
        // top of the text column rather than its centre.
        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int rowHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
        kotlin.jvm.functions.Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(rowFactory);
        } else {
            restartComposer.useNode();
        }
        Composer rowUpdater = ComposeBridge.updater(restartComposer);
        ComposeBridge.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
        ComposeBridge.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
        Function2 rowHashSetter = node.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
            rowUpdater.updateRememberedValue(rowHash);
            rowUpdater.apply(rowHash, rowHashSetter);
        }
        rowMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The icon sits in its own replaceable group, so toggling showIcon between passes inserts
        // or removes only the image. The text column's slots that follow stay in place.
        restartComposer.startReplaceableGroup(1897813578);
        if (showIcon) {
            androidx.compose.ui.graphics.painter.Painter stationIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_belvavik_main, restartComposer, 6);
            // Mask 11 sets bits 0, 1 and 3, so only the third padding value, 8 dp, is explicit.
            // This 8 dp separates the icon from the text.
            Modifier iconPadding = ComposeBridge.padding(modifierCompanion, 0.0F, 0.0F, ComposeBridge.dp(8), 0.0F, 11, null);
            float iconSize = 20;
            // The icon has a null content description, so accessibility services treat it as
            // decorative. It is drawn 20 dp square.
            ImageKt.Image(stationIcon, null, ComposeBridge.size(iconPadding, ComposeBridge.dp(iconSize), ComposeBridge.dp(iconSize)), null, null, 0.0F, null, restartComposer, 440, 120);
        }
        restartComposer.endReplaceableGroup();
        // Mask 1 keeps the default fill fraction. Because this is the last child of the row, the
        // text column takes whatever width the icon leaves.
        Modifier textColumnModifier = ComposeBridge.fillMaxWidth(modifierCompanion, 0.0F, 1, null);
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int textColumnHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap textColumnLocals = restartComposer.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 textColumnFactory = node.getConstructor();
        kotlin.jvm.functions.Function3 textColumnMaterializer = LayoutKt.modifierMaterializerOf(textColumnModifier);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(textColumnFactory);
        } else {
            restartComposer.useNode();
        }
        Composer textColumnUpdater = ComposeBridge.updater(restartComposer);
        ComposeBridge.set(textColumnUpdater, textColumnPolicy, node.getSetMeasurePolicy());
        ComposeBridge.set(textColumnUpdater, textColumnLocals, node.getSetResolvedCompositionLocals());
        Function2 textColumnHashSetter = node.getSetCompositeKeyHash();
        if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), textColumnHash)) {
            textColumnUpdater.updateRememberedValue(textColumnHash);
            textColumnUpdater.apply(textColumnHash, textColumnHashSetter);
        }
        textColumnMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        Modifier titleRowModifier = ComposeBridge.fillMaxWidth(modifierCompanion, 0.0F, 1, null);
        // The title row fills the width and spaces its children 12 dp apart, reusing
        // verticalPadding through spacedBy.
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical titleRowArrangement = ComposeBridge.spacedBy(arrangement, ComposeBridge.dp(verticalPadding));
        restartComposer.startReplaceableGroup(693286680);
        MeasurePolicy titleRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(titleRowArrangement, alignment.getTop(), restartComposer, 6);
        restartComposer.startReplaceableGroup(-1323940314);
        int titleRowHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap titleRowLocals = restartComposer.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 titleRowFactory = node.getConstructor();
        kotlin.jvm.functions.Function3 titleRowMaterializer = LayoutKt.modifierMaterializerOf(titleRowModifier);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(titleRowFactory);
        } else {
            restartComposer.useNode();
        }
        Composer titleRowUpdater = ComposeBridge.updater(restartComposer);
        ComposeBridge.set(titleRowUpdater, titleRowPolicy, node.getSetMeasurePolicy());
        ComposeBridge.set(titleRowUpdater, titleRowLocals, node.getSetResolvedCompositionLocals());
        Function2 titleRowHashSetter = node.getSetCompositeKeyHash();
        if (titleRowUpdater.getInserting() || !Intrinsics.areEqual(titleRowUpdater.rememberedValue(), titleRowHash)) {
            titleRowUpdater.updateRememberedValue(titleRowHash);
            titleRowUpdater.apply(titleRowHash, titleRowHashSetter);
        }
        titleRowMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
        // Children group of the title row, holding the name and the optional distance.
        restartComposer.startReplaceableGroup(2058660585);
        String stationName = location.getName();
        long nameSize = androidx.compose.ui.unit.TextUnitKt.getSp(20);
        // Weight 1 lets the name take all width the distance text leaves, and mask 2 keeps the
        // weight call's fill argument at its default. The test tag nearByStationName lets UI tests
        // locate the name.
        Modifier nameModifier = TestTagKt.testTag(ComposeBridge.weight(rowScope, modifierCompanion, 1.0F, false, 2, null), "nearByStationName");
        // The name is drawn at 20 sp. Every other styling argument is left to the callee's
        // defaults through the trailing masks.
        ComposeBridge.text(stationName, nameModifier, 0L, 0L, null, null, null, 0L, null, null, nameSize, 0, false, 0, 0, null, null, restartComposer, 0, 6, 130044);
        restartComposer.startReplaceableGroup(1411155071);
        // The distance appears only when getDistance() is non-null and is shown through its
        // toString() in the defaultTextColorGrey color. Group 1411155071 keeps the slot layout
        // stable when the distance appears or disappears between passes.
        if (location.getDistance() != null) {
            String distance = location.getDistance().toString();
            long distanceColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, restartComposer, 6);
            ComposeBridge.text(distance, TestTagKt.testTag(modifierCompanion, "nearByStationDistance"), distanceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 48, 0, 131064);
        }
        // Closes, in order, the distance group, the title row's children group, its node and its
        // two opening groups.
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // 8 dp serves both as the top padding above the product row and as the gap between product
        // entries.
        float itemSpacing = 8;
        // Replaces every semantics property of the product row and its entries with one content
        // description from getProductsDescription(). Screen readers then announce that single
        // string instead of each product.
        final class NearByItemSemantics extends Lambda implements Function1 {
            NearByItemSemantics() {
                super(1);
            }

            public final void applyContentDescription(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
                Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription($this$clearAndSetSemantics, location.getProductsDescription());
            }

            @Override
            public Object invoke(Object o) {
                applyContentDescription((SemanticsPropertyReceiver) o);
                return Unit.INSTANCE;
            }
        }
        // Fills the LazyRow with one entry per element of getProducts(), without keys. An empty
        // product list yields an empty row.
        final class NearByRowContent extends Lambda implements Function1 {
            NearByRowContent() {
                super(1);
            }

            public final void addLocationItems(androidx.compose.foundation.lazy.LazyListScope $this$LazyRow) {
                Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                List rowItems = location.getProducts();
                NullContentType contentType = NullContentType.INSTANCE;
                // IndexedItemMapper receives NullContentType and the list in the contentType
                // position. composableLambdaInstance wraps ItemRenderer under key -632812321 as
                // the item content.
                $this$LazyRow.items(rowItems.size(), null, new IndexedItemMapper(contentType, rowItems), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemRenderer(rowItems)));
            }

            @Override
            public Object invoke(Object o) {
                addLocationItems((androidx.compose.foundation.lazy.LazyListScope) o);
                return Unit.INSTANCE;
            }
        }
        // The padding mask 13 leaves only the second value, the 8 dp top padding, explicit.
        // clearAndSetSemantics is layered on that modifier. The LazyRow then uses spacedBy 8 dp
        // between entries and NearByRowContent as its content.
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(ComposeBridge.padding(modifierCompanion, 0.0F, ComposeBridge.dp(itemSpacing), 0.0F, 0.0F, 13, null), new NearByItemSemantics()), null, null, false, ComposeBridge.spacedBy(arrangement, ComposeBridge.dp(itemSpacing)), null, null, false, new NearByRowContent(), restartComposer, 24576, 238);
        // Closes the text column, then the inner row. Each closes as children group, node, then
        // its two opening groups.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // The 1 dp divider in the lineDivider color is a child of the outer column, placed after
        // the padded row. The row's 24 dp horizontal padding therefore does not apply to it.
        ComposeBridge.divider(null, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.lineDivider, restartComposer, 6), ComposeBridge.dp(1), 0.0F, restartComposer, 384, 9);
        // Closes the outer column. Only the restart group opened at the start of the method is
        // still open after this.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read in the body can invalidate it. Otherwise
        // the lambda registered here reruns this call with the same arguments.
        ScopeUpdateScope itemSetter = restartComposer.endRestartGroup();
        if (itemSetter != null) {
            // Captures the already-resolved showIcon. Because the original $default is still
            // passed on, bit 2 re-applies the default true when it was set.
            final boolean iconShown = showIcon;
            final class NearByItemContent extends Lambda implements Function2 {
                NearByItemContent() {
                    super(2);
                }

                public final void renderItem(Composer lambdaComposer, int i) {
                    // $changed | 1 sets the lowest flag bit, and updateChangedFlags adjusts the
                    // flags before the call is repeated.
                    LocationNearByUi.NearByLocationItem(location, selectItem, iconShown, lambdaComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderItem((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }

            itemSetter.updateScope(new NearByItemContent());
        }
    }

    /**
     * Picks the no-results view or the list depending on whether locations is empty. All three
     * arguments must be non-null. There is no skip check, so each call re-evaluates the choice.
     */
    public static final void NearByLocations(final List locations, final Function1 selectItem, final kotlin.jvm.functions.Function0 backNavAction, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(locations, "locations");
        Intrinsics.checkNotNullParameter(selectItem, "selectItem");
        Intrinsics.checkNotNullParameter(backNavAction, "backNavAction");
        Composer restartComposer = composer.startRestartGroup(2031856182);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2031856182, $changed, -1, "db.vendo.android.vendigator.view.locationsearch.compose.NearByLocations (LocationNearByUi.kt:112)");
        }
        if (locations.isEmpty()) {
            // Each branch has its own group key, so switching between empty and non-empty replaces
            // the old branch's content rather than reusing its slots.
            restartComposer.startReplaceableGroup(-518580510);
            // ($changed >> 6) & 14 moves backNavAction's flags from bits 7 to 9 (third parameter
            // here) to bits 1 to 3 (first parameter of NearByLocationsEmpty). For example, 256
            // becomes 4.
            NearByLocationsEmpty(backNavAction, restartComposer, ($changed >> 6) & 14);
            restartComposer.endReplaceableGroup();
        } else {
            restartComposer.startReplaceableGroup(-518580453);
            // selectItem is the second parameter in both functions, so its bits (mask 112) pass
            // through unshifted. The 8 sets the top bit of the locations slot, and all other
            // incoming flags are dropped.
            NearByLocationsList(locations, selectItem, restartComposer, ($changed & 112) | 8);
            restartComposer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope itemSetter = restartComposer.endRestartGroup();
        if (itemSetter != null) {
            final class NearByLocationsContent extends Lambda implements Function2 {
                NearByLocationsContent() {
                    super(2);
                }

                public final void renderLocations(Composer lambdaComposer, int i) {
                    LocationNearByUi.NearByLocations(locations, selectItem, backNavAction, lambdaComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderLocations((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }

            itemSetter.updateScope(new NearByLocationsContent());
        }
    }

    /**
     * Shows the no-results system error with a back button that runs backNavAction. The body is
     * skipped when backNavAction compares unchanged and the composer is skipping.
     */
    public static final void NearByLocationsEmpty(final kotlin.jvm.functions.Function0 backNavAction, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(backNavAction, "backNavAction");
        Composer restartComposer = composer.startRestartGroup(1474256308);
        int i = $changed;
        // When the caller gave no information about backNavAction (bits 1 to 3 are zero), the
        // instance is compared with the stored one: 4 marks it changed, 2 unchanged.
        if ((i & 14) == 0) {
            i |= restartComposer.changedInstance(backNavAction) ? 4 : 2;
        }
        // Mask 11 covers the lowest bit plus bits 1 and 3. Only the value 2, meaning backNavAction
        // unchanged with no other bit set, allows skipping, and then only if the composer is also
        // skipping.
        if ((i & 11) != 2 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1474256308, i, -1, "db.vendo.android.vendigator.view.locationsearch.compose.NearByLocationsEmpty (LocationNearByUi.kt:121)");
            }
            // Illustration, title and message come from resources, and DBErrorButton pairs the
            // back label with backNavAction. 438 puts the value 3 into each of the first three
            // three-bit slots for the constant resource ids, and DBErrorButton's stability bits
            // are shifted in above them.
            DBSystemErrorComposeKt.SystemError(R.drawable.ic_illu_error_noresults, R.string.locationNoResultsTitle, R.string.locationNoResultsMessage, new DBErrorButton(R.string.back, backNavAction), null, false, restartComposer, (DBErrorButton.$stable << 9) | 438, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, skipToGroupEnd keeps the output of the previous pass.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope itemSetter = restartComposer.endRestartGroup();
        if (itemSetter != null) {
            final class NearByEmptyContent extends Lambda implements Function2 {
                NearByEmptyContent() {
                    super(2);
                }

                public final void renderEmpty(Composer lambdaComposer, int i2) {
                    LocationNearByUi.NearByLocationsEmpty(backNavAction, lambdaComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderEmpty((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }

            itemSetter.updateScope(new NearByEmptyContent());
        }
    }

    /**
     * Lays out the locations in a full-width LazyColumn inside a Box, framed by a leading and a
     * trailing item. It is private, and its restart lambda reaches it through
     * NearByLocationsListContent.
     */
    private static final void NearByLocationsList(final List locations, final Function1 selectItem, Composer composer, final int $changed) {
        Composer restartComposer = composer.startRestartGroup(-1377350484);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1377350484, $changed, -1, "db.vendo.android.vendigator.view.locationsearch.compose.NearByLocationsList (LocationNearByUi.kt:137)");
        }
        // The scroll state is remembered with index and offset at their defaults (mask 3), so the
        // list keeps its position across recompositions of this call.
        LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, restartComposer, 0, 3);
        restartComposer.startReplaceableGroup(733328855);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        // The Box aligns children to the top start and does not propagate minimum constraints (the
        // false argument). It carries only the empty Modifier companion.
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int boxHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
        kotlin.jvm.functions.Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(boxFactory);
        } else {
            restartComposer.useNode();
        }
        Composer boxUpdater = ComposeBridge.updater(restartComposer);
        ComposeBridge.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
        ComposeBridge.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
        Function2 boxHashSetter = node.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
            boxUpdater.updateRememberedValue(boxHash);
            boxUpdater.apply(boxHash, boxHashSetter);
        }
        boxMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Builds the list content in three parts: one leading item from NearByItemKeyHolder, one
        // entry per location, then one trailing item. The NearByLocations path never reaches this
        // with an empty list.
        final class NearByListContent extends Lambda implements Function1 {
            NearByListContent() {
                super(1);
            }

            public final void addListItems(androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn) {
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                NearByItemKeyHolder itemHolder = NearByItemKeyHolder.INSTANCE;
                $this$LazyColumn.item(null, null, itemHolder.leadingItem());
                List listItems = locations;
                Function1 listSelect = selectItem;
                NullItemKey contentType = NullItemKey.INSTANCE;
                // IndexedItemLookup receives NullItemKey and the list in the contentType position.
                // InvoiceItemRenderer receives both the list and selectItem, so item clicks reach
                // the same callback passed to this function.
                $this$LazyColumn.items(listItems.size(), null, new IndexedItemLookup(contentType, listItems), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new InvoiceItemRenderer(listItems, listSelect)));
                $this$LazyColumn.item(null, null, itemHolder.trailingItem());
            }

            @Override
            public Object invoke(Object obj) {
                addListItems((androidx.compose.foundation.lazy.LazyListScope) obj);
                return Unit.INSTANCE;
            }
        }

        // The LazyColumn fills the width, is tagged nearByList for tests, centres its items
        // horizontally and scrolls with the remembered listState.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(TestTagKt.testTag(ComposeBridge.fillMaxWidth(modifierCompanion, 0.0F, 1, null), "nearByList"), listState, null, false, null, alignment.getCenterHorizontally(), null, false, new NearByListContent(), restartComposer, 196614, 220);
        // Closes the Box as children group, node, then its two opening groups.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope itemSetter = restartComposer.endRestartGroup();
        if (itemSetter != null) {
            final class NearByListWrapper extends Lambda implements Function2 {
                NearByListWrapper() {
                    super(2);
                }

                public final void renderList(Composer lambdaComposer, int i) {
                    // The restart lambda goes through the public accessor, which calls back into
                    // this function with unchanged arguments.
                    LocationNearByUi.NearByLocationsListContent(locations, selectItem, lambdaComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderList((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }

            itemSetter.updateScope(new NearByListWrapper());
        }
    }

    /**
     * Top-level screen. It ties onStart to the lifecycle through DisposableLifecycleEffect, then
     * builds a Scaffold with a toolbar and a body that renders from the view model's current
     * search state. All four parameters must be non-null.
     */
    public static final void NearByScreen(final LocationPickerView viewModel, final kotlin.jvm.functions.Function0 onStart, final Function1 selectItem, final kotlin.jvm.functions.Function0 backNavAction, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onStart, "onStart");
        Intrinsics.checkNotNullParameter(selectItem, "selectItem");
        Intrinsics.checkNotNullParameter(backNavAction, "backNavAction");
        Composer restartComposer = composer.startRestartGroup(1582594466);
        int i = $changed;
        // Each of the four parameter slots is filled in only when the caller left it at zero:
        // viewModel through changed(), and the three callbacks through changedInstance(). Each
        // result is either changed (4, 32, 256, 2048) or same (2, 16, 128, 1024).
        if ((i & 14) == 0) {
            i |= restartComposer.changed(viewModel) ? 4 : 2;
        }
        if ((i & 112) == 0) {
            i |= restartComposer.changedInstance(onStart) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i |= restartComposer.changedInstance(selectItem) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i |= restartComposer.changedInstance(backNavAction) ? 2048 : 1024;
        }
        // 5851 masks the lowest bit plus two bits of each of the four slots. It yields 1170 (2 +
        // 16 + 128 + 1024) only when all four are same. A single changed callback, for example
        // onStart giving 32 instead of 16, therefore forces the body to run.
        if ((i & 5851) != 1170 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1582594466, i, -1, "db.vendo.android.vendigator.view.locationsearch.compose.NearByScreen (LocationNearByUi.kt:63)");
            }
            // onStart is the second argument here as well, so its slot (mask 112) passes through
            // unchanged. Mask 29 leaves every other argument of the lifecycle effect at its
            // default.
            ui.compose.LifecycleEffectsKt.DisposableLifecycleEffect(null, onStart, null, null, null, restartComposer, i & 112, 29);
            // Top bar content, skipped under the same 11 and 2 rule as NearByLocationsEmpty.
            // Otherwise it draws the toolbar with the nearby-search title, the back arrow icon,
            // the back label and backNavAction.
            final class NearByScreenTopBar extends Lambda implements Function2 {
                NearByScreenTopBar() {
                    super(2);
                }

                public final void renderTopBar(Composer lambdaComposer, int i2) {
                    if ((i2 & 11) != 2 || !lambdaComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-951281283, i2, -1, "db.vendo.android.vendigator.view.locationsearch.compose.NearByScreen.<anonymous> (LocationNearByUi.kt:68)");
                        }
                        ToolbarKt.ToolbarWithNavIconRes(R.string.locationSearchNearBy, R.drawable.ic_arrow_back_dark, R.string.back, backNavAction, lambdaComposer, 438);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return;
                    }
                    lambdaComposer.skipToGroupEnd();
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderTopBar((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }

            // Body content. It receives the Scaffold's inner padding and applies it after the grey
            // background and full height, so the background also covers the padded area.
            final class NearByScreenBody extends Lambda implements kotlin.jvm.functions.Function3 {
                NearByScreenBody() {
                    super(3);
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    renderBody((androidx.compose.foundation.layout.PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderBody(androidx.compose.foundation.layout.PaddingValues paddingValues, Composer lambdaComposer, int i2) {
                    Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                    if ((i2 & 14) == 0) {
                        i2 |= lambdaComposer.changed(paddingValues) ? 4 : 2;
                    }
                    // 91 and 18 play the same role for this lambda's flags as 11 and 2 do above,
                    // with paddingValues in the first slot.
                    if ((i2 & 91) != 18 || !lambdaComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1209714524, i2, -1, "db.vendo.android.vendigator.view.locationsearch.compose.NearByScreen.<anonymous> (LocationNearByUi.kt:76)");
                        }
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier bgModifier = PaddingKt.padding(ComposeBridge.fillMaxHeight(ComposeBridge.background(modifierCompanion, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.greyBackground, lambdaComposer, 6), null, 2, null), 0.0F, 1, null), paddingValues);
                        lambdaComposer.startReplaceableGroup(733328855);
                        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, lambdaComposer, 0);
                        lambdaComposer.startReplaceableGroup(-1323940314);
                        int boxHash = ComposablesKt.getCurrentCompositeKeyHash(lambdaComposer, 0);
                        CompositionLocalMap boxLocals = lambdaComposer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
                        kotlin.jvm.functions.Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(bgModifier);
                        if (!(lambdaComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        lambdaComposer.startReusableNode();
                        if (lambdaComposer.getInserting()) {
                            lambdaComposer.createNode(boxFactory);
                        } else {
                            lambdaComposer.useNode();
                        }
                        Composer boxUpdater = ComposeBridge.updater(lambdaComposer);
                        ComposeBridge.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
                        ComposeBridge.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
                        Function2 boxHashSetter = node.getSetCompositeKeyHash();
                        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                            boxUpdater.updateRememberedValue(boxHash);
                            boxUpdater.apply(boxHash, boxHashSetter);
                        }
                        boxMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(lambdaComposer)), lambdaComposer, 0);
                        lambdaComposer.startReplaceableGroup(2058660585);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        // Reads the current SearchState once per pass. The loading and error
                        // states are compared by equality with their singletons, while
                        // ShowListState is matched by type.
                        SearchState mapViewState = (SearchState) viewModel.getMapView().getValue();
                        if (Intrinsics.areEqual(mapViewState, SearchState.LoadingState.INSTANCE)) {
                            lambdaComposer.startReplaceableGroup(-562357350);
                            DBComposeKt.LoadingWheel(ComposeBridge.fillMaxSize(modifierCompanion, 0.0F, 1, null), lambdaComposer, 6, 0);
                            lambdaComposer.endReplaceableGroup();
                        } else if (Intrinsics.areEqual(mapViewState, SearchState.ErrorState.INSTANCE)) {
                            lambdaComposer.startReplaceableGroup(-562357204);
                            // Generic system error with no button (null) and the sixth argument
                            // set to true.
                            DBSystemErrorComposeKt.SystemError(R.drawable.ic_illu_error_noresults, R.string.systemError, R.string.systemErrorMessage, null, null, true, lambdaComposer, 197046, 24);
                            lambdaComposer.endReplaceableGroup();
                        } else if (mapViewState instanceof SearchState.ShowListState) {
                            lambdaComposer.startReplaceableGroup(-562356790);
                            // The 8 marks only the locations slot of NearByLocations. selectItem
                            // and backNavAction are passed through from NearByScreen.
                            LocationNearByUi.NearByLocations(((SearchState.ShowListState) mapViewState).getLocations(), selectItem, backNavAction, lambdaComposer, 8);
                            lambdaComposer.endReplaceableGroup();
                        } else {
                            // Any other state draws nothing but still opens and closes its own
                            // group, so every branch leaves the same balanced group sequence.
                            lambdaComposer.startReplaceableGroup(-562356541);
                            lambdaComposer.endReplaceableGroup();
                        }
                        // ScreenOverlay is emitted after whichever branch ran, so it is the Box's
                        // last child and is drawn above the state content.
                        components.ScreenOverlayKt.ScreenOverlay(lambdaComposer, 0);
                        // Closes the body Box as children group, node, then its two opening
                        // groups.
                        lambdaComposer.endReplaceableGroup();
                        lambdaComposer.endNode();
                        lambdaComposer.endReplaceableGroup();
                        lambdaComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        lambdaComposer.skipToGroupEnd();
                    }
                }
            }

            // Both lambdas are wrapped by composableLambda under the same keys their trace events
            // use. The top bar goes in the third argument and the body in the content position
            // near the end.
            ComposeBridge.scaffold(null, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -951281283, true, new NearByScreenTopBar()), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -1209714524, true, new NearByScreenBody()), restartComposer, 384, 12582912, 131067);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope itemSetter = restartComposer.endRestartGroup();
        if (itemSetter != null) {
            final class NearByScreenContent extends Lambda implements Function2 {
                NearByScreenContent() {
                    super(2);
                }

                public final void renderScreen(Composer lambdaComposer, int i3) {
                    // Reruns the whole screen with the same four arguments and the lowest flag bit
                    // set.
                    LocationNearByUi.NearByScreen(viewModel, onStart, selectItem, backNavAction, lambdaComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderScreen((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }

            itemSetter.updateScope(new NearByScreenContent());
        }
    }

    // Accessor that lets the recomposition callbacks reach the private list composable
    public static final void NearByLocationsListContent(List locations, Function1 selectItem, Composer composer, int $changed) {
        // Forwards all four arguments, $changed included, without modification.
        NearByLocationsList(locations, selectItem, composer, $changed);
    }
}
