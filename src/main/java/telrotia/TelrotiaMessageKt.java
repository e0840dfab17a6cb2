/*
 * Draws a Compose card with a bold title from resources above a caller-supplied message, inside a
 * top-start box. TelrotiaMessage emits a box layout node, then a card whose content lambda emits a
 * padded column holding the two texts. Each layout node is created on first composition and reused
 * afterwards. The $changed and $dirty bit flags let the whole body be skipped when the message is
 * unchanged, and the restart group registers a callback that reruns the function when its scope is
 * invalidated. Start and end calls must stay paired in reverse order.
 */
package telrotia;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import ui.compose.facade.PaddingKt;
import ui.compose.facade.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import de.hafas.android.db.huawei.R;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import ui.compose.facade.CardKt;
import ui.compose.facade.TextKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import ui.compose.facade.SkippableUpdater;
import ui.compose.facade.Updater;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import ui.compose.facade.RoundedCornerShapeKt;

import ui.compose.facade.TextAlign;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import ui.compose.facade.Dp;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class TelrotiaMessageKt {
    public static final void TelrotiaMessage(final String message, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Opens a restart group so this call can be recomposed on its own; endRestartGroup closes
        // it after either branch.
        Composer $composer2 = $composer.startRestartGroup(-860172543);
        int $dirty = $changed;
        // Bits 2, 4 and 8 (mask 14) hold what the caller knows about message; when all are zero
        // the composer compares message itself and records 4 if it changed or 2 if not.
        if (($changed & 14) == 0) {
            $dirty |= $composer2.changed(message) ? 4 : 2;
        }
        // Mask 11 keeps bits 1, 2 and 8, and exactly 2 means message is known unchanged with no
        // forced recomposition. For example, with $changed 0 and an equal message, $dirty becomes
        // 2, and while the composer is skipping the body is left as is.
        if (($dirty & 11) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Tracing only adds events for tooling; each traceEventStart is matched by a
            // traceEventEnd before the branch closes.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-860172543, $dirty, -1, "db.vendo.android.vendigator.view.common.TelrotiaMessage (TelrotiaMessage.kt:28)");
            }
            $composer2.startReplaceableGroup(733328855);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Alignment contentAlignment = Alignment.Companion.getTopStart();
            // Top-start alignment without propagating minimum constraints; the policy is
            // remembered so it is not rebuilt on every pass.
            MeasurePolicy maybeCache = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory$iv = companion.getConstructor();
            Function3 materializerOf$iv = LayoutKt.modifierMaterializerOf(modifierCompanion);
            // Nodes must be emitted through a UI-node applier; any other applier is reported by
            // invalidApplier before a node is created.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // First composition creates the layout node from the constructor factory; later passes
            // reuse the node already at this position.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv);
            } else {
                $composer2.useNode();
            }
            Composer composer = Updater.constructorImpl($composer2);
            Updater.set(composer, maybeCache, companion.getSetMeasurePolicy());
            Updater.set(composer, localMap$iv, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash$iv = companion.getSetCompositeKeyHash();
            // The composite key hash is written only when inserting or when it differs from the
            // remembered value, which avoids a redundant update on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash$iv))) {
                composer.updateRememberedValue(compositeKeyHash$iv);
                composer.apply(compositeKeyHash$iv, setCompositeKeyHash$iv);
            }
            // Applies the modifier, here the plain companion, to the box node.
            materializerOf$iv.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            BoxScopeInstance this_$iv = BoxScopeInstance.INSTANCE;

            // Content of the card: a column with the title and the message.
            final class CardContent extends Lambda implements Function2 {
                CardContent() {
                    super(2);
                }

                public final void content(Composer cardComposer, int cardChanged) {
                    // Same skip test as the outer body, applied to the lambda's own change bits.
                    if ((cardChanged & 11) == 2 && cardComposer.getSkipping()) {
                        cardComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(191885226, cardChanged, -1, "db.vendo.android.vendigator.view.common.TelrotiaMessage.<anonymous>.<anonymous> (TelrotiaMessage.kt:38)");
                        }
                        Modifier.Companion modifier = Modifier.Companion;
                        // Two padding values, 20 dp and 16 dp, around the column, applied through
                        // its materializer below.
                        Modifier padding = PaddingKt.padding(modifier, Dp.constructorImpl(20), Dp.constructorImpl(16));
                        cardComposer.startReplaceableGroup(-483455358);
                        // Children are stacked from the top and aligned to the start edge.
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), cardComposer, 0);
                        cardComposer.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap localMap = cardComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0 factory = nodeCompanion.getConstructor();
                        Function3 materializer = LayoutKt.modifierMaterializerOf(padding);
                        if (!(cardComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(factory);
                        } else {
                            cardComposer.useNode();
                        }
                        Composer updater = Updater.constructorImpl(cardComposer);
                        Updater.set(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                        Updater.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        materializer.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(cardComposer)), cardComposer, 0);
                        cardComposer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // The title fills the width, takes 24 dp as the first padding argument
                        // with the second left at its default, and carries its own test tag.
                        Modifier titleModifier = TestTagKt.testTag(PaddingKt.padding$default(SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null), Dp.constructorImpl(24), 0.0F, 2, null), "TEST_TAG_TELROTIA_CARD_TITLE");
                        String title = StringResources_androidKt.stringResource(R.string.buchungsberechtigungTitle, cardComposer, 6);
                        TextAlign.Companion textAlign = TextAlign.Companion;
                        int titleAlign = textAlign.getStart();
                        FontWeight fontWeight = FontWeight.Companion.getBold();
                        long titleSize = TextUnitKt.getSp(18);
                        // The title is bold, 18 sp, start-aligned and coloured from
                        // defaultTextColor.
                        TextKt.text(title, titleModifier, ColorResources_androidKt.colorResource(R.color.defaultTextColor, cardComposer, 6), 0L, null, fontWeight, null, 0L, null, TextAlign.boxImpl(titleAlign), titleSize, 0, false, 0, 0, null, null, cardComposer, 196656, 6, 129496);
                        Modifier messageModifier = TestTagKt.testTag(PaddingKt.padding(SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null), Dp.constructorImpl(24), Dp.constructorImpl(4)), "TEST_TAG_TELROTIA_CARD_MESSAGE");
                        int messageAlign = textAlign.getStart();
                        long messageSize = TextUnitKt.getSp(18);
                        // The message passes 0L for colour where the title passes a resource
                        // colour, and keeps the same 18 sp size and start alignment.
                        TextKt.text(message, messageModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.boxImpl(messageAlign), messageSize, 0, false, 0, 0, null, null, cardComposer, 48, 6, 129532);
                        // Ends the inner groups in reverse order of opening (content group, column
                        // node, then two replaceable groups) so the slot table stays balanced.
                        cardComposer.endReplaceableGroup();
                        cardComposer.endNode();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            // A card with 24 dp and 4 dp outer padding, a test tag, merged descendant semantics
            // through the empty SemanticsBlock, 4 dp rounded corners, lightBackground colour and a
            // further 4 dp value; its content is the remembered CardContent lambda.
            CardKt.card(SemanticsModifierKt.semantics(TestTagKt.testTag(PaddingKt.padding(modifierCompanion, Dp.constructorImpl(24), Dp.constructorImpl(4)), "TEST_TAG_TELROTIA_CARD"), true, SemanticsBlock.INSTANCE), RoundedCornerShapeKt.roundedCornerShape(Dp.constructorImpl(4)), ColorResources_androidKt.colorResource(R.color.lightBackground, $composer2, 6), 0L, null, Dp.constructorImpl(4), ComposableLambdaKt.composableLambda($composer2, 191885226, true, new CardContent()), $composer2, 1769472, 24);
            // Closes the box content group, the box node and both outer replaceable groups in
            // reverse order of opening.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise the callback is
        // stored for recomposition.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void recompose(Composer composer2, int changed) {
                    // Reruns with the captured message and the original $changed with its lowest
                    // bit set, which updateChangedFlags adjusts before the call.
                    TelrotiaMessageKt.TelrotiaMessage(message, composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Recompose());
        }
    }
}
