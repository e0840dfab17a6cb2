/*
 * Builds a direct-debit payment form with Jetpack Compose. The form is a scrolling column with an
 * optional expired notice, an account-holder card, an IBAN field, either a BIC field or a
 * bank-institute text, a preferred-payment row and a SEPA mandate block, with a primary button
 * pinned to the bottom. SelbenorContent reads the view model's current ui state. Only for
 * LoadingComplete does it pack the view model's values into SelbenorFormState and SepaUiState and
 * wrap its input methods as callbacks for SelbenorScreenLayout, which hands them to the smaller
 * composables. Every composable opens a restart group, folds per-parameter change bits into a
 * dirty mask, skips its body when nothing differs, and registers a lambda that reruns it with the
 * same arguments. User edits reach the view model only through those callbacks; the composables
 * themselves remember nothing but callback wrappers.
 */
package selbenor.compose;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.platform.TestTagKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.CardKt;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

import app.ui.model2.TextSource;
import payment.options.BicValidationResult;
import payment.options.SelbenorViewModel;
import payment.options.PaymentOptionsViewState;
import payment.ui.DirectDebitUiModel;
import payment.ui.PreferringAvailability;
import ui.compose.ComposeBridge;
import ui.compose.DBComposeKt;
import ui.compose.ChunkedVisualTransformation;

/**
 * Abstract holder of static composables with no fields, so every value arrives through parameters
 * or through the view model passed to SelbenorContent.
 */
