/*
 * Draws a full-width clickable banner in Jetpack Compose: a gray row at least 36dp tall holding a
 * ticket icon, a text label that takes the free width, and a show-more icon. Any tap on the row is
 * passed to onClick without a ripple. The function writes its composer groups, layout nodes and
 * measure policies out by hand, so each start call is matched by an end call in reverse order
 * further down. Change flags in i decide whether the body runs or is skipped. At the end the
 * function registers itself to be recomposed with the same onClick.
 */
package app.home;

import ui.compose.ComposeBridge;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.foundation.interaction.InteractionSourceKt;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

public abstract class HomeCyretraHeaderKt {
    public static final void CyretraHeader(final Function0 onClick, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The restart group opened here is closed by endRestartGroup at the end, and the scope it
        // returns lets Compose rerun just this function.
        Composer compoSer = composer.startRestartGroup(1913665857);
        // The bits masked by 14 hold the change state of onClick. When the caller left them at
        // zero, the function works it out itself: 4 if the lambda instance changed, 2 if it is the
        // same. With i = 0 and an unchanged lambda, i2 becomes 2.
        if ((i & 14) == 0) {
            i2 = (compoSer.changedInstance(onClick) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The body is skipped only when i2 masked by 11 equals exactly 2 (bit 0 clear and onClick
        // reported unchanged) and the composer also allows skipping. For i2 = 4, or any value with
        // bit 0 set, the body always runs.
        if ((i2 & 11) != 2 || !compoSer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1913665857, i2, -1, "db.vendo.android.vendigator.view.home.CyretraHeader (HomeCyretraHinweisCompose.kt:29)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The background comes after fillMaxWidth and the minimum height in the chain, and the
            // padding is added after the background, so the gray fills the whole row including its
            // padding.
            androidx.compose.ui.Modifier backgroundModifier = ComposeBridge.background(ComposeBridge.heightIn(ComposeBridge.fillMaxWidth(modifierCompanion, 0.0f, 1, null), ComposeBridge.dp(36), 0.0f, 2, null), ColorResources_androidKt.colorResource(R.color.dbCoolGray500, compoSer, 6), null, 2, null);
            float paddingStart = ComposeBridge.dp(24);
            float paddingEnd = ComposeBridge.dp(16);
            // A plain number that is converted with dp where it is used. It serves as both the top
            // and bottom padding of the row and as the end padding of the text.
            float paddingVertical = 8;

            // Forwards a click on the header to onClick
            final class ClickAction extends Lambda implements Function0 {
                ClickAction() {
                    super(0);
                }

                public final void perform() {
                    onClick.invoke();
                }

                @Override
                public Object invoke() {
                    perform();
                    return Unit.INSTANCE;
                }
            }

            // Clickable modifier without a ripple indication
            final class NoRippleClickable extends Lambda implements Function3 {
                NoRippleClickable() {
                    super(3);
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    return apply((androidx.compose.ui.Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
                }

                public final androidx.compose.ui.Modifier apply(androidx.compose.ui.Modifier $this$composed, Composer composer4, int i4) {
                    Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                    composer4.startReplaceableGroup(-394558946);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-394558946, i4, -1, "db.vendo.android.vendigator.core.commons.compose.noRippleClickable.<anonymous> (ComposeExtensions.kt:43)");
                    }
                    composer4.startReplaceableGroup(-1616483656);
                    // The interaction source is created once and stored in the composition slot
                    // while that slot is still empty. Later recompositions read it back, so clicks
                    // keep using the same source.
                    Object remembered = composer4.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = InteractionSourceKt.MutableInteractionSource();
                        composer4.updateRememberedValue(remembered);
                    }
                    androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) remembered;
                    composer4.endReplaceableGroup();
                    // ClickAction is created anew each time the modifier is composed and only
                    // forwards to the captured onClick.
                    androidx.compose.ui.Modifier clickableModifier = ComposeBridge.clickable($this$composed, interactionSource, null, true, null, null, new ClickAction(), 24, null);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer4.endReplaceableGroup();
                    return clickableModifier;
                }
            }

            // composed defers building the click modifier until composition, where
            // NoRippleClickable can remember its interaction source.
            androidx.compose.ui.Modifier headerModifier = TestTagKt.testTag(ComposeBridge.composed(ComposeBridge.padding(backgroundModifier, paddingStart, ComposeBridge.dp(paddingVertical), paddingEnd, ComposeBridge.dp(paddingVertical)), null, new NoRippleClickable(), 1, null), "TEST_TAG_WELVOVEL_HEADER");
            androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Vertical centerVertically = alignmentCompanion.getCenterVertically();
            compoSer.startReplaceableGroup(693286680);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // The outer row lays out its children from the start and centres them vertically.
            MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, compoSer, 48);
            compoSer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(compoSer, 0);
            CompositionLocalMap localMap = compoSer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(headerModifier);
            // Layout nodes can only be emitted through an Applier; otherwise invalidApplier is
            // called before any node is touched.
            if (!(compoSer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            compoSer.startReusableNode();
            // On first composition a new layout node is created from the factory; on recomposition
            // the existing node is reused.
            if (compoSer.getInserting()) {
                compoSer.createNode(nodeFactory);
            } else {
                compoSer.useNode();
            }
            Composer updater = ComposeBridge.updater(compoSer);
            ComposeBridge.set(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insertion or when it differs
            // from the remembered value, which skips redundant updates.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Applies the header modifier chain to the node that was just set up.
            materializer.invoke(ComposeBridge.boxSkippableUpdater(compoSer), compoSer, 0);
            compoSer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The inner row fills the width and aligns its children to the top. The show-more icon
            // below overrides this with its own vertical centring.
            androidx.compose.ui.Modifier innerRowModifier = ComposeBridge.fillMaxWidth(modifierCompanion, 0.0f, 1, null);
            compoSer.startReplaceableGroup(693286680);
            MeasurePolicy innerMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), alignmentCompanion.getTop(), compoSer, 0);
            compoSer.startReplaceableGroup(-1323940314);
            int innerCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(compoSer, 0);
            CompositionLocalMap innerLocalMap = compoSer.getCurrentCompositionLocalMap();
            Function0 innerNodeFactory = nodeCompanion.getConstructor();
            Function3 innerMaterializer = LayoutKt.modifierMaterializerOf(innerRowModifier);
            if (!(compoSer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            compoSer.startReusableNode();
            if (compoSer.getInserting()) {
                compoSer.createNode(innerNodeFactory);
            } else {
                compoSer.useNode();
            }
            Composer innerUpdater = ComposeBridge.updater(compoSer);
            ComposeBridge.set(innerUpdater, innerMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(innerUpdater, innerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 innerSetCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), Integer.valueOf(innerCompositeKeyHash))) {
                innerUpdater.updateRememberedValue(Integer.valueOf(innerCompositeKeyHash));
                innerUpdater.apply(Integer.valueOf(innerCompositeKeyHash), innerSetCompositeKeyHash);
            }
            innerMaterializer.invoke(ComposeBridge.boxSkippableUpdater(compoSer), compoSer, 0);
            compoSer.startReplaceableGroup(2058660585);
            androidx.compose.ui.graphics.painter.Painter ticketPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_ticket_discount, compoSer, 6);
            long ticketTint = ColorResources_androidKt.colorResource(R.color.dbCoolGray100, compoSer, 6);
            // Only the 4dp end padding is set, which separates the 20dp ticket icon from the text.
            androidx.compose.ui.Modifier ticketIconPadding = ComposeBridge.padding(modifierCompanion, 0.0f, 0.0f, ComposeBridge.dp(4), 0.0f, 11, null);
            float iconSize = 20;
            ComposeBridge.icon(ticketPainter, null, TestTagKt.testTag(ComposeBridge.size(ticketIconPadding, ComposeBridge.dp(iconSize)), "TEST_TAG_WELVOVEL_HEADER_ICON"), ticketTint, compoSer, 0, 0);
            String strC = StringResources_androidKt.stringResource(R.string.dticketEinsprung, compoSer, 6);
            long jA = ColorResources_androidKt.colorResource(R.color.dbCoolGray100, compoSer, 6);
            long sVarF = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            long sVarF2 = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            // Weight 1 gives the text all the width the two icons leave, which keeps the show-more
            // icon at the end of the row.
            androidx.compose.ui.Modifier textModifier = TestTagKt.testTag(ComposeBridge.padding(ComposeBridge.weight(rowScope, modifierCompanion, 1.0f, false, 2, null), 0.0f, 0.0f, ComposeBridge.dp(paddingVertical), 0.0f, 11, null), "TEST_TAG_WELVOVEL_HEADER_TEXT");
            Composer composer2 = compoSer;
            ComposeBridge.text(strC, textModifier, jA, sVarF2, null, null, null, 0L, null, null, sVarF, 0, false, 0, 0, null, null, composer2, 0, 0, 130032);
            androidx.compose.ui.graphics.painter.Painter showMorePainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_show_more, composer2, 6);
            long showMoreTint = ColorResources_androidKt.colorResource(R.color.dbCoolGray100, composer2, 6);
            // This icon carries the same test tag as the ticket icon, so a test searching for that
            // tag finds two nodes.
            ComposeBridge.icon(showMorePainter, null, rowScope.align(TestTagKt.testTag(modifierCompanion, "TEST_TAG_WELVOVEL_HEADER_ICON"), alignmentCompanion.getCenterVertically()), showMoreTint, composer2, 0, 0);
            // Closes the inner row's groups and node, then the outer row's, in exact reverse of
            // the order they were opened. A missing or reordered call leaves the composer
            // unbalanced.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the composer jumps over the stored content of this group.
            compoSer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = compoSer.endRestartGroup();
        if (scopeUpdate != null) {
            // Recomposes the header with the same arguments
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void content(Composer composer3, int i3) {
                    // Reruns with the original onClick, with bit 0 of i set before
                    // updateChangedFlags adjusts the flags.
                    HomeCyretraHeaderKt.CyretraHeader(onClick, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new Recompose());
        }
    }
}
