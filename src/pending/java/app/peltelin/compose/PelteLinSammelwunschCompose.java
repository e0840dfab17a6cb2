package app.peltelin.compose;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import a3.ComposeUiNode;

import app.resources.ResourceStrings;
import app.support2.ColorRes;

import d3.ColorResources_androidKt;
import d3.StringResources_androidKt;

import g2.Alignment;
import g2.Modifier;

import h1.Arrangement;
import h1.ColumnKt;
import h1.ColumnScopeInstance;
import h1.RowKt;
import h1.RowScopeInstance;
import h1.SpacerKt;

import lz.Function0;
import lz.Function1;
import lz.Function2;

import mz.Intrinsics;
import mz.Lambda;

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

import ui.compose.DBComposeKt;

import y2.LayoutKt;
import y2.MeasurePolicy;

import zy.Unit;

/**
 * Compose UI for the PelteLin Sammelwunsch switch row, with an info text shown while it is off.
 */
public abstract class PelteLinSammelwunschCompose {
    /**
     * $changed carries the caller's stability bits: bits 0xE describe switchEnabled and bits 0x70
     * describe onSwitchClicked.
     */
    public static final void PelteLinSammelwunschSwitch(final boolean switchEnabled, final Function0 onSwitchClicked, Composer composer, final int $changed) {
        int $dirty = $changed;
        Intrinsics.h(onSwitchClicked, "onSwitchClicked");
        Composer $composer = composer.g(-1644161961);
        // If the caller did not supply a state, compare switchEnabled with the stored value: 4
        // means changed, 2 means unchanged.
        if (($changed & 0xE) == 0) {
            $dirty = ($composer.a(switchEnabled) ? 4 : 2) | $changed;
        }
        // Same for onSwitchClicked in the next bit group: 32 means changed, 16 means unchanged.
        if (($changed & 0x70) == 0) {
            $dirty |= ($composer.B(onSwitchClicked) ? 32 : 16);
        }
        // 18 means both parameters are unchanged; if skipping is allowed the whole body is
        // skipped.
        if (($dirty & 0x5B) == 18 && $composer.h()) {
            $composer.G();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.T(-1644161961, $dirty, -1, "db.vendo.android.vendigator.feature.peltelin.view.compose.PelteLinSammelwunschSwitch (PelteLinSammelwunschCompose.kt:33)");
            }
            Modifier.Companion modifier = Modifier.a_6;
            Modifier boxModifier = SizeKt.h(modifier, 0.0f, 1, null);

            // Outer box
            $composer.x(733328855);
            Alignment.Companion alignment = Alignment.a;
            // Box content is aligned by alignment.o() and does not propagate minimum constraints.
            MeasurePolicy boxMeasurePolicy = BoxKt.h(alignment.o(), false, $composer, 0);
            $composer.x(-1323940314);
            int boxKeyHash = ComposablesKt.a($composer, 0);
            CompositionLocalMap boxLocals = $composer.n();
            ComposeUiNode.Companion node = ComposeUiNode.i;
            Function0 boxFactory = node.a();
            lz.q_2 boxContent = LayoutKt.b(boxModifier);
            // Nodes can only be emitted when the current applier is an Applier; otherwise
            // ComposablesKt.c() is called.
            if (!($composer.i() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer.E();
            // While inserting, a new layout node is created; otherwise the existing node is
            // reused.
            if ($composer.e()) {
                $composer.l(boxFactory);
            } else {
                $composer.o();
            }
            Composer boxUpdater = Updater.a($composer);
            Updater.c(boxUpdater, boxMeasurePolicy, node.c());
            Updater.c(boxUpdater, boxLocals, node.e());
            Function2 setBoxKeyHash = node.b();
            // The composite key hash is written only on insert or when it differs from the stored
            // value, which avoids redundant writes.
            if (boxUpdater.e() || !Intrinsics.areEqual(boxUpdater.y(), boxKeyHash)) {
                boxUpdater.p(boxKeyHash);
                boxUpdater.w(boxKeyHash, setBoxKeyHash);
            }
            boxContent.K0(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.x(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;

            // Column inside the box
            $composer.x(-483455358);
            Arrangement arrangement = Arrangement.a;
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(arrangement.f(), alignment.k(), $composer, 0);
            $composer.x(-1323940314);
            int columnKeyHash = ComposablesKt.a($composer, 0);
            CompositionLocalMap columnLocals = $composer.n();
            Function0 columnFactory = node.a();
            lz.q_2 columnContent = LayoutKt.b(modifier);
            if (!($composer.i() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer.E();
            if ($composer.e()) {
                $composer.l(columnFactory);
            } else {
                $composer.o();
            }
            Composer columnUpdater = Updater.a($composer);
            Updater.c(columnUpdater, columnMeasurePolicy, node.c());
            Updater.c(columnUpdater, columnLocals, node.e());
            Function2 setColumnKeyHash = node.b();
            if (columnUpdater.e() || !Intrinsics.areEqual(columnUpdater.y(), columnKeyHash)) {
                columnUpdater.p(columnKeyHash);
                columnUpdater.w(columnKeyHash, setColumnKeyHash);
            }
            columnContent.K0(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.x(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            Arrangement.f_2 rowArrangement = arrangement.d();
            Alignment.Vertical rowAlignment = alignment.i();
            Modifier rowWidth = SizeKt.h(modifier, 0.0f, 1, null);
            int backgroundColor = ColorRes.background;
            Modifier rowBackground = BackgroundKt.d(rowWidth, ColorResources_androidKt.a(backgroundColor, $composer, 0), null, 2, null);

            // Remembered click handler, recreated when onSwitchClicked changes
            $composer.x(-1614544679);
            // Both remembered callbacks depend only on whether onSwitchClicked changed, so this
            // mask is reused for the switch handler.
            int clickedChanged = $dirty & 0x70;
            boolean clickInvalid = clickedChanged == 32;
            Object clickCallback = $composer.y();
            // A new lambda is created only on the first composition (empty slot) or when
            // onSwitchClicked changed; otherwise the stored one is reused, which keeps the
            // modifier stable.
            if (clickInvalid || clickCallback == Composer.a.a()) {
                final class RowClickLambda extends Lambda implements Function0 {
                    RowClickLambda() {
                        super(0);
                    }

                    public final void onClick() {
                        onSwitchClicked.invoke();
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.a;
                    }
                }
                clickCallback = new RowClickLambda();
                $composer.p(clickCallback);
            }
            Function0 onRowClick = (Function0) clickCallback;
            $composer.M();
            // The whole row is clickable and calls the same callback as the switch, so tapping the
            // label also toggles.
            Modifier clickableRow = ClickableKt.e(rowBackground, false, null, null, onRowClick, 7, null);
            float paddingVertical = 16;
            float top = Dp.t(paddingVertical);
            float bottom = Dp.t(paddingVertical);
            float paddingStart = 24;
            // Padding: 24dp start, 16dp top, 26dp end, 16dp bottom.
            Modifier rowModifier = PaddingKt.l(clickableRow, Dp.t(paddingStart), top, Dp.t(26), bottom);

            // Row with label and switch
            $composer.x(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.a(rowArrangement, rowAlignment, $composer, 54);
            $composer.x(-1323940314);
            int rowKeyHash = ComposablesKt.a($composer, 0);
            CompositionLocalMap rowLocals = $composer.n();
            Function0 rowFactory = node.a();
            lz.q_2 rowContent = LayoutKt.b(rowModifier);
            if (!($composer.i() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer.E();
            if ($composer.e()) {
                $composer.l(rowFactory);
            } else {
                $composer.o();
            }
            Composer rowUpdater = Updater.a($composer);
            Updater.c(rowUpdater, rowMeasurePolicy, node.c());
            Updater.c(rowUpdater, rowLocals, node.e());
            Function2 setRowKeyHash = node.b();
            if (rowUpdater.e() || !Intrinsics.areEqual(rowUpdater.y(), rowKeyHash)) {
                rowUpdater.p(rowKeyHash);
                rowUpdater.w(rowKeyHash, setRowKeyHash);
            }
            rowContent.K0(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.x(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            String switchLabel = StringResources_androidKt.c(ResourceStrings.peltelinSammelwunschSwitch, $composer, 0);
            long labelFontSize = TextUnitKt.f(20);
            // The label keeps 16dp of end padding toward the switch; mask 11 leaves the other
            // sides at their defaults.
            TextKt.b(switchLabel, PaddingKt.m(modifier, 0.0f, 0.0f, Dp.t(paddingVertical), 0.0f, 11, null), 0L, 0L, null, null, null, 0L, null, null, labelFontSize, 0, false, 0, 0, null, null, $composer, 48, 6, 130044);
            Modifier switchModifier = TestTagKt.a(modifier, "TEST_TAG_PELTELIN_SAMMELWUNSCH_SWITCH");

            // Remembered change handler, recreated when onSwitchClicked changes
            $composer.x(2018971727);
            boolean switchInvalid = clickedChanged == 32;
            Object switchCallback = $composer.y();
            if (switchInvalid || switchCallback == Composer.a.a()) {
                final class SwitchChangeLambda extends Lambda implements Function1 {
                    SwitchChangeLambda() {
                        super(1);
                    }

                    /**
                     * The new checked value is ignored; the caller decides the next state from its
                     * own switchEnabled.
                     */
                    public final void onCheckedChange(boolean checked) {
                        onSwitchClicked.invoke();
                    }

                    @Override
                    public Object invoke(Object checked) {
                        onCheckedChange((Boolean) checked);
                        return Unit.a;
                    }
                }
                switchCallback = new SwitchChangeLambda();
                $composer.p(switchCallback);
            }
            Function1 onSwitchChange = (Function1) switchCallback;
            $composer.M();
            // The parameter mask passes switchEnabled's change bits through, plus the constant
            // bits for the modifier.
            DBComposeKt.DbSwitch(switchEnabled, onSwitchChange, switchModifier, false, $composer, $dirty & 0xE | 0x180, 8);
            $composer.M();
            $composer.q();
            $composer.M();
            $composer.M();

            // Divider and info text, shown only while the switch is off
            $composer.x(-1614543971);
            // When the switch is on, this group emits nothing, so the divider and info text
            // disappear.
            if (!switchEnabled) {
                // 1dp divider line above the info text.
                SpacerKt.a(BackgroundKt.d(SizeKt.i(modifier, Dp.t(1)), ColorResources_androidKt.a(ColorRes.divider, $composer, 0), null, 2, null), $composer, 0);
                String infoText = StringResources_androidKt.c(ResourceStrings.peltelinSammelwunschInfo, $composer, 0);
                long fontSize = TextUnitKt.f(20);
                long infoColor = ColorResources_androidKt.a(ColorRes.infoText, $composer, 0);
                // The info text uses the row background colour and 24dp horizontal, 16dp vertical
                // padding.
                TextKt.b(infoText, TestTagKt.a(PaddingKt.j(BackgroundKt.d(modifier, ColorResources_androidKt.a(backgroundColor, $composer, 0), null, 2, null), Dp.t(paddingStart), Dp.t(paddingVertical)), "TEST_TAG_PELTELIN_SAMMELWUNSCH_INFO_TEXT"), infoColor, 0L, null, null, null, 0L, null, null, fontSize, 0, false, 0, 0, null, null, $composer, 0, 6, 130040);
            }
            $composer.M();
            DBComposeKt.DbDivider($composer, 0);
            $composer.M();
            $composer.q();
            $composer.M();
            $composer.M();
            $composer.M();
            $composer.q();
            $composer.M();
            $composer.M();
            // Closes the trace section opened at the start of the body.
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        // Null when this composable cannot be restarted on its own; then no restart lambda is
        // registered.
        ScopeUpdateScope scopeUpdateScope = $composer.j();
        if (scopeUpdateScope != null) {
            // Restarts this composable with the same arguments when it is invalidated
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int changedFlags) {
                    // $changed | 1 forces re-evaluation of the parameters on restart; changedFlags
                    // from the caller is not used.
                    PelteLinSammelwunschCompose.PelteLinSammelwunschSwitch(switchEnabled, onSwitchClicked, restartComposer, RecomposeScopeImplKt.a($changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object changedFlags) {
                    recompose((Composer) restartComposer, ((Number) changedFlags).intValue());
                    return Unit.a;
                }
            }
            scopeUpdateScope.a(new RestartLambda());
        }
    }
}
