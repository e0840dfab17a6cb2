/*
 * Renders the offer-selection screen as Jetpack Compose composables that take an explicit Composer
 * and change-flag words. DallaToUi reads the view model's current view state and wraps each
 * view-model handler in a function object, then hands state and handlers to DallaToContent.
 * DallaToContent picks the output by state. Content gives an optional login prompt, then a
 * scrolling column with header, banners and the offer list. Loading gives a lambda from
 * ComposableSingletonsDallaTo, and any other state gives nothing. AngebotsList walks the offer
 * items in order, sends each kind to its own composable and numbers headers and offers for test
 * tags. Each composable except the access$ forwarders opens a restart group and registers a
 * restart lambda, so every start call needs its matching end call in reverse order.
 */
package veldevio;

// Names in full such as androidx.compose.ui.unit.Dp.t(...) are read through ui.compose.facade.Androidx.
import static ui.compose.facade.Androidx.androidx;

import ui.compose.facade.ScrollKt;
import androidx.compose.ui.platform.TestTagKt;

import telrotia.ClosableContentBanner;
import banner.InfoBannerKt;

import components.FormComponentsKt;
import components.Components;
import ui.compose.ComposeBridge;
import ui.compose.DBComposeKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.res.ColorResources_androidKt;

import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPosition;

import de.hafas.android.db.huawei.R;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.font.FontWeight;

import app.support2.IconSemantics;

import app.ticketui.TravellerHeaderUiModel;

import app.booking.details.WelvovelHeaderComposeKt;

import ui.compose.facade.DividerKt;
import ui.compose.facade.ProgressIndicatorKt;
import ui.compose.facade.TextKt;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.ScopeUpdateScope;
import ui.compose.facade.SkippableUpdater;
import ui.compose.facade.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.offers.ui.ClusterInfoUiModel;
import app.offers.ui.OfferPositionUiModel;
import app.offers.ui.OfferSelectionUiModel;
import app.offers.ui.OfferListItem;
import app.offers.ui.MessageItem;
import app.offers.ui.ClusterHeaderUiModel;
import app.offers.ui.DividerItem;
import app.offers.ui.PlaceholderItem;
import app.offers.ui.PriceLevelSelectionUiModel;
import app.offers.ui.SpacerItem;

import app.ui.model2.ImageSource;

import app.jalnolix.ui.JalnolixUi;

import viewmodel.AngebotsAuswahlViewModel;
import viewmodel.AngebotsAuswahlViewState;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

/**
 * Abstract holder with only static composables, so callers use it through the class name and never
 * through an instance.
 */