public abstract class SelbenorScreenKt {
    /**
     * Draws the bank-data block: a full-width column on the light background holding the title,
     * the IBAN field and then either the BIC field or the bank-institute text. The choice is made
     * from getBicFieldState().isBicRequired() on each run, so flipping that flag swaps the two
     * children. Parameter slots are 0 for the form state, 1 for onIbanChanged and 2 for
     * onBicChanged, which is why the masks below are 14, 112 and 896.
     */
    private static final void Bankdata(final SelbenorFormState selbenorFormState, final Function1 onIbanChanged, final Function1 onBicChanged, Composer composer, final int changed) {
        // dirty starts as the caller's bits. A slot whose three bits are all zero (uncertain) is
        // filled below by asking the composer; a slot the caller already set is taken as is.
        int dirty = changed;
        // The restart group key must be identical on every run so the composer can match this call
        // to its stored slots and to the restart lambda registered at the end.
        Composer startRestartGroup = composer.startRestartGroup(-1435839919);
        // Mark parameters as changed or unchanged so the group can be skipped
        if ((changed & 14) == 0) {
            // 4 marks the state Different and 2 marks it Same. changed() compares with the
            // remembered value by equals, so a new SelbenorFormState that equals the old one still
            // counts as Same.
            dirty = (startRestartGroup.changed(selbenorFormState) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            // Callbacks go through changedInstance, which compares by identity rather than equals,
            // so a new function object sets 32 (Different) even if it does the same thing.
            dirty |= startRestartGroup.changedInstance(onIbanChanged) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changedInstance(onBicChanged) ? 256 : 128;
        }
        // 731 keeps the force bit plus, for each of the three slots, the Same bit and the
        // stability bit; 146 = 2 + 16 + 128 means all three are Same. Example: state Same (2),
        // onIbanChanged Same (16), onBicChanged new (256) gives dirty & 731 = 18, not 146, so the
        // column is rebuilt. A Static slot (6, 48 or 384) still passes, since only its Same bit
        // falls inside the mask.
        if ((dirty & 731) == 146 && startRestartGroup.getSkipping()) {
            // Skipping keeps the stored column and its children as they are; the restart group is
            // still closed below, so the restart lambda is registered either way.
            startRestartGroup.skipToGroupEnd();
        } else {
            // traceEventStart only runs while a trace is active, and its traceEventEnd further
            // down sits on the same non-skipped path, so the two always pair up.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1435839919, dirty, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.Bankdata (SelbenorScreen.kt:261)");
            }
            // Modifier order is fillMaxWidth, then the light background, then 24 dp horizontal
            // padding, so the background also paints the padded margin. The 2 passed to padding
            // marks its vertical argument as left out, and the 2 passed to background leaves its
            // shape to the default.
            androidx.compose.ui.Modifier columnModifier = ComposeBridge.padding(ComposeBridge.background(ComposeBridge.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.lightBackground, startRestartGroup, 6), null, 2, null), ComposeBridge.dp((float) 24), 0.0f, 2, null);
            // Opens the column's layout group; its matching close is the last of the four closes
            // after the children.
            startRestartGroup.startReplaceableGroup(-483455358);
            // Top arrangement with start alignment: children stack downward from the top, each
            // placed at the column's start edge.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            // The key hash and the composition locals are read before the node exists so the
            // updater can write them into it right after creation or reuse.
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 nodeConstructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(columnModifier);
            // The node is emitted only into the expected applier type. Any other applier goes to
            // ComposablesKt.invalidApplier() first.
            if (!(startRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode pairs with the endNode below; in between, the node's properties
            // and children are emitted.
            startRestartGroup.startReusableNode();
            // On first composition (inserting) a new layout node is built from the constructor; on
            // later runs the node already at this slot is reused, so the property writes that
            // follow must run in both cases.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = ComposeBridge.updater(startRestartGroup);
            ComposeBridge.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is written only on insert or when the remembered hash
            // differs, so an unchanged node is not rewritten on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            // Applies the column modifier to the node through a skippable updater before any child
            // is emitted.
            materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(startRestartGroup)), startRestartGroup, 0);
            // Content group for the column's children; the title, the IBAN field and whichever
            // branch is chosen all live inside it.
            startRestartGroup.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // BankdataTitle has no parameters and gets 0, so on later runs it is skipped unless
            // its own scope forces it.
            BankdataTitle(startRestartGroup, 0);
            // Only slot 1 (onIbanChanged, mask 112) is forwarded in place. Slot 0 stays 0 because
            // getIbanState() is a fresh read here, so IbanField compares the state itself.
            IbanField(selbenorFormState.getIbanState(), onIbanChanged, startRestartGroup, dirty & 112);
            // Each branch opens a group with its own key (965799390 or 965799456), so when
            // isBicRequired flips the slot table drops one subtree and inserts the other instead
            // of mixing their slots.
            if (selbenorFormState.getBicFieldState().isBicRequired()) {
                startRestartGroup.startReplaceableGroup(965799390);
                // (dirty >> 3) & 112 moves onBicChanged from slot 2 (896) to BicField's slot 1.
                // Example: Different 256 becomes 32, BicField's Different value for its callback;
                // slot 0 is left 0 so BicField checks the state itself.
                BicField(selbenorFormState.getBicFieldState(), onBicChanged, startRestartGroup, (dirty >> 3) & 112);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(965799456);
                // Shown when no BIC is required. The description comes from the form state, and
                // its change bits come from TextSource.defaultId rather than from dirty.
                KreditInstitutLayout(selbenorFormState.getDescription(), startRestartGroup, TextSource.defaultId);
                startRestartGroup.endReplaceableGroup();
            }
            // Closes the groups in reverse order of opening. The endReplaceableGroup()/endNode() calls must match
            // the startReplaceableGroup()/startReusableNode() calls above, or the slot table gets out of step.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            // The closes run in the order given by the comment above: content group, node, then
            // the two layout groups opened at 72 and 74.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in this body can invalidate the scope.
        // Otherwise the scope needs a lambda that can run the function again on its own.
        ScopeUpdateScope scopeHolder = startRestartGroup.endRestartGroup();
        if (scopeHolder != null) {
            // Restart lambda that reruns Bankdata with the captured arguments. changed | 1 sets
            // the force bit so the rerun cannot be skipped, and updateChangedFlags adjusts the
            // remaining bits for a call made from the scope rather than from the parent.
            final class BankdataLayoutRestart extends Lambda implements Function2 {
                BankdataLayoutRestart() {
                    super(2);
                }

                /**
                 * The changedFlags value handed in by the scope is not used; the flags are rebuilt
                 * from the original changed value each time.
                 */
                public final void render(Composer restartComposer, int changedFlags) {
                    Bankdata(selbenorFormState, onIbanChanged, onBicChanged, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    // Function2 entry point used by the scope: casts the first argument to
                    // Composer, unboxes the Int and returns Unit.
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeHolder.updateScope(new BankdataLayoutRestart());
        }
    }

    /**
     * Draws the bank-account heading from R.string.bankAccount in the light head font at 20 sp,
     * full width, with 20 dp above and 18 dp below. With no parameters, changed is either 0 or
     * carries the force bit set by a restart.
     */
    public static final void BankdataTitle(Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(680033602);
        // With no parameters to compare, any nonzero changed means a forced run, so only changed
        // == 0 together with a skipping composer lets the body be skipped.
        if (changed == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(680033602, changed, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.BankdataTitle (SelbenorScreen.kt:308)");
            }
            // Padding mask 5 leaves start and end out, so only top 20 dp and bottom 18 dp apply.
            // Flags 1575984 = 1572864 + 3072 + 48 mark font family (slot 6), font size (slot 3)
            // and modifier (slot 1) Static. The default mask 130996 has only bits 0, 1, 3 and 6
            // clear: text, modifier, font size and font family are taken as given, and every other
            // argument uses its default.
            ComposeBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.bankAccount, startRestartGroup, 6), ComposeBridge.padding(ComposeBridge.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null), 0.0f, ComposeBridge.dp((float) 20), 0.0f, ComposeBridge.dp((float) 18), 5, null), 0L, androidx.compose.ui.unit.TextUnitKt.getSp(20), null, null, androidx.compose.ui.text.font.FontFamilyKt.FontFamily(ComposeBridge.font(R.font.db_head_sceen_light, null, 0, 0, 14, null)), 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 1575984, 0, 130996);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registered as in Bankdata; because the rerun passes changed | 1, changed is never 0
        // there, so the changed == 0 test cannot skip a forced run.
        ScopeUpdateScope scopeHolder = startRestartGroup.endRestartGroup();
        if (scopeHolder != null) {
            final class BankdataTitleRestart extends Lambda implements Function2 {
                BankdataTitleRestart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int changedFlags) {
                    BankdataTitle(restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeHolder.updateScope(new BankdataTitleRestart());
        }
    }

    /**
     * Draws the BIC input. Its value comes from getBic(), the error flag is set for every
     * validation result except NONE, and the message is looked up from the result's resource id.
     * The field is full width, tagged for tests, and uses a BIC visual transformation and the BIC
     * keyboard preset.
     */
    private static final void BicField(final BicFieldState bicFieldState, final Function1 onBicChanged, Composer composer, final int changed) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(525022628);
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(bicFieldState) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changedInstance(onBicChanged) ? 32 : 16;
        }
        // 91 covers the force bit plus the Same and stability bits of two slots, and 18 = 2 + 16
        // means both are Same. A new onBicChanged sets 32, which leaves 16 out of the masked
        // value, so the field is redrawn.
        if ((dirty & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(525022628, dirty, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.BicField (SelbenorScreen.kt:323)");
            }
            String bic = bicFieldState.getBic();
            // Padding mask 1 leaves the horizontal argument out, so the 20 dp goes on top and
            // bottom only.
            androidx.compose.ui.Modifier fieldModifier = TestTagKt.testTag(ComposeBridge.padding(ComposeBridge.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null), 0.0f, ComposeBridge.dp((float) 20), 1, null), "bicEingabe");
            boolean isError = bicFieldState.getBicState() != BicValidationResult.NONE;
            // The message is resolved even when bicState is NONE and isError is false, so every
            // BicValidationResult, NONE included, has to carry a resource id that stringResource
            // can load.
            String errorText = androidx.compose.ui.res.StringResources_androidKt.stringResource(bicFieldState.getBicState().getResId(), startRestartGroup, 0);
            // A new BicVisualTransformation object is created on each run of the body.
            BicVisualTransformation bicVisualTransformation = new BicVisualTransformation();
            // 196992 = 196608 + 384 marks slot 5 (a null argument) and slot 2 (the modifier)
            // Static, and onBicChanged's bits are copied through from slot 1. The last argument,
            // 96 = 32 + 64, sets default bits 5 and 6, so both null arguments take the callee's
            // defaults.
            DBComposeKt.AppTextFieldWithError(bic, onBicChanged, fieldModifier, isError, errorText, null, null, bicVisualTransformation, KeyboardPresets.Companion.bicOptions(), startRestartGroup, (dirty & 112) | 196992, 96);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeHolder = startRestartGroup.endRestartGroup();
        if (scopeHolder != null) {
            final class BicFieldLayoutRestart extends Lambda implements Function2 {
                BicFieldLayoutRestart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int changedFlags) {
                    BicField(bicFieldState, onBicChanged, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeHolder.updateScope(new BicFieldLayoutRestart());
        }
    }

    /**
     * Draws the IBAN input: full width, tagged for tests, with the error flag from isIbanError()
     * and the fixed IBAN validation message. The shown text is always taken from ibanFieldState,
     * so what the field displays changes only once the caller supplies a new state after
     * onIbanChanged.
     */
    public static final void IbanField(final IbanFieldState ibanFieldState, final Function1 onIbanChanged, Composer composer, final int changed) {
        int dirty = changed;
        // Both parameters are checked before any composition work; a null throws at once and names
        // the parameter as "iban" or "onIbanChanged".
        Intrinsics.checkNotNullParameter(ibanFieldState, "iban");
        Intrinsics.checkNotNullParameter(onIbanChanged, "onIbanChanged");
        Composer startRestartGroup = composer.startRestartGroup(167994956);
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(ibanFieldState) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changedInstance(onIbanChanged) ? 32 : 16;
        }
        // Same two-slot test as BicField: the body is skipped only when state and callback are
        // both Same or Static and no force bit is set.
        if ((dirty & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(167994956, dirty, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.IbanField (SelbenorScreen.kt:344)");
            }
            String iban = ibanFieldState.getIban();
            androidx.compose.ui.Modifier fieldModifier = TestTagKt.testTag(ComposeBridge.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null), "IbanEingabe");
            boolean isIbanError = ibanFieldState.isIbanError();
            // The message is resolved on every run, whether or not isIbanError is true.
            String errorText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.ibanValidationError, startRestartGroup, 6);
            // The ChunkedVisualTransformation is passed as the field's visual transformation. The value
            // handed to onIbanChanged comes from the field, not from this object.
            ChunkedVisualTransformation chunkedVisualTransformation = new ChunkedVisualTransformation(4);
            // Same flag packing as the BIC field: modifier and slot 5 Static, onIbanChanged's bits
            // passed through, and default mask 96 leaving the two null arguments to their
            // defaults. The group size 4 is given to ChunkedVisualTransformation.
            DBComposeKt.AppTextFieldWithError(iban, onIbanChanged, fieldModifier, isIbanError, errorText, null, null, chunkedVisualTransformation, KeyboardPresets.Companion.ibanOptions(), startRestartGroup, (dirty & 112) | 196992, 96);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeHolder = startRestartGroup.endRestartGroup();
        if (scopeHolder != null) {
            final class IbanFieldRestart extends Lambda implements Function2 {
                IbanFieldRestart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int changedFlags) {
                    IbanField(ibanFieldState, onIbanChanged, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeHolder.updateScope(new IbanFieldRestart());
        }
    }

    /**
     * Draws the account-holder section: a 20 sp heading, then a card on the light background with
     * 4 dp elevation that shows the holder name with 16 dp padding. Heading and card share 24 dp
     * side padding, and the same 20 dp is used above the heading and below the card.
     */
    private static final void Inhaber(final String accountHolder, Composer composer, final int changed) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-1392964966);
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(accountHolder) ? 4 : 2) | changed;
        }
        // 11 is the force bit plus the Same and stability bits of the only slot; 2 means
        // accountHolder is Same, so an unchanged name skips the whole section, card included.
        if ((dirty & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1392964966, dirty, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.InhaberLayout (SelbenorScreen.kt:361)");
            }
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.accountOwner, startRestartGroup, 6);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = ComposeBridge.fillMaxWidth(companion, 0.0f, 1, null);
            float horizontalPadding = 24;
            androidx.compose.ui.Modifier paddedHorizontal = ComposeBridge.padding(fillWidth, ComposeBridge.dp(horizontalPadding), 0.0f, 2, null);
            float verticalPadding = 20;
            // Padding mask 5 leaves start and end out, adding 20 dp top and 18 dp bottom inside
            // the 24 dp sides from the padding before it.
            androidx.compose.ui.Modifier titleModifier = ComposeBridge.padding(paddedHorizontal, 0.0f, ComposeBridge.dp(verticalPadding), 0.0f, ComposeBridge.dp((float) 18), 5, null);
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            androidx.compose.ui.text.font.FontFamily fontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(ComposeBridge.font(R.font.db_head_sceen_light, null, 0, 0, 14, null));
            // Flags and default mask match BankdataTitle: modifier, font size and font family
            // Static, and only text, modifier, font size and font family given.
            ComposeBridge.text(title, titleModifier, 0L, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 1575984, 0, 130996);
            // The inner padding (mask 2) gives 24 dp sides; the outer one (mask 7 leaves start,
            // top and end out) adds only the 20 dp bottom gap.
            androidx.compose.ui.Modifier cardModifier = ComposeBridge.padding(ComposeBridge.padding(ComposeBridge.fillMaxWidth(companion, 0.0f, 1, null), ComposeBridge.dp(horizontalPadding), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, ComposeBridge.dp(verticalPadding), 7, null);
            // Card elevation. In the card call below, 1769478 = 1572864 + 196608 + 6 marks the
            // content lambda (slot 6), elevation (slot 5) and modifier (slot 0) Static. Default
            // mask 26 = 16 + 8 + 2 leaves arguments 1, 3 and 4, the null and 0L ones, to their
            // defaults.
            float elevation = ComposeBridge.dp((float) 4);
            // Card content that draws accountHolder, captured from the enclosing call. It is
            // wrapped by composableLambda so the card can recompose it as a group of its own.
            final class AccountOwnerContent extends Lambda implements Function2 {
                AccountOwnerContent() {
                    super(2);
                }

                public final void render(Composer contentComposer, int contentChanged) {
                    // Same single-slot skip test as Inhaber, applied to the flags the card passes
                    // to its content.
                    if ((contentChanged & 11) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1706298429, contentChanged, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.InhaberLayout.<anonymous> (SelbenorScreen.kt:379)");
                        }
                        // Test tag "kontoinhaber" on a modifier with 16 dp padding on all sides.
                        androidx.compose.ui.Modifier ownerModifier = TestTagKt.testTag(ComposeBridge.padding(androidx.compose.ui.Modifier.Companion, ComposeBridge.dp((float) 16)), "kontoinhaber");
                        // 48 marks the modifier Static; default mask 131068 leaves only bits 0 and
                        // 1 clear, so text and modifier are given and all else, font size
                        // included, uses defaults.
                        ComposeBridge.text(accountHolder, ownerModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 48, 0, 131068);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The key 1706298429 given to composableLambda must stay equal to the key traced inside
            // AccountOwnerContent, so that the remembered lambda matches its group.
            ComposeBridge.card(cardModifier, null, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.lightBackground, startRestartGroup, 6), 0L, null, elevation, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(startRestartGroup, 1706298429, true, new AccountOwnerContent()), startRestartGroup, 1769478, 26);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeHolder = startRestartGroup.endRestartGroup();
        if (scopeHolder != null) {
            final class InhaberLayoutRestart extends Lambda implements Function2 {
                InhaberLayoutRestart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int changedFlags) {
                    // Reruns Inhaber with the captured name and the force bit set, so a restart
                    // redraws both heading and card.
                    Inhaber(accountHolder, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeHolder.updateScope(new InhaberLayoutRestart());
        }
    }

    /**
     * Draws the bank-institute block: a 14 sp title and a 16 sp description, both with 20 sp line
     * height and the same gray. The description comes from a TextSource: a resource id goes
     * through stringResource, and a plain value is shown as it is.
     */
    public static final void KreditInstitutLayout(final TextSource textSource, Composer composer, final int changed) {
        int dirty = changed;
        // A null source throws here, with the name "description" in the message.
        Intrinsics.checkNotNullParameter(textSource, "description");
        Composer startRestartGroup = composer.startRestartGroup(659576979);
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(textSource) ? 4 : 2) | changed;
        }
        // Single-slot skip test: an unchanged text source (Same or Static) skips both texts.
        if ((dirty & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(659576979, dirty, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.KreditInstitutLayout (SelbenorScreen.kt:279)");
            }
            long color;
            // Lighter gray in dark mode
            if (androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(startRestartGroup, 0)) {
                // Each theme branch has its own group key because colorResource is a composable
                // call; without distinct keys, a theme change would read the other branch's
                // remembered slots.
                startRestartGroup.startReplaceableGroup(80207462);
                color = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.dbCoolGray300, startRestartGroup, 6);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(80207531);
                color = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.dbCoolGray500, startRestartGroup, 6);
                startRestartGroup.endReplaceableGroup();
            }
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.selbenorKreditinstitutTitle, startRestartGroup, 6);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Title padding is 16 dp at start and end and 24 dp on top; mask 8 leaves bottom out,
            // so title and description sit directly one above the other.
            float topPadding = ComposeBridge.dp((float) 24);
            float horizontalPadding = 16;
            // 3072 marks font size Static, and the second flag word's 6 marks argument 10, line
            // height, Static. Default mask 130032 leaves bits 0 to 3 and bit 10 clear, so text,
            // modifier, color, font size and line height are given.
            ComposeBridge.text(title, ComposeBridge.padding(companion, ComposeBridge.dp(horizontalPadding), topPadding, ComposeBridge.dp(horizontalPadding), 0.0f, 8, null), color, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, null, 0L, null, null, androidx.compose.ui.unit.TextUnitKt.getSp(20), 0, false, 0, 0, null, null, startRestartGroup, 3072, 6, 130032);
            // The resolve step is wrapped in a group because only the StringResource branch calls
            // a composable, so the slot layout depends on the branch taken.
            startRestartGroup.startReplaceableGroup(80207880);
            String description;
            if (textSource instanceof TextSource.StringResource) {
                description = androidx.compose.ui.res.StringResources_androidKt.stringResource(((TextSource.StringResource) textSource).getResId(), startRestartGroup, 0);
            } else {
                // Only two kinds of TextSource are handled; any other subtype throws
                // NoWhenBranchMatchedException here instead of drawing an empty description.
                if (!(textSource instanceof TextSource.StringValue)) {
                    throw new NoWhenBranchMatchedException();
                }
                description = ((TextSource.StringValue) textSource).getValue();
            }
            startRestartGroup.endReplaceableGroup();
            // Description padding mask 2 leaves top out, giving 16 dp sides and 20 dp bottom. 3120
            // = 3072 + 48 marks font size and modifier Static; the other flags match the title.
            ComposeBridge.text(description, TestTagKt.testTag(ComposeBridge.padding(companion, ComposeBridge.dp(horizontalPadding), 0.0f, ComposeBridge.dp(horizontalPadding), ComposeBridge.dp((float) 20), 2, null), "kreditinstitut"), color, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, null, null, 0L, null, null, androidx.compose.ui.unit.TextUnitKt.getSp(20), 0, false, 0, 0, null, null, startRestartGroup, 3120, 6, 130032);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeHolder = startRestartGroup.endRestartGroup();
        if (scopeHolder != null) {
            final class KreditInstitutLayoutRestart extends Lambda implements Function2 {
                KreditInstitutLayoutRestart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int changedFlags) {
                    KreditInstitutLayout(textSource, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeHolder.updateScope(new KreditInstitutLayoutRestart());
        }
    }

    /**
     * Entry point. It reads the view model's ui state once per run and, only when that state is
     * LoadingComplete, builds the form and SEPA state from the view model's getters and calls
     * SelbenorScreenLayout; any other state draws nothing. There is no skip test here, so the body
     * runs on every call and every restart.
     */
    public static final void SelbenorContent(final SelbenorViewModel viewModel, final Function0 onRegisterClicked, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onRegisterClicked, "onRegisterClicked");
        Composer startRestartGroup = composer.startRestartGroup(-1676604555);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1676604555, changed, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.SelbenorContent (SelbenorScreen.kt:54)");
        }
        // The state is read once, and the rest of the body works from this single value.
        PaymentOptionsViewState paymentOptionsViewState = (PaymentOptionsViewState) viewModel.getUiState().getValue();
        if (paymentOptionsViewState instanceof PaymentOptionsViewState.LoadingComplete) {
            PaymentOptionsViewState.LoadingComplete loadingComplete = (PaymentOptionsViewState.LoadingComplete) paymentOptionsViewState;
            DirectDebitUiModel uiModel = loadingComplete.getUiModel();
            // The busy and form-validity flags come from the view model, not from the loaded ui
            // model.
            boolean paymentBusy = viewModel.getPaymentBusy();
            boolean isFormValid = viewModel.getFormValidity();
            // Rebuilt on every run from separate getters: the IBAN with its error flag, the BIC
            // with its validation state and required flag, and the description. The layout's
            // changed() check on it therefore depends on how these classes define equality.
            SelbenorFormState selbenorFormState = new SelbenorFormState(new IbanFieldState(viewModel.getIban(), viewModel.getIbanError()), new BicFieldState(viewModel.getBic(), viewModel.getBicState(), viewModel.getBicRequired()), viewModel.getDescription());
            // The SEPA switch's checked value comes from getBicFieldVisible(); the mandate text
            // and the German-language flag come from the loaded ui model.
            SepaUiState sepaUiState = new SepaUiState(viewModel.getBicFieldVisible(), loadingComplete.getUiModel().getMandateText(), loadingComplete.getUiModel().getSystemLanguageGerman());
            // Bound reference to SelbenorViewModel.updateIban. A null value throws before the
            // view model is called.
            final class UpdateIbanRef extends FunctionReferenceImpl implements Function1 {
                /**
                 * Arity 1, bound to the view model passed in as receiver; the name and signature
                 * strings describe the reference, while update() performs the call.
                 */
                UpdateIbanRef(Object receiver) {
                    super(1, receiver, SelbenorViewModel.class, "updateIban", "updateIban(Ljava/lang/String;)V", 0);
                }

                /**
                 * Forwards the entered text to onIbanInput on the bound view model after the null
                 * check.
                 */
                public final void update(String value) {
                    Intrinsics.checkNotNullParameter(value, "p0");
                    ((SelbenorViewModel) this.receiver).onIbanInput(value);
                }

                @Override
                public Object invoke(Object obj) {
                    update((String) obj);
                    return Unit.INSTANCE;
                }
            }
            // New reference objects are created on each run, and the layout compares callbacks
            // with changedInstance by identity.
            final UpdateIbanRef updateIbanRef = new UpdateIbanRef(viewModel);

            // Bound reference to SelbenorViewModel.updateBic, with the same null check.
            final class UpdateBicRef extends FunctionReferenceImpl implements Function1 {
                UpdateBicRef(Object receiver) {
                    super(1, receiver, SelbenorViewModel.class, "updateBic", "updateBic(Ljava/lang/String;)V", 0);
                }

                /**
                 * Forwards the BIC text to onBicInput on the bound view model after the same null
                 * check.
                 */
                public final void update(String value) {
                    Intrinsics.checkNotNullParameter(value, "p0");
                    ((SelbenorViewModel) this.receiver).onBicInput(value);
                }

                @Override
                public Object invoke(Object obj) {
                    update((String) obj);
                    return Unit.INSTANCE;
                }
            }
            final UpdateBicRef updateBicRef = new UpdateBicRef(viewModel);

            // Bound reference to SelbenorViewModel.updateSepa.
            final class UpdateSepaRef extends FunctionReferenceImpl implements Function1 {
                UpdateSepaRef(Object receiver) {
                    super(1, receiver, SelbenorViewModel.class, "updateSepa", "updateSepa(Z)V", 0);
                }

                /**
                 * The checked value is written through updateBicVisible. SepaUiState reads that
                 * same flag back as the switch state, so each toggle goes through the view model
                 * and returns on the next run.
                 */
                public final void update(boolean checked) {
                    ((SelbenorViewModel) this.receiver).updateBicVisible(checked);
                }

                @Override
                public Object invoke(Object obj) {
                    update(((Boolean) obj).booleanValue());
                    return Unit.INSTANCE;
                }
            }
            final UpdateSepaRef updateSepaRef = new UpdateSepaRef(viewModel);

            // Passed as onPreferredChanged: the preferred switch's new value is stored with
            // setPaymentBusy. paymentBusy is also what SelbenorScreenLayout hands PreferredPayment
            // as isPreferred, so the switch shows and writes the same view model flag.
            final class PaymentBusyCallback extends Lambda implements Function1 {
                PaymentBusyCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    setPaymentBusy(((Boolean) obj).booleanValue());
                    return Unit.INSTANCE;
                }

                public final void setPaymentBusy(boolean busy) {
                    viewModel.setPaymentBusy(busy);
                }
            }

            // (changed << 24) & 1879048192 moves onRegisterClicked's bits from slot 1 (112 << 24 =
            // 1879048192) into slot 9, where SelbenorScreenLayout expects onPrimaryClick. A
            // defaults value of 0 means every argument is passed explicitly.
            SelbenorScreenLayout(uiModel, paymentBusy, isFormValid, selbenorFormState, sepaUiState, updateIbanRef, updateBicRef, new PaymentBusyCallback(), updateSepaRef, onRegisterClicked, startRestartGroup, (TextSource.defaultId << 9) | ((changed << 24) & 1879048192), 0);
        } else {
            Intrinsics.areEqual(paymentOptionsViewState, PaymentOptionsViewState.NoneState.INSTANCE);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeHolder = startRestartGroup.endRestartGroup();
        if (scopeHolder != null) {
            final class SelbenorContentRestart extends Lambda implements Function2 {
                SelbenorContentRestart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int changedFlags) {
                    // Reruns the whole entry point with the same view model and callback, so a
                    // restart re-reads the ui state.
                    SelbenorContent(viewModel, onRegisterClicked, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeHolder.updateScope(new SelbenorContentRestart());
        }
    }

    /**
     * Draws the centered expired notice from R.string.sepaExpired in cool gray 500 with 20 sp line
     * height. Like BankdataTitle, it has no parameters and redraws only when forced.
     */
    private static final void SelbenorExpiredText(Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1810622665);
        if (changed == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1810622665, changed, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.SelbenorExpiredText (SelbenorScreen.kt:389)");
            }
            // The first padding (mask 2) gives 24 dp sides; the second (mask 13 leaves start, end
            // and bottom out) adds only 16 dp on top.
            androidx.compose.ui.Modifier textModifier = TestTagKt.testTag(ComposeBridge.padding(ComposeBridge.padding(androidx.compose.ui.Modifier.Companion, ComposeBridge.dp((float) 24), 0.0f, 2, null), 0.0f, ComposeBridge.dp((float) 16), 0.0f, 0.0f, 13, null), "selbenorExpiredText");
            String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sepaExpired, startRestartGroup, 6);
            int textAlign = ComposeBridge.textAlignCenter();
            long color = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.dbCoolGray500, startRestartGroup, 6);
            long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            // 48 marks the modifier Static, and the second word's 6 marks line height Static.
            // Default mask 129528 leaves bits 0, 1, 2, 9 and 10 clear, so text, modifier, color,
            // text alignment and line height are given.
            ComposeBridge.text(text, textModifier, color, 0L, null, null, null, 0L, null, ComposeBridge.boxTextAlign(textAlign), lineHeight, 0, false, 0, 0, null, null, startRestartGroup, 48, 6, 129528);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeHolder = startRestartGroup.endRestartGroup();
        if (scopeHolder != null) {
            final class SelbenorExpiredLayoutRestart extends Lambda implements Function2 {
                SelbenorExpiredLayoutRestart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int changedFlags) {
                    SelbenorExpiredText(restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeHolder.updateScope(new SelbenorExpiredLayoutRestart());
        }
    }

    /**
     * Lays out the whole screen: a full-size box holding a vertically scrolling column of sections
     * and, above it at the bottom center, the primary button followed by a top drop shadow. Its
     * ten parameters fill change slots 0 to 9 (masks 14 up to 1879048192), and defaults has one
     * bit per parameter, from 1 to 512, for arguments the caller left out.
     */
    private static final void SelbenorScreenLayout(final DirectDebitUiModel directDebitUiModel, final boolean paymentBusy, final boolean isFormValid, final SelbenorFormState selbenorFormState, final SepaUiState sepaUiState, Function1 onIbanChanged, Function1 onBicChanged, Function1 onPreferredChanged, Function1 onSepaChanged, Function0 onPrimaryClick, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-1604690540);
        // Bits in defaults mark parameters left out by the caller
        if ((defaults & 1) != 0) {
            // A left-out argument gets 6 in its slot (Static) without asking the composer, because
            // its default does not change between runs. The same holds for each slot below, with 6
            // shifted by three bits per slot.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(directDebitUiModel) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(paymentBusy) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(isFormValid) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changed(selbenorFormState) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= startRestartGroup.changed(sepaUiState) ? 16384 : 8192;
        }
        // The default bits are kept in locals so they can be used again after the skip test to put
        // the defaults in place.
        int ibanDefault = defaults & 32;
        if (ibanDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onIbanChanged) ? 131072 : 65536;
        }
        int bicDefault = defaults & 64;
        Function1 bicChanged = onBicChanged;
        if (bicDefault != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onBicChanged) ? 1048576 : 524288;
        }
        int preferredDefault = defaults & 128;
        Function1 preferredChanged = onPreferredChanged;
        if (preferredDefault != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onPreferredChanged) ? 8388608 : 4194304;
        }
        int sepaDefault = defaults & 256;
        if (sepaDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= startRestartGroup.changedInstance(onSepaChanged) ? 67108864 : 33554432;
        }
        int primaryDefault = defaults & 512;
        if (primaryDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= startRestartGroup.changedInstance(onPrimaryClick) ? 536870912 : 268435456;
        }
        Function1 ibanChanged;
        Function1 sepaChanged;
        Function0 primaryClick;
        // 0x5b6db6db is the force bit plus the Same and stability bits of all ten slots, and
        // 306783378 (0x12492492) is every slot Same. Example: if only isFormValid changes, slot 2
        // holds 256, bit 128 drops out of the masked value and the layout is rebuilt.
        if ((dirty & 0x5b6db6db) == 306783378 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            // When skipped, the caller's callbacks are kept unchanged so the restart lambda below
            // still has values to capture.
            ibanChanged = onIbanChanged;
            sepaChanged = onSepaChanged;
            primaryClick = onPrimaryClick;
        } else {
            // A left-out callback is replaced by the matching SelbenorScreenKt$Default instance
            // only on the path that runs the body.
            if (ibanDefault != 0) {
                ibanChanged = SelbenorScreenKt$DefaultIbanChanged.a;
            } else {
                ibanChanged = onIbanChanged;
            }
            if (bicDefault != 0) {
                bicChanged = SelbenorScreenKt$DefaultBicChanged.a;
            }
            if (preferredDefault != 0) {
                preferredChanged = SelbenorScreenKt$DefaultPreferredChanged.a;
            }
            if (sepaDefault != 0) {
                sepaChanged = SelbenorScreenKt$DefaultSepaChanged.a;
            } else {
                sepaChanged = onSepaChanged;
            }
            primaryClick = primaryDefault != 0 ? SelbenorScreenKt$DefaultPrimaryClick.a : onPrimaryClick;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1604690540, dirty, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.SelbenorScreen (SelbenorScreen.kt:104)");
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The box fills all available space so the button can be aligned to its bottom edge.
            androidx.compose.ui.Modifier boxModifier = ComposeBridge.fillMaxSize(companion, 0.0f, 1, null);
            startRestartGroup.startReplaceableGroup(733328855);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // Top-start alignment with propagateMinConstraints false: the scrolling column sits at
            // the top-left, and children get no forced minimum size from the box.
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap boxLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 boxConstructor = nodeCompanion.getConstructor();
            Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(startRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Same node emission steps as Bankdata's column, here for the box.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(boxConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer boxUpdater = ComposeBridge.updater(startRestartGroup);
            ComposeBridge.set(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            // The box modifier is applied before the box's children, so the column and button are
            // measured inside the full-size box.
            boxMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScope box = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Scrollable content keeps room at the bottom for the primary button
            androidx.compose.ui.Modifier columnModifier = ComposeBridge.padding(ComposeBridge.verticalScroll(ComposeBridge.fillMaxWidth(companion, 0.0f, 1, null), ScrollKt.rememberScrollState(0, startRestartGroup, 0, 1), false, null, false, 14, null), 0.0f, 0.0f, 0.0f, ComposeBridge.dp(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.confirm_button_height, startRestartGroup, 6) + ComposeBridge.dp((float) 48)), 7, null);
            // Opens the scrolling column. Its modifier applies fillMaxWidth, then verticalScroll
            // with a remembered scroll state, then a bottom padding (mask 7 leaves start, top and
            // end out) equal to the confirm-button height plus 48 dp. The padding follows
            // verticalScroll, so it belongs to the scrolled content; with a 56 dp button height,
            // the last section would end 104 dp above the content's bottom.
            startRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignment.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap columnLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Function0 columnConstructor = nodeCompanion.getConstructor();
            Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(startRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(columnConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer columnUpdater = ComposeBridge.updater(startRestartGroup);
            ComposeBridge.set(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            columnMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // The expired notice has its own group so that showing or hiding it does not shift the
            // slots of the sections that follow.
            startRestartGroup.startReplaceableGroup(-279235293);
            if (directDebitUiModel.getSelbenorExpired()) {
                SelbenorExpiredText(startRestartGroup, 0);
            }
            startRestartGroup.endReplaceableGroup();
            // Inhaber gets 0, so it compares the account holder itself.
            Inhaber(directDebitUiModel.getAccountHolder(), startRestartGroup, 0);
            // (dirty >> 9) & 14 moves selbenorFormState from slot 3 (mask 7168) into slot 0.
            // dirty >> 12 moves onIbanChanged (mask 458752) to 112 and onBicChanged (mask 3670016)
            // to 896.
            int bankdataChanged = TextSource.defaultId | ((dirty >> 9) & 14);
            // shifted is used for Bankdata's two callbacks and, two lines below, for Sepa's state
            // slot.
            int shifted = dirty >> 12;
            Bankdata(selbenorFormState, ibanChanged, bicChanged, startRestartGroup, bankdataChanged | (shifted & 112) | (shifted & 896));
            // PreferredPayment receives paymentBusy as its isPreferred value: (dirty & 112) keeps
            // slot 1 in place, and (dirty >> 15) & 896 moves preferredChanged from slot 7
            // (29360128) to slot 2. Slot 0 is left 0, so PreferredPayment compares
            // getAllowPreferring() itself.
            PreferredPayment(directDebitUiModel.getAllowPreferring(), paymentBusy, preferredChanged, startRestartGroup, (dirty & 112) | ((dirty >> 15) & 896));
            // shifted & 14 takes sepaUiState from slot 4 (57344, bits 13 to 15) to slot 0, and
            // (dirty >> 21) & 112 moves sepaChanged from slot 8 (234881024) to slot 1.
            Sepa(sepaUiState, sepaChanged, startRestartGroup, (shifted & 14) | ((dirty >> 21) & 112));
            // Closes the column's content group, its node and its two layout groups in that order,
            // so the button below is a child of the box, not of the column.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // Group for the remembered click wrapper; it is opened and closed on every run so the
            // remembered slot stays at the same position.
            startRestartGroup.startReplaceableGroup(1378361876);
            // Only a Different value in slot 9 (536870912) rebuilds the wrapper; Same, or Static
            // for a left-out callback, keeps the stored one. Example: a caller passing a new
            // lambda object sets 536870912, so a fresh PrimaryClickWrapper is stored.
            boolean clickChanged = (dirty & 1879048192) == 536870912;
            Object rememberedClick = startRestartGroup.rememberedValue();
            // Remember the click wrapper until onPrimaryClick changes
            if (clickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                // Captures the current primaryClick; the stored wrapper keeps calling this
                // instance until the condition above builds a new one.
                final Function0 clickTarget = primaryClick;
                final class PrimaryClickWrapper extends Lambda implements Function0 {
                    PrimaryClickWrapper() {
                        super(0);
                    }

                    public final void run() {
                        clickTarget.invoke();
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }
                }
                rememberedClick = new PrimaryClickWrapper();
                startRestartGroup.updateRememberedValue(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            startRestartGroup.endReplaceableGroup();
            // The button gets 24 dp padding on all sides, full width and bottom-center alignment
            // in the box, with isFormValid as its fourth argument. (dirty << 3) & 7168 moves
            // isFormValid's bits from slot 2 (896) to slot 3, where the button takes it. Default
            // mask 0 means all arguments are passed as given.
            compose.CommonComposables.primaryButtonRes(onClick, directDebitUiModel.getPrimaryButtonText(), TestTagKt.testTag(box.align(ComposeBridge.fillMaxWidth(ComposeBridge.padding(companion, ComposeBridge.dp((float) 24)), 0.0f, 1, null), alignment.getBottomCenter()), "primaryButton"), isFormValid, startRestartGroup, (dirty << 3) & 7168, 0);
            // The shadow is emitted after the button, as the last child of the box.
            DBComposeKt.dropShadowTop(startRestartGroup, 0);
            // Closes the box's content group, node and two layout groups, matching the opens at
            // 668, 671, 680 and 695.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeHolder = startRestartGroup.endRestartGroup();
        if (scopeHolder != null) {
            // The rerun captures the callbacks after default substitution and also passes the
            // original defaults, so a restart substitutes the same defaults again.
            final Function1 capturedIban = ibanChanged;
            final Function1 capturedBic = bicChanged;
            final Function1 capturedPreferred = preferredChanged;
            final Function1 capturedSepa = sepaChanged;
            final Function0 capturedPrimaryClick = primaryClick;
            final class SelbenorScreenRestart extends Lambda implements Function2 {
                SelbenorScreenRestart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int changedFlags) {
                    SelbenorScreenLayout(directDebitUiModel, paymentBusy, isFormValid, selbenorFormState, sepaUiState, capturedIban, capturedBic, capturedPreferred, capturedSepa, capturedPrimaryClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeHolder.updateScope(new SelbenorScreenRestart());
        }
    }

    /**
     * Picks what to show for the preferring availability: the switch row for AVAILABLE, a hint row
     * for ZFKK_HINT, and nothing for NOT_AVAILABLE or any other value. Slots are availability 0,
     * isPreferred 1 and callback 2.
     */
    private static final void PreferredPayment(final PreferringAvailability preferringAvailability, final boolean isPreferred, final Function1 onPreferredChanged, Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(429768008);
        // dirty is set on both branches here; the result is the same as starting from changed and
        // filling slot 0 only when it is uncertain.
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(preferringAvailability) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(isPreferred) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changedInstance(onPreferredChanged) ? 256 : 128;
        }
        // Three-slot skip test as in Bankdata: 146 only when availability, isPreferred and
        // callback are all Same or Static.
        if ((dirty & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(429768008, dirty, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.PreferredPaymentLayout (SelbenorScreen.kt:197)");
            }
            // Every case, even the two empty ones, opens a group with its own key, so switching
            // between cases never reuses another case's slots.
            switch (preferringAvailability) {
                case AVAILABLE: {
                    startRestartGroup.startReplaceableGroup(666858541);
                    // dirty >> 3 moves isPreferred from slot 1 (112) to slot 0 (14) and the
                    // callback from slot 2 (896) to slot 1 (112). Example: isPreferred Different
                    // (32) becomes 4.
                    int shifted = dirty >> 3;
                    PreferredPaymentAvailable(isPreferred, onPreferredChanged, startRestartGroup, (shifted & 112) | (shifted & 14));
                    startRestartGroup.endReplaceableGroup();
                    break;
                }
                case ZFKK_HINT:
                    startRestartGroup.startReplaceableGroup(666858643);
                    PreferredPaymentZfkkHint(startRestartGroup, 0);
                    startRestartGroup.endReplaceableGroup();
                    break;
                case NOT_AVAILABLE:
                    startRestartGroup.startReplaceableGroup(666858712);
                    startRestartGroup.endReplaceableGroup();
                    break;
                default:
                    startRestartGroup.startReplaceableGroup(666858755);
                    startRestartGroup.endReplaceableGroup();
                    break;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeHolder = startRestartGroup.endRestartGroup();
        if (scopeHolder != null) {
            final class PreferredPaymentRestart extends Lambda implements Function2 {
                PreferredPaymentRestart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int changedFlags) {
                    PreferredPayment(preferringAvailability, isPreferred, onPreferredChanged, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeHolder.updateScope(new PreferredPaymentRestart());
        }
    }

    /**
     * Draws a full-width row holding a single hint from R.string.prefferedSwitchNotAllowed, 14 sp
     * in the default gray with 18 sp line height. With no parameters, it redraws only on first
     * composition or when forced.
     */
    private static final void PreferredPaymentZfkkHint(Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1320102866);
        if (changed == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1320102866, changed, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.PreferredPaymentZfkkHintLayout (SelbenorScreen.kt:208)");
            }
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rowModifier = ComposeBridge.fillMaxWidth(companion, 0.0f, 1, null);
            startRestartGroup.startReplaceableGroup(693286680);
            // Start arrangement with centered vertical alignment; the 48 marks the alignment
            // argument (slot 1) Static.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 nodeConstructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(startRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Same node emission steps as Bankdata's column, here for the row.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = ComposeBridge.updater(startRestartGroup);
            ComposeBridge.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The first padding gives 24 dp sides; the second, with mask 13, adds only 12 dp on
            // top.
            androidx.compose.ui.Modifier hintModifier = TestTagKt.testTag(ComposeBridge.padding(ComposeBridge.padding(companion, ComposeBridge.dp((float) 24), 0.0f, 2, null), 0.0f, ComposeBridge.dp((float) 12), 0.0f, 0.0f, 13, null), "preferingNotPossibleHint");
            String hint = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.prefferedSwitchNotAllowed, startRestartGroup, 6);
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(18);
            // 3120 marks font size and modifier Static, and the second word's 6 marks line height
            // Static. Default mask 130032 gives text, modifier, color, font size and line height
            // explicitly.
            ComposeBridge.text(hint, hintModifier, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, startRestartGroup, 6), fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, startRestartGroup, 3120, 6, 130032);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeHolder = startRestartGroup.endRestartGroup();
        if (scopeHolder != null) {
            final class PreferredPaymentZfkkHintRestart extends Lambda implements Function2 {
                PreferredPaymentZfkkHintRestart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int changedFlags) {
                    PreferredPaymentZfkkHint(restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeHolder.updateScope(new PreferredPaymentZfkkHintRestart());
        }
    }

    /**
     * Draws a full-width row on the light background with the label, which has weight 1, and a
     * switch with 24 dp end padding. The switch shows isPreferred, and taps go through a
     * remembered wrapper that calls onPreferredChanged.
     */
    private static final void PreferredPaymentAvailable(final boolean isPreferred, final Function1 onPreferredChanged, Composer composer, final int changed) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(1963035663);
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(isPreferred) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changedInstance(onPreferredChanged) ? 32 : 16;
        }
        // Two-slot skip test: both isPreferred and the callback must be Same or Static.
        if ((dirty & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1963035663, dirty, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.PreferrredPaymentAvailableLayout (SelbenorScreen.kt:230)");
            }
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The top padding comes before fillMaxWidth and background, so the 12 dp gap above the
            // row stays outside the painted background.
            androidx.compose.ui.Modifier rowModifier = ComposeBridge.background(ComposeBridge.fillMaxWidth(ComposeBridge.padding(companion, 0.0f, ComposeBridge.dp((float) 12), 0.0f, 0.0f, 13, null), 0.0f, 1, null), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.lightBackground, startRestartGroup, 6), null, 2, null);
            startRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 nodeConstructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(startRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = ComposeBridge.updater(startRestartGroup);
            ComposeBridge.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.setAsPrefered, startRestartGroup, 6);
            float horizontalPadding = 24;
            // The label is weighted 1 with fill false, after 24 dp side padding. 3072 marks font
            // size Static; default mask 131060 leaves only text, modifier and font size as given.
            ComposeBridge.text(label, ComposeBridge.weight(rowScope, ComposeBridge.padding(companion, ComposeBridge.dp(horizontalPadding), 0.0f, 2, null), 1.0f, false, 2, null), 0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 3072, 0, 131060);
            startRestartGroup.startReplaceableGroup(823086002);
            // The wrapper is rebuilt only when onPreferredChanged is Different (32 in slot 1).
            // Otherwise the remembered wrapper is reused, still calling the callback it captured
            // when it was made.
            boolean callbackChanged = (dirty & 112) == 32;
            Object rememberedCallback = startRestartGroup.rememberedValue();
            if (callbackChanged || rememberedCallback == Composer.Companion.getEmpty()) {
                final class PreferredChangeWrapper extends Lambda implements Function1 {
                    PreferredChangeWrapper() {
                        super(1);
                    }

                    public final void setPreferred(boolean preferred) {
                        onPreferredChanged.invoke(preferred);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        setPreferred(((Boolean) obj).booleanValue());
                        return Unit.INSTANCE;
                    }
                }
                rememberedCallback = new PreferredChangeWrapper();
                startRestartGroup.updateRememberedValue(rememberedCallback);
            }
            Function1 onChange = (Function1) rememberedCallback;
            startRestartGroup.endReplaceableGroup();
            // (dirty & 14) passes isPreferred's bits, and 384 marks the modifier Static. Slot 1 is
            // 0 because the wrapper comes from remember. The modifier pads only the end by 24 dp
            // (mask 11), and default mask 8 makes AppSwitch use its own default for the fourth
            // argument.
            ui.compose.CommonComposeKt.AppSwitch(isPreferred, onChange, TestTagKt.testTag(ComposeBridge.padding(companion, 0.0f, 0.0f, ComposeBridge.dp(horizontalPadding), 0.0f, 11, null), "SepaPreferredSwitch"), false, startRestartGroup, (dirty & 14) | 384, 8);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeHolder = startRestartGroup.endRestartGroup();
        if (scopeHolder != null) {
            final class PreferredPaymentAvailableRestart extends Lambda implements Function2 {
                PreferredPaymentAvailableRestart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int changedFlags) {
                    // Reruns the row with the captured value and callback; because the force bit
                    // is set, a fresh wrapper check runs again.
                    PreferredPaymentAvailable(isPreferred, onPreferredChanged, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeHolder.updateScope(new PreferredPaymentAvailableRestart());
        }
    }

    /**
     * Draws the SEPA block: a column on the light background, 12 dp below the section above, with
     * the mandate switch, an info text shown only when the system language is not German, and the
     * mandate text. Slots are state 0 and callback 1.
     */
    private static final void Sepa(final SepaUiState sepaUiState, final Function1 onSepaChanged, Composer composer, final int changed) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-1178956588);
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(sepaUiState) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changedInstance(onSepaChanged) ? 32 : 16;
        }
        // Two-slot skip test: an unchanged SepaUiState and callback skip the whole block.
        if ((dirty & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1178956588, dirty, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.SepaLayout (SelbenorScreen.kt:140)");
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // As in PreferredPaymentAvailable, the top padding comes before the background, so the
            // 12 dp gap is not painted.
            androidx.compose.ui.Modifier columnModifier = ComposeBridge.background(ComposeBridge.fillMaxWidth(ComposeBridge.padding(companion, 0.0f, ComposeBridge.dp((float) 12), 0.0f, 0.0f, 13, null), 0.0f, 1, null), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.lightBackground, startRestartGroup, 6), null, 2, null);
            startRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 nodeConstructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(startRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = ComposeBridge.updater(startRestartGroup);
            ComposeBridge.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // isSepaSwitchVisible() is used as the switch's checked value. Only the callback's
            // bits (slot 1) are forwarded, so SepaSwitch compares checked itself.
            SepaSwitch(sepaUiState.isSepaSwitchVisible(), onSepaChanged, startRestartGroup, dirty & 112);
            // A group around the optional info text keeps the mandate text's slots in place
            // whether or not the info text is shown.
            startRestartGroup.startReplaceableGroup(-1718793095);
            // Extra info text only when the system language is not German
            if (!sepaUiState.isSystemLanguageGerman()) {
                // The modifier adds 20 dp bottom (mask 7), then 24 dp sides. 48 and the second
                // word's 6 mark modifier and line height Static, and default mask 130044 gives
                // only text, modifier and line height explicitly.
                ComposeBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sepaInfoText, startRestartGroup, 6), TestTagKt.testTag(ComposeBridge.padding(ComposeBridge.padding(companion, 0.0f, 0.0f, 0.0f, ComposeBridge.dp((float) 20), 7, null), ComposeBridge.dp((float) 24), 0.0f, 2, null), "sepaInfoText"), 0L, 0L, null, null, null, 0L, null, null, androidx.compose.ui.unit.TextUnitKt.getSp(20), 0, false, 0, 0, null, null, startRestartGroup, 48, 6, 130044);
            }
            startRestartGroup.endReplaceableGroup();
            // The mandate text comes from the loaded ui model through SepaUiState and is always
            // shown.
            String mandateText = sepaUiState.getMandateText();
            float padding = 24;
            // Padding is 24 dp bottom, then 24 dp sides, with the same flag pattern as the info
            // text.
            ComposeBridge.text(mandateText, ComposeBridge.padding(ComposeBridge.padding(companion, 0.0f, 0.0f, 0.0f, ComposeBridge.dp(padding), 7, null), ComposeBridge.dp(padding), 0.0f, 2, null), 0L, 0L, null, null, null, 0L, null, null, androidx.compose.ui.unit.TextUnitKt.getSp(20), 0, false, 0, 0, null, null, startRestartGroup, 48, 6, 130044);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeHolder = startRestartGroup.endRestartGroup();
        if (scopeHolder != null) {
            final class SepaLayoutRestart extends Lambda implements Function2 {
                SepaLayoutRestart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int changedFlags) {
                    Sepa(sepaUiState, onSepaChanged, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeHolder.updateScope(new SepaLayoutRestart());
        }
    }

    /**
     * Draws a row with 8 dp vertical padding: the agreement label at 16 sp with weight 1, and a
     * switch with 24 dp end padding showing checked. Taps call onCheckedChange directly, with no
     * remembered wrapper.
     */
    private static final void SepaSwitch(final boolean checked, final Function1 onCheckedChange, Composer composer, final int changed) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(1473545610);
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(checked) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changedInstance(onCheckedChange) ? 32 : 16;
        }
        // Two-slot skip test: checked and callback both Same or Static skip the row.
        if ((dirty & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1473545610, dirty, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.SepaSwitchLayout (SelbenorScreen.kt:169)");
            }
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Padding mask 1 leaves the horizontal argument out, so the 8 dp applies to top and
            // bottom.
            androidx.compose.ui.Modifier rowModifier = ComposeBridge.padding(companion, 0.0f, ComposeBridge.dp((float) 8), 1, null);
            startRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 nodeConstructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(startRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = ComposeBridge.updater(startRestartGroup);
            ComposeBridge.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sepaAgreement, startRestartGroup, 6);
            float horizontalPadding = 24;
            ComposeBridge.text(label, ComposeBridge.weight(rowScope, ComposeBridge.padding(companion, ComposeBridge.dp(horizontalPadding), 0.0f, 2, null), 1.0f, false, 2, null), 0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 3072, 0, 131060);
            // Both slots are forwarded here: (dirty & 14) for checked and (dirty & 112) for the
            // callback, with 384 for the Static modifier. Default mask 8 works as in
            // PreferredPaymentAvailable.
            ui.compose.CommonComposeKt.AppSwitch(checked, onCheckedChange, TestTagKt.testTag(ComposeBridge.padding(companion, 0.0f, 0.0f, ComposeBridge.dp(horizontalPadding), 0.0f, 11, null), "SepaMandatSwitch"), false, startRestartGroup, (dirty & 14) | 384 | (dirty & 112), 8);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeHolder = startRestartGroup.endRestartGroup();
        if (scopeHolder != null) {
            final class SepaSwitchLayoutRestart extends Lambda implements Function2 {
                SepaSwitchLayoutRestart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int changedFlags) {
                    // Reruns the switch row with the captured checked value and callback, with the
                    // force bit set.
                    SepaSwitch(checked, onCheckedChange, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeHolder.updateScope(new SepaSwitchLayoutRestart());
        }
    }
}
