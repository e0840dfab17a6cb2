package app.reisen.adapter;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import a3.ComposeUiNode;

import b2.ComposableLambda;
import b2.ComposableLambdaKt;

import badge.BadgeKt;

import d1.BorderKt;
import d1.ImageKt;

import d3.ColorResources_androidKt;
import d3.PainterResources_androidKt;
import d3.StringResources_androidKt;

import de.hafas.android.db.huawei.R;

import e3.SemanticsModifierKt;
import e3.SemanticsPropertiesKt;
import e3.SemanticsPropertyReceiver;

import g2.Alignment;
import g2.Modifier;

import h1.Arrangement;
import h1.ColumnKt;
import h1.ColumnScope;
import h1.ColumnScopeInstance;
import h1.IntrinsicKt;
import h1.IntrinsicSize;
import h1.PaddingValues;
import h1.RowKt;
import h1.RowScopeInstance;
import h1.SpacerKt;
import h1.d0_2;

import indicator.PagerIndicatorKt;

import k1.PagerKt;
import k1.PagerScope;
import k1.PagerState;
import k1.PagerStateKt;

import l3.FontWeight;

import lz.Function0;
import lz.Function1;
import lz.Function2;
import lz.Function3;
import lz.Function4;

import mz.Intrinsics;
import mz.Lambda;

import n1.RoundedCornerShapeKt;

import o2.Painter;

import r1.CardKt;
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

import app.travel.ui.RecurringTripItemUiModel;
import app.travel.ui.RecurringTripsUiModel;
import app.travel.ui.WiederholendeReiseEinstellungDetailsUiModel;
import app.travel.ui.WiederholendeReiseIconUndTextUiModel;

import y2.ContentScale;
import y2.LayoutKt;
import y2.MeasurePolicy;

import zy.Unit;

