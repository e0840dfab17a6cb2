/*
 * Draws a traveller header row of icon-and-text entries with Jetpack Compose. WelvovelHeader sets
 * up a colored row and always shows the model's welvovel entry. It adds the ermaessigungen,
 * fahrraeder and pelteLin entries only when each is non-null, and pushes pelteLin to the row's end
 * with a weighted spacer. IconText draws each entry as an optional icon followed by the entry's
 * title, whose content description comes from the same model. Both functions read per-parameter
 * change bits from changed, skip their body when nothing changed, and register a lambda that calls
 * them again when the composition re-runs them.
 */
package app.booking.details;

import ui.compose.facade.BackgroundKt;
import ui.compose.facade.PaddingKt;
import ui.compose.facade.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.ui.node.ComposeUiNode;

import app.beldalin.ui.IconTextUiModel;

import app.support2.IconSemantics;

import app.ticketui.TravellerHeaderUiModel;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import de.hafas.android.db.huawei.R;

import ui.compose.facade.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.painter.Painter;

import ui.compose.facade.IconKt;
import ui.compose.facade.TextKt;

import ui.compose.facade.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import ui.compose.facade.SkippableUpdater;
import ui.compose.facade.Updater;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

public abstract class WelvovelHeaderComposeKt {
    /**
     * In changed, a set bit 0 prevents skipping, bits 1-3 describe iconTextUiModel and bits 4-6
     * describe the modifier. A slot holds 4 when the composer reports a change, 2 when it does
     * not, and 6 when the caller marks it as needing no check. Bit 1 of defaults replaces modifier
     * with Modifier.Companion, and bit 0 sets the model's slot to 6.
     */
    private static final void IconText(final IconTextUiModel iconTextUiModel, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        final Modifier finalModifier;
        Composer restartComposer = composer.startRestartGroup(1357180661);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(iconTextUiModel) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            // 48 puts 6 into the modifier slot, so the modifier's change check is skipped.
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        // Mask 91 keeps bit 0 plus the low two bits of each slot, and the body is skipped only for
        // 18, meaning both slots are unchanged and nothing is forced. For example, dirty 50 gives
        // 50&91=18 and may skip, while dirty 52 gives 16 and recomposes.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            finalModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            Modifier currentModifier = modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1357180661, dirty, -1, "db.vendo.android.vendigator.view.buchung.IconText (WelvovelHeaderCompose.kt:72)");
            }
            // Moves the modifier slot down into the first position to form the row's own flags;
            // dirty 50 gives (50>>3)&14=6, and measureFlags is 6>>3=0, so rowMeasurePolicy
            // receives 0.
            int rowFlags = (dirty >> 3) & 14;
            restartComposer.startReplaceableGroup(693286680);
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
            int measureFlags = rowFlags >> 3;
            // Start arrangement with top alignment places the icon and text side by side, aligned
            // to the top edge.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, restartComposer, (measureFlags & 112) | (measureFlags & 14));
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3 materializer = LayoutKt.modifierMaterializerOf(currentModifier);
            // For any rowFlags from 0 to 14, ((rowFlags<<3)&112)<<9 sets only bits above those in
            // 7168, so this is always 6 and the materializer below receives (6>>3)&112=0.
            int materializerFlags = ((((rowFlags << 3) & 112) << 9) & 7168) | 6;
            // Layout nodes need an Applier-backed composition; otherwise
            // ComposablesKt.invalidApplier is called before any node is emitted.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // The first composition creates the row's layout node; recompositions reuse the
            // existing node.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updaterComposer = Updater.a(restartComposer);
            Updater.c(updaterComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.c(updaterComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only on insertion or when it differs
            // from the remembered value.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), compositeKeyHash)) {
                updaterComposer.updateRememberedValue(compositeKeyHash);
                updaterComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, (materializerFlags >> 3) & 112);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Number iconId = iconTextUiModel.getIconId();
            // The icon gets its own group whether or not iconId is null, so adding or removing the
            // icon does not misalign the remembered semantics lambda that follows.
            restartComposer.startReplaceableGroup(-901641275);
            if (iconId != null) {
                iconId.intValue();
                Painter painter = PainterResources_androidKt.painterResource(iconTextUiModel.getIconId(), restartComposer, 0);
                long iconTint = ColorResources_androidKt.colorResource(R.color.dbCoolGray100, restartComposer, 6);
                Modifier iconPadding = PaddingKt.m(Modifier.Companion, 0.0f, 0.0f, Dp.t(4), 0.0f, 11, null);
                // The icon's content description is null; the icon id goes to
                // IconSemantics.drawableSemantics instead, and the entry's content description is
                // set on the title's semantics below.
                IconKt.a(painter, null, IconSemantics.drawableSemantics(TestTagKt.testTag(SizeKt.p(iconPadding, Dp.t(20), Dp.t(20)), "TEST_TAG_WELVOVEL_HEADER_ICON"), iconTextUiModel.getIconId()), iconTint, restartComposer, 56, 0);
            }
            restartComposer.endReplaceableGroup();
            String title = iconTextUiModel.getTitle();
            long textColor = ColorResources_androidKt.colorResource(R.color.dbCoolGray100, restartComposer, 6);
            long lineHeight = TextUnitKt.getSp(20);
            long fontSize = TextUnitKt.getSp(14);
            Modifier textModifier = TestTagKt.testTag(PaddingKt.m(Modifier.Companion, 0.0f, 0.0f, Dp.t(8), 0.0f, 11, null), "TEST_TAG_WELVOVEL_HEADER_TEXT");
            restartComposer.startReplaceableGroup(-901640421);
            // The semantics lambda captures iconTextUiModel, so it is rebuilt when the model's
            // slot reads 4 or when nothing is remembered yet; otherwise the remembered lambda is
            // reused.
            boolean modelChanged = (dirty & 14) == 4;
            Object semanticsBlock = restartComposer.rememberedValue();
            if (modelChanged || semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = new Function1() {
                    @Override
                    public Object invoke(Object obj) {
                        invoke((SemanticsPropertyReceiver) obj);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(SemanticsPropertyReceiver semantics) {
                        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                        SemanticsPropertiesKt.setContentDescription(semantics, iconTextUiModel.getContentDescription());
                    }
                };
                restartComposer.updateRememberedValue(semanticsBlock);
            }
            restartComposer.endReplaceableGroup();
            TextKt.b(title, SemanticsModifierKt.d(textModifier, false, (Function1) semanticsBlock, 1, null), textColor, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, restartComposer, 3072, 6, 130032);
            // Ends, in reverse order, the row content group, the layout node and the two layout
            // groups; each end must mirror its start above.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            finalModifier = currentModifier;
        }
        // A non-null scope means the composition may re-run this call; the lambda then calls
        // IconText with the same model and the modifier actually used, with bit 0 of changed set
        // before RecomposeScopeImplKt.updateChangedFlags adjusts it.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int ignoredChanged) {
                    WelvovelHeaderComposeKt.IconText(iconTextUiModel, finalModifier, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * A null uiModel throws at once from checkNotNullParameter; since uiModel is the only
     * parameter, only bit 0 and the bits 1-3 slot of changed matter here.
     */
    public static final void WelvovelHeader(final TravellerHeaderUiModel uiModel, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        Composer restartComposer = composer.startRestartGroup(65816820);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(uiModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 11 keeps bit 0 and the low two bits of the uiModel slot, so only 2 (unchanged, not
        // forced) skips; for example, dirty 4 gives 0 and recomposes, and dirty 3 gives 3 and
        // recomposes.
        if ((dirty & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(65816820, dirty, -1, "db.vendo.android.vendigator.view.buchung.WelvovelHeader (WelvovelHeaderCompose.kt:36)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier background = BackgroundKt.d(SizeKt.h(companion, 0.0f, 1, null), ColorResources_androidKt.colorResource(R.color.dbCoolGray500, restartComposer, 6), null, 2, null);
            float startPadding = 24;
            float endPadding = 16;
            float verticalPadding = 4;
            Modifier rowModifier = TestTagKt.testTag(PaddingKt.l(background, Dp.t(startPadding), Dp.t(verticalPadding), Dp.t(endPadding), Dp.t(verticalPadding)), "TEST_TAG_WELVOVEL_HEADER");
            // Entries are centered vertically here, while each IconText aligns its own icon and
            // text to the top.
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3 materializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updaterComposer = Updater.a(restartComposer);
            Updater.c(updaterComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.c(updaterComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), compositeKeyHash)) {
                updaterComposer.updateRememberedValue(compositeKeyHash);
                updaterComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // welvovel is always shown; changed=48 marks the test-tag modifier as needing no
            // check, and defaults 0 keeps that modifier instead of Modifier.Companion.
            IconText(uiModel.getWelvovel(), TestTagKt.testTag(companion, "TEST_TAG_WELVOVEL_HEADER_WELVOVEL"), restartComposer, 48, 0);
            IconTextUiModel ermaessigungen = uiModel.getErmaessigungen();
            // Each optional entry has its own group, so one entry appearing or vanishing leaves
            // the slots of the following entries where they were.
            restartComposer.startReplaceableGroup(-183887006);
            if (ermaessigungen != null) {
                IconText(ermaessigungen, TestTagKt.testTag(companion, "TEST_TAG_WELVOVEL_HEADER_ERMAESSIGUNGEN"), restartComposer, 48, 0);
            }
            restartComposer.endReplaceableGroup();
            IconTextUiModel fahrraeder = uiModel.getFahrraeder();
            restartComposer.startReplaceableGroup(-183886809);
            if (fahrraeder != null) {
                IconText(fahrraeder, TestTagKt.testTag(companion, "TEST_TAG_WELVOVEL_HEADER_FAHRRAEDER"), restartComposer, 48, 0);
            }
            restartComposer.endReplaceableGroup();
            IconTextUiModel pelteLin = uiModel.getPelteLin();
            restartComposer.startReplaceableGroup(-1284491706);
            if (pelteLin != null) {
                // Weight 1 with fill true lets the spacer take all leftover row width, which
                // places pelteLin at the far end; when pelteLin is null neither is emitted and the
                // entries stay packed at the start.
                SpacerKt.Spacer(rowScope.weight(companion, 1.0f, true), restartComposer, 0);
                IconText(pelteLin, TestTagKt.testTag(companion, "TEST_TAG_WELVOVEL_HEADER_PELTELIN"), restartComposer, 48, 0);
            }
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // As in IconText, a non-null scope re-invokes WelvovelHeader with the same uiModel and bit
        // 0 set in changed.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int ignoredChanged) {
                    WelvovelHeaderComposeKt.WelvovelHeader(uiModel, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }
}
