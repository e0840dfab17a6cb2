/*
 * Loading placeholder for a campaign overview entry. It emits a column with a shimmer-coloured
 * background and a test tag, then stacks ghosting boxes and spacers that mimic an image, three
 * text lines and a bottom block. The lambda is stateless and shared through a singleton, and it
 * follows the usual composer protocol: skip when not forced, otherwise open the layout groups,
 * emit the node, add the children, and close the groups in reverse order.
 */
package app.campaign.compose;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.support2.ColorRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.compose.ComposeBridge;
import ui.compose.DBComposeKt;

final class OverviewLoadingItem extends Lambda implements Function2 {
    /**
     * The only instance. It is wrapped once in CampaignOverviewComposables and reused there.
     */
    public static final OverviewLoadingItem INSTANCE = new OverviewLoadingItem();

    OverviewLoadingItem() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Adapts the untyped Function2 call to the composer and the int changed flags.
        drawLoadingPlaceholder((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void drawLoadingPlaceholder(Composer it, int $changed) {
        // With no parameters of its own, only the force bit and the composer's skipping state
        // decide: a value of 2 under mask 0xb with skipping allowed reuses the previous output.
        if (($changed & 0xb) == 2 && it.getSkipping()) {
            it.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2041068526, $changed, -1, "db.vendo.android.vendigator.feature.campaign.view.compose.ComposableSingletons$CampaignOverviewComposeKt.lambda-2.<anonymous> (CampaignOverviewCompose.kt:223)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The shimmer colour is resolved from resources on each composition. The test tag lets
            // UI tests find the loading element.
            Modifier modifier = TestTagKt.testTag(ComposeBridge.background(companion, ColorResources_androidKt.colorResource(ColorRes.SHIMMER, it, 0), null, 2, null), "TEST_TAG_CAMPAIGN_OVERVIEW_LOADING_ELEMENT");
            it.startReplaceableGroup(-483455358);
            // Top arrangement and start alignment, so children stack from the top in the order
            // written below.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), it, 0);
            it.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(it, 0);
            CompositionLocalMap localMap = it.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(modifier);
            // Guards that nodes are emitted through the expected applier before any node is
            // created.
            if (!(it.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            it.startReusableNode();
            // A new node is created on first insertion; otherwise the existing node is reused.
            if (it.getInserting()) {
                it.createNode(constructor);
            } else {
                it.useNode();
            }
            Composer updater = ComposeBridge.updater(it);
            ComposeBridge.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeBridge.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setBlock = nodeFactory.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when it changed since the last pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setBlock);
            }
            // Applies the background and test-tag modifier to the column node before its children
            // are added.
            materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(it)), it, 0);
            it.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Placeholder boxes: header image, then three text lines of different widths, then a bottom block.
            DBComposeKt.DBGhostingBox(ComposeBridge.requiredHeight(ComposeBridge.fillMaxWidth(companion, 0.0F, 1, null), ComposeBridge.dp(164)), it, 6, 0);
            // Gap in dp used between the image block and the first line and between the first and
            // second lines.
            float spacing = 8;
            SpacerKt.Spacer(ComposeBridge.height(companion, ComposeBridge.dp(spacing)), it, 6);
            // Start inset in dp shared by all three text-line boxes, so they line up on the left.
            float startPadding = 12;
            // The 200dp end padding makes this the shortest line. On a 360dp-wide column, for
            // example, it is 360 - 12 - 200 = 148dp wide.
            Modifier firstLine = ComposeBridge.fillMaxWidth(ComposeBridge.padding(companion, ComposeBridge.dp(startPadding), 0.0F, ComposeBridge.dp(200), 0.0F, 10, null), 0.0F, 1, null);
            // Height in dp of each text-line box. requiredHeight enforces it even if the parent
            // constrains otherwise.
            float lineHeight = 16;
            DBComposeKt.DBGhostingBox(ComposeBridge.requiredHeight(firstLine, ComposeBridge.dp(lineHeight)), it, 6, 0);
            SpacerKt.Spacer(ComposeBridge.height(companion, ComposeBridge.dp(spacing)), it, 6);
            // The 29dp end padding makes this the widest line: 360 - 12 - 29 = 319dp on a 360dp
            // column.
            DBComposeKt.DBGhostingBox(ComposeBridge.requiredHeight(ComposeBridge.fillMaxWidth(ComposeBridge.padding(companion, ComposeBridge.dp(startPadding), 0.0F, ComposeBridge.dp(29), 0.0F, 10, null), 0.0F, 1, null), ComposeBridge.dp(lineHeight)), it, 6, 0);
            // Only 4dp here, so the second and third lines read as one paragraph.
            SpacerKt.Spacer(ComposeBridge.height(companion, ComposeBridge.dp(4)), it, 6);
            // The 130dp end padding gives 360 - 12 - 130 = 218dp on a 360dp column, a
            // middle-length last line.
            DBComposeKt.DBGhostingBox(ComposeBridge.requiredHeight(ComposeBridge.fillMaxWidth(ComposeBridge.padding(companion, ComposeBridge.dp(startPadding), 0.0F, ComposeBridge.dp(130), 0.0F, 10, null), 0.0F, 1, null), ComposeBridge.dp(lineHeight)), it, 6, 0);
            // A larger 24dp gap separates the text lines from the bottom block.
            SpacerKt.Spacer(ComposeBridge.height(companion, ComposeBridge.dp(24)), it, 6);
            // Full-width 20dp block with no side padding, below the text lines.
            DBComposeKt.DBGhostingBox(ComposeBridge.requiredHeight(ComposeBridge.fillMaxWidth(companion, 0.0F, 1, null), ComposeBridge.dp(20)), it, 6, 0);
            // Closes the content group, the node and the two layout groups in reverse order of
            // opening.
            it.endReplaceableGroup();
            it.endNode();
            it.endReplaceableGroup();
            it.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
