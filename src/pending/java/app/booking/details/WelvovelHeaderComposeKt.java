package app.booking.details;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import a3.ComposeUiNode;

import app.beldalin.ui.IconTextUiModel;

import app.support2.IconSemantics;

import app.ticketui.TravellerHeaderUiModel;

import d3.ColorResources_androidKt;
import d3.PainterResources_androidKt;

import de.hafas.android.db.huawei.R;

import e3.SemanticsModifierKt;
import e3.SemanticsPropertiesKt;
import e3.SemanticsPropertyReceiver;

import g2.Alignment;
import g2.Modifier;

import h1.Arrangement;
import h1.RowKt;
import h1.RowScope;
import h1.RowScopeInstance;
import h1.SpacerKt;

import lz.Function0;
import lz.Function1;
import lz.Function2;

import mz.Intrinsics;

import o2.Painter;

import r1.IconKt;
import r1.TextKt;

import t3.Dp;
import t3.TextUnitKt;

import u1.Applier;
import u1.ComposablesKt;
import u1.Composer;
import u1.ComposerKt;
import u1.CompositionLocalMap;
import u1.RecomposeScopeImplKt;
import u1.ScopeUpdateScope;
import u1.SkippableUpdater;
import u1.Updater;

import y2.LayoutKt;
import y2.MeasurePolicy;

import zy.Unit;

/**
 * Compose functions for the traveller header row: an icon-and-text entry per traveller field, laid
 * out in one horizontal row.
 */
