/*
 * Builds a Jetpack Compose information screen made of restriction cards.
 * ModitiRestrictionsInfoScreen draws a grey, test-tagged box whose column holds a screen header, a
 * centred headline and three cards, each passed through FullWidthCard. FullWidthCard places caller
 * content in a padded, full-width row on the lightBackground colour and adds a card footer beneath
 * that row. The first two cards take their content from ModitiRestrictionsSingletons. The third
 * calls ModitiRestrictionsCardContent, which shows a hint icon and styled text and, when
 * showMoreInfo is true, a clickable more-info link that invokes the screen's click callback. Each
 * of the three composables opens a restart group, may skip its body when its change flags show
 * nothing new, closes its groups and nodes in reverse order, and registers a restart lambda so the
 * runtime can rerun it on its own.
 */
package app.quameza;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.ImageKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.ScopeUpdateScope;
import ui.compose.facade.SkippableUpdater;
import ui.compose.facade.Updater;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import masterdata.AppComposeKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

/**
 * Only static composable functions live here; they keep no fields, so nothing is shared between
 * calls except the resources and singletons they read.
 */
public abstract class ModitiRestrictionsInfoKt {
    /**
     * content is invoked with a RowScope, the composer and change flags; in changed, bit 0 is the
     * force flag and bits 1-3 describe content.
     */
    public static final void FullWidthCard(kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed) {
        int dirty = changed;
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-804642720);
        // When the caller left content's bits at zero, the composer compares the instance with the
        // one stored last time: 4 records a change, 2 records none.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changedInstance(content) ? 4 : 2) | changed;
        }
        // 0xb keeps the force bit plus the first and third of content's bits, so the test yields 2
        // only for unchanged content (2) or static content (6, since 6 & 0xb is 2) with no forced
        // run; changed content (4) gives 0. Only then, and only if the composer is skipping, is
        // the previous output kept untouched.
        if ((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Trace start and end are guarded by the same check, so a trace begun here is closed
            // just before the restart group ends.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-804642720, dirty, -1,
                        "db.vendo.android.vendigator.view.quameza.FullWidthCard (ModitiRestrictionsInfoFragment.kt:96)");
            }
            // Opens the outer column; the matching end calls at the bottom close groups and nodes
            // in the reverse of the order they were opened, and the runtime relies on that
            // pairing.
            restartComposer.startReplaceableGroup(-483455358);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            // The key hash and current composition locals are read before the node is emitted and
            // then written onto it below, so the node reflects this call site.
            int columnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 columnContent = LayoutKt.modifierMaterializerOf(modifier);
            // Layout nodes may only be emitted through an Applier; otherwise invalidApplier is
            // called before anything is inserted.
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition the factory creates a new layout node; on later compositions
            // the existing node is reused, so only properties that differ get written.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.Composer columnUpdater = Updater.a(restartComposer);
            Updater.c(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.c(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnHashSetter = node.getSetCompositeKeyHash();
            // The key hash reaches the node only on insertion or when it differs from the
            // remembered value, which avoids a setter call on every recomposition of an unchanged
            // position.
            if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnHashSetter);
            }
            // Materialises the column's modifier, here the empty Modifier.Companion, for the node
            // before any child is composed into it.
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // Background and padding are built on the row's modifier, not the column's, so the
            // footer added after the row lies outside the tinted, padded area.
            androidx.compose.ui.Modifier background = ui.compose.ComposeBridge.background(modifier,
                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.lightBackground, restartComposer, 6), null, 2, null);
            // horizontalPadding feeds both start and end and verticalPadding both top and bottom,
            // giving 24 dp by 12 dp insets; changing either value moves both of its sides.
            float horizontalPadding = 24;
            float startPadding = ui.compose.ComposeBridge.dp(horizontalPadding);
            float verticalPadding = 12;
            androidx.compose.ui.Modifier rowModifier = ui.compose.ComposeBridge.fillMaxWidth(ui.compose.ComposeBridge.padding(
                    background, startPadding, ui.compose.ComposeBridge.dp(verticalPadding), ui.compose.ComposeBridge.dp(horizontalPadding),
                    ui.compose.ComposeBridge.dp(verticalPadding)), 0.0F, 1, null);
            restartComposer.startReplaceableGroup(693286680);
            // Row children are laid out from the start edge and aligned to the top.
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int rowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.Composer rowUpdater = Updater.a(restartComposer);
            Updater.c(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Updater.c(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowHashSetter = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, rowHashSetter);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            // Content runs inside the row with RowScope flagged static (6) and content's own bits
            // moved from bits 1-3 to bits 4-6; for changed 6, dirty << 3 & 0x70 is 48, so the
            // lambda receives 54.
            content.invoke(RowScopeInstance.INSTANCE, restartComposer, 6 | dirty << 3 & 0x70);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // CardFooter is emitted only after the row's groups and node are closed, which makes
            // it the column's second child below the row; calling it before those end calls would
            // place it inside the row.
            AppComposeKt.CardFooter(restartComposer, 0);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means the runtime can recompose this function by itself; the restart
        // lambda registered below is what it then calls.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Re-invokes this composable when its scope is invalidated
            final class FullWidthCardRestart extends Lambda implements Function2 {
                FullWidthCardRestart() {
                    super(2);
                }

                public final void restart(androidx.compose.runtime.Composer nextComposer, int ignored) {
                    // Reruns with the caller's original changed value rather than dirty, with the
                    // force bit added and the result adapted by updateChangedFlags for the new
                    // call.
                    ModitiRestrictionsInfoKt.FullWidthCard(content, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new FullWidthCardRestart());
        }
    }

    /**
     * textResId uses flag bits 1-3, showMoreInfo bits 4-6 and onMoreInfoClick bits 7-9; in
     * defaults, bits 1, 2 and 4 mark these same parameters as omitted by the caller.
     */
    public static final void ModitiRestrictionsCardContent(int textResId, boolean showMoreInfo,
            kotlin.jvm.functions.Function0 onMoreInfoClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty = changed;
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1878193181);
        // An omitted textResId is flagged static (6), so the composer never compares it.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(textResId) ? 4 : 2) | changed;
        }
        // An omitted showMoreInfo is flagged static (0x30) here, but its false value is assigned
        // only after the skip decision.
        int showMoreInfoDefault = defaults & 2;
        if (showMoreInfoDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(showMoreInfo) ? 32 : 16;
        }
        int onClickDefault = defaults & 4;
        kotlin.jvm.functions.Function0 onClick;
        // All three branches pass the argument through unchanged; only the flags differ, and the
        // replacement for an omitted callback comes later.
        if (onClickDefault != 0) {
            dirty |= 0x180;
            onClick = onMoreInfoClick;
        } else if ((changed & 0x380) == 0) {
            onClick = onMoreInfoClick;
            dirty |= restartComposer.changedInstance(onMoreInfoClick) ? 256 : 128;
        } else {
            onClick = onMoreInfoClick;
        }
        // 0x2db keeps the force bit and the first and third bit of each parameter; 146 is 2 | 16 |
        // 128, one unchanged mark per parameter. The body is therefore skipped only when all three
        // are unchanged or static, nothing forces a run and the composer is skipping.
        if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are filled in only when the body runs; on a skip the raw arguments stay in
            // place and the restart lambda passes defaults on, so the next run resolves them
            // again.
            if (showMoreInfoDefault != 0) {
                showMoreInfo = false;
            }
            if (onClickDefault != 0) {
                onClick = NoOpClickAction.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1878193181, dirty, -1,
                        "db.vendo.android.vendigator.view.quameza.ModitiRestrictionsCardContent (ModitiRestrictionsInfoFragment.kt:115)");
            }
            // Column holding the icon-and-text row and, when requested, the link row beneath it.
            restartComposer.startReplaceableGroup(-483455358);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int columnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 columnContent = LayoutKt.modifierMaterializerOf(modifier);
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.Composer columnUpdater = Updater.a(restartComposer);
            Updater.c(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.c(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnHashSetter = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnHashSetter);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // Row of hint icon then text, built with the same node protocol as the column above.
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int rowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 rowContent = LayoutKt.modifierMaterializerOf(modifier);
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.Composer rowUpdater = Updater.a(restartComposer);
            Updater.c(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Updater.c(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowHashSetter = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, rowHashSetter);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon modifier passes dp(14) to padding and then fixes the size at dp(20).
            androidx.compose.ui.Modifier iconModifier = ui.compose.ComposeBridge.size(ui.compose.ComposeBridge.padding(
                    modifier, 0.0F, 0.0F, ui.compose.ComposeBridge.dp(14), 0.0F, 11, null), ui.compose.ComposeBridge.dp(20));
            // A null content description leaves the icon without an accessibility label.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_hint_normal, restartComposer, 6), null, iconModifier, null, null, 0.0F, null,
                    restartComposer, 440, 120);
            long textSize = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            long textColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColor, restartComposer, 6);
            // Only textResId's bits (dirty & 0xe) are passed to annotatedStringResource, so the
            // string lookup is tracked against that parameter alone; the text is 20 sp in
            // defaultTextColor.
            AppComposeKt.StyledText(AppComposeKt.annotatedStringResource(textResId, restartComposer, dirty & 0xe), null,
                    textSize, textColor, 0L, null, restartComposer, 392, 50);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // This group opens whether or not the link is shown, so the slot layout stays the same
            // when showMoreInfo toggles; its end call sits after the if block.
            restartComposer.startReplaceableGroup(-1709504677);
            if (showMoreInfo) {
                // The link row's modifier passes dp(8) to padding, hands onClick to clickable,
                // which is NoOpClickAction when the caller omitted it, and carries a test tag that
                // UI tests can look it up by.
                androidx.compose.ui.Modifier linkModifier = TestTagKt.testTag(ui.compose.ComposeBridge.clickable(
                        ui.compose.ComposeBridge.padding(modifier, 0.0F, ui.compose.ComposeBridge.dp(8), 0.0F, 0.0F, 13, null),
                        false, null, null, onClick, 7, null), "TEST_TAG_MODITI_RESTRICTIONS_MORE_INFO_LINK");
                // Icon and label in the link row are centred vertically, unlike the top-aligned
                // hint row.
                androidx.compose.ui.Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
                restartComposer.startReplaceableGroup(693286680);
                MeasurePolicy linkRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, restartComposer, 48);
                restartComposer.startReplaceableGroup(-1323940314);
                int linkRowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap linkRowLocals = restartComposer.getCurrentCompositionLocalMap();
                kotlin.jvm.functions.Function0 linkRowFactory = node.getConstructor();
                kotlin.jvm.functions.Function3 linkRowContent = LayoutKt.modifierMaterializerOf(linkModifier);
                if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(linkRowFactory);
                } else {
                    restartComposer.useNode();
                }
                androidx.compose.runtime.Composer linkRowUpdater = Updater.a(restartComposer);
                Updater.c(linkRowUpdater, linkRowPolicy, node.getSetMeasurePolicy());
                Updater.c(linkRowUpdater, linkRowLocals, node.getSetResolvedCompositionLocals());
                Function2 linkRowHashSetter = node.getSetCompositeKeyHash();
                if (linkRowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(linkRowUpdater.rememberedValue(), linkRowHash)) {
                    linkRowUpdater.updateRememberedValue(linkRowHash);
                    linkRowUpdater.apply(linkRowHash, linkRowHashSetter);
                }
                linkRowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
                restartComposer.startReplaceableGroup(2058660585);
                // Link icon, again with no content description.
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_textlink, restartComposer, 6), null, modifier, null, null, 0.0F, null,
                        restartComposer, 440, 120);
                long linkTextSize = androidx.compose.ui.unit.TextUnitKt.getSp(20);
                long linkColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColor, restartComposer, 6);
                // Label text comes from moditiRestrictionsMoreInfo at 20 sp in defaultTextColor.
                ui.compose.ComposeBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.moditiRestrictionsMoreInfo, restartComposer, 6), null, linkColor, 0L, null,
                        null, null, 0L, null, null, linkTextSize, 0, false, 0, 0, null, null, restartComposer, 0, 6,
                        130042);
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
            }
            // Closes the conditional group, then the column's groups and node.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // showMoreInfo and onClick are reassigned above, so Java cannot capture them directly.
            // These copies hold the resolved values when the body ran and the raw arguments when
            // it was skipped.
            boolean showMoreInfoValue = showMoreInfo;
            kotlin.jvm.functions.Function0 onClickValue = onClick;
            // Re-invokes this composable when its scope is invalidated
            final class CardContentRestart extends Lambda implements Function2 {
                CardContentRestart() {
                    super(2);
                }

                public final void restart(androidx.compose.runtime.Composer nextComposer, int ignored) {
                    // Reruns with the same resource id, the copied values and the original
                    // defaults mask.
                    ModitiRestrictionsInfoKt.ModitiRestrictionsCardContent(textResId, showMoreInfoValue, onClickValue,
                            nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new CardContentRestart());
        }
    }

    /**
     * onInfoClick uses flag bits 1-3; bit 1 of defaults marks it omitted, in which case NoOpAction
     * stands in for it.
     */
    public static final void ModitiRestrictionsInfoScreen(kotlin.jvm.functions.Function0 onInfoClick, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1130126673);
        int onInfoClickDefault = defaults & 1;
        kotlin.jvm.functions.Function0 onClick;
        if (onInfoClickDefault != 0) {
            dirty = changed | 6;
            onClick = onInfoClick;
        } else if ((changed & 0xe) == 0) {
            onClick = onInfoClick;
            dirty = (restartComposer.changedInstance(onInfoClick) ? 4 : 2) | changed;
        } else {
            onClick = onInfoClick;
        }
        // Same skip rule as FullWidthCard: the callback must be unchanged (2) or static (6), the
        // force bit clear and the composer skipping.
        if ((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Resolved only when the body runs, so a skipped call leaves onClick as the raw
            // argument.
            onClick = onInfoClickDefault != 0 ? NoOpAction.INSTANCE : onClick;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1130126673, dirty, -1,
                        "db.vendo.android.vendigator.view.quameza.ModitiRestrictionsInfoScreen (ModitiRestrictionsInfoFragment.kt:61)");
            }
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // Grey background and the screen's test tag are placed on the outer box.
            androidx.compose.ui.Modifier screenModifier = TestTagKt.testTag(ui.compose.ComposeBridge.background(modifier,
                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.greyBackground, restartComposer, 6), null, 2, null),
                    "TEST_TAG_MODITI_RESTRICTIONS_SCREEN");
            restartComposer.startReplaceableGroup(733328855);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // The box aligns its child top-start; false keeps the box from propagating its minimum
            // constraints to that child.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int boxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 boxContent = LayoutKt.modifierMaterializerOf(screenModifier);
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxFactory);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.Composer boxUpdater = Updater.a(restartComposer);
            Updater.c(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            Updater.c(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 boxHashSetter = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                boxUpdater.updateRememberedValue(boxHash);
                boxUpdater.apply(boxHash, boxHashSetter);
            }
            boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // A single column in the box stacks the header, headline and three cards in call
            // order.
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignment.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int columnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 columnContent = LayoutKt.modifierMaterializerOf(modifier);
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.Composer columnUpdater = Updater.a(restartComposer);
            Updater.c(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.c(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnHashSetter = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnHashSetter);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // Header comes first; everything below is laid out under it.
            AppComposeKt.ScreenHeader(restartComposer, 0);
            float topPadding = ui.compose.ComposeBridge.dp(4);
            float horizontalPadding = 24;
            // Headline modifier: 24 dp on each side, 4 dp above and 20 dp below, centred
            // horizontally in the column.
            androidx.compose.ui.Modifier headlineModifier = columnScope.align(ui.compose.ComposeBridge.padding(modifier,
                    ui.compose.ComposeBridge.dp(horizontalPadding), topPadding, ui.compose.ComposeBridge.dp(horizontalPadding), ui.compose.ComposeBridge.dp(20)),
                    alignment.getCenterHorizontally());
            // Text alignment is also centred, so wrapped headline lines stay centred and not just
            // the text block.
            int textAlign = ui.compose.ComposeBridge.textAlignCenter();
            long headlineSize = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            long headlineColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColor, restartComposer, 6);
            ui.compose.ComposeBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.moditiRestrictionsHeadline, restartComposer, 6), headlineModifier, headlineColor,
                    0L, null, null, null, 0L, null, ui.compose.ComposeBridge.boxTextAlign(textAlign), headlineSize, 0, false, 0, 0, null, null,
                    restartComposer, 0, 6, 129528);
            ModitiRestrictionsSingletons cards = ModitiRestrictionsSingletons.INSTANCE;
            // The first two cards take their content from the composable singletons. 6 marks that
            // content as static.
            FullWidthCard(cards.getLambda1(), restartComposer, 6);
            FullWidthCard(cards.getLambda2(), restartComposer, 6);
            // Copies the resolved callback into a local the inner class can capture; when the
            // caller omitted onInfoClick it is NoOpAction.
            kotlin.jvm.functions.Function0 moreInfoClick = onClick;
            // Third card content, the only one with a "more info" link
            final class MoreInfoCardContent extends Lambda implements kotlin.jvm.functions.Function3 {
                MoreInfoCardContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    compose((RowScope) o, (androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * 0x51 keeps the force bit and the first and third bits of the second flag slot.
                 * FullWidthCard passes 54 for static content, and 54 & 0x51 is 16, so this content
                 * skips whenever the composer allows.
                 */
                public final void compose(RowScope rowScope, androidx.compose.runtime.Composer cardComposer, int cardChanged) {
                    if ((cardChanged & 0x51) == 16 && cardComposer.getSkipping()) {
                        cardComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-201097591, cardChanged, -1,
                                    "db.vendo.android.vendigator.view.quameza.ModitiRestrictionsInfoScreen.<anonymous>.<anonymous>.<anonymous> (ModitiRestrictionsInfoFragment.kt:85)");
                        }
                        // 54 marks textResId (6) and showMoreInfo (48) static; moreInfoClick's
                        // bits stay 0, so the callee compares it by instance, and defaults 0 means
                        // every argument is supplied.
                        ModitiRestrictionsInfoKt.ModitiRestrictionsCardContent(R.string.moditiRestrictionsThree, true,
                                moreInfoClick, cardComposer, 54, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // The third card's content is wrapped by composableLambda under -201097591, the same
            // key its trace event uses, and passed with the same flags as the first two cards.
            FullWidthCard(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -201097591, true, new MoreInfoCardContent()), restartComposer, 6);
            // Closes the column's groups and node, then the box's, in reverse opening order.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a restart lambda when the runtime returns a scope, as the other two
        // composables do.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Captures the resolved onClick, so a rerun passes NoOpAction onward if it was already
            // substituted; the original defaults mask is passed along as well.
            kotlin.jvm.functions.Function0 onClickValue = onClick;
            // Re-invokes this composable when its scope is invalidated
            final class InfoScreenRestart extends Lambda implements Function2 {
                InfoScreenRestart() {
                    super(2);
                }

                public final void restart(androidx.compose.runtime.Composer nextComposer, int ignored) {
                    ModitiRestrictionsInfoKt.ModitiRestrictionsInfoScreen(onClickValue, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new InfoScreenRestart());
        }
    }
}