public abstract class ReisenWiederholendeReisenComposeKt {
    public static final void reiseWiederholenDetailsIconAndText(Modifier modifier, int iconResId, String text,
            String contentDescription, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.h(text, "text");
        Composer restartComposer = composer.g(-1812439411);
        // Bits of "defaults" mark parameters that fall back to their default value
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.O(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // A defaulted parameter is treated as static (0x30 sets both bits of the icon slot), so it
        // never forces recomposition.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.c(iconResId) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.O(text) ? 256 : 128;
        }
        int contentDescriptionDefault = defaults & 8;
        String currentContentDescription;
        if (contentDescriptionDefault != 0) {
            dirty |= 0xc00;
            currentContentDescription = contentDescription;
        } else if ((changed & 0x1c00) == 0) {
            currentContentDescription = contentDescription;
            dirty |= restartComposer.O(contentDescription) ? 2048 : 1024;
        } else {
            currentContentDescription = contentDescription;
        }
        // Each parameter owns a 3-bit slot in "dirty"; mask 0x16db checks the low two bits of all
        // four slots, and 1170 (0x492) means every slot reads "unchanged", so the body may be
        // skipped when the composer allows it.
        if ((dirty & 0x16db) == 1170 && restartComposer.h()) {
            restartComposer.G();
        } else {
            // Defaults are resolved only after the skip check, so a skipped call keeps the values
            // passed in.
            currentModifier = modifierDefault != 0 ? Modifier.a_6 : currentModifier;
            // A defaulted content description becomes null, which later leaves the text without
            // any semantics description.
            String resolvedContentDescription = contentDescriptionDefault != 0 ? null : currentContentDescription;
            if (ComposerKt.I()) {
                ComposerKt.T(-1812439411, dirty, -1,
                        "db.vendo.android.vendigator.view.reise.ReiseWiederHolenDetailsIconAndText (ReisenWiederholendeReisenCompose.kt:225)");
            }
            // Row holding the icon followed by the text
            restartComposer.x(693286680);
            Modifier.Companion companion = Modifier.a_6;
            MeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.a.e(), Alignment.a.l(), restartComposer, 0);
            restartComposer.x(-1323940314);
            int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.n();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.i;
            Function0 nodeFactory = nodeCompanion.a();
            Function3 materializer = LayoutKt.b(companion);
            if (!(restartComposer.i() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.E();
            if (restartComposer.e()) {
                restartComposer.l(nodeFactory);
            } else {
                restartComposer.o();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.c(updater, rowMeasurePolicy, nodeCompanion.c());
            Updater.c(updater, localMap, nodeCompanion.e());
            Function2 keyHashSetter = nodeCompanion.b();
            if (updater.e() || !Intrinsics.c(updater.y(), compositeKeyHash)) {
                updater.p(compositeKeyHash);
                updater.w(compositeKeyHash, keyHashSetter);
            }
            materializer.K0(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.x(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            Modifier iconModifier = SizeKt.o(PaddingKt.m(companion, 0.0F, 0.0F, Dp.t(8), 0.0F, 11, null),
                    Dp.t(20));
            // Shifting "dirty" right by 3 moves the icon slot into the low bits, giving the
            // painter call the change state of iconResId alone.
            Painter painter = PainterResources_androidKt.d(iconResId, restartComposer, dirty >> 3 & 0xe);
            String semanticsDescription = resolvedContentDescription;
            ImageKt.a(painter, null, iconModifier, null, null, 0.0F, null, restartComposer, 440, 120);
            restartComposer.x(601961572);
            // The semantics block is rebuilt only when the content description slot reads
            // "changed" (2048) or nothing is remembered yet; otherwise the previous block is
            // reused, avoiding a new modifier on every pass.
            int descriptionChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object remembered = restartComposer.y();
            if (descriptionChanged != 0 || remembered == Composer.a.a()) {
                final class ContentDescriptionSemantics extends Lambda implements Function1 {
                    ContentDescriptionSemantics() {
                        super(1);
                    }

                    public final void apply(SemanticsPropertyReceiver $this$semantics) {
                        Intrinsics.h($this$semantics, "$this$semantics");
                        String description = semanticsDescription;
                        // A null description adds no content description, so screen readers fall
                        // back to the visible text.
                        if (description != null) {
                            SemanticsPropertiesKt.U($this$semantics, description);
                        }
                    }

                    @Override
                    public Object invoke(Object receiver) {
                        apply((SemanticsPropertyReceiver) receiver);
                        return Unit.a;
                    }
                }
                remembered = new ContentDescriptionSemantics();
                restartComposer.p(remembered);
            }
            Function1 semanticsBlock = (Function1) remembered;
            restartComposer.M();
            Modifier textModifier = SemanticsModifierKt.d(currentModifier, false, semanticsBlock, 1, null);
            currentContentDescription = semanticsDescription;
            // Shifting right by 6 places the text slot in the low bits, so Text sees only whether
            // "text" changed.
            TextKt.b(text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    restartComposer, dirty >> 6 & 0xe, 0, 131068);
            // The end calls must match the start groups above one for one and in reverse order; a
            // missing or extra call corrupts the slot table.
            restartComposer.M();
            restartComposer.q();
            restartComposer.M();
            restartComposer.M();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        // The restart scope is registered even when the body was skipped, so a later invalidation
        // can re-run this function with the same arguments.
        ScopeUpdateScope scope = restartComposer.j();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            String restartContentDescription = currentContentDescription;
            final class IconAndTextRestart extends Lambda implements Function2 {
                IconAndTextRestart() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int force) {
                    // Setting bit 0 of "changed" forces the restarted call to run instead of
                    // skipping.
                    ReisenWiederholendeReisenComposeKt.reiseWiederholenDetailsIconAndText(restartModifier, iconResId,
                            text, restartContentDescription, recomposer, RecomposeScopeImplKt.a(changed | 1),
                            defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    recompose((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.a;
                }
            }
            scope.a(new IconAndTextRestart());
        }
    }

    /**
     * Lays out weekday and time in one column beside a flexible weight, then the optional last
     * travel day below the row.
     */
    private static final void reiseWiederholenDetails(WiederholendeReiseEinstellungDetailsUiModel details,
            Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.g(-874363620);
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.O(details) ? 4 : 2) | changed;
        }
        // With a single parameter, mask 0xb checks its slot and the force bit; value 2 means
        // unchanged and not forced.
        if ((dirty & 0xb) == 2 && restartComposer.h()) {
            restartComposer.G();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.T(-874363620, dirty, -1,
                        "db.vendo.android.vendigator.view.reise.ReiseWiederholenDetails (ReisenWiederholendeReisenCompose.kt:186)");
            }
            Modifier.Companion companion = Modifier.a_6;
            float spacing = 4;
            Modifier rowModifier = PaddingKt.k(companion, 0.0F, Dp.t(spacing), 1, null);
            Alignment.Companion alignment = Alignment.a;
            Alignment.Vertical centerVertically = alignment.i();
            restartComposer.x(693286680);
            Arrangement arrangement = Arrangement.a;
            MeasurePolicy rowMeasurePolicy = RowKt.a(arrangement.e(), centerVertically, restartComposer, 48);
            restartComposer.x(-1323940314);
            int rowKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap rowLocalMap = restartComposer.n();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.i;
            Function0 rowFactory = nodeCompanion.a();
            Function3 rowMaterializer = LayoutKt.b(rowModifier);
            if (!(restartComposer.i() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.E();
            if (restartComposer.e()) {
                restartComposer.l(rowFactory);
            } else {
                restartComposer.o();
            }
            Composer rowUpdater = Updater.a(restartComposer);
            Updater.c(rowUpdater, rowMeasurePolicy, nodeCompanion.c());
            Updater.c(rowUpdater, rowLocalMap, nodeCompanion.e());
            Function2 rowKeyHashSetter = nodeCompanion.b();
            if (rowUpdater.e() || !Intrinsics.c(rowUpdater.y(), rowKeyHash)) {
                rowUpdater.p(rowKeyHash);
                rowUpdater.w(rowKeyHash, rowKeyHashSetter);
            }
            rowMaterializer.K0(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.x(2058660585);
            // Weight 1 with fill false lets the column take the remaining row width without
            // forcing it to fill.
            Modifier columnModifier = d0_2.c(RowScopeInstance.a, companion, 1.0F, false, 2, null);
            restartComposer.x(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(arrangement.f(), alignment.k(), restartComposer, 0);
            restartComposer.x(-1323940314);
            int columnKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.n();
            Function0 columnFactory = nodeCompanion.a();
            Function3 columnMaterializer = LayoutKt.b(columnModifier);
            if (!(restartComposer.i() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.E();
            if (restartComposer.e()) {
                restartComposer.l(columnFactory);
            } else {
                restartComposer.o();
            }
            Composer columnUpdater = Updater.a(restartComposer);
            Updater.c(columnUpdater, columnMeasurePolicy, nodeCompanion.c());
            Updater.c(columnUpdater, columnLocalMap, nodeCompanion.e());
            Function2 columnKeyHashSetter = nodeCompanion.b();
            if (columnUpdater.e() || !Intrinsics.c(columnUpdater.y(), columnKeyHash)) {
                columnUpdater.p(columnKeyHash);
                columnUpdater.w(columnKeyHash, columnKeyHashSetter);
            }
            columnMaterializer.K0(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.x(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            reiseWiederholenDetailsIconAndText(
                    TestTagKt.testTag(companion, "TEST_TAG_REISEN_WIEDERHOLENDE_REISE_CARD_WOCHENTAG_TEXT"),
                    details.getWochentageItem().getIconResId(), details.getWochentageItem().getText(),
                    details.getWochentageItem().getContentDescription(), restartComposer, 6, 0);
            // The same 4 dp value is used for the row's vertical padding and for the gap between
            // weekday and time.
            SpacerKt.a(SizeKt.i(companion, Dp.t(spacing)), restartComposer, 6);
            // Passing defaults 8 marks the content description as defaulted, so the time line
            // never gets a semantics description even though null is also given.
            reiseWiederholenDetailsIconAndText(
                    TestTagKt.testTag(companion, "TEST_TAG_REISEN_WIEDERHOLENDE_REISE_CARD_UHRZEIT_TEXT"),
                    details.getUhrzeitItem().getIconResId(), details.getUhrzeitItem().getText(), null,
                    restartComposer, 6, 8);
            // These calls close the column and then the row opened above, in reverse order of
            // opening.
            restartComposer.M();
            restartComposer.q();
            restartComposer.M();
            restartComposer.M();
            restartComposer.M();
            restartComposer.q();
            restartComposer.M();
            restartComposer.M();
            WiederholendeReiseIconUndTextUiModel letzterReiseTag = details.getLetzerReiseTagItem();
            // The last travel day is optional; when absent, neither its spacer nor its text is
            // emitted.
            if (letzterReiseTag != null) {
                SpacerKt.a(SizeKt.i(companion, Dp.t(8)), restartComposer, 6);
                reiseWiederholenDetailsIconAndText(
                        TestTagKt.testTag(companion, "TEST_TAG_REISEN_WIEDERHOLENDE_REISE_CARD_LETZER_REISETAG_TEXT"),
                        letzterReiseTag.getIconResId(), letzterReiseTag.getText(), null, restartComposer, 6, 8);
            }
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        ScopeUpdateScope scope = restartComposer.j();
        if (scope != null) {
            final class DetailsRestart extends Lambda implements Function2 {
                DetailsRestart() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int force) {
                    // The restart goes through the public wrapper, which forwards to this function
                    // with the same arguments.
                    ReisenWiederholendeReisenComposeKt.showReiseWiederholenDetails(details, recomposer,
                            RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    recompose((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.a;
                }
            }
            scope.a(new DetailsRestart());
        }
    }

    /**
     * Builds one clickable card for a recurring trip; clicking reports the trip's "rkUuid" to the
     * callback.
     */
    public static final void reisenUebersichtCard(Modifier modifier, RecurringTripItemUiModel item,
            Function1 onCardClicked, Composer composer, int changed, int defaults) {
        Intrinsics.h(item, "wiederholendeReiseItemUiModel");
        Intrinsics.h(onCardClicked, "onCardClicked");
        Composer restartComposer = composer.g(-1026278365);
        Modifier currentModifier;
        // This function has no skip check, so it always runs its body whenever it is invoked.
        if ((defaults & 1) != 0) {
            currentModifier = Modifier.a_6;
        } else {
            currentModifier = modifier;
        }
        if (ComposerKt.I()) {
            ComposerKt.T(-1026278365, changed, -1,
                    "db.vendo.android.vendigator.view.reise.ReisenUebersichtCard (ReisenWiederholendeReisenCompose.kt:114)");
        }
        Modifier fullWidth = SizeKt.h(currentModifier, 0.0F, 1, null);
        float cardSpacing = 6;
        final class CardClick extends Lambda implements Function0 {
            CardClick() {
                super(0);
            }

            public final void onClick() {
                onCardClicked.invoke(item.getRkUuid());
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.a;
            }
        }
        // Intrinsic min height lets the card size to its tallest content; horizontal padding of 6
        // dp is applied before the click area, so the padding is not clickable.
        Modifier cardModifier = ClickableKt.e(
                IntrinsicKt.a(PaddingKt.k(fullWidth, Dp.t(cardSpacing), 0.0F, 2, null), IntrinsicSize.Min), false,
                null, null, new CardClick(), 7, null);
        // The same 6 dp value serves as both the card's horizontal padding and its elevation.
        float elevation = Dp.t(cardSpacing);
        long backgroundColor = ColorResources_androidKt.a(R.color.lightBackground, restartComposer, 6);
        final class CardContent extends Lambda implements Function2 {
            CardContent() {
                super(2);
            }

            public final void content(Composer contentComposer, int contentChanged) {
                // The card content skips only when its own change bits read "unchanged" and the
                // composer allows skipping.
                if ((contentChanged & 0xb) == 2 && contentComposer.h()) {
                    contentComposer.G();
                } else {
                    if (ComposerKt.I()) {
                        ComposerKt.T(-547345376, contentChanged, -1,
                                "db.vendo.android.vendigator.view.reise.ReisenUebersichtCard.<anonymous> (ReisenWiederholendeReisenCompose.kt:126)");
                    }
                    Modifier.Companion companion = Modifier.a_6;
                    Modifier columnModifier = PaddingKt.i(companion, Dp.t(16));
                    RecurringTripItemUiModel tripItem = item;
                    // Outer column: header row, optional subtitle and details
                    contentComposer.x(-483455358);
                    Arrangement arrangement = Arrangement.a;
                    Arrangement.Vertical top = arrangement.f();
                    Alignment.Companion alignment = Alignment.a;
                    MeasurePolicy columnMeasurePolicy = ColumnKt.a(top, alignment.k(), contentComposer, 0);
                    contentComposer.x(-1323940314);
                    int columnKeyHash = ComposablesKt.a(contentComposer, 0);
                    CompositionLocalMap columnLocalMap = contentComposer.n();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.i;
                    Function0 columnFactory = nodeCompanion.a();
                    Function3 columnMaterializer = LayoutKt.b(columnModifier);
                    if (!(contentComposer.i() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    contentComposer.E();
                    if (contentComposer.e()) {
                        contentComposer.l(columnFactory);
                    } else {
                        contentComposer.o();
                    }
                    Composer columnUpdater = Updater.a(contentComposer);
                    Updater.c(columnUpdater, columnMeasurePolicy, nodeCompanion.c());
                    Updater.c(columnUpdater, columnLocalMap, nodeCompanion.e());
                    Function2 columnKeyHashSetter = nodeCompanion.b();
                    if (columnUpdater.e() || !Intrinsics.c(columnUpdater.y(), columnKeyHash)) {
                        columnUpdater.p(columnKeyHash);
                        columnUpdater.w(columnKeyHash, columnKeyHashSetter);
                    }
                    columnMaterializer.K0(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                    contentComposer.x(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    // Header row: badge and title next to the icon
                    contentComposer.x(693286680);
                    MeasurePolicy headerMeasurePolicy = RowKt.a(arrangement.e(), alignment.l(), contentComposer, 0);
                    contentComposer.x(-1323940314);
                    int headerKeyHash = ComposablesKt.a(contentComposer, 0);
                    CompositionLocalMap headerLocalMap = contentComposer.n();
                    Function0 headerFactory = nodeCompanion.a();
                    Function3 headerMaterializer = LayoutKt.b(companion);
                    if (!(contentComposer.i() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    contentComposer.E();
                    if (contentComposer.e()) {
                        contentComposer.l(headerFactory);
                    } else {
                        contentComposer.o();
                    }
                    Composer headerUpdater = Updater.a(contentComposer);
                    Updater.c(headerUpdater, headerMeasurePolicy, nodeCompanion.c());
                    Updater.c(headerUpdater, headerLocalMap, nodeCompanion.e());
                    Function2 headerKeyHashSetter = nodeCompanion.b();
                    if (headerUpdater.e() || !Intrinsics.c(headerUpdater.y(), headerKeyHash)) {
                        headerUpdater.p(headerKeyHash);
                        headerUpdater.w(headerKeyHash, headerKeyHashSetter);
                    }
                    headerMaterializer.K0(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                    contentComposer.x(2058660585);
                    // Weight 1 with fill true makes the title column take all remaining header
                    // width, pushing the icon to the end.
                    Modifier titleColumnModifier = RowScopeInstance.a.a(companion, 1.0F, true);
                    contentComposer.x(-483455358);
                    MeasurePolicy titleMeasurePolicy = ColumnKt.a(arrangement.f(), alignment.k(), contentComposer, 0);
                    contentComposer.x(-1323940314);
                    int titleKeyHash = ComposablesKt.a(contentComposer, 0);
                    CompositionLocalMap titleLocalMap = contentComposer.n();
                    Function0 titleFactory = nodeCompanion.a();
                    Function3 titleMaterializer = LayoutKt.b(titleColumnModifier);
                    if (!(contentComposer.i() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    contentComposer.E();
                    if (contentComposer.e()) {
                        contentComposer.l(titleFactory);
                    } else {
                        contentComposer.o();
                    }
                    Composer titleUpdater = Updater.a(contentComposer);
                    Updater.c(titleUpdater, titleMeasurePolicy, nodeCompanion.c());
                    Updater.c(titleUpdater, titleLocalMap, nodeCompanion.e());
                    Function2 titleKeyHashSetter = nodeCompanion.b();
                    if (titleUpdater.e() || !Intrinsics.c(titleUpdater.y(), titleKeyHash)) {
                        titleUpdater.p(titleKeyHash);
                        titleUpdater.w(titleKeyHash, titleKeyHashSetter);
                    }
                    titleMaterializer.K0(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                    contentComposer.x(2058660585);
                    // The badge sits in its own replaceable group, so toggling the paused state
                    // changes only this part of the slot table.
                    contentComposer.x(156579340);
                    if (tripItem.isPaused()) {
                        Modifier badgeModifier = TestTagKt.testTag(companion,
                                "TEST_TAG_REISEN_WIEDERHOLENDE_REISE_CARD_PAUSIERT_BADGE");
                        BadgeKt.textBadge(StringResources_androidKt.c(R.string.pausiert, contentComposer, 6),
                                ColorResources_androidKt.a(R.color.dbCoolGray400, contentComposer, 6), badgeModifier,
                                0L, TextUnitKt.f(14), contentComposer, 24960, 8);
                        SpacerKt.a(SizeKt.i(companion, Dp.t(4)), contentComposer, 6);
                    }
                    contentComposer.M();
                    Modifier titleModifier = TestTagKt.testTag(companion,
                            "TEST_TAG_REISEN_WIEDERHOLENDE_REISE_CARD_TITLE");
                    String title = tripItem.getTitle();
                    long titleFontSize = TextUnitKt.f(18);
                    long titleLineHeight = TextUnitKt.f(24);
                    TextKt.b(title, titleModifier, 0L, titleFontSize, null, FontWeight.b.b(), null, 0L, null, null,
                            titleLineHeight, 0, false, 0, 0, null, null, contentComposer, 199728, 6, 130004);
                    contentComposer.M();
                    contentComposer.q();
                    contentComposer.M();
                    contentComposer.M();
                    // The spacer is placed between the title column and the icon and keeps them at
                    // least 8 dp apart.
                    SpacerKt.a(SizeKt.s(companion, Dp.t(8)), contentComposer, 6);
                    contentComposer.x(-483455358);
                    MeasurePolicy iconMeasurePolicy = ColumnKt.a(arrangement.f(), alignment.k(), contentComposer, 0);
                    contentComposer.x(-1323940314);
                    int iconKeyHash = ComposablesKt.a(contentComposer, 0);
                    CompositionLocalMap iconLocalMap = contentComposer.n();
                    Function0 iconFactory = nodeCompanion.a();
                    Function3 iconMaterializer = LayoutKt.b(companion);
                    if (!(contentComposer.i() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    contentComposer.E();
                    if (contentComposer.e()) {
                        contentComposer.l(iconFactory);
                    } else {
                        contentComposer.o();
                    }
                    Composer iconUpdater = Updater.a(contentComposer);
                    Updater.c(iconUpdater, iconMeasurePolicy, nodeCompanion.c());
                    Updater.c(iconUpdater, iconLocalMap, nodeCompanion.e());
                    Function2 iconKeyHashSetter = nodeCompanion.b();
                    if (iconUpdater.e() || !Intrinsics.c(iconUpdater.y(), iconKeyHash)) {
                        iconUpdater.p(iconKeyHash);
                        iconUpdater.w(iconKeyHash, iconKeyHashSetter);
                    }
                    iconMaterializer.K0(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                    contentComposer.x(2058660585);
                    Modifier iconSize = SizeKt.o(companion, Dp.t(24));
                    float borderWidth = Dp.t(1);
                    long borderColor = ColorResources_androidKt.a(R.color.dbCoolGray200, contentComposer, 6);
                    float smallSize = 4;
                    // Border and background use the same 4 dp corner shape so the white fill does
                    // not poke out past the rounded border.
                    Modifier iconModifier = BackgroundKt.c(
                            BorderKt.f(iconSize, borderWidth, borderColor, RoundedCornerShapeKt.c(Dp.t(smallSize))),
                            ColorResources_androidKt.a(R.color.white, contentComposer, 6),
                            RoundedCornerShapeKt.c(Dp.t(smallSize)));
                    ImageKt.a(PainterResources_androidKt.d(tripItem.getIconResId(), contentComposer, 0), null,
                            iconModifier, null, ContentScale.a.e(), 0.0F, null, contentComposer, 24632, 104);
                    contentComposer.M();
                    contentComposer.q();
                    contentComposer.M();
                    contentComposer.M();
                    contentComposer.M();
                    contentComposer.q();
                    contentComposer.M();
                    contentComposer.M();
                    String subTitle = tripItem.getSubTitle();
                    // The subtitle is optional; when null, neither it nor its spacer is emitted.
                    contentComposer.x(878567861);
                    if (subTitle != null) {
                        SpacerKt.a(SizeKt.i(companion, Dp.t(smallSize)), contentComposer, 6);
                        TextKt.b(subTitle,
                                TestTagKt.testTag(companion, "TEST_TAG_REISEN_WIEDERHOLENDE_REISE_CARD_SUB_TITLE"), 0L,
                                0L, null, null, null, 0L, null, null, TextUnitKt.f(20), 0, false, 0, 0, null, null,
                                contentComposer, 48, 6, 130044);
                        Unit shown = Unit.a;
                    }
                    contentComposer.M();
                    ReisenWiederholendeReisenComposeKt.showReiseWiederholenDetails(tripItem.getDetails(),
                            contentComposer, 0);
                    contentComposer.M();
                    contentComposer.q();
                    contentComposer.M();
                    contentComposer.M();
                    if (ComposerKt.I()) {
                        ComposerKt.S();
                    }
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                content((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.a;
            }
        }
        ComposableLambda cardContent = ComposableLambdaKt.b(restartComposer, -547345376, true, new CardContent());
        Modifier restartModifier = currentModifier;
        // The card's content lambda is created with a fixed key and tracking enabled, so it can
        // recompose on its own without re-running the card.
        CardKt.a(cardModifier, null, backgroundColor, 0L, null, elevation, cardContent, restartComposer, 1769472, 26);
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
        ScopeUpdateScope scope = restartComposer.j();
        if (scope != null) {
            final class CardRestart extends Lambda implements Function2 {
                CardRestart() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int force) {
                    ReisenWiederholendeReisenComposeKt.reisenUebersichtCard(restartModifier, item, onCardClicked,
                            recomposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    recompose((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.a;
                }
            }
            scope.a(new CardRestart());
        }
    }

    /**
     * Shows a section header, a horizontal pager with one card per item, and either a page
     * indicator or a plain spacer.
     */
    public static final void reisenWiederholendeReisenSection(RecurringTripsUiModel uiModel, Function1 onCardClicked,
            Composer composer, int changed) {
        Intrinsics.h(uiModel, "uiModel");
        Intrinsics.h(onCardClicked, "onCardClicked");
        Composer restartComposer = composer.g(1948480063);
        if (ComposerKt.I()) {
            ComposerKt.T(1948480063, changed, -1,
                    "db.vendo.android.vendigator.view.reise.ReisenWiederholendeReisenSection (ReisenWiederholendeReisenCompose.kt:65)");
        }
        restartComposer.x(-483455358);
        Modifier.Companion companion = Modifier.a_6;
        Arrangement.Vertical top = Arrangement.a.f();
        Alignment.Companion alignment = Alignment.a;
        MeasurePolicy columnMeasurePolicy = ColumnKt.a(top, alignment.k(), restartComposer, 0);
        restartComposer.x(-1323940314);
        int columnKeyHash = ComposablesKt.a(restartComposer, 0);
        CompositionLocalMap columnLocalMap = restartComposer.n();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.i;
        Function0 columnFactory = nodeCompanion.a();
        Function3 columnMaterializer = LayoutKt.b(companion);
        if (!(restartComposer.i() instanceof Applier)) {
            ComposablesKt.c();
        }
        restartComposer.E();
        if (restartComposer.e()) {
            restartComposer.l(columnFactory);
        } else {
            restartComposer.o();
        }
        Composer columnUpdater = Updater.a(restartComposer);
        Updater.c(columnUpdater, columnMeasurePolicy, nodeCompanion.c());
        Updater.c(columnUpdater, columnLocalMap, nodeCompanion.e());
        Function2 columnKeyHashSetter = nodeCompanion.b();
        if (columnUpdater.e() || !Intrinsics.c(columnUpdater.y(), columnKeyHash)) {
            columnUpdater.p(columnKeyHash);
            columnUpdater.w(columnKeyHash, columnKeyHashSetter);
        }
        columnMaterializer.K0(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.x(2058660585);
        ColumnScope columnScope = ColumnScopeInstance.a;
        float headerVerticalPadding = Dp.t(20);
        Modifier headerModifier = PaddingKt.j(companion, Dp.t(24), headerVerticalPadding);
        String header = StringResources_androidKt.c(R.string.wiederholendeReisenSectionHeader, restartComposer, 6);
        long headerFontSize = TextUnitKt.f(20);
        long headerLineHeight = TextUnitKt.f(24);
        TextKt.b(header, headerModifier, 0L, headerFontSize, null, null,
                l3.l_2.a(l3.p.b(R.font.db_head_sceen_light, null, 0, 0, 14, null)), 0L, null, null, headerLineHeight, 0,
                false, 0, 0, null, null, restartComposer, 1575936, 6, 129972);
        // The item count is read lazily on each call, so the pager follows the current list size;
        // an empty list yields a pager with no pages.
        final class ItemCount extends Lambda implements Function0 {
            ItemCount() {
                super(0);
            }

            @Override
            public final Integer invoke() {
                return uiModel.getItems().size();
            }
        }
        PagerState pagerState = PagerStateKt.g(0, 0.0F, new ItemCount(), restartComposer, 0, 3);
        PaddingValues contentPadding = PaddingKt.c(Dp.t(18), 0.0F, 2, null);
        final class PageContent extends Lambda implements Function4 {
            PageContent() {
                super(4);
            }

            @Override
            public Object S(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
                page((PagerScope) scopeArg, ((Number) pageArg).intValue(), (Composer) composerArg,
                        ((Number) changedArg).intValue());
                return Unit.a;
            }

            public final void page(PagerScope $this$HorizontalPager, int page, Composer pageComposer,
                    int pageChanged) {
                Intrinsics.h($this$HorizontalPager, "$this$HorizontalPager");
                if (ComposerKt.I()) {
                    ComposerKt.T(1610757542, pageChanged, -1,
                            "db.vendo.android.vendigator.view.reise.ReisenWiederholendeReisenSection.<anonymous>.<anonymous> (ReisenWiederholendeReisenCompose.kt:86)");
                }
                ReisenWiederholendeReisenComposeKt.reisenUebersichtCard(
                        TestTagKt.testTag(Modifier.a_6, "TEST_TAG_REISEN_WIEDERHOLENDE_REISE_CARD" + page),
                        (RecurringTripItemUiModel) uiModel.getItems().get(page), onCardClicked, pageComposer, 64, 0);
                if (ComposerKt.I()) {
                    ComposerKt.S();
                }
            }
        }
        PagerKt.a(pagerState,
                TestTagKt.testTag(SizeKt.h(companion, 0.0F, 1, null), "TEST_TAG_REISEN_WIEDERHOLENDE_REISEN_PAGER"),
                contentPadding, null, 0, 0.0F, null, null, false, false, null, null,
                ComposableLambdaKt.b(restartComposer, 1610757542, true, new PageContent()), restartComposer, 432, 384,
                4088);
        // The two branches use different group keys, so switching the indicator on or off replaces
        // that part of the tree instead of reusing its slots.
        if (uiModel.isShowTabs()) {
            restartComposer.x(1796209688);
            SpacerKt.a(SizeKt.i(companion, Dp.t(16)), restartComposer, 6);
            // Reading the current page here makes the section recompose whenever the page changes,
            // which keeps the indicator in sync.
            int currentPage = pagerState.I();
            float indicatorSize = Dp.t(6);
            long activeColor = ColorResources_androidKt.a(R.color.colorControlActivated, restartComposer, 6);
            long inactiveColor = ColorResources_androidKt.a(R.color.colorControlNormal, restartComposer, 6);
            PagerIndicatorKt.pagerIndicator(pagerState, currentPage, columnScope.c(companion, alignment.g()), null,
                    activeColor, inactiveColor, indicatorSize, 0.0F, 0.0F, null, restartComposer, 1572864, 904);
            restartComposer.M();
        } else {
            restartComposer.x(1796210200);
            SpacerKt.a(SizeKt.i(companion, Dp.t(8)), restartComposer, 6);
            restartComposer.M();
        }
        restartComposer.M();
        restartComposer.q();
        restartComposer.M();
        restartComposer.M();
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
        ScopeUpdateScope scope = restartComposer.j();
        if (scope != null) {
            final class SectionRestart extends Lambda implements Function2 {
                SectionRestart() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int force) {
                    ReisenWiederholendeReisenComposeKt.reisenWiederholendeReisenSection(uiModel, onCardClicked,
                            recomposer, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    recompose((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.a;
                }
            }
            scope.a(new SectionRestart());
        }
    }

    /**
     * Public entry point that forwards to the private details layout; restarts of that layout also
     * come back through here.
     */
    public static final void showReiseWiederholenDetails(WiederholendeReiseEinstellungDetailsUiModel details,
            Composer composer, int changed) {
        reiseWiederholenDetails(details, composer, changed);
    }
}
