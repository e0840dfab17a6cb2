/*
 * Builds the Compose screens for entering Zusatzdaten on a payment option and shows a summary card
 * for a Renrevel payment method. Zusatzdaten reads the view model's current ContentState. On
 * GenericContentError it shows a system error page; on Content it hands the data to
 * ZusatzdatenContent. ZusatzdatenContent stacks ZusatzdatenList under an optional save button in
 * one Box, and the list renders one ZusatzdatenItem per entry. Each item reports edits through the
 * shared onZusatzdatenChanged callback, keyed by the item's code. RenrevelInfo is a separate
 * ConstraintLayout card driven by a PaymentInfoUiModel.
 */
package db.vendo.android.vendigator.view.paymentoptions;

import androidx.compose.ui.platform.TestTagKt;

import app.paymentoptions.compose.RenrevelZusatzdatenComposables;

import androidx.compose.foundation.ImageKt;

import de.hafas.android.db.huawei.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import payment.ui.AdditionalDataItemUiModel;
import payment.ui.AdditionalDataUiModel;
import payment.ui.PaymentInfoUiModel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ui.compose.DBComposeKt;
import ui.compose.DBSystemErrorComposeKt;
import ui.compose.DBErrorButton;

import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import payment.options.ContentState;
import payment.options.PaymentOptionsSource;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

/**
 * Holds only static composable functions. Every function follows the same Compose contract: open a
 * restart group, work out which parameters changed, emit UI, then register a restart lambda so the
 * runtime can call the same function again with the same arguments.
 */