public abstract class WelvovelHeaderComposeKt {
    /**
     * Bit 1 of defaults means the model argument was left to its default and bit 2 means the
     * modifier was, in which case the plain Modifier companion is used.
     */
    private static final void IconText(final IconTextUiModel iconTextUiModel, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        final Modifier finalModifier;
        Composer restartComposer = composer.g(1357180661);
        // The low three bits of changed describe the first parameter and the next three the
        // modifier; 4 means changed, 2 means unchanged, and 6 marks a value that needs no
        // comparison.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.O(iconTextUiModel) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.O(modifier) ? 32 : 16;
        }
        // Masking with 91 keeps the changed bits of both parameters; 18 means both are known
        // unchanged, so the whole body can be skipped while the composer allows it.
        if ((dirty & 91) == 18 && restartComposer.h()) {
            restartComposer.G();
            finalModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.a_6;
            }
            Modifier currentModifier = modifier;
            if (ComposerKt.I()) {
                ComposerKt.T(1357180661, dirty, -1, "db.vendo.android.vendigator.view.buchung.IconText (WelvovelHeaderCompose.kt:72)");
            }
            // Shifting by 3 moves the modifier's change bits into the low slot, the position the
            // row's own parameter flags expect.
            int rowFlags = (dirty >> 3) & 14;
            restartComposer.x(693286680);
            Arrangement.Horizontal horizontalArrangement = Arrangement.a.e();
            Alignment.Vertical verticalAlignment = Alignment.a.l();
            int measureFlags = rowFlags >> 3;
            MeasurePolicy measurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, restartComposer, (measureFlags & 112) | (measureFlags & 14));
            restartComposer.x(-1323940314);
            int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.n();
            Function0 nodeFactory = ComposeUiNode.i.a();
            lz.q_2 materializer = LayoutKt.b(currentModifier);
            // The trailing 6 marks the content lambda as static, so the materializer does not
            // compare it.
            int materializerFlags = ((((rowFlags << 3) & 112) << 9) & 7168) | 6;
            // Emitting a layout node only works under a UI applier; any other applier fails here
            // before a node is created.
            if (!(restartComposer.i() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.E();
            // While inserting, a new node is built from the factory; otherwise the existing node
            // is reused.
            if (restartComposer.e()) {
                restartComposer.l(nodeFactory);
            } else {
                restartComposer.o();
            }
            Composer updaterComposer = Updater.a(restartComposer);
            Updater.c(updaterComposer, measurePolicy, ComposeUiNode.i.c());
            Updater.c(updaterComposer, localMap, ComposeUiNode.i.e());
            Function2 setCompositeKeyHash = ComposeUiNode.i.b();
            // The key hash is only written to the node on insert or when it differs, which avoids
            // a redundant update on every recomposition.
            if (updaterComposer.e() || !Intrinsics.c(updaterComposer.y(), compositeKeyHash)) {
                updaterComposer.p(compositeKeyHash);
                updaterComposer.w(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.K0(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, (materializerFlags >> 3) & 112);
            restartComposer.x(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            Number iconId = iconTextUiModel.getIconId();
            // The group around the optional icon keeps the slot table in step whether the icon is
            // present or absent.
            restartComposer.x(-901641275);
            // A null icon id draws only the text, with no leading icon or spacing.
            if (iconId != null) {
                iconId.intValue();
                Painter painter = PainterResources_androidKt.d(iconTextUiModel.getIconId(), restartComposer, 0);
                long iconTint = ColorResources_androidKt.a(R.color.dbCoolGray100, restartComposer, 6);
                // Parameter mask 11 leaves only the end padding set: 4 dp between icon and text.
                Modifier iconPadding = PaddingKt.m(Modifier.a_6, 0.0f, 0.0f, Dp.t(4), 0.0f, 11, null);
                // The icon is fixed at 20 by 20 dp and has no content description of its own; the
                // spoken label comes from the text's semantics.
                IconKt.a(painter, null, IconSemantics.drawableSemantics(TestTagKt.a(SizeKt.p(iconPadding, Dp.t(20), Dp.t(20)), "TEST_TAG_WELVOVEL_HEADER_ICON"), iconTextUiModel.getIconId()), iconTint, restartComposer, 56, 0);
            }
            restartComposer.M();
            String title = iconTextUiModel.getTitle();
            long textColor = ColorResources_androidKt.a(R.color.dbCoolGray100, restartComposer, 6);
            long lineHeight = TextUnitKt.f(20);
            long fontSize = TextUnitKt.f(14);
            Modifier textModifier = TestTagKt.a(PaddingKt.m(Modifier.a_6, 0.0f, 0.0f, Dp.t(8), 0.0f, 11, null), "TEST_TAG_WELVOVEL_HEADER_TEXT");
            restartComposer.x(-901640421);
            // The cached semantics lambda is only rebuilt when the model is marked changed, so a
            // new content description reaches accessibility after a model change.
            boolean modelChanged = (dirty & 14) == 4;
            Object semanticsBlock = restartComposer.y();
            // On first composition the slot holds the empty marker and the lambda must be created
            // and stored.
            if (modelChanged || semanticsBlock == Composer.a.a()) {
                semanticsBlock = new Function1() {
                    @Override
                    public Object invoke(Object obj) {
                        invoke((SemanticsPropertyReceiver) obj);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(SemanticsPropertyReceiver semantics) {
                        Intrinsics.h(semantics, "$this$semantics");
                        SemanticsPropertiesKt.U(semantics, iconTextUiModel.getContentDescription());
                    }
                };
                restartComposer.p(semanticsBlock);
            }
            restartComposer.M();
            // Text is 14 sp on a 20 sp line height; with the mask 11 the text gets 8 dp of end
            // padding.
            TextKt.b(title, SemanticsModifierKt.d(textModifier, false, (Function1) semanticsBlock, 1, null), textColor, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, restartComposer, 3072, 6, 130032);
            // These end calls close the groups in reverse order of opening: content, node, row,
            // restart group. Dropping or reordering one corrupts the slot table.
            restartComposer.M();
            restartComposer.q();
            restartComposer.M();
            restartComposer.M();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
            finalModifier = currentModifier;
        }
        // The scope is null when nothing read in this call can trigger recomposition; otherwise it
        // reruns this function with the same arguments.
        ScopeUpdateScope scope = restartComposer.j();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int ignoredChanged) {
                    // Or-ing 1 into changed forces the rerun to recompose rather than skip.
                    WelvovelHeaderComposeKt.IconText(iconTextUiModel, finalModifier, composer2, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * Draws the traveller header: travellers always, then reductions and bicycles when present,
     * and the bonus entry pushed to the end.
     */
    public static final void WelvovelHeader(final TravellerHeaderUiModel uiModel, Composer composer, final int changed) {
        int dirty;
        Intrinsics.h(uiModel, "uiModel");
        Composer restartComposer = composer.g(65816820);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.O(uiModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 11 checks only the model's change bits; 2 means unchanged, so the body can be
        // skipped.
        if ((dirty & 11) == 2 && restartComposer.h()) {
            restartComposer.G();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.T(65816820, dirty, -1, "db.vendo.android.vendigator.view.buchung.WelvovelHeader (WelvovelHeaderCompose.kt:36)");
            }
            Modifier.Companion companion = Modifier.a_6;
            // Fills the full width on a grey background before padding is applied, so the padding
            // area is coloured as well.
            Modifier background = BackgroundKt.d(SizeKt.h(companion, 0.0f, 1, null), ColorResources_androidKt.a(R.color.dbCoolGray500, restartComposer, 6), null, 2, null);
            float startPadding = 24;
            float endPadding = 16;
            float verticalPadding = 4;
            // Padding is 24 dp at the start, 16 dp at the end and 4 dp above and below.
            Modifier rowModifier = TestTagKt.a(PaddingKt.l(background, Dp.t(startPadding), Dp.t(verticalPadding), Dp.t(endPadding), Dp.t(verticalPadding)), "TEST_TAG_WELVOVEL_HEADER");
            Alignment.Vertical verticalAlignment = Alignment.a.i();
            restartComposer.x(693286680);
            // Flag 48 marks the vertical alignment argument as static.
            MeasurePolicy measurePolicy = RowKt.a(Arrangement.a.e(), verticalAlignment, restartComposer, 48);
            restartComposer.x(-1323940314);
            int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.n();
            Function0 nodeFactory = ComposeUiNode.i.a();
            lz.q_2 materializer = LayoutKt.b(rowModifier);
            if (!(restartComposer.i() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.E();
            if (restartComposer.e()) {
                restartComposer.l(nodeFactory);
            } else {
                restartComposer.o();
            }
            Composer updaterComposer = Updater.a(restartComposer);
            Updater.c(updaterComposer, measurePolicy, ComposeUiNode.i.c());
            Updater.c(updaterComposer, localMap, ComposeUiNode.i.e());
            Function2 setCompositeKeyHash = ComposeUiNode.i.b();
            if (updaterComposer.e() || !Intrinsics.c(updaterComposer.y(), compositeKeyHash)) {
                updaterComposer.p(compositeKeyHash);
                updaterComposer.w(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.K0(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.x(2058660585);
            RowScope rowScope = RowScopeInstance.a;
            // Flag 48 tells IconText that the modifier argument is static; default bits 0 mean
            // both arguments are supplied.
            IconText(uiModel.getWelvovel(), TestTagKt.a(companion, "TEST_TAG_WELVOVEL_HEADER_WELVOVEL"), restartComposer, 48, 0);
            IconTextUiModel ermaessigungen = uiModel.getErmaessigungen();
            // Each optional entry sits in its own group so that its appearance or removal does not
            // shift the slots of later entries.
            restartComposer.x(-183887006);
            if (ermaessigungen != null) {
                IconText(ermaessigungen, TestTagKt.a(companion, "TEST_TAG_WELVOVEL_HEADER_ERMAESSIGUNGEN"), restartComposer, 48, 0);
            }
            restartComposer.M();
            IconTextUiModel fahrraeder = uiModel.getFahrraeder();
            restartComposer.x(-183886809);
            if (fahrraeder != null) {
                IconText(fahrraeder, TestTagKt.a(companion, "TEST_TAG_WELVOVEL_HEADER_FAHRRAEDER"), restartComposer, 48, 0);
            }
            restartComposer.M();
            IconTextUiModel pelteLin = uiModel.getPelteLin();
            restartComposer.x(-1284491706);
            if (pelteLin != null) {
                // A weighted, filling spacer takes the remaining width, which right-aligns the
                // bonus entry; with no bonus the row stays left-packed.
                SpacerKt.a(rowScope.a(companion, 1.0f, true), restartComposer, 0);
                IconText(pelteLin, TestTagKt.a(companion, "TEST_TAG_WELVOVEL_HEADER_PELTELIN"), restartComposer, 48, 0);
            }
            restartComposer.M();
            restartComposer.M();
            restartComposer.q();
            restartComposer.M();
            restartComposer.M();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        ScopeUpdateScope scope = restartComposer.j();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int ignoredChanged) {
                    WelvovelHeaderComposeKt.WelvovelHeader(uiModel, composer2, RecomposeScopeImplKt.a(changed | 1));
                }
            });
        }
    }
}
