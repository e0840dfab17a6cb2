/*
 * Draws a full-width footer on a grey background: a column holding one padded row with a single
 * text, made of the caller's text, a space and the welvovelOverall string resource. The code is
 * the expanded form of a composable. It opens a restart group and uses the $changed bits to decide
 * whether it can skip. Otherwise it emits a Column node and a Row node through the composer, then
 * closes every group. Finally it registers a restart lambda so Compose can rerun it with the same
 * text. Group starts and ends must stay paired, and so must node starts and ends.
 */
package app.veldanix;

import ui.compose.ComposeBridge;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.ui.res.ColorResources_androidKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;


import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

public abstract class WelvovelOptionsComposeKt {

    /**
     * text is the only input; $changed carries Compose's per-parameter change bits from the
     * caller.
     */
    public static final void WelvovelOptionsFooter(String text, Composer $composer, int $changed) {
        int dirty = $changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        Composer $composer2 = $composer.startRestartGroup(1094955428);
        // When the bits masked by 14 are clear, the caller did not say whether text changed, so
        // the composer compares it: 4 means changed, 2 means equal.
        if (($changed & 14) == 0) {
            dirty = ($composer2.changed(text) ? 4 : 2) | $changed;
        }

        // Example: $changed 0 with the same text as last time gives dirty 2, and 2 & 11 is 2, so a
        // skipping composer jumps past the body. A new text gives dirty 4, and 4 & 11 is 0, so the
        // body runs. A set lowest bit also fails the test and forces the body.
        if ((dirty & 11) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1094955428, dirty, -1, "db.vendo.android.vendigator.view.welvovel.WelvovelOptionsFooter (WelvovelOptionsCompose.kt:27)");
            }

            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // The chain is full width, then the greyBackground colour, then the test tag that UI
            // tests use to find the footer.
            androidx.compose.ui.Modifier footerModifier = TestTagKt.testTag(ComposeBridge.background(ComposeBridge.fillMaxWidth(modifier, 0.0F, 1, null), ColorResources_androidKt.colorResource(R.color.greyBackground, $composer2, 6), null, 2, null), "TEST_TAG_OPTIONS_FOOTER");

            // Column holding the footer row
            $composer2.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // Column children stack from the top and align to the start edge.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            // The composite key hash and the current composition locals are captured before the
            // node is emitted, then written into it below.
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            androidx.compose.runtime.CompositionLocalMap columnLocals = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            // The returned materializer applies footerModifier to the column node when it is
            // invoked below.
            kotlin.jvm.functions.Function3 columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(footerModifier);
            if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer2.startReusableNode();
            // The first composition creates a new layout node; later passes reuse the node already
            // in the slot table.
            if ($composer2.getInserting()) {
                $composer2.createNode(columnFactory);
            } else {
                $composer2.useNode();
            }

            Composer columnUpdater = ComposeBridge.updater($composer2);
            ComposeBridge.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeBridge.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnKeyHashSetter = node.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so an unchanged node is not touched.
            if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnKeyHashSetter);
            }

            columnContent.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // startPadding is 76 dp, topPadding and bottomPadding are both 12 dp from
            // verticalPadding, and 16 dp is passed as the fourth padding argument.
            float startPadding = ComposeBridge.dp(76);
            float verticalPadding = 12;
            float topPadding = ComposeBridge.dp(verticalPadding);
            float bottomPadding = ComposeBridge.dp(verticalPadding);
            androidx.compose.ui.Modifier rowModifier = ComposeBridge.padding(modifier, startPadding, topPadding, ComposeBridge.dp(16), bottomPadding);

            // Row holding the footer text
            $composer2.startReplaceableGroup(693286680);
            // Row children run from the start edge and align to the top.
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            androidx.compose.runtime.CompositionLocalMap rowLocals = $composer2.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
            if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }

            // Second node: the row is emitted as a child of the column node that is still open.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(rowFactory);
            } else {
                $composer2.useNode();
            }

            Composer rowUpdater = ComposeBridge.updater($composer2);
            ComposeBridge.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeBridge.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowKeyHashSetter = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowKeyHashSetter);
            }

            rowContent.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

            // Text followed by the styled "overall" suffix
            $composer2.startReplaceableGroup(-1261296005);
            // The initial capacity is 16; the builder grows as the text and the suffix are
            // appended.
            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
            // The caller's text goes in first, outside any pushed span, so it takes the base style
            // passed to annotatedText below.
            builder.append(text);
            $composer2.startReplaceableGroup(-1261295929);
            FontWeight.Companion fontWeights;
            // The span carries the normal font weight, and all its other slots are left at zero or
            // null.
            int styleIndex = builder.pushStyle(ComposeBridge.spanStyle(0L, 0L, (fontWeights = FontWeight.Companion).getNormal(), null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, null, 65531, null));
            // finally always pops the index returned by builder.pushStyle, even if the string lookup
            // throws, so later appends are not styled.
            try {
                builder.append(" " + androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.welvovelOverall, $composer2, 6));
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(styleIndex);
            }
            $composer2.endReplaceableGroup();
            // Example: text A produces A, then a space, then the welvovelOverall string, and only
            // the part after A carries the span.
            AnnotatedString annotatedText = builder.toAnnotatedString();
            $composer2.endReplaceableGroup();

            long textColor = ColorResources_androidKt.colorResource(R.color.defaultTextColor, $composer2, 6);
            // A line height of 20 sp against the 16 sp font leaves room between wrapped lines.
            long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            // The suffix uses fontWeights.getNormal() and the body uses fontWeights.getBold(), both from the
            // same holder. Size is 16 and line height is 20.
            ComposeBridge.annotatedText(annotatedText, null, textColor, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, fontWeights.getBold(), null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, null,
                    $composer2, 199680, 6, 261074);
            // These closing calls mirror the openings in reverse: eight endReplaceableGroup() for the eight startReplaceableGroup(...)
            // calls and two endNode() for the two startReusableNode() calls. Keep the counts equal when changing the
            // nesting.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }

        // endRestartGroup returns null when there is nothing to restart; otherwise the lambda lets
        // Compose rerun only this footer.
        ScopeUpdateScope restartScope = $composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((Function2) (restartComposer, restartChanged) -> {
                // Reruns with the same captured text. ORing 1 into $changed sets the force bit, so
                // the body is not skipped.
                WelvovelOptionsFooter(text, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

}