public abstract class RenrevelZusatzdatenFragmentKt {
    /**
     * Draws a full-width card: an icon, the truncated PAN/IBAN, and optionally the account holder,
     * the validity, a "bevorzugt" badge and a "renrevelGeschaeftlich" badge. Each element's
     * position comes from a constraint block that refers to other elements' references. `changed`
     * carries the caller's change bits, three per parameter: uiModel uses mask 0xe and
     * showGeschaeftlich uses 0x70.
     */
    public static final void RenrevelInfo(PaymentInfoUiModel uiModel, boolean showGeschaeftlich, androidx.compose.runtime.Composer parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(1821242160);
        // When the caller left uiModel's bits empty (uncertain), ask the composer directly. 4
        // marks it different and 2 marks it unchanged. The result is OR-ed into the caller's bits.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(uiModel) ? 4 : 2) | changed;
        }
        // Same rule for showGeschaeftlich, one slot higher: 32 means different and 16 means
        // unchanged. If the caller already filled 0x70, its bits are used as given.
        int flags = (changed & 0x70) == 0 ? dirty | (composer.changed(showGeschaeftlich) ? 32 : 16) : dirty;
        // Skips the whole card only when both parameters are reported unchanged (2 + 16 = 18), the
        // force bit (bit 0) is clear and the composer allows skipping. Any other combination
        // recomposes the body.
        if ((flags & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1821242160, flags, -1,
                        "db.vendo.android.vendigator.view.paymentoptions.RenrevelInfo (RenrevelZusatzdatenFragment.kt:338)");
            }
            // The Modifier chain is built inside-out: fillMaxWidth first, then the lightBackground
            // colour, then two padding steps, with the "renrevelInfo" test tag applied last so UI
            // tests can find the card.
            androidx.compose.ui.Modifier infoModifier = TestTagKt.testTag(ui.compose.ComposeBridge.padding(ui.compose.ComposeBridge.padding(ui.compose.ComposeBridge.background(ui.compose.ComposeBridge.fillMaxWidth(androidx.compose.ui.Modifier.Companion,
                    0.0F, 1, null), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.lightBackground, composer, 6), null, 2, null), 0.0F, 0.0F, 0.0F,
                    ui.compose.ComposeBridge.dp(12), 7, null), ui.compose.ComposeBridge.dp(24), 0.0F, 2, null), "renrevelInfo");
            // Opens the group that holds this ConstraintLayout's remembered objects. The measurer,
            // the scope and the Boolean state below each sit in their own slot, in this fixed
            // order, so each recomposition gets the same instances back.
            composer.startReplaceableGroup(-270267587);
            composer.startReplaceableGroup(-3687241);
            Object rememberedMeasurer = composer.rememberedValue();
            androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
            // The Measurer is created once, with the density current at first composition, and
            // reused after that. If density changes later, this remembered instance is not
            // rebuilt.
            if (rememberedMeasurer == composerCompanion.getEmpty()) {
                rememberedMeasurer = new Measurer((androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
                composer.updateRememberedValue(rememberedMeasurer);
            }
            composer.endReplaceableGroup();
            Measurer measurer = (Measurer) rememberedMeasurer;
            composer.startReplaceableGroup(-3687241);
            Object rememberedScope = composer.rememberedValue();
            // The ConstraintLayoutScope is also remembered. The content lambda resets and refills
            // it on every pass, so references created in it stay tied to one scope instance.
            if (rememberedScope == composerCompanion.getEmpty()) {
                rememberedScope = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                composer.updateRememberedValue(rememberedScope);
            }
            composer.endReplaceableGroup();
            androidx.constraintlayout.compose.ConstraintLayoutScope constraintScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) rememberedScope;
            composer.startReplaceableGroup(-3687241);
            Object rememberedState = composer.rememberedValue();
            // A mutable Boolean state, initially false, created once. It is passed with the scope
            // and measurer into the measure-policy helper below.
            if (rememberedState == composerCompanion.getEmpty()) {
                rememberedState = ui.compose.ComposeBridge.mutableStateOf(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(rememberedState);
            }
            composer.endReplaceableGroup();
            // The helper returns a pair. The first value is the MeasurePolicy used by
            // MultiMeasureLayout. The second is a callback that the content lambda runs when the
            // scope's helper hash changes during composition.
            kotlin.Pair policyAndCallback = ui.compose.ComposeBridgeDesign.rememberConstraintLayoutMeasurePolicy(257, constraintScope, (MutableState) rememberedState, measurer, composer, 4544);
            MeasurePolicy measurePolicy = (MeasurePolicy) policyAndCallback.component1();
            kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) policyAndCallback.component2();
            // Semantics block for the layout node. It attaches the remembered measurer as the
            // design-info provider, which Compose tooling uses to inspect the constraints.
            final class InfoSemantics extends Lambda implements kotlin.jvm.functions.Function1 {
                public InfoSemantics() {
                    super(1);
                }

                public final void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics) {
                    Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider($this$semantics, measurer);
                }

                @Override
                public Object invoke(Object receiver) {
                    applySemantics((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver);
                    return Unit.INSTANCE;
                }
            }
            // Body of the ConstraintLayout. It runs in its own composable scope and captures
            // uiModel, showGeschaeftlich, flags and the remembered scope.
            final class InfoContent extends Lambda implements kotlin.jvm.functions.Function2 {
                public InfoContent() {
                    super(2);
                }

                public final void content(androidx.compose.runtime.Composer contentComposer, int contentChanged) {
                    // Skips the body when its own change bits equal 2 and the composer allows
                    // skipping. The masked value is XOR-ed with 2, so zero means the bits were
                    // exactly 2.
                    if ((contentChanged & 0xb ^ 2) == 0 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        // Saves the helper hash before resetting the scope, so that after all
                        // children have been declared the code can tell whether the set of helpers
                        // changed in this pass.
                        int helpersHashCode = constraintScope.getHelpersHashCode();
                        constraintScope.reset();
                        androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope = constraintScope;
                        // Creates six references, one for each possible child. They are created
                        // even when the optional children are absent, so the component order stays
                        // the same between passes.
                        androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference iconRef = refs.component1();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference titleRef = refs.component2();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference accountHolderRef = refs.component3();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference subtitleRef = refs.component4();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference bevorzugtRef = refs.component5();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference geschaeftlichRef = refs.component6();
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        contentComposer.startReplaceableGroup(1700864116);
                        // Each constraint block is remembered and rebuilt only when a reference it
                        // captures reports a change. The icon's block is built from titleRef, so
                        // this check watches titleRef, not iconRef.
                        boolean titleRefChanged = contentComposer.changed(titleRef);
                        Object iconConstraints = contentComposer.rememberedValue();
                        if (titleRefChanged || iconConstraints == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            iconConstraints = new ConstrainHeaderLambda(titleRef);
                            contentComposer.updateRememberedValue(iconConstraints);
                        }
                        kotlin.jvm.functions.Function1 iconConstrainBlock = (kotlin.jvm.functions.Function1) iconConstraints;
                        contentComposer.endReplaceableGroup();
                        androidx.compose.ui.Modifier iconModifier = layoutScope.constrainAs(modifierCompanion, iconRef, iconConstrainBlock);
                        // The icon is a painter resource taken from uiModel.getIcon(), with no
                        // content description. The constant 56 is passed as change bits for the
                        // call.
                        ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(uiModel.getIcon(), contentComposer, 0), null, iconModifier, null, null, 0.0F, null, contentComposer, 56, 120);
                        String title = uiModel.getTruncatedPanIban();
                        contentComposer.startReplaceableGroup(1700864470);
                        // The title's constraint block captures iconRef, so it is rebuilt only
                        // when iconRef changes or the slot is still empty.
                        boolean iconRefChanged = contentComposer.changed(iconRef);
                        Object titleConstraints = contentComposer.rememberedValue();
                        if (iconRefChanged || titleConstraints == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            titleConstraints = new ConstrainIconLambda(iconRef);
                            contentComposer.updateRememberedValue(titleConstraints);
                        }
                        kotlin.jvm.functions.Function1 titleConstrainBlock = (kotlin.jvm.functions.Function1) titleConstraints;
                        contentComposer.endReplaceableGroup();
                        ui.compose.ComposeBridge.text(title, layoutScope.constrainAs(modifierCompanion, titleRef, titleConstrainBlock), 0L, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, contentComposer, 3072, 0, 131060);
                        String accountHolder = uiModel.getAccountHolder();
                        // The replaceable group wraps the optional account-holder text. Because
                        // the group is always opened and closed, a null holder still leaves the
                        // same slot layout for the children that follow.
                        contentComposer.startReplaceableGroup(1700864863);
                        // Skipped when getAccountHolder() returns null. The holder's block is
                        // keyed on titleRef only, and the text is drawn in the grey default text
                        // colour at 14 sp.
                        if (accountHolder != null) {
                            contentComposer.startReplaceableGroup(-1760000921);
                            boolean refChanged = contentComposer.changed(titleRef);
                            Object constraints = contentComposer.rememberedValue();
                            if (refChanged || constraints == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                constraints = new ConstrainTitleLambda(titleRef);
                                contentComposer.updateRememberedValue(constraints);
                            }
                            kotlin.jvm.functions.Function1 constrainBlock = (kotlin.jvm.functions.Function1) constraints;
                            contentComposer.endReplaceableGroup();
                            androidx.compose.ui.Modifier accountHolderModifier = layoutScope.constrainAs(modifierCompanion, accountHolderRef, constrainBlock);
                            ui.compose.ComposeBridge.text(uiModel.getAccountHolder(), accountHolderModifier, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, contentComposer, 6), androidx.compose.ui.unit.TextUnitKt.getSp(14), null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 3072, 0, 131056);
                        }
                        contentComposer.endReplaceableGroup();
                        String subtitle = uiModel.getValidity();
                        contentComposer.startReplaceableGroup(1700865504);
                        // The subtitle shows getValidity() and is omitted when it is null. Its
                        // constraints depend on uiModel together with the title and account-holder
                        // references.
                        if (subtitle != null) {
                            contentComposer.startReplaceableGroup(-1760000276);
                            // (flags & 0xe) == 4 is true only when uiModel was judged different
                            // for this call. That forces the subtitle's constraint block, which
                            // captures uiModel, to be rebuilt even when no reference changed.
                            boolean uiModelChanged = (flags & 0xe) == 4;
                            boolean refsChanged = composer.changed(accountHolderRef) | uiModelChanged | composer.changed(titleRef);
                            Object constraints = contentComposer.rememberedValue();
                            if (refsChanged || constraints == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                constraints = new ConstrainSubtitleLambda(uiModel, titleRef, accountHolderRef);
                                contentComposer.updateRememberedValue(constraints);
                            }
                            kotlin.jvm.functions.Function1 constrainBlock = (kotlin.jvm.functions.Function1) constraints;
                            contentComposer.endReplaceableGroup();
                            ui.compose.ComposeBridge.text(subtitle, layoutScope.constrainAs(modifierCompanion, subtitleRef, constrainBlock), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, contentComposer, 6),
                                    androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer,
                                    3072, 0, 131056);
                        }
                        contentComposer.endReplaceableGroup();
                        contentComposer.startReplaceableGroup(1700866238);
                        // The "bevorzugt" badge appears only when uiModel.isPreferred() is true.
                        // Its constraint block captures subtitleRef and titleRef, and its label
                        // and both colours come from resources.
                        if (uiModel.isPreferred()) {
                            contentComposer.startReplaceableGroup(1700866344);
                            boolean refsChanged = contentComposer.changed(subtitleRef) | contentComposer.changed(titleRef);
                            Object constraints = contentComposer.rememberedValue();
                            if (refsChanged || constraints == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                constraints = new ConstrainDividerLambda(subtitleRef, titleRef);
                                contentComposer.updateRememberedValue(constraints);
                            }
                            kotlin.jvm.functions.Function1 constrainBlock = (kotlin.jvm.functions.Function1) constraints;
                            contentComposer.endReplaceableGroup();
                            androidx.compose.ui.Modifier badgeModifier = layoutScope.constrainAs(modifierCompanion, bevorzugtRef, constrainBlock);
                            String badgeLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.bevorzugt, contentComposer, 6);
                            long badgeTextColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.bevorzugtBadgeText, contentComposer, 6);
                            DBComposeKt.badge(badgeLabel, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.bevorzugtBadge, contentComposer, 6), badgeModifier, badgeTextColor, 0L, contentComposer, 0, 16);
                        }
                        contentComposer.endReplaceableGroup();
                        contentComposer.startReplaceableGroup(-1458659178);
                        // The "renrevelGeschaeftlich" badge depends only on the showGeschaeftlich
                        // parameter, not on uiModel. Its block captures four inputs: subtitleRef,
                        // uiModel, bevorzugtRef and titleRef. A change in any of them, or uiModel
                        // reported different, rebuilds it.
                        if (showGeschaeftlich) {
                            contentComposer.startReplaceableGroup(1700866840);
                            boolean refsChanged = composer.changed(subtitleRef) | (flags & 0xe) == 4 | composer.changed(bevorzugtRef) | composer.changed(titleRef);
                            Object constraints = contentComposer.rememberedValue();
                            if (refsChanged || constraints == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                constraints = new ConstrainAmountLambda(subtitleRef, uiModel, bevorzugtRef, titleRef);
                                contentComposer.updateRememberedValue(constraints);
                            }
                            kotlin.jvm.functions.Function1 constrainBlock = (kotlin.jvm.functions.Function1) constraints;
                            contentComposer.endReplaceableGroup();
                            androidx.compose.ui.Modifier badgeModifier = layoutScope.constrainAs(modifierCompanion, geschaeftlichRef, constrainBlock);
                            // The badge call passes 0L for the text colour, unlike the "bevorzugt"
                            // badge, and uses a different default mask (24 instead of 16).
                            DBComposeKt.badge(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.renrevelGeschaeftlich, contentComposer, 6),
                                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.geschaeftlichBadge, contentComposer, 6), badgeModifier, 0L, 0L, contentComposer, 0, 24);
                        }
                        contentComposer.endReplaceableGroup();
                        // If declaring the children changed the scope's helper hash, the callback
                        // from the measure-policy helper is run, so measuring sees the new
                        // helpers. When the hash is unchanged, nothing is signalled.
                        if (constraintScope.getHelpersHashCode() != helpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Emits the layout node. Its semantics carry the design-info provider, its content is
            // a composable lambda keyed -819894182, and it uses the remembered measure policy.
            LayoutKt.MultiMeasureLayout(ui.compose.ComposeBridge.semantics(infoModifier, false, new InfoSemantics(), 1, null), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -819894182, true, new InfoContent()), measurePolicy, composer, 48, 0);
            composer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in this scope can trigger recomposition. In
        // that case no restart lambda is registered.
        ScopeUpdateScope scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            // Restart lambda: when the runtime invalidates this scope, it calls RenrevelInfo again
            // with the captured arguments. The caller's bits are OR-ed with 1, the force flag, so
            // the re-run cannot skip.
            final class InfoRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                InfoRestart() {
                    super(2);
                }

                public final void restart(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    RenrevelZusatzdatenFragmentKt.RenrevelInfo(uiModel, showGeschaeftlich, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new InfoRestart());
        }
    }

    /**
     * Top-level entry for the Zusatzdaten screen. It picks what to show from
     * viewModel.getUiState() and forwards the three callbacks. The four parameters occupy
     * change-bit slots 0xe, 0x70, 0x380 and 0x1c00.
     */
    public static final void Zusatzdaten(PaymentOptionsSource viewModel, kotlin.jvm.functions.Function0 onSaveClicked, kotlin.jvm.functions.Function2 onZusatzdatenChanged, kotlin.jvm.functions.Function0 onGenericError, androidx.compose.runtime.Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onSaveClicked, "onSaveClicked");
        Intrinsics.checkNotNullParameter(onZusatzdatenChanged, "onZusatzdatenChanged");
        Intrinsics.checkNotNullParameter(onGenericError, "onGenericError");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1603712798);
        int dirty;
        // Fills in each parameter's slot only when the caller left it empty. The view model is
        // compared with changed(); the three callbacks are compared with changedInstance(). For
        // slot n, the "different" value is 4 << 3n and the "same" value is 2 << 3n.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onSaveClicked) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onZusatzdatenChanged) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(onGenericError) ? 2048 : 1024;
        }
        // 1170 = 2 + 16 + 128 + 1024, meaning all four parameters are unchanged. The mask 0x16db
        // also includes bit 0, so a forced restart is never skipped.
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1603712798, dirty, -1,
                        "db.vendo.android.vendigator.view.paymentoptions.Zusatzdaten (RenrevelZusatzdatenFragment.kt:217)");
            }
            // When the state value is null, no branch runs and the screen emits nothing at this
            // point.
            if (viewModel.getUiState().getValue() != null) {
                ContentState state = (ContentState) viewModel.getUiState().getValue();
                if (Intrinsics.areEqual(state, ContentState.GenericContentError.INSTANCE)) {
                    composer.startReplaceableGroup(1244061625);
                    composer.startReplaceableGroup(1244061869);
                    // The error-back callback is rebuilt only when onGenericError is reported
                    // different (2048 in its slot). Otherwise the remembered instance is reused,
                    // and tapping back still calls the captured onGenericError.
                    int onGenericErrorChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                    Object rememberedBack = composer.rememberedValue();
                    if (onGenericErrorChanged != 0 || rememberedBack == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        final class ErrorBackClick extends Lambda implements kotlin.jvm.functions.Function0 {
                            ErrorBackClick() {
                                super(0);
                            }

                            public final void onClick() {
                                onGenericError.invoke();
                            }

                            @Override
                            public Object invoke() {
                                onClick();
                                return Unit.INSTANCE;
                            }
                        }
                        rememberedBack = new ErrorBackClick();
                        composer.updateRememberedValue(rememberedBack);
                    }
                    kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) rememberedBack;
                    composer.endReplaceableGroup();
                    // Shows the shared system-error page with an illustration, title and label
                    // resources, and one back button wired to onBack. The final flags pass
                    // DBErrorButton's stability shifted to its slot, together with fixed bits for
                    // the other arguments.
                    DBSystemErrorComposeKt.SystemError(R.drawable.ic_illu_error_startdestination, R.string.systemError,
                            R.string.beldalinErrorlabel, new DBErrorButton(R.string.back, onBack), null, true, composer,
                            DBErrorButton.$stable << 9 | 0x301b6, 16);
                    composer.endReplaceableGroup();
                } else if (state instanceof ContentState.Content) {
                    composer.startReplaceableGroup(1244062083);
                    // Only the Content state carries an AdditionalDataUiModel. The item list and
                    // the loading flag are read from the view model, not from the state object.
                    AdditionalDataUiModel contentUiModel = ((ContentState.Content) state).getContent();
                    List zusatzdatenItems = viewModel.getZusatzdatenItems();
                    boolean loading = viewModel.isLoading();
                    // Re-packs the change bits for ZusatzdatenContent. Shifting left by 6 moves
                    // onSaveClicked from 0x70 to 0x1c00 and onZusatzdatenChanged from 0x380 to
                    // 0xe000. For example, 32 (different) becomes 2048, which ZusatzdatenContent
                    // reads as different.
                    int shifted = dirty << 6;
                    ZusatzdatenContent(contentUiModel, zusatzdatenItems, loading, onSaveClicked, onZusatzdatenChanged, composer, shifted & 0x1c00 | 0x48 | shifted & 0xe000);
                    composer.endReplaceableGroup();
                } else {
                    // Any other state emits an empty replaceable group. This keeps the group
                    // structure even when nothing is drawn.
                    composer.startReplaceableGroup(1244062344);
                    composer.endReplaceableGroup();
                }
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            // Re-invokes Zusatzdaten with the same view model and callbacks, with bit 0 set so the
            // restart is not skipped.
            final class ZusatzdatenRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                ZusatzdatenRestart() {
                    super(2);
                }

                public final void restart(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    RenrevelZusatzdatenFragmentKt.Zusatzdaten(viewModel, onSaveClicked, onZusatzdatenChanged, onGenericError, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new ZusatzdatenRestart());
        }
    }

    /**
     * Lays out the content state. The list fills a grey Box, and the save button, when present, is
     * aligned to the bottom centre over it. This function has no skip check: whenever it is called
     * it re-emits everything and only forwards the change bits.
     */
    public static final void ZusatzdatenContent(AdditionalDataUiModel uiModel, List items, boolean isLoading, kotlin.jvm.functions.Function0 onSaveClicked, kotlin.jvm.functions.Function2 onZusatzdatenChanged, androidx.compose.runtime.Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        Intrinsics.checkNotNullParameter(onSaveClicked, "onSaveClicked");
        Intrinsics.checkNotNullParameter(onZusatzdatenChanged, "onZusatzdatenChanged");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-673131888);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-673131888, changed, -1,
                    "db.vendo.android.vendigator.view.paymentoptions.ZusatzdatenContent (RenrevelZusatzdatenFragment.kt:252)");
        }
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // The root modifier paints greyBackground and carries the "zusatzdatenRoot" test tag.
        androidx.compose.ui.Modifier rootModifier = TestTagKt.testTag(ui.compose.ComposeBridge.background(modifierCompanion, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.greyBackground, composer, 6), null, 2,
                null), "zusatzdatenRoot");
        composer.startReplaceableGroup(733328855);
        androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
        // Box measure policy with top-start alignment and no propagation of minimum constraints.
        // The call remembers it, so it is not rebuilt when these arguments stay the same.
        MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 nodeFactory = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 skippableContent = LayoutKt.modifierMaterializerOf(rootModifier);
        // A layout node can only be emitted into a composer whose applier is a Compose Applier.
        // Otherwise the runtime's invalid-applier path runs before any node is created.
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new layout node is created from the factory. On later passes the
        // existing node is reused, so the Box keeps its identity.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        androidx.compose.runtime.Composer updater = ui.compose.ComposeBridge.updater(composer);
        ui.compose.ComposeBridge.set(updater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
        ui.compose.ComposeBridge.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
        // The composite key hash is written to the node only while inserting, or when it differs
        // from the value remembered last time. This avoids setting it again on every pass.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // Runs the materialized root modifier against the node before the Box children are
        // emitted.
        skippableContent.invoke(ui.compose.ComposeBridge.boxSkippableUpdater(ui.compose.ComposeBridge.skippableUpdater(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // Shifting right by 6 moves onZusatzdatenChanged's bits from slot 0xe000 to 0x380, which
        // is that callback's slot in ZusatzdatenList. 0x48 adds fixed bits for the first two
        // parameters.
        ZusatzdatenList(uiModel, items, onZusatzdatenChanged, composer, changed >> 6 & 0x380 | 0x48);
        Integer saveButtonText = uiModel.getSaveButtonText();
        composer.startReplaceableGroup(748400821);
        // The button is emitted only when getSaveButtonText() returns a value. With null, only the
        // empty replaceable group remains.
        if (saveButtonText != null) {
            saveButtonText.intValue();
            Integer buttonText = uiModel.getSaveButtonText();
            // The button is padded, stretched to full width, aligned bottom-centre in the Box and
            // tagged "saveButton". Because it is emitted after the list, it is drawn above the
            // list.
            androidx.compose.ui.Modifier buttonModifier = TestTagKt.testTag(boxScope.align(ui.compose.ComposeBridge.fillMaxWidth(ui.compose.ComposeBridge.padding(modifierCompanion,
                    ui.compose.ComposeBridge.dp(24), ui.compose.ComposeBridge.dp(16)), 0.0F, 1, null), alignments.getBottomCenter()), "saveButton");
            composer.startReplaceableGroup(-847510508);
            // Decides whether to rebuild the save lambda from onSaveClicked's slot, 0x1c00. Value
            // 2048 (different) rebuilds it. Value 1024 (same) gives 1024 ^ 3072 = 2048, which is
            // at most 2048 and has no 2048 bit, so the lambda is reused. Value 0 (uncertain) gives
            // 3072, so changedInstance decides.
            int onSaveChanged = ((changed & 0x1c00 ^ 0xc00) <= 2048 || !composer.changedInstance(onSaveClicked)) && (changed & 0xc00) != 2048 ? 0 : 1;
            Object rememberedSave = composer.rememberedValue();
            if (onSaveChanged != 0 || rememberedSave == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final class SaveClick extends Lambda implements kotlin.jvm.functions.Function0 {
                    SaveClick() {
                        super(0);
                    }

                    public final void onClick() {
                        onSaveClicked.invoke();
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }
                }
                rememberedSave = new SaveClick();
                composer.updateRememberedValue(rememberedSave);
            }
            kotlin.jvm.functions.Function0 onSave = (kotlin.jvm.functions.Function0) rememberedSave;
            composer.endReplaceableGroup();
            // Shifting left by 3 moves isLoading from slot 0x380 to 0x1c00, which is the fourth
            // argument of PrimaryButton, where isLoading is passed.
            ui.compose.DBButtons.PrimaryButton(onSave, buttonText, buttonModifier, isLoading, composer, changed << 3 & 0x1c00, 0);
            saveButtonText.intValue();
        }
        composer.endReplaceableGroup();
        // ScreenFooter is the last child of the Box, after the optional button.
        DBComposeKt.ScreenFooter(composer, 0);
        // The groups are closed in reverse order of opening: the content group, the node, then the
        // two layout groups. Changing this order would break the composer's slot structure.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            // Calls ZusatzdatenContent again with all captured arguments and the force bit set.
            final class ContentRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                ContentRestart() {
                    super(2);
                }

                public final void restart(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    RenrevelZusatzdatenFragmentKt.ZusatzdatenContent(uiModel, items, isLoading, onSaveClicked, onZusatzdatenChanged, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new ContentRestart());
        }
    }

    /**
     * One editable field for a single Zusatzdaten entry. It shows the entry's title as the label
     * and its value, or an empty string when the value is null. It marks an error when getValid()
     * is false, and reports each edit with the entry's code.
     */
    public static final void ZusatzdatenItem(AdditionalDataItemUiModel zusatzdatenUiModel, kotlin.jvm.functions.Function2 onZusatzdatenChanged, androidx.compose.runtime.Composer parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(zusatzdatenUiModel, "zusatzdatenUiModel");
        Intrinsics.checkNotNullParameter(onZusatzdatenChanged, "onZusatzdatenChanged");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(1414267555);
        // The change bits are resolved as in RenrevelInfo: 4 or 2 for the model in slot 0xe, and
        // 32 or 16 for the callback in slot 0x70.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(zusatzdatenUiModel) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onZusatzdatenChanged) ? 32 : 16;
        }
        // Same skip rule as RenrevelInfo: 18 is 2 + 16, both parameters reported unchanged.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1414267555, dirty, -1,
                        "db.vendo.android.vendigator.view.paymentoptions.ZusatzdatenItem (RenrevelZusatzdatenFragment.kt:439)");
            }
            String value = zusatzdatenUiModel.getValue();
            if (value == null) {
                value = "";
            }
            boolean isError = !zusatzdatenUiModel.getValid();
            String errorText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.zusatzdatenErrorText, composer, 6);
            // The test tag adds the entry's code to a fixed prefix, so every field can be found on
            // its own. A code "A1" gives "zusatzdatenItemPrefixA1".
            androidx.compose.ui.Modifier itemModifier = TestTagKt.testTag(ui.compose.ComposeBridge.padding(androidx.compose.ui.Modifier.Companion, ui.compose.ComposeBridge.dp(24), ui.compose.ComposeBridge.dp(8)),
                    "zusatzdatenItemPrefix" + zusatzdatenUiModel.getCode());
            composer.startReplaceableGroup(376457213);
            // The change listener captures both the model and the callback. It is rebuilt when
            // either was judged different (32 in 0x70 or 4 in 0xe), and reused otherwise.
            int inputsChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object rememberedChange = composer.rememberedValue();
            if (inputsChanged != 0 || rememberedChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Listener for text-field edits. It sends the entry's code and the cleaned text to
                // onZusatzdatenChanged. It does not update the field itself, so the shown value
                // only changes when the caller passes a new model.
                final class ValueChange extends Lambda implements kotlin.jvm.functions.Function1 {
                    ValueChange() {
                        super(1);
                    }

                    public final void onValueChange(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // trimmed input is limited to 40 characters
                        onZusatzdatenChanged.invoke(zusatzdatenUiModel.getCode(), kotlin.text.StringsKt.take(kotlin.text.StringsKt.trim(it).toString(), 40));
                    }

                    @Override
                    public Object invoke(Object input) {
                        onValueChange((String) input);
                        return Unit.INSTANCE;
                    }
                }
                rememberedChange = new ValueChange();
                composer.updateRememberedValue(rememberedChange);
            }
            kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) rememberedChange;
            composer.endReplaceableGroup();
            // Label slot of the text field. It draws zusatzdatenUiModel.getTitle() with default
            // styling and skips when its change bits are exactly 2 and skipping is allowed.
            final class ItemLabel extends Lambda implements kotlin.jvm.functions.Function2 {
                ItemLabel() {
                    super(2);
                }

                public final void content(androidx.compose.runtime.Composer labelComposer, int labelChanged) {
                    if ((labelChanged & 0xb) == 2 && labelComposer.getSkipping()) {
                        labelComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(375088360, labelChanged, -1,
                                    "db.vendo.android.vendigator.view.paymentoptions.ZusatzdatenItem.<anonymous> (RenrevelZusatzdatenFragment.kt:442)");
                        }
                        ui.compose.ComposeBridge.text(zusatzdatenUiModel.getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                labelComposer, 0, 0, 131070);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The label lambda is wrapped as a composable lambda keyed 375088360, which matches
            // the key used in its trace call. The error text is always passed, and isError decides
            // whether the field is flagged as an error.
            db.vendo.android.vendigator.core.commons.compose.DBComposeKt.DbTextFieldWithError(value, onValueChange, itemModifier, isError, errorText, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 375088360, true, new ItemLabel()), null, null, null, composer, 196608, 448);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            // Re-invokes ZusatzdatenItem for the same entry and callback, with bit 0 forced on.
            final class ItemRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                ItemRestart() {
                    super(2);
                }

                public final void restart(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    RenrevelZusatzdatenFragmentKt.ZusatzdatenItem(zusatzdatenUiModel, onZusatzdatenChanged, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new ItemRestart());
        }
    }

    /**
     * Builds a lazy column inside a Box. Like ZusatzdatenContent, it has no skip check and always
     * re-emits its content.
     */
    public static final void ZusatzdatenList(AdditionalDataUiModel uiModel, List items, kotlin.jvm.functions.Function2 onZusatzdatenChanged, androidx.compose.runtime.Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        Intrinsics.checkNotNullParameter(onZusatzdatenChanged, "onZusatzdatenChanged");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(38621773);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(38621773, changed, -1,
                    "db.vendo.android.vendigator.view.paymentoptions.ZusatzdatenList (RenrevelZusatzdatenFragment.kt:280)");
        }
        composer.startReplaceableGroup(733328855);
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 nodeFactory = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 skippableContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        androidx.compose.runtime.Composer updater = ui.compose.ComposeBridge.updater(composer);
        ui.compose.ComposeBridge.set(updater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
        ui.compose.ComposeBridge.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        skippableContent.invoke(ui.compose.ComposeBridge.boxSkippableUpdater(ui.compose.ComposeBridge.skippableUpdater(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // Defines the lazy list rows in order: a hint row built from uiModel, then (only for a
        // non-null, non-empty list) a header, one row per item and a spacer, then a closing
        // button-background row. Three items give seven rows; null or empty items give two.
        final class ListContent extends Lambda implements kotlin.jvm.functions.Function1 {
            ListContent() {
                super(1);
            }

            public final void content(androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn) {
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                // The hint row is added even when there are no items, so the list is never empty.
                ui.compose.ComposeBridge.item($this$LazyColumn, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2055178739, true, new ItemHintContentLambda(uiModel)), 3, null);
                List list = items;
                if (list != null && !list.isEmpty()) {
                    RenrevelZusatzdatenComposables singletons = RenrevelZusatzdatenComposables.INSTANCE;
                    ui.compose.ComposeBridge.item($this$LazyColumn, null, null, singletons.getHeaderLambda(), 3, null);
                    List zusatzdatenItems = items;
                    kotlin.jvm.functions.Function2 onChanged = onZusatzdatenChanged;
                    NullItemLambda contentType = NullItemLambda.INSTANCE;
                    // Rows are counted from the list size and passed no key, so LazyColumn
                    // identifies them by position. The content type comes from an accessor built
                    // from NullItemLambda and the list, and each row's content receives the list
                    // and the change callback.
                    $this$LazyColumn.items(zusatzdatenItems.size(), null, new ItemAccessorLambda(contentType, zusatzdatenItems),
                            (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemsContentLambda(zusatzdatenItems, onChanged)));
                    ui.compose.ComposeBridge.item($this$LazyColumn, null, null, singletons.getSpacerLambda(), 3, null);
                }
                // The button-background row is always last, outside the non-empty check, so the
                // list always ends with it.
                ui.compose.ComposeBridge.item($this$LazyColumn, null, null, RenrevelZusatzdatenComposables.INSTANCE.getButtonBackgroundLambda(), 3, null);
            }

            @Override
            public Object invoke(Object scope) {
                content((androidx.compose.foundation.lazy.LazyListScope) scope);
                return Unit.INSTANCE;
            }
        }
        // The LazyColumn fills the width on lightBackground. Its default mask 254 leaves every
        // optional argument at its default except the list content.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(ui.compose.ComposeBridge.background(ui.compose.ComposeBridge.fillMaxWidth(modifierCompanion, 0.0F, 1, null),
                androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.lightBackground, composer, 6), null, 2, null), null, null, false, null, null, null, false,
                new ListContent(), composer, 0, 254);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            // Calls ZusatzdatenList again with the same data and callback, with bit 0 forced on so
            // the list is rebuilt.
            final class ListRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                ListRestart() {
                    super(2);
                }

                public final void restart(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    RenrevelZusatzdatenFragmentKt.ZusatzdatenList(uiModel, items, onZusatzdatenChanged, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new ListRestart());
        }
    }
}