public abstract class DallaToComposeKt {
    /**
     * Draws one cluster info message as a single annotated text tagged "angebote_meldung". When
     * isHinweis() is true, a bold grey hint label comes first. Otherwise only getInfoText() is
     * shown. AngebotsList calls this with $changed 0, so the change check on model always runs
     * here rather than trusting the caller.
     */
    public static final void AdditionalInfo(ClusterInfoUiModel model, androidx.compose.runtime.Composer $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(model, "model");
        // The restart group opened here is closed by endRestartGroup after both the skip and the
        // draw paths. Any early return between the two would leave the group open and corrupt the
        // composer's slot table.
        androidx.compose.runtime.Composer composer = $composer.startRestartGroup(706456709);
        // Bits 1 to 3 (mask 0xe) are model's slot. When the caller left it at 0, the composer
        // compares model with its last value, storing 4 for changed and 2 for unchanged. Example:
        // AngebotsList passes 0 and an equal model, so $dirty becomes 2.
        if (($changed & 0xe) == 0) {
            $dirty = (composer.changed(model) ? 4 : 2) | $changed;
        }
        // Mask 0xb keeps bits 0, 1 and 3. The result is 2 only when the slot says unchanged and
        // bits 0 and 3 are clear. Example: $dirty 2 gives 2 and may skip, while $dirty 4 gives 0
        // and redraws.
        if (($dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing brackets the body only while a trace is running. The start and end calls
            // must stay paired on the same path.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(706456709, $dirty, -1,
                        "db.vendo.android.vendigator.view.dallato.AdditionalInfo (DallaToCompose.kt:267)");
            }
            androidx.compose.ui.Modifier taggedModifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "angebots_meldung");
            // One local feeds both the first and the third padding argument, so changing the side
            // padding means changing this value once.
            float horizontalPadding = 24;
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.m(taggedModifier,
                    androidx.compose.ui.unit.Dp.t(horizontalPadding), 0.0F, androidx.compose.ui.unit.Dp.t(horizontalPadding), androidx.compose.ui.unit.Dp.t(20), 2, null);
            // This replaceable group covers building the annotated string. The inner group opened
            // next wraps only the conditional hint, so its presence or absence never shifts the
            // groups that follow.
            composer.startReplaceableGroup(-1644263794);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            composer.startReplaceableGroup(-1644263759);
            // The grey hint prefix ends with a space, so it runs straight into the item's text. It
            // is added only when isHinweis() is true.
            if (model.isHinweis()) {
                // The hint prefix is drawn in grey before the actual text
                FontWeight fontWeight = FontWeight.Companion.getBold();
                // The grey color is resolved inside the conditional group because colorResource is
                // itself a composable call and must sit in a stable group position.
                long hintColor = ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, composer, 6);
                // pushStyle returns the index of the pushed style. The matching pop in the finally
                // block ends the span even if append throws, so the info text appended afterwards
                // never inherits the bold grey style.
                int styleIndex = builder.pushStyle(ComposeBridge.spanStyle(hintColor, 0L, fontWeight, null, null, null, null, 0L, null, null,
                        null, 0L, null, null, null, null, 65530, null));
                try {
                    builder.append(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.hintWithColon, composer, 6) + " ");
                    Unit unit = Unit.INSTANCE;
                } finally {
                    builder.pop(styleIndex);
                }
            }
            composer.endReplaceableGroup();
            // The info text is appended after the style was popped. It therefore carries no span
            // style of its own and takes the color passed to the text call below.
            builder.append(model.getInfoText());
            AnnotatedString text = builder.toAnnotatedString();
            composer.endReplaceableGroup();
            TextKt.c(text, paddedModifier, ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, composer, 6), 0L, null, null, null, 0L,
                    null, null, TextUnitKt.getSp(18), 0, false, 0, 0, null, null, null, composer, 48, 6, 261112);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this call can be recomposed on its own. The
        // lambda stored in it re-invokes AdditionalInfo with the same model.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart lambda of arity 2 (super(2)). The typed invoke does the work, and the Object
            // bridge below unboxes the composer and the flag word.
            final class AdditionalInfoRestart extends Lambda implements Function2 {
                AdditionalInfoRestart() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int changed) {
                    // The original $changed, not $dirty, is replayed, with bit 0 set before
                    // updateChangedFlags handles it.
                    DallaToComposeKt.AdditionalInfo(model, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                /**
                 * Bridge for the generic Function2 contract: it casts the arguments, calls the
                 * typed invoke and returns Unit.
                 */
                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new AdditionalInfoRestart());
        }
    }

    /**
     * Renders the screen for one view state, with eight arguments that are all required non-null.
     * Content adds the login prompt when isShowLoginHeader() is true, then a width-aware box
     * holding the scrolling list. Loading delegates to the loading lambda. Any other state gives
     * an empty column. Only the callbacks are forwarded; none is invoked during composition.
     */
    public static final void DallaToContent(AngebotsAuswahlViewState viewState, Function0 onLoginClick,
            Function2 onPreisstufeClick, Function1 onClusterHeaderClick, Function0 onClusterErrorClick,
            Function1 onAngebotsDetailsClick, Function1 onAngebotSelectClick, Function0 onBannerCloseClick,
            androidx.compose.runtime.Composer $composer, int $changed) {
        int $dirty = $changed;
        // Each checkNotNullParameter throws when given null, before any group is opened, so the
        // composer is never left with a half-open group.
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        Intrinsics.checkNotNullParameter(onLoginClick, "onLoginClick");
        Intrinsics.checkNotNullParameter(onPreisstufeClick, "onPreisstufeClick");
        Intrinsics.checkNotNullParameter(onClusterHeaderClick, "onClusterHeaderClick");
        Intrinsics.checkNotNullParameter(onClusterErrorClick, "onClusterErrorClick");
        Intrinsics.checkNotNullParameter(onAngebotsDetailsClick, "onAngebotsDetailsClick");
        Intrinsics.checkNotNullParameter(onAngebotSelectClick, "onAngebotSelectClick");
        Intrinsics.checkNotNullParameter(onBannerCloseClick, "onBannerCloseClick");
        androidx.compose.runtime.Composer composer = $composer.startRestartGroup(-1640311655);
        // Each parameter owns three bits, moving up by three per parameter: viewState 0xe uses 4
        // or 2, onLoginClick 0x70 uses 32 or 16, and so on to onBannerCloseClick 0x1c00000 with
        // 8388608 or 4194304. Only slots the caller left at 0 are computed here.
        if (($changed & 0xe) == 0) {
            $dirty = (composer.changed(viewState) ? 4 : 2) | $changed;
        }
        if (($changed & 0x70) == 0) {
            // Callbacks are compared with changedInstance, so they count as unchanged only when
            // the same object is passed again. viewState uses changed, which compares by equality.
            $dirty |= composer.changedInstance(onLoginClick) ? 32 : 16;
        }
        if (($changed & 0x380) == 0) {
            $dirty |= composer.changedInstance(onPreisstufeClick) ? 256 : 128;
        }
        if (($changed & 0x1c00) == 0) {
            $dirty |= composer.changedInstance(onClusterHeaderClick) ? 2048 : 1024;
        }
        if ((0xe000 & $changed) == 0) {
            $dirty |= composer.changedInstance(onClusterErrorClick) ? 16384 : 8192;
        }
        if ((0x70000 & $changed) == 0) {
            $dirty |= composer.changedInstance(onAngebotsDetailsClick) ? 131072 : 65536;
        }
        if ((0x380000 & $changed) == 0) {
            $dirty |= composer.changedInstance(onAngebotSelectClick) ? 1048576 : 524288;
        }
        if ((0x1c00000 & $changed) == 0) {
            $dirty |= composer.changedInstance(onBannerCloseClick) ? 8388608 : 4194304;
        }
        // 4793490 is 0x492492: the bits 2, 16, 128 and so on up to 4194304, one per parameter. The
        // else branch is skipped only when every one of the eight parameters recorded its smaller
        // code and composer.getSkipping() also holds. Adding a parameter means widening both this mask and
        // this constant.
        if ((0x16db6db & $dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1640311655, $dirty, -1,
                        "db.vendo.android.vendigator.view.dallato.DallaToContent (DallaToCompose.kt:121)");
            }
            androidx.compose.ui.Modifier rootModifier = androidx.compose.foundation.layout.SizeKt.f(androidx.compose.ui.semantics.SemanticsModifierKt.d(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "angebote_root"),
                    false, SetSemanticsEnabled.INSTANCE, 1, null), 0.0F, 1, null);
            // Group -483455358, group -1323940314 and the node opened below make up one Column.
            // After the state branch they are closed in reverse: the children's group, endNode,
            // then the two replaceable groups.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            Function3 skippableContent = LayoutKt.modifierMaterializerOf(rootModifier);
            // invalidApplier is called when the composer's applier is not an Applier, because
            // layout nodes could not be inserted into it.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first insertion a new layout node is built with the factory. On later
            // compositions the existing node at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer updaterComposer = Updater.a(composer);
            Updater.c(updaterComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.c(updaterComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when the node is new or the
            // remembered hash differs. Unchanged recompositions therefore do no extra node update.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), compositeKeyHash)) {
                updaterComposer.updateRememberedValue(compositeKeyHash);
                updaterComposer.apply(compositeKeyHash, setKeyHash);
            }
            skippableContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            // Group 2058660585 wraps the column's children, so all state branches below sit inside
            // one group with a fixed key.
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // Content is matched by type, Loading by equality with its singleton, and every other
            // state falls to the empty branch. Each branch opens its own distinct group key.
            if (viewState instanceof AngebotsAuswahlViewState.Content) {
                composer.startReplaceableGroup(1127846288);
                OfferSelectionUiModel contentModel = ((AngebotsAuswahlViewState.Content) viewState).getModel();
                // This group is opened even when no login prompt is drawn, so the group structure
                // after it does not depend on isShowLoginHeader().
                composer.startReplaceableGroup(1127846363);
                if (contentModel.isShowLoginHeader()) {
                    // Shifting right by 3 moves onLoginClick's slot (bits 4 to 6) into bits 1 to
                    // 3, the first slot of LoginNeeded. Example: an unchanged callback stores 16,
                    // and 16 >> 3 gives 2, letting LoginNeeded skip.
                    LoginNeeded(onLoginClick, composer, $dirty >> 3 & 0xe);
                }
                composer.endReplaceableGroup();
                // Body of BoxWithConstraints. It captures contentModel, viewState and the
                // callbacks, reads the measured maximum width to choose between the narrow and the
                // normal item layout, and builds the scrolling column of header, banners and
                // offers.
                final class ContentBody extends Lambda implements Function3 {
                    ContentBody() {
                        super(3);
                    }

                    @Override
                    public Object invoke(Object first, Object second, Object third) {
                        invoke((androidx.compose.foundation.layout.BoxWithConstraintsScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(androidx.compose.foundation.layout.BoxWithConstraintsScope $this$BoxWithConstraints, androidx.compose.runtime.Composer bodyComposer, int bodyChanged) {
                        Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
                        // Only the box scope's slot is compared here. The composer, the other
                        // argument, is never compared.
                        if ((bodyChanged & 0xe) == 0) {
                            bodyChanged |= bodyComposer.changed($this$BoxWithConstraints) ? 4 : 2;
                        }
                        // Mask 0x5b keeps bits 0, 1, 3, 4 and 6. The value 18 is 2 plus 16, so
                        // skipping needs an unchanged scope slot and 16 in the next slot, with
                        // bits 0, 3 and 6 clear.
                        if ((bodyChanged & 0x5b) == 18 && bodyComposer.getSkipping()) {
                            bodyComposer.skipToGroupEnd();
                        } else {
                            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                androidx.compose.runtime.ComposerKt.traceEventStart(-1074815011, bodyChanged, -1,
                                        "db.vendo.android.vendigator.view.dallato.DallaToContent.<anonymous>.<anonymous> (DallaToCompose.kt:137)");
                            }
                            // Screens narrower than 320dp use the compact item layout
                            boolean isNarrow = androidx.compose.ui.unit.Dp.r(ComposeBridge.maxWidth($this$BoxWithConstraints), androidx.compose.ui.unit.Dp.t(320)) < 0;
                            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                            // rememberScrollState starts at 0 and keeps its position across
                            // recompositions of this body. The list is tagged "angebote_list" for
                            // tests.
                            androidx.compose.ui.Modifier listModifier = TestTagKt.testTag(ScrollKt.f(androidx.compose.foundation.layout.SizeKt.f(modifierCompanion,
                                    0.0F, 1, null), ScrollKt.rememberScrollState(0, bodyComposer, 0, 1), false, null, false, 14, null),
                                    "angebote_list");
                            // These locals are the same references as the captured parameters.
                            // Renaming or reassigning them here has no effect outside the column.
                            OfferSelectionUiModel listModel = contentModel;
                            AngebotsAuswahlViewState state = viewState;
                            Function0 errorClick = onClusterErrorClick;
                            Function2 preisstufeClick = onPreisstufeClick;
                            Function1 headerClick = onClusterHeaderClick;
                            Function1 detailsClick = onAngebotsDetailsClick;
                            Function1 selectClick = onAngebotSelectClick;
                            Function0 bannerCloseClick = onBannerCloseClick;
                            // A second Column is opened inside the box, with the same node and
                            // key-hash steps as the outer one. The four closing calls after the
                            // final spacer end it.
                            bodyComposer.startReplaceableGroup(-483455358);
                            MeasurePolicy listMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), bodyComposer, 0);
                            bodyComposer.startReplaceableGroup(-1323940314);
                            int listKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(bodyComposer, 0);
                            CompositionLocalMap listLocalMap = bodyComposer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.node.ComposeUiNode.Companion listNodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                            Function0 listFactory = listNodeCompanion.getConstructor();
                            Function3 listContent = LayoutKt.modifierMaterializerOf(listModifier);
                            if (!(bodyComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                                androidx.compose.runtime.ComposablesKt.invalidApplier();
                            }
                            bodyComposer.startReusableNode();
                            if (bodyComposer.getInserting()) {
                                bodyComposer.createNode(listFactory);
                            } else {
                                bodyComposer.useNode();
                            }
                            androidx.compose.runtime.Composer listUpdater = Updater.a(bodyComposer);
                            Updater.c(listUpdater, listMeasurePolicy, listNodeCompanion.getSetMeasurePolicy());
                            Updater.c(listUpdater, listLocalMap, listNodeCompanion.getSetResolvedCompositionLocals());
                            Function2 listSetKeyHash = listNodeCompanion.getSetCompositeKeyHash();
                            if (listUpdater.getInserting() || !Intrinsics.areEqual(listUpdater.rememberedValue(), listKeyHash)) {
                                listUpdater.updateRememberedValue(listKeyHash);
                                listUpdater.apply(listKeyHash, listSetKeyHash);
                            }
                            listContent.invoke(SkippableUpdater.a(SkippableUpdater.b(bodyComposer)), bodyComposer, 0);
                            bodyComposer.startReplaceableGroup(2058660585);
                            androidx.compose.foundation.layout.ColumnScopeInstance listColumnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                            // The header is optional. Its group -106774099 opens either way, so
                            // the spacer after it stays at the same group position.
                            TravellerHeaderUiModel notice = listModel.getHeaderUiModel();
                            bodyComposer.startReplaceableGroup(-106774099);
                            if (notice != null) {
                                WelvovelHeaderComposeKt.WelvovelHeader(notice, bodyComposer, 0);
                            }
                            bodyComposer.endReplaceableGroup();
                            // The 20 spacer comes after the header position whether or not a
                            // header was drawn.
                            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.i(modifierCompanion, androidx.compose.ui.unit.Dp.t(20)), bodyComposer, 6);
                            // The info banner appears only for a non-null
                            // getFehlendesTelrotiaMeldung(). Null leaves the group empty.
                            String infoText = listModel.getFehlendesTelrotiaMeldung();
                            bodyComposer.startReplaceableGroup(-106773881);
                            if (infoText != null) {
                                InfoBannerKt.InfoBanner(infoText, bodyComposer, 0);
                            }
                            bodyComposer.endReplaceableGroup();
                            bodyComposer.startReplaceableGroup(-106773772);
                            // The 8 gap is added only when both banners are present. Example: info
                            // text without a city-ticket text gives no gap, and both texts give
                            // banner, 8, banner.
                            if (listModel.getFehlendesTelrotiaMeldung() != null && listModel.getCityTicketBannerText() != null) {
                                SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.i(modifierCompanion, androidx.compose.ui.unit.Dp.t(8)), bodyComposer, 6);
                            }
                            bodyComposer.endReplaceableGroup();
                            // A non-null city-ticket text gives a closable banner. Closing it
                            // calls bannerCloseClick, which DallaToUi routes to
                            // onBannerCloseClicked().
                            String bannerText = listModel.getCityTicketBannerText();
                            bodyComposer.startReplaceableGroup(-106773500);
                            if (bannerText != null) {
                                ClosableContentBanner.showClosableBanner(bannerText, bannerCloseClick, bodyComposer, 0);
                            }
                            bodyComposer.endReplaceableGroup();
                            // The cast holds because ContentBody is only built in the Content
                            // branch. isNarrow travels on so each offer row picks its layout, and
                            // flag word 8 sets bit 3 of the model slot with every other slot left
                            // for the list to compute.
                            DallaToComposeKt.access$AngebotsList((AngebotsAuswahlViewState.Content) state,
                                    errorClick, preisstufeClick, isNarrow, headerClick, detailsClick, selectClick,
                                    bodyComposer, 8);
                            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.i(modifierCompanion, androidx.compose.ui.unit.Dp.t(24)), bodyComposer, 6);
                            // These closes pair with the column and group openings for the list's
                            // column above. Their count has to match the startReplaceableGroup() calls opened before
                            // the column content.
                            bodyComposer.endReplaceableGroup();
                            bodyComposer.endNode();
                            bodyComposer.endReplaceableGroup();
                            bodyComposer.endReplaceableGroup();
                            Components.ContentEnd(bodyComposer, 0);
                            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                androidx.compose.runtime.ComposerKt.traceEventEnd();
                            }
                        }
                    }
                }
                // The key -1074815011 matches the one ContentBody passes to traceEventStart. 3072 sets
                // bit 10, with 7 marking the first three parameters as defaulted.
                androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(null, null, false, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1074815011, true, new ContentBody()), composer, 3072, 7);
                composer.endReplaceableGroup();
            } else if (Intrinsics.areEqual(viewState, AngebotsAuswahlViewState.Loading.INSTANCE)) {
                // The Loading state uses a prebuilt lambda from ComposableSingletonsDallaTo with
                // the same BoxWithConstraints flags, 3072 and 7, as the Content branch.
                composer.startReplaceableGroup(1127848206);
                androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(null, null, false, ComposableSingletonsDallaTo.INSTANCE.getLoadingContent(), composer,
                        3072, 7);
                composer.endReplaceableGroup();
            } else {
                // An empty group with its own key for any other state. The screen stays empty
                // below the column, and switching states still changes only this one group.
                composer.startReplaceableGroup(1127848333);
                composer.endReplaceableGroup();
            }
            // The four closes run in reverse order of the openings: the children group, the layout
            // node, then the two groups that began the Column.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // If the scope exists, ContentRestart replays all eight original arguments. A later
        // recomposition of just this function then needs no help from DallaToUi.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class ContentRestart extends Lambda implements Function2 {
                ContentRestart() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int changed) {
                    // All eight arguments are captured as they were passed. The restarted call
                    // repeats every non-null check and the state branch.
                    DallaToComposeKt.DallaToContent(viewState, onLoginClick, onPreisstufeClick,
                            onClusterHeaderClick, onClusterErrorClick, onAngebotsDetailsClick, onAngebotSelectClick,
                            onBannerCloseClick, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ContentRestart());
        }
    }

    /**
     * Connects the view model to DallaToContent. It reads the current state via
     * getViewState().getValue() and builds seven handler objects. Two are method references on the
     * view model; five are lambdas capturing viewModel. Each composition of this body creates new
     * handler instances, so DallaToContent's changedInstance checks always report them as changed.
     */
    public static final void DallaToUi(AngebotsAuswahlViewModel viewModel, androidx.compose.runtime.Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        androidx.compose.runtime.Composer composer = $composer.startRestartGroup(-475522833);
        int $dirty;
        // One slot only. changed() records 4 or 2 for viewModel unless the caller already filled
        // bits 1 to 3.
        if (($changed & 0xe) == 0) {
            $dirty = (composer.changed(viewModel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The skip path is taken only when viewModel is marked unchanged and the composer allows
        // skipping. The handler objects are then not rebuilt.
        if (($dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-475522833, $dirty, -1,
                        "db.vendo.android.vendigator.view.dallato.DallaToUi (DallaToCompose.kt:87)");
            }
            // Method reference bound to the given target. The name and descriptor strings identify
            // onLoginClicked() with no arguments, and invoke casts the receiver back to
            // AngebotsAuswahlViewModel.
            final class LoginClickReference extends FunctionReferenceImpl implements Function0 {
                LoginClickReference(Object target) {
                    super(0, target, AngebotsAuswahlViewModel.class, "onLoginClicked", "onLoginClicked()V", 0);
                }

                @Override
                public Object invoke() {
                    // invoke goes through invokeReceiver and returns Unit, as Function0 requires
                    // an Object result.
                    invokeReceiver();
                    return Unit.INSTANCE;
                }

                public final void invokeReceiver() {
                    ((AngebotsAuswahlViewModel) this.receiver).onLoginClicked();
                }
            }
            // This receives the two indices emitted by PreisstufenAuswahl (getClusterIdx,
            // getSubClusterIdx) and passes them on in the same order.
            final class PreisstufeClickLambda extends Lambda implements Function2 {
                PreisstufeClickLambda() {
                    super(2);
                }

                public final void invoke(int first, int second) {
                    viewModel.onPreisstufeClicked(first, second);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke(((Number) first).intValue(), ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Forwards a header click with the clicked model to onClusterHeaderClicked. Header
            // passes its own model as the argument.
            final class ClusterHeaderClickLambda extends Lambda implements Function1 {
                ClusterHeaderClickLambda() {
                    super(1);
                }

                public final void invoke(ClusterHeaderUiModel item) {
                    // A null item throws here, before the view model is reached.
                    Intrinsics.checkNotNullParameter(item, "item");
                    viewModel.onClusterHeaderClicked(item);
                }

                @Override
                public Object invoke(Object item) {
                    invoke((ClusterHeaderUiModel) item);
                    return Unit.INSTANCE;
                }
            }
            // Same pattern as LoginClickReference, bound to clusterErrorItemButtonClicked().
            // ClusterError's retry button ends up here.
            final class ClusterErrorClickReference extends FunctionReferenceImpl implements Function0 {
                ClusterErrorClickReference(Object target) {
                    super(0, target, AngebotsAuswahlViewModel.class, "clusterErrorItemButtonClicked",
                            "clusterErrorItemButtonClicked()V", 0);
                }

                @Override
                public Object invoke() {
                    invokeReceiver();
                    return Unit.INSTANCE;
                }

                public final void invokeReceiver() {
                    ((AngebotsAuswahlViewModel) this.receiver).clusterErrorItemButtonClicked();
                }
            }
            // Forwards an AngebotsPosition to onAngebotsDetailsClicked. AngebotSelectClickLambda
            // below does the same for selection, and both reject null.
            final class AngebotsDetailsClickLambda extends Lambda implements Function1 {
                AngebotsDetailsClickLambda() {
                    super(1);
                }

                public final void invoke(AngebotsPosition angebotsPosition) {
                    Intrinsics.checkNotNullParameter(angebotsPosition, "angebotsPosition");
                    viewModel.onAngebotsDetailsClicked(angebotsPosition);
                }

                @Override
                public Object invoke(Object angebotsPosition) {
                    invoke((AngebotsPosition) angebotsPosition);
                    return Unit.INSTANCE;
                }
            }
            final class AngebotSelectClickLambda extends Lambda implements Function1 {
                AngebotSelectClickLambda() {
                    super(1);
                }

                public final void invoke(AngebotsPosition angebotsPosition) {
                    Intrinsics.checkNotNullParameter(angebotsPosition, "angebotsPosition");
                    viewModel.onAngebotSelectClicked(angebotsPosition);
                }

                @Override
                public Object invoke(Object angebotsPosition) {
                    invoke((AngebotsPosition) angebotsPosition);
                    return Unit.INSTANCE;
                }
            }
            // Takes no argument and calls onBannerCloseClicked(), matching the Function0 slot for
            // the closable banner.
            final class BannerCloseClickLambda extends Lambda implements Function0 {
                BannerCloseClickLambda() {
                    super(0);
                }

                public final void onClick() {
                    viewModel.onBannerCloseClicked();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            // Passing 0 as the flag word leaves every slot of DallaToContent unknown, so it
            // compares all eight arguments itself.
            DallaToContent((AngebotsAuswahlViewState) viewModel.getViewState().getValue(),
                    new LoginClickReference(viewModel), new PreisstufeClickLambda(), new ClusterHeaderClickLambda(),
                    new ClusterErrorClickReference(viewModel), new AngebotsDetailsClickLambda(),
                    new AngebotSelectClickLambda(), new BannerCloseClickLambda(), composer, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class UiRestart extends Lambda implements Function2 {
                UiRestart() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int changed) {
                    DallaToComposeKt.DallaToUi(viewModel, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new UiRestart());
        }
    }

    /**
     * Composes the offer list items in order. There is no skip test, so each call draws every
     * item. headerIndex and angebotIndex start at 1 and grow only on their own kind. Example:
     * header, offer, offer, header, offer gives header tags 1 and 2 and item tags 1, 2 and 3.
     */
    private static final void AngebotsList(AngebotsAuswahlViewState.Content model, Function0 onClusterErrorClick,
            Function2 onPreisstufeClick, boolean isNarrow, Function1 onClusterHeaderClick,
            Function1 onAngebotsDetailsClick, Function1 onAngebotSelectClick, androidx.compose.runtime.Composer $composer, int $changed) {
        // The flag word is used only for trace, the shifted slots passed to children, and the
        // restart.
        androidx.compose.runtime.Composer composer = $composer.startRestartGroup(-975138186);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-975138186, $changed, -1,
                    "db.vendo.android.vendigator.view.dallato.AngebotsList (DallaToCompose.kt:190)");
        }
        // Both counters are local, so numbering restarts at 1 on every composition and depends
        // only on item order.
        int headerIndex = 1;
        int angebotIndex = 1;
        // Items are read as OfferListItem. An element of another type fails here with
        // ClassCastException.
        for (OfferListItem item : (List<OfferListItem>) model.getModel().getAngebote()) {
            if (item instanceof MessageItem) {
                composer.startReplaceableGroup(-254070674);
                // AngebotsList's slot order is model, onClusterErrorClick, onPreisstufeClick,
                // isNarrow, onClusterHeaderClick, onAngebotsDetailsClick, onAngebotSelectClick.
                // Masking with 0x70 hands ClusterError its second slot unchanged and leaves the
                // first at 0, so the item itself is compared.
                ClusterError((MessageItem) item, onClusterErrorClick, composer, $changed & 0x70);
                composer.endReplaceableGroup();
            } else if (item instanceof PriceLevelSelectionUiModel) {
                composer.startReplaceableGroup(-254070545);
                // Shifting right by 3 moves onPreisstufeClick (bits 7 to 9) to bits 4 to 6, and 8
                // sets bit 3 of the first slot. PreisstufenAuswahl has no skip test, so this word
                // only reaches its trace and restart.
                PreisstufenAuswahl((PriceLevelSelectionUiModel) item, onPreisstufeClick, composer, $changed >> 3 & 0x70 | 8);
                // Every branch opens its group with a distinct key and closes it with
                // composer.endReplaceableGroup(). Adding a branch needs its own key and the matching close.
                composer.endReplaceableGroup();
            } else if (Intrinsics.areEqual(item, SpacerItem.INSTANCE)) {
                // SpacerItem is a singleton matched by equality and drawn as a 32 spacer.
                composer.startReplaceableGroup(-254070428);
                SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.i(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.unit.Dp.t(32)), composer, 6);
                composer.endReplaceableGroup();
            } else if (item instanceof ClusterInfoUiModel) {
                composer.startReplaceableGroup(-254070299);
                // AdditionalInfo gets 0, so it compares the info model itself.
                AdditionalInfo((ClusterInfoUiModel) item, composer, 0);
                composer.endReplaceableGroup();
            } else if (Intrinsics.areEqual(item, DividerItem.INSTANCE)) {
                // DividerItem, also matched by equality, draws a divider in the lineDivider color.
                composer.startReplaceableGroup(-254070203);
                DividerKt.a(androidx.compose.foundation.layout.PaddingKt.k(androidx.compose.foundation.layout.SizeKt.h(androidx.compose.ui.Modifier.Companion,
                        0.0F, 1, null), androidx.compose.ui.unit.Dp.t(24), 0.0F, 2, null), ColorResources_androidKt.colorResource(R.color.lineDivider, composer, 6), 0.0F,
                        0.0F, composer, 6, 12);
                composer.endReplaceableGroup();
            } else if (Intrinsics.areEqual(item, PlaceholderItem.INSTANCE)) {
                composer.startReplaceableGroup(-254069884);
                // Shifting right by 9 moves isNarrow (bits 10 to 12) into bits 1 to 3. Example:
                // from DallaToContent the word is 8, 8 >> 9 is 0, and AngebotsGhostItem compares
                // isNarrow itself.
                DallaToGhostKt.AngebotsGhostItem(isNarrow, composer, $changed >> 9 & 0xe);
                composer.endReplaceableGroup();
            } else if (item instanceof ClusterHeaderUiModel) {
                composer.startReplaceableGroup(-254069769);
                // Shifting right by 9 moves onClusterHeaderClick (bits 13 to 15) into bits 4 to 6,
                // the second slot of Header. The index is read before the increment, so the first
                // header gets 1.
                Header((ClusterHeaderUiModel) item, onClusterHeaderClick, headerIndex, composer, $changed >> 9 & 0x70 | 8);
                // Only headers advance this counter, so messages, spacers and offers between
                // headers do not change header numbering.
                headerIndex++;
                composer.endReplaceableGroup();
            } else if (item instanceof OfferPositionUiModel) {
                composer.startReplaceableGroup(-254069620);
                androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                // Each offer row gets the tag "angebote_item_root" plus its 1-based offer number,
                // built before angebotIndex is increased.
                androidx.compose.ui.Modifier itemModifier = TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.m(
                        androidx.compose.foundation.layout.PaddingKt.k(modifierCompanion, androidx.compose.ui.unit.Dp.t(24), 0.0F, 2, null), 0.0F,
                        androidx.compose.ui.unit.Dp.t(4), 0.0F, 0.0F, 13, null), "angebote_item_root" + angebotIndex);
                // Each offer sits in its own Column node. The four closes after the item
                // composable end it, and the 20 spacer is drawn outside that column.
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                Function0 factory = nodeCompanion.getConstructor();
                Function3 skippableContent = LayoutKt.modifierMaterializerOf(itemModifier);
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                androidx.compose.runtime.Composer updaterComposer = Updater.a(composer);
                Updater.c(updaterComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.c(updaterComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), compositeKeyHash)) {
                    updaterComposer.updateRememberedValue(compositeKeyHash);
                    updaterComposer.apply(compositeKeyHash, setKeyHash);
                }
                skippableContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                // The narrow layout is chosen per item, from the width measured in
                // DallaToContent. Offers below 320dp use the compact variant.
                if (isNarrow) {
                    composer.startReplaceableGroup(1649835097);
                    OfferPositionUiModel angebot = (OfferPositionUiModel) item;
                    // Shifting right by 12 moves onAngebotsDetailsClick (bits 16 to 18) to bits 4
                    // to 6 and onAngebotSelectClick (bits 19 to 21) to bits 7 to 9. These are the
                    // second and third slots of the item composables, and 8 marks the first.
                    int shifted = $changed >> 12;
                    DallaToItemsComposeKt.angebotsItemSmallDisplays(angebot, onAngebotsDetailsClick, onAngebotSelectClick,
                            composer, shifted & 0x380 | (shifted & 0x70 | 8));
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(1649835226);
                    OfferPositionUiModel angebot = (OfferPositionUiModel) item;
                    int shifted = $changed >> 12;
                    DallaToItemsComposeKt.angebotsItem(angebot, onAngebotsDetailsClick, onAngebotSelectClick, composer,
                            shifted & 0x380 | (shifted & 0x70 | 8));
                    composer.endReplaceableGroup();
                }
                // Incremented inside the column group after the item is drawn. The next offer gets
                // the next number whichever layout was used.
                angebotIndex++;
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // The 20 gap follows each offer and lies outside its column node, so it is not
                // part of the tagged item root.
                SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.i(modifierCompanion, androidx.compose.ui.unit.Dp.t(20)), composer, 6);
                composer.endReplaceableGroup();
            } else {
                // Unrecognised item kinds get an empty group with a distinct key and draw nothing.
                // The counters stay the same.
                composer.startReplaceableGroup(-254068945);
                composer.endReplaceableGroup();
            }
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // The restart replays every argument, including isNarrow as measured by the enclosing box
        // at the time of this call.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class AngebotsListRestart extends Lambda implements Function2 {
                AngebotsListRestart() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int changed) {
                    // Goes through access$AngebotsList, the public forwarder to this private
                    // method.
                    DallaToComposeKt.access$AngebotsList(model, onClusterErrorClick, onPreisstufeClick,
                            isNarrow, onClusterHeaderClick, onAngebotsDetailsClick, onAngebotSelectClick,
                            innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new AngebotsListRestart());
        }
    }

    /**
     * Draws an error entry for one cluster, tagged "angebote_item_loading_error". It shows a grey
     * 18sp message from the resource id getMessageRes() and a full-width PrimaryButton labelled
     * errorRetry. The button calls onClusterErrorClick through a remembered wrapper that is
     * rebuilt only when the callback instance changes.
     */
    public static final void ClusterError(MessageItem model, Function0 onClusterErrorClick, androidx.compose.runtime.Composer $composer,
            int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(onClusterErrorClick, "onClusterErrorClick");
        androidx.compose.runtime.Composer composer = $composer.startRestartGroup(-15844162);
        if (($changed & 0xe) == 0) {
            $dirty = (composer.changed(model) ? 4 : 2) | $changed;
        }
        // The second slot (mask 0x70) records 32 for a new callback instance and 16 for the same
        // one, unless the caller already supplied it.
        int $dirty1 = ($changed & 0x70) == 0 ? $dirty | (composer.changedInstance(onClusterErrorClick) ? 32 : 16) : $dirty;
        // Skipping needs 18 under mask 0x5b, that is model marked 2 and callback marked 16. Bits
        // 0, 3 and 6 must also be clear.
        if (($dirty1 & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-15844162, $dirty1, -1,
                        "db.vendo.android.vendigator.view.dallato.ClusterError (DallaToCompose.kt:243)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.h(modifierCompanion, 0.0F, 1, null);
            float padding = 24;
            androidx.compose.ui.Modifier columnModifier = TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.m(
                    androidx.compose.foundation.layout.PaddingKt.k(fillWidth, androidx.compose.ui.unit.Dp.t(padding), 0.0F, 2, null), 0.0F, 0.0F,
                    0.0F, androidx.compose.ui.unit.Dp.t(padding), 7, null), "angebote_item_loading_error");
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            Function3 skippableContent = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer updaterComposer = Updater.a(composer);
            Updater.c(updaterComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.c(updaterComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), compositeKeyHash)) {
                updaterComposer.updateRememberedValue(compositeKeyHash);
                updaterComposer.apply(compositeKeyHash, setKeyHash);
            }
            skippableContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // The message is resolved from a resource id on each composition, so it follows the
            // current configuration's strings.
            String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(model.getMessageRes(), composer, 0);
            androidx.compose.ui.Modifier messageModifier = androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion, 0.0F, 0.0F, 0.0F,
                    androidx.compose.ui.unit.Dp.t(padding), 7, null);
            long fontSize = TextUnitKt.getSp(18);
            long textColor = ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, composer, 6);
            TextKt.b(message, messageModifier, textColor, 0L, null, null, null, 0L, null, null, fontSize, 0, false, 0, 0,
                    null, null, composer, 48, 6, 130040);
            composer.startReplaceableGroup(273764154);
            // The callback counts as changed only when its slot holds exactly 32. Example: a new
            // instance gives 32 and a new wrapper, while the same instance gives 16 and the cached
            // wrapper.
            int callbackChanged = ($dirty1 & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            // The Empty sentinel means nothing was remembered at this position yet, which happens
            // on the first composition.
            if (callbackChanged != 0 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Calls the onClusterErrorClick captured when it was built. Because it is rebuilt
                // whenever that callback changes, it always calls the current one.
                final class RetryClick extends Lambda implements Function0 {
                    RetryClick() {
                        super(0);
                    }

                    public final void onClick() {
                        onClusterErrorClick.invoke();
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }
                }
                remembered = new RetryClick();
                composer.updateRememberedValue(remembered);
            }
            Function0 retryClick = (Function0) remembered;
            composer.endReplaceableGroup();
            // The retry button fills the width and uses the remembered wrapper, so clicking it
            // calls onClusterErrorClick.
            FormComponentsKt.PrimaryButton(retryClick, R.string.errorRetry,
                    androidx.compose.foundation.layout.SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false,
                    composer, 432, 24);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class ClusterErrorRestart extends Lambda implements Function2 {
                ClusterErrorRestart() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int changed) {
                    DallaToComposeKt.ClusterError(model, onClusterErrorClick, innerComposer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ClusterErrorRestart());
        }
    }

    /**
     * Chooses the icon from resource ids. When klasseIcon and klasseContentDescription are both
     * positive, the description string is resolved and the String overload is called. Otherwise,
     * with a non-null jalnolix, the String overload gets an empty description. With neither,
     * nothing is drawn. Each parameter can be omitted through $default bits 1, 2, 4 and 8.
     */
    public static final void DBJalnolixOrKlasseIcon(ImageSource jalnolix, boolean enabled, int klasseIcon,
            int klasseContentDescription, androidx.compose.runtime.Composer $composer, int $changed, int $default) {
        androidx.compose.runtime.Composer composer = $composer.startRestartGroup(-1445453725);
        int $dirty;
        // Bit 1 of $default marks jalnolix as omitted. Its slot is then filled with 6 so the skip
        // test does not look at it.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.changed(jalnolix) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // When enabled is omitted its slot gets 0x30. Masked by 0x58 within the skip test this
        // gives 16, the unchanged code, so an omitted parameter never forces a redraw.
        int enabledDefault = $default & 2;
        if (enabledDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.changed(enabled) ? 32 : 16;
        }
        // An omitted klasseIcon or description fills its slot with 0x180 or 0xc00. These mask to
        // 128 and 1024, again counting as unchanged.
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= composer.changed(klasseIcon) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= composer.changed(klasseContentDescription) ? 2048 : 1024;
        }
        // Mask 0x16db and 1170 (0x492) check all four slots at once. Each must hold its unchanged
        // code (2, 16, 128 or 1024), with bit 0 and each slot's top bit clear.
        if (($dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default true is applied only on the draw path, after the skip test. A skipped
            // call keeps its earlier output without touching enabled.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1445453725, $dirty, -1,
                        "db.vendo.android.vendigator.view.dallato.DBJalnolixOrKlasseIcon (DallaToCompose.kt:493)");
            }
            // The class icon needs both resource ids to be positive. With 0 for either (for
            // example, when no class icon applies), only a non-null Jalnolix icon is drawn.
            if (klasseIcon > 0 && klasseContentDescription > 0) {
                // A positive pair of ids always takes this branch. If jalnolix is also non-null,
                // the String overload still draws jalnolix instead of the class icon.
                composer.startReplaceableGroup(-1445453640);
                // The content description is resolved from its resource id, then this delegates to
                // the String overload. jalnolix, enabled and klasseIcon keep their bit slots (0xe,
                // 0x70, 0x380). Passing 0 as $default means nothing is defaulted in the callee.
                DBJalnolixOrKlasseIcon(jalnolix, enabled, klasseIcon,
                        androidx.compose.ui.res.StringResources_androidKt.stringResource(klasseContentDescription, composer, $dirty >> 9 & 0xe), composer,
                        ImageSource.defaultId | $dirty & 0xe | $dirty & 0x70 | $dirty & 0x380, 0);
                composer.endReplaceableGroup();
            } else if (jalnolix != null) {
                // Reached only with jalnolix non-null. The empty description therefore never
                // reaches the Image branch of the String overload.
                composer.startReplaceableGroup(-1445453520);
                // The String overload draws jalnolix and ignores the description.
                DBJalnolixOrKlasseIcon(jalnolix, enabled, klasseIcon, "", composer,
                        ImageSource.defaultId | $dirty & 0xe | $dirty & 0x70 | $dirty & 0x380, 0);
                composer.endReplaceableGroup();
            } else {
                // Neither icon applies. An empty group keeps the group layout for this case.
                composer.startReplaceableGroup(-1445453410);
                composer.endReplaceableGroup();
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // enabled was reassigned above and so cannot be captured by the local class. This copy
        // holds the value after defaulting.
        boolean currentEnabled = enabled;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class JalnolixIconRestart extends Lambda implements Function2 {
                JalnolixIconRestart() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int changed) {
                    // $default is replayed too. An omitted enabled is set back to true on restart
                    // whatever currentEnabled holds.
                    DallaToComposeKt.DBJalnolixOrKlasseIcon(jalnolix, currentEnabled, klasseIcon,
                            klasseContentDescription, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new JalnolixIconRestart());
        }
    }

    /**
     * Draws the icon with a ready description string, which must be non-null. A non-null jalnolix
     * goes to JalnolixUi.JalnolixIcon with enabled, tag "angebote_jalnolix_icon" and 40. Otherwise
     * the drawable klasseIcon is drawn with the description, tagged "angebote_klasse_icon" and
     * passed through IconSemantics.drawableSemantics.
     */
    public static final void DBJalnolixOrKlasseIcon(ImageSource jalnolix, boolean enabled, int klasseIcon,
            String klasseContentDescription, androidx.compose.runtime.Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        // The check runs before the restart group opens, so a null description throws without
        // leaving a group open.
        Intrinsics.checkNotNullParameter(klasseContentDescription, "klasseContentDescription");
        androidx.compose.runtime.Composer composer = $composer.startRestartGroup(1996967947);
        // Same default and slot scheme as the int overload. Here $dirty already starts as
        // $changed, so no else branch is needed.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.changed(jalnolix) ? 4 : 2) | $changed;
        }
        int enabledDefault = $default & 2;
        if (enabledDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= composer.changed(klasseIcon) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= composer.changed(klasseContentDescription) ? 2048 : 1024;
        }
        // The same single-mask skip test as the int overload, with four slots and 1170.
        if (($dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1996967947, $dirty, -1,
                        "db.vendo.android.vendigator.view.dallato.DBJalnolixOrKlasseIcon (DallaToCompose.kt:510)");
            }
            // A non-null jalnolix takes priority: the klasse icon and its description are then
            // ignored and not drawn.
            if (jalnolix != null) {
                // enabled is used only in this branch. The klasse Image below takes no enabled
                // value.
                composer.startReplaceableGroup(-995020045);
                // jalnolix and enabled keep their slots (0xe and 0x70) in the flag word for
                // JalnolixIcon.
                JalnolixUi.JalnolixIcon(jalnolix, enabled, TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "angebote_jalnolix_icon"),
                        androidx.compose.ui.unit.Dp.t(40), composer, ImageSource.defaultId | 0xd80 | $dirty & 0xe | $dirty & 0x70, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-995019823);
                // Shifting right by 6 moves klasseIcon (bits 7 to 9) into bits 1 to 3 for
                // painterResource. It also moves the description (bits 10 to 12) into bits 4 to 6,
                // the second slot of Image.
                int shifted = $dirty >> 6;
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(klasseIcon, composer, shifted & 0xe), klasseContentDescription,
                        IconSemantics.drawableSemantics(TestTagKt.testTag(androidx.compose.foundation.layout.SizeKt.o(androidx.compose.ui.Modifier.Companion,
                        androidx.compose.ui.unit.Dp.t(40)), "angebote_klasse_icon"), klasseIcon), null, null, 0.0F, null, composer,
                        shifted & 0x70 | 8, 120);
                composer.endReplaceableGroup();
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Copied inside the scope check for the same capture reason as in the int overload.
            boolean currentEnabled = enabled;
            final class JalnolixIconDescriptionRestart extends Lambda implements Function2 {
                JalnolixIconDescriptionRestart() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int changed) {
                    DallaToComposeKt.DBJalnolixOrKlasseIcon(jalnolix, currentEnabled, klasseIcon,
                            klasseContentDescription, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new JalnolixIconDescriptionRestart());
        }
    }

    /**
     * Draws one clickable cluster header row tagged "angebote_cluster_header_item" plus the
     * 1-based index from AngebotsList. It holds the headline in 20sp db_head_sceen_light and an
     * arrow icon. There is no skip test, so it redraws whenever called. A click passes this
     * header's model to onClusterHeaderClick.
     */
    private static final void Header(ClusterHeaderUiModel model, Function1 onClusterHeaderClick, int index,
            androidx.compose.runtime.Composer $composer, int $changed) {
        androidx.compose.runtime.Composer composer = $composer.startRestartGroup(-832164859);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-832164859, $changed, -1,
                    "db.vendo.android.vendigator.view.dallato.Header (DallaToCompose.kt:371)");
        }
        // The click label is the description of the other state. Example: an expanded header gets
        // getContentDescriptionCollapsed(), and a collapsed one gets
        // getContentDescriptionExpanded().
        String clickLabel = model.isExpanded() ? model.getContentDescriptionCollapsed() : model.getContentDescriptionExpanded();
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // Built anew on every composition and not remembered, unlike the wrappers in ClusterError
        // and LoginNeeded. It passes the header's own model.
        final class HeaderClick extends Lambda implements Function0 {
            HeaderClick() {
                super(0);
            }

            public final void onClick() {
                onClusterHeaderClick.invoke(model);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        // The click handler and clickLabel go into the row's modifier chain. The tag is added last
        // around the whole chain.
        androidx.compose.ui.Modifier rowModifier = TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.k(androidx.compose.foundation.ClickableKt.e(
                androidx.compose.foundation.layout.SizeKt.k(androidx.compose.foundation.layout.SizeKt.h(modifierCompanion,
                0.0F, 1, null), androidx.compose.ui.unit.Dp.t(54), 0.0F, 2, null), false, clickLabel, null, new HeaderClick(), 5, null),
                androidx.compose.ui.unit.Dp.t(24), 0.0F, 2, null), "angebote_cluster_header_item" + index);
        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        composer.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 factory = nodeCompanion.getConstructor();
        Function3 skippableContent = LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        androidx.compose.runtime.Composer updaterComposer = Updater.a(composer);
        Updater.c(updaterComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.c(updaterComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), compositeKeyHash)) {
            updaterComposer.updateRememberedValue(compositeKeyHash);
            updaterComposer.apply(compositeKeyHash, setKeyHash);
        }
        skippableContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
        String title = model.getHeadline();
        long fontSize = TextUnitKt.getSp(20);
        androidx.compose.ui.text.font.FontFamily fontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.b(R.font.db_head_sceen_light, null, 0, 0, 14, null));
        // The headline tag string "angebote_cluser_headline" is matched by tests exactly as
        // written.
        TextKt.b(title, TestTagKt.testTag(ComposeBridge.weight(rowScope, modifierCompanion, 1.0F, false, 2, null), "angebote_cluser_headline"), 0L,
                fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1575936, 0,
                130996);
        // ic_collapse_up is shown while expanded and ic_expand_down while collapsed, with no
        // content description.
        ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(model.isExpanded() ? R.drawable.ic_collapse_up : R.drawable.ic_expand_down, composer, 0), null,
                null, null, null, 0.0F, null, composer, 56, 124);
        // Closes the row: children group, node, then the two groups opened for the row.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class HeaderRestart extends Lambda implements Function2 {
                HeaderRestart() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int changed) {
                    DallaToComposeKt.access$Header(model, onClusterHeaderClick, index, innerComposer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new HeaderRestart());
        }
    }

    /**
     * Draws a placeholder header row on the lightBackground color. It holds two DBGhostingBox
     * blocks, one sized from 16 and one built from 12, 16 and 96. Loading places it above the
     * progress indicator.
     */
    public static final void HeaderGhost(androidx.compose.runtime.Composer $composer, int $changed) {
        androidx.compose.runtime.Composer composer = $composer.startRestartGroup(-820990829);
        // There are no parameters, so the only skip condition is a zero $changed together with
        // composer.getSkipping().
        if ($changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-820990829, $changed, -1,
                        "db.vendo.android.vendigator.view.dallato.HeaderGhost (DallaToCompose.kt:421)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The background color is resolved on each composition through colorResource.
            androidx.compose.ui.Modifier background = androidx.compose.foundation.BackgroundKt.d(androidx.compose.foundation.layout.SizeKt.h(
                    modifierCompanion, 0.0F, 1, null), ColorResources_androidKt.colorResource(R.color.lightBackground, composer, 6), null, 2, null);
            float horizontalPadding = 24;
            float startPadding = androidx.compose.ui.unit.Dp.t(horizontalPadding);
            float endPadding = androidx.compose.ui.unit.Dp.t(horizontalPadding);
            float verticalPadding = 4;
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.l(background, startPadding,
                    androidx.compose.ui.unit.Dp.t(verticalPadding), endPadding, androidx.compose.ui.unit.Dp.t(verticalPadding));
            composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            Function3 skippableContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer updaterComposer = Updater.a(composer);
            Updater.c(updaterComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.c(updaterComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), compositeKeyHash)) {
                updaterComposer.updateRememberedValue(compositeKeyHash);
                updaterComposer.apply(compositeKeyHash, setKeyHash);
            }
            skippableContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // One local holds 16, used by both ghost boxes, so they share that dimension.
            float ghostSize = 16;
            DBComposeKt.DBGhostingBox(androidx.compose.foundation.layout.SizeKt.o(modifierCompanion, androidx.compose.ui.unit.Dp.t(ghostSize)),
                    composer, 6, 0);
            // The second box's modifier chain takes 12, then 16, then 96, in that order.
            DBComposeKt.DBGhostingBox(androidx.compose.foundation.layout.SizeKt.s(androidx.compose.foundation.layout.SizeKt.i(
                    androidx.compose.foundation.layout.PaddingKt.k(modifierCompanion, androidx.compose.ui.unit.Dp.t(12), 0.0F, 2, null),
                    androidx.compose.ui.unit.Dp.t(ghostSize)), androidx.compose.ui.unit.Dp.t(96)), composer, 6, 0);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class HeaderGhostRestart extends Lambda implements Function2 {
                HeaderGhostRestart() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int changed) {
                    DallaToComposeKt.HeaderGhost(innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new HeaderGhostRestart());
        }
    }

    /**
     * Draws the loading placeholder column. It shows HeaderGhost, a progress indicator tagged
     * "angebote_ghost" in progressBarColor, Components.ContentEnd, and then three
     * AngebotsGhostItem rows in the narrow or normal variant. isNarrow is the only compared
     * parameter.
     */
    public static final void Loading(boolean isNarrow, androidx.compose.runtime.Composer $composer, int $changed) {
        int $dirty = $changed;
        androidx.compose.runtime.Composer composer = $composer.startRestartGroup(1028797497);
        if (($changed & 0xe) == 0) {
            $dirty = (composer.changed(isNarrow) ? 4 : 2) | $changed;
        }
        if (($dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1028797497, $dirty, -1,
                        "db.vendo.android.vendigator.view.dallato.Loading (DallaToCompose.kt:403)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.h(modifierCompanion, 0.0F, 1, null);
            composer.startReplaceableGroup(-483455358);
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            // Loop counter for the ghost rows, starting at 0. The loop below stops before 3, so
            // exactly three rows are drawn.
            int ghostIndex = 0;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            Function3 skippableContent = LayoutKt.modifierMaterializerOf(fillWidth);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer updaterComposer = Updater.a(composer);
            Updater.c(updaterComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.c(updaterComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), compositeKeyHash)) {
                updaterComposer.updateRememberedValue(compositeKeyHash);
                updaterComposer.apply(compositeKeyHash, setKeyHash);
            }
            skippableContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // HeaderGhost gets 0 and only skips when the composer allows it.
            HeaderGhost(composer, 0);
            // The progress indicator's modifier chain takes 2 as its size argument, and the tag is
            // added last.
            ProgressIndicatorKt.f(TestTagKt.testTag(androidx.compose.foundation.layout.SizeKt.i(androidx.compose.foundation.layout.SizeKt.h(
                    modifierCompanion, 0.0F, 1, null), androidx.compose.ui.unit.Dp.t(2)), "angebote_ghost"),
                    ColorResources_androidKt.colorResource(R.color.progressBarColor, composer, 6), 0L, 0, composer, 6, 12);
            Components.ContentEnd(composer, 0);
            // One group wraps all three ghost rows. Because the count is fixed at 3, the group's
            // contents keep the same shape on every composition.
            composer.startReplaceableGroup(1062207061);
            // Each row gets isNarrow's slot (mask 0xe) from $dirty, so an unchanged isNarrow lets
            // the rows skip.
            for (; ghostIndex < 3; ghostIndex++) {
                DallaToGhostKt.AngebotsGhostItem(isNarrow, composer, $dirty & 0xe);
            }
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class LoadingRestart extends Lambda implements Function2 {
                LoadingRestart() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int changed) {
                    DallaToComposeKt.Loading(isNarrow, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new LoadingRestart());
        }
    }

    /**
     * Draws the login prompt as a column centered horizontally on lightBackground and tagged
     * "angebote_login". It holds the dallatoLoginToQueryGuthabenMsg text, a 20 spacer and a
     * full-width profileButtonLogin button tagged "angebote_login_button". The button calls
     * onLoginClick through a remembered wrapper.
     */
    private static final void LoginNeeded(Function0 onLoginClick, androidx.compose.runtime.Composer $composer, int $changed) {
        int $dirty = $changed;
        androidx.compose.runtime.Composer composer = $composer.startRestartGroup(-1271772409);
        if (($changed & 0xe) == 0) {
            // The callback is compared by identity. A new instance records 4 and the same instance
            // records 2.
            $dirty = (composer.changedInstance(onLoginClick) ? 4 : 2) | $changed;
        }
        if (($dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1271772409, $dirty, -1,
                        "db.vendo.android.vendigator.view.dallato.LoginNeeded (DallaToCompose.kt:439)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The tag is added last, around the background and padding chain.
            androidx.compose.ui.Modifier columnModifier = TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.j(androidx.compose.foundation.BackgroundKt.d(
                    androidx.compose.foundation.layout.SizeKt.h(modifierCompanion, 0.0F, 1, null),
                    ColorResources_androidKt.colorResource(R.color.lightBackground, composer, 6), null, 2, null), androidx.compose.ui.unit.Dp.t(24), androidx.compose.ui.unit.Dp.t(8)),
                    "angebote_login");
            // Center-horizontal alignment is passed to the column measure policy, so the text and
            // button are centered.
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            Function3 skippableContent = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer updaterComposer = Updater.a(composer);
            Updater.c(updaterComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.c(updaterComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), compositeKeyHash)) {
                updaterComposer.updateRememberedValue(compositeKeyHash);
                updaterComposer.apply(compositeKeyHash, setKeyHash);
            }
            skippableContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // The message has default style. The text call gets 0 flags and a default mask
            // covering the other arguments.
            String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.dallatoLoginToQueryGuthabenMsg, composer, 6);
            TextKt.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                    0, 131070);
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.i(modifierCompanion, androidx.compose.ui.unit.Dp.t(20)), composer, 6);
            composer.startReplaceableGroup(241184006);
            // The wrapper is rebuilt only when onLoginClick's slot is exactly 4. Example:
            // DallaToUi always passes new handlers, so DallaToContent records a change and this
            // value becomes 4.
            int callbackChanged = ($dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            // On first composition the slot holds Empty, so a wrapper is created even when the
            // callback is unchanged.
            if (callbackChanged != 0 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final class LoginClick extends Lambda implements Function0 {
                    LoginClick() {
                        super(0);
                    }

                    public final void onClick() {
                        onLoginClick.invoke();
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }
                }
                remembered = new LoginClick();
                composer.updateRememberedValue(remembered);
            }
            Function0 loginClick = (Function0) remembered;
            composer.endReplaceableGroup();
            // The button uses the remembered wrapper, so clicking it calls the current
            // onLoginClick.
            FormComponentsKt.PrimaryButton(loginClick, R.string.profileButtonLogin,
                    TestTagKt.testTag(androidx.compose.foundation.layout.SizeKt.h(modifierCompanion, 0.0F, 1, null),
                    "angebote_login_button"), null, false, composer, 432, 24);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class LoginNeededRestart extends Lambda implements Function2 {
                LoginNeededRestart() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int changed) {
                    // Goes through the public forwarder, since LoginNeeded is private.
                    DallaToComposeKt.access$LoginNeeded(onLoginClick, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new LoginNeededRestart());
        }
    }

    /**
     * Draws a clickable price-level card. It is a row with shadow, lightBackground and corners
     * sized 4, holding a weighted column with getWegetext() and a grey getPreisstufe(), both 20sp,
     * and an ic_show_more icon at center end. Clicking is governed by it.isClickable() and sends
     * the cluster and sub-cluster indices to onPreisstufeClick.
     */
    public static final void PreisstufenAuswahl(PriceLevelSelectionUiModel it, Function2 onPreisstufeClick,
            androidx.compose.runtime.Composer $composer, int $changed) {
        // Both arguments are checked before the restart group opens.
        Intrinsics.checkNotNullParameter(it, "it");
        Intrinsics.checkNotNullParameter(onPreisstufeClick, "onPreisstufeClick");
        androidx.compose.runtime.Composer composer = $composer.startRestartGroup(-1378976790);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1378976790, $changed, -1,
                    "db.vendo.android.vendigator.view.dallato.PreisstufenAuswahl (DallaToCompose.kt:305)");
        }
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.h(modifierCompanion, 0.0F, 1, null);
        // The 24 side padding and the 12 inner padding feed the card padding. The 12 is reused as
        // the text and icon insets below.
        float horizontalPadding = androidx.compose.ui.unit.Dp.t(24);
        float innerPadding = 12;
        androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.j(fillWidth, horizontalPadding,
                androidx.compose.ui.unit.Dp.t(innerPadding));
        float cornerRadius = 4;
        // Rebuilt on every composition and not remembered. It reads it.getClusterIdx() and
        // it.getSubClusterIdx() when the click happens, not when the card is composed.
        final class PreisstufeClick extends Lambda implements Function0 {
            PreisstufeClick() {
                super(0);
            }

            public final void onClick() {
                // Indices go out in the same order as DallaToUi's PreisstufeClickLambda passes
                // them to onPreisstufeClicked.
                onPreisstufeClick.invoke(it.getClusterIdx(), it.getSubClusterIdx());
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        // Shadow, background and click handler are chained in this order on the padded modifier.
        // it.isClickable() is passed along with PreisstufeClick.
        androidx.compose.ui.Modifier rowModifier = TestTagKt.testTag(androidx.compose.foundation.ClickableKt.e(androidx.compose.foundation.BackgroundKt.c(
                androidx.compose.ui.draw.ShadowKt.b(paddedModifier, androidx.compose.ui.unit.Dp.t(cornerRadius), androidx.compose.foundation.shape.RoundedCornerShapeKt.c(androidx.compose.ui.unit.Dp.t(cornerRadius)), false, 0L, 0L, 28,
                null), ColorResources_androidKt.colorResource(R.color.lightBackground, composer, 6), androidx.compose.foundation.shape.RoundedCornerShapeKt.c(androidx.compose.ui.unit.Dp.t(cornerRadius))),
                it.isClickable(), null, null, new PreisstufeClick(), 6, null), "angebote_preisstufenauswahl");
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        androidx.compose.ui.Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
        composer.startReplaceableGroup(693286680);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 rowFactory = nodeCompanion.getConstructor();
        Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        androidx.compose.runtime.Composer rowUpdater = Updater.a(composer);
        Updater.c(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.c(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
        }
        rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // The column weight is computed against the row scope before the column opens.
        androidx.compose.ui.Modifier columnModifier = ComposeBridge.weight(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, modifierCompanion, 1.0F, false, 2, null);
        // The inner column nests inside the row and has its own node and key-hash steps, with
        // separate local names so the two sets do not mix.
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
        Function0 columnFactory = nodeCompanion.getConstructor();
        Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnFactory);
        } else {
            composer.useNode();
        }
        androidx.compose.runtime.Composer columnUpdater = Updater.a(composer);
        Updater.c(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.c(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
        }
        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // The way text has start, top and end insets from 12 and 8, with no bottom inset.
        String wegeText = it.getWegetext();
        long wegeFontSize = TextUnitKt.getSp(20);
        float startPadding = androidx.compose.ui.unit.Dp.t(innerPadding);
        float textPadding = 8;
        TextKt.b(wegeText,
                TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion, startPadding,
                androidx.compose.ui.unit.Dp.t(textPadding), androidx.compose.ui.unit.Dp.t(innerPadding), 0.0F, 8, null), "angebote_preisstufenauswahl_wegetext"),
                0L, 0L, null, null, null, 0L, null, null, wegeFontSize, 0, false, 0, 0, null, null, composer, 48, 6,
                130044);
        // The price-level text has a start inset of 12 and a bottom inset of 8, mirroring the way
        // text above it.
        String preisstufe = it.getPreisstufe();
        long preisstufeFontSize = TextUnitKt.getSp(20);
        TextKt.b(preisstufe,
                TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion, androidx.compose.ui.unit.Dp.t(innerPadding), 0.0F, 0.0F,
                androidx.compose.ui.unit.Dp.t(textPadding), 6, null), "angebote_preisstufenauswahl_preisstufe"),
                ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, composer, 6), 0L, null, null, null, 0L, null, null,
                preisstufeFontSize, 0, false, 0, 0, null, null, composer, 48, 6, 130040);
        // These four calls close the inner column, so the icon that follows becomes a child of the
        // row.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Drawn after the column closes, the icon sits at the row's end beside the weighted
        // column.
        androidx.compose.ui.graphics.painter.Painter showMoreIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_show_more, composer, 6);
        androidx.compose.ui.Alignment iconAlignment = alignment.getCenterEnd();
        ImageKt.Image(showMoreIcon, null, androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion, 0.0F, 0.0F,
                androidx.compose.ui.unit.Dp.t(innerPadding), 0.0F, 11, null), iconAlignment, null, 0.0F, null, composer, 3512, 112);
        // Closes the row opened for the card, in the same reverse order as the column.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // As with Header and AngebotsList, there is no skip test before this. The restart simply
        // redraws the card with the same item and callback.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class PreisstufenAuswahlRestart extends Lambda implements Function2 {
                PreisstufenAuswahlRestart() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int changed) {
                    DallaToComposeKt.PreisstufenAuswahl(it, onPreisstufeClick, innerComposer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new PreisstufenAuswahlRestart());
        }
    }

    /**
     * Public forwarder to the private AngebotsList. ContentBody and AngebotsListRestart call it,
     * and it passes the composer and flag word on unchanged.
     */
    public static final void access$AngebotsList(AngebotsAuswahlViewState.Content model, Function0 onClusterErrorClick,
            Function2 onPreisstufeClick, boolean isNarrow, Function1 onClusterHeaderClick,
            Function1 onAngebotsDetailsClick, Function1 onAngebotSelectClick, androidx.compose.runtime.Composer $composer, int $changed) {
        AngebotsList(model, onClusterErrorClick, onPreisstufeClick, isNarrow, onClusterHeaderClick,
                onAngebotsDetailsClick, onAngebotSelectClick, $composer, $changed);
    }

    /**
     * Public forwarder to the private Header, used by HeaderRestart, with arguments passed through
     * as given.
     */
    public static final void access$Header(ClusterHeaderUiModel model, Function1 onClusterHeaderClick, int index,
            androidx.compose.runtime.Composer $composer, int $changed) {
        Header(model, onClusterHeaderClick, index, $composer, $changed);
    }

    /**
     * Public forwarder to the private LoginNeeded, used by LoginNeededRestart. DallaToContent
     * calls LoginNeeded directly.
     */
    public static final void access$LoginNeeded(Function0 onLoginClick, androidx.compose.runtime.Composer $composer, int $changed) {
        LoginNeeded(onLoginClick, $composer, $changed);
    }
}
