package selbenor.compose;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.r_2;
import androidx.compose.ui.platform.q3_2;

import de.hafas.android.db.huawei.R;

import h1.d0_2;
import h1.e0_2;

import kotlin.NoWhenBranchMatchedException;

import lz.Function0;
import lz.Function1;
import lz.Function2;
import lz.q_2;

import mz.FunctionReferenceImpl;
import mz.Intrinsics;
import mz.Lambda;

import r1.n_2;
import r1.w2_2;

import u1.Composer;
import u1.ComposerKt;
import u1.ScopeUpdateScope;
import u1.h2_2;
import u1.i_2;
import u1.j3_2;
import u1.u_2;
import u1.y1_2;

import y2.c0_2;
import y2.v_2;

import zy.Unit;

import app.ui.model2.TextSource;
import payment.options.BicValidationResult;
import payment.options.SelbenorViewModel;
import payment.options.PaymentOptionsViewState;
import payment.ui.DirectDebitUiModel;
import payment.ui.PreferringAvailability;
import ui.compose.DBComposeKt;
import ui.compose.LineWrapTransformation;

public abstract class SelbenorScreenKt {
    /**
     * Column with the bank-account title, the IBAN field, and then either the BIC field or the
     * bank description. isBicRequired picks which of the two is shown.
     */
    private static final void Bankdata(final SelbenorFormState selbenorFormState, final Function1 onIbanChanged, final Function1 onBicChanged, Composer composer, final int changed) {
        int dirty = changed;
        Composer startRestartGroup = composer.g(-1435839919);
        // Mark parameters as changed or unchanged so the group can be skipped
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.O(selbenorFormState) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.B(onIbanChanged) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startRestartGroup.B(onBicChanged) ? 256 : 128;
        }
        // 731 masks the force bit plus the low two bits of each of the three 3-bit parameter
        // slots. 146 = 2 + 16 + 128, which is "unchanged" in every slot. The body is skipped only
        // when all three parameters are unchanged and the composer allows skipping.
        if ((dirty & 731) == 146 && startRestartGroup.h()) {
            startRestartGroup.G();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.T(-1435839919, dirty, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.Bankdata (SelbenorScreen.kt:261)");
            }
            // Full width, light background, 24dp horizontal padding.
            g2.g_2 columnModifier = j_2.k(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.m_2.h(g2.g_2.a_6, 0.0f, 1, null), d3.b_2.a(R.color.lightBackground, startRestartGroup, 6), null, 2, null), t3.g_2.t((float) 24), 0.0f, 2, null);
            startRestartGroup.x(-483455358);
            c0_2 measurePolicy = h1.f_2.a(h1.a_2.a.f(), g2.b_2.a.k(), startRestartGroup, 0);
            startRestartGroup.x(-1323940314);
            int keyHash = i_2.a(startRestartGroup, 0);
            u_2 localMap = startRestartGroup.n();
            a3.g_2.a_2 nodeCompanion = a3.g_2.i;
            Function0 nodeConstructor = nodeCompanion.a();
            q_2 materializer = v_2.b(columnModifier);
            // The node is emitted only into the expected applier type. Any other applier goes to
            // i_2.c() first.
            if (!(startRestartGroup.i() instanceof u1.e_2)) {
                i_2.c();
            }
            startRestartGroup.E();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused.
            if (startRestartGroup.e()) {
                startRestartGroup.l(nodeConstructor);
            } else {
                startRestartGroup.o();
            }
            Composer updater = j3_2.a(startRestartGroup);
            j3_2.c(updater, measurePolicy, nodeCompanion.c());
            j3_2.c(updater, localMap, nodeCompanion.e());
            Function2 setKeyHash = nodeCompanion.b();
            // The key hash is written on insert, or when the stored value differs, so unchanged
            // nodes are not touched.
            if (updater.e() || !Intrinsics.c(updater.y(), keyHash)) {
                updater.p(keyHash);
                updater.w(keyHash, setKeyHash);
            }
            materializer.K0(h2_2.a(h2_2.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.x(2058660585);
            h1.h_2 columnScope = h1.h_2.a;
            BankdataTitle(startRestartGroup, 0);
            // dirty & 112 keeps onIbanChanged's bits in slot 1, which is also IbanField's second
            // parameter.
            IbanField(selbenorFormState.getIbanState(), onIbanChanged, startRestartGroup, dirty & 112);
            // Each branch opens a group with its own key. Switching between BIC field and
            // description then does not reuse the other branch's slots.
            if (selbenorFormState.getBicFieldState().isBicRequired()) {
                startRestartGroup.x(965799390);
                // (dirty >> 3) & 112 moves onBicChanged from slot 2 (mask 896) into slot 1 (mask
                // 112), because it is BicField's second parameter.
                BicField(selbenorFormState.getBicFieldState(), onBicChanged, startRestartGroup, (dirty >> 3) & 112);
                startRestartGroup.M();
            } else {
                startRestartGroup.x(965799456);
                KreditInstitutLayout(selbenorFormState.getDescription(), startRestartGroup, TextSource.defaultId);
                startRestartGroup.M();
            }
            // Closes the groups in reverse order of opening. The number of M() calls must match
            // the x()/E() calls above, or the slot table gets out of step.
            startRestartGroup.M();
            startRestartGroup.q();
            startRestartGroup.M();
            startRestartGroup.M();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        // When a restart scope exists, it re-runs this function with the same arguments. changed |
        // 1 sets the force bit, so the body is never skipped on that restart.
        ScopeUpdateScope scopeHolder = startRestartGroup.j();
        if (scopeHolder != null) {
            final class BankdataLayoutRestart extends Lambda implements Function2 {
                BankdataLayoutRestart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int changedFlags) {
                    Bankdata(selbenorFormState, onIbanChanged, onBicChanged, restartComposer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scopeHolder.a(new BankdataLayoutRestart());
        }
    }

    /**
     * Title text, 20sp in the head font. It has no parameters, so it can be skipped whenever
     * changed is 0.
     */
    public static final void BankdataTitle(Composer composer, final int changed) {
        Composer startRestartGroup = composer.g(680033602);
        if (changed == 0 && startRestartGroup.h()) {
            startRestartGroup.G();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.T(680033602, changed, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.BankdataTitle (SelbenorScreen.kt:308)");
            }
            // Full width, 20dp above and 18dp below the text.
            w2_2.b(d3.h_2.c(R.string.bankAccount, startRestartGroup, 6), j_2.m(androidx.compose.foundation.layout.m_2.h(g2.g_2.a_6, 0.0f, 1, null), 0.0f, t3.g_2.t((float) 20), 0.0f, t3.g_2.t((float) 18), 5, null), 0L, t3.s_2.f(20), null, null, l3.l_2.a(l3.p.b(R.font.db_head_sceen_light, null, 0, 0, 14, null)), 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 1575984, 0, 130996);
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        ScopeUpdateScope scopeHolder = startRestartGroup.j();
        if (scopeHolder != null) {
            final class BankdataTitleRestart extends Lambda implements Function2 {
                BankdataTitleRestart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int changedFlags) {
                    BankdataTitle(restartComposer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scopeHolder.a(new BankdataTitleRestart());
        }
    }

    /**
     * BIC input with an error message and its own visual transformation. Test tag "bicEingabe".
     */
    private static final void BicField(final BicFieldState bicFieldState, final Function1 onBicChanged, Composer composer, final int changed) {
        int dirty = changed;
        Composer startRestartGroup = composer.g(525022628);
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.O(bicFieldState) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.B(onBicChanged) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && startRestartGroup.h()) {
            startRestartGroup.G();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.T(525022628, dirty, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.BicField (SelbenorScreen.kt:323)");
            }
            String bic = bicFieldState.getBic();
            // Full width with 20dp vertical padding.
            g2.g_2 fieldModifier = q3_2.a(j_2.k(androidx.compose.foundation.layout.m_2.h(g2.g_2.a_6, 0.0f, 1, null), 0.0f, t3.g_2.t((float) 20), 1, null), "bicEingabe");
            // Any BIC state other than NONE shows as an error.
            boolean isError = bicFieldState.getBicState() != BicValidationResult.NONE;
            // The text is resolved from the state's resource id on every composition, even when no
            // error is shown. Every BicValidationResult, including NONE, therefore needs a valid
            // resource id.
            String errorText = d3.h_2.c(bicFieldState.getBicState().getResId(), startRestartGroup, 0);
            BicVisualTransformation bicVisualTransformation = new BicVisualTransformation();
            // (dirty & 112) forwards onBicChanged's changed bits to the text field's second
            // parameter.
            DBComposeKt.DbTextFieldWithError(bic, onBicChanged, fieldModifier, isError, errorText, KeyboardPresets.Companion.bicOptions(), null, bicVisualTransformation, null, startRestartGroup, (dirty & 112) | 196992, 320);
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        ScopeUpdateScope scopeHolder = startRestartGroup.j();
        if (scopeHolder != null) {
            final class BicFieldLayoutRestart extends Lambda implements Function2 {
                BicFieldLayoutRestart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int changedFlags) {
                    BicField(bicFieldState, onBicChanged, restartComposer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scopeHolder.a(new BicFieldLayoutRestart());
        }
    }

    /**
     * IBAN input. The error text is fixed, and shown only when isIbanError is true. Test tag
     * "IbanEingabe".
     */
    public static final void IbanField(final IbanFieldState ibanFieldState, final Function1 onIbanChanged, Composer composer, final int changed) {
        int dirty = changed;
        // Null arguments throw here, before any group is opened.
        Intrinsics.h(ibanFieldState, "iban");
        Intrinsics.h(onIbanChanged, "onIbanChanged");
        Composer startRestartGroup = composer.g(167994956);
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.O(ibanFieldState) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.B(onIbanChanged) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && startRestartGroup.h()) {
            startRestartGroup.G();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.T(167994956, dirty, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.IbanField (SelbenorScreen.kt:344)");
            }
            String iban = ibanFieldState.getIban();
            g2.g_2 fieldModifier = q3_2.a(androidx.compose.foundation.layout.m_2.h(g2.g_2.a_6, 0.0f, 1, null), "IbanEingabe");
            boolean isIbanError = ibanFieldState.isIbanError();
            String errorText = d3.h_2.c(R.string.ibanValidationError, startRestartGroup, 6);
            // The LineWrapTransformation is passed as the field's visual transformation. The value
            // handed to onIbanChanged comes from the field, not from this object.
            LineWrapTransformation lineWrapTransformation = new LineWrapTransformation(4);
            DBComposeKt.DbTextFieldWithError(iban, onIbanChanged, fieldModifier, isIbanError, errorText, KeyboardPresets.Companion.ibanOptions(), null, lineWrapTransformation, null, startRestartGroup, (dirty & 112) | 196992, 320);
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        ScopeUpdateScope scopeHolder = startRestartGroup.j();
        if (scopeHolder != null) {
            final class IbanFieldRestart extends Lambda implements Function2 {
                IbanFieldRestart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int changedFlags) {
                    IbanField(ibanFieldState, onIbanChanged, restartComposer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scopeHolder.a(new IbanFieldRestart());
        }
    }

    /**
     * "Account owner" title followed by a card with the holder name. Both are indented 24dp, and
     * the card has 20dp below it.
     */
    private static final void Inhaber(final String accountHolder, Composer composer, final int changed) {
        int dirty = changed;
        Composer startRestartGroup = composer.g(-1392964966);
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.O(accountHolder) ? 4 : 2) | changed;
        }
        if ((dirty & 11) == 2 && startRestartGroup.h()) {
            startRestartGroup.G();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.T(-1392964966, dirty, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.InhaberLayout (SelbenorScreen.kt:361)");
            }
            String title = d3.h_2.c(R.string.accountOwner, startRestartGroup, 6);
            g2.g_2.a_2 companion = g2.g_2.a_6;
            g2.g_2 fillWidth = androidx.compose.foundation.layout.m_2.h(companion, 0.0f, 1, null);
            float horizontalPadding = 24;
            g2.g_2 paddedHorizontal = j_2.k(fillWidth, t3.g_2.t(horizontalPadding), 0.0f, 2, null);
            float verticalPadding = 20;
            // Top padding 20dp, bottom 18dp. The mask 5 leaves start and end at their defaults.
            g2.g_2 titleModifier = j_2.m(paddedHorizontal, 0.0f, t3.g_2.t(verticalPadding), 0.0f, t3.g_2.t((float) 18), 5, null);
            long fontSize = t3.s_2.f(20);
            l3.k_2 fontFamily = l3.l_2.a(l3.p.b(R.font.db_head_sceen_light, null, 0, 0, 14, null));
            w2_2.b(title, titleModifier, 0L, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 1575984, 0, 130996);
            g2.g_2 cardModifier = j_2.m(j_2.k(androidx.compose.foundation.layout.m_2.h(companion, 0.0f, 1, null), t3.g_2.t(horizontalPadding), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, t3.g_2.t(verticalPadding), 7, null);
            float elevation = t3.g_2.t((float) 4);
            final class AccountOwnerContent extends Lambda implements Function2 {
                AccountOwnerContent() {
                    super(2);
                }

                public final void render(Composer contentComposer, int contentChanged) {
                    // For the card content, 11 covers the force bit and the first slot. A value of
                    // 2 means nothing changed, so the content can be skipped.
                    if ((contentChanged & 11) == 2 && contentComposer.h()) {
                        contentComposer.G();
                    } else {
                        if (ComposerKt.I()) {
                            ComposerKt.T(1706298429, contentChanged, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.InhaberLayout.<anonymous> (SelbenorScreen.kt:379)");
                        }
                        // 16dp inner padding around the name. Test tag "kontoinhaber".
                        g2.g_2 ownerModifier = q3_2.a(j_2.i(g2.g_2.a_6, t3.g_2.t((float) 16)), "kontoinhaber");
                        w2_2.b(accountHolder, ownerModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 48, 0, 131068);
                        if (ComposerKt.I()) {
                            ComposerKt.S();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            // The key 1706298429 given to b2.c_2.b must stay equal to the key traced inside
            // AccountOwnerContent, so that the remembered lambda matches its group.
            n_2.a(cardModifier, null, d3.b_2.a(R.color.lightBackground, startRestartGroup, 6), 0L, null, elevation, b2.c_2.b(startRestartGroup, 1706298429, true, new AccountOwnerContent()), startRestartGroup, 1769478, 26);
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        ScopeUpdateScope scopeHolder = startRestartGroup.j();
        if (scopeHolder != null) {
            final class InhaberLayoutRestart extends Lambda implements Function2 {
                InhaberLayoutRestart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int changedFlags) {
                    Inhaber(accountHolder, restartComposer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scopeHolder.a(new InhaberLayoutRestart());
        }
    }

    /**
     * Title plus description of the bank. The description is either a string resource or a literal
     * string.
     */
    public static final void KreditInstitutLayout(final TextSource textSource, Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.h(textSource, "description");
        Composer startRestartGroup = composer.g(659576979);
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.O(textSource) ? 4 : 2) | changed;
        }
        if ((dirty & 11) == 2 && startRestartGroup.h()) {
            startRestartGroup.G();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.T(659576979, dirty, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.KreditInstitutLayout (SelbenorScreen.kt:279)");
            }
            // Both texts use the same color, chosen once per composition.
            long color;
            // Lighter gray in dark mode
            if (d1.m_2.a(startRestartGroup, 0)) {
                startRestartGroup.x(80207462);
                color = d3.b_2.a(R.color.dbCoolGray300, startRestartGroup, 6);
                startRestartGroup.M();
            } else {
                startRestartGroup.x(80207531);
                color = d3.b_2.a(R.color.dbCoolGray500, startRestartGroup, 6);
                startRestartGroup.M();
            }
            String title = d3.h_2.c(R.string.selbenorKreditinstitutTitle, startRestartGroup, 6);
            g2.g_2.a_2 companion = g2.g_2.a_6;
            float topPadding = t3.g_2.t((float) 24);
            float horizontalPadding = 16;
            w2_2.b(title, j_2.m(companion, t3.g_2.t(horizontalPadding), topPadding, t3.g_2.t(horizontalPadding), 0.0f, 8, null), color, t3.s_2.f(14), null, null, null, 0L, null, null, t3.s_2.f(20), 0, false, 0, 0, null, null, startRestartGroup, 3072, 6, 130032);
            // This group wraps the resource lookup, which is called in only one branch of the type
            // check below.
            startRestartGroup.x(80207880);
            String description;
            if (textSource instanceof TextSource.StringResource) {
                description = d3.h_2.c(((TextSource.StringResource) textSource).getResId(), startRestartGroup, 0);
            } else {
                // Only StringResource and StringValue are handled. Any other TextSource subtype
                // throws NoWhenBranchMatchedException.
                if (!(textSource instanceof TextSource.StringValue)) {
                    throw new NoWhenBranchMatchedException();
                }
                description = ((TextSource.StringValue) textSource).getValue();
            }
            startRestartGroup.M();
            // 16dp side padding, 20dp bottom padding. Test tag "kreditinstitut".
            w2_2.b(description, q3_2.a(j_2.m(companion, t3.g_2.t(horizontalPadding), 0.0f, t3.g_2.t(horizontalPadding), t3.g_2.t((float) 20), 2, null), "kreditinstitut"), color, t3.s_2.f(16), null, null, null, 0L, null, null, t3.s_2.f(20), 0, false, 0, 0, null, null, startRestartGroup, 3120, 6, 130032);
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        ScopeUpdateScope scopeHolder = startRestartGroup.j();
        if (scopeHolder != null) {
            final class KreditInstitutLayoutRestart extends Lambda implements Function2 {
                KreditInstitutLayoutRestart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int changedFlags) {
                    KreditInstitutLayout(textSource, restartComposer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scopeHolder.a(new KreditInstitutLayoutRestart());
        }
    }

    /**
     * Entry point. Reads the view model's UI state once per composition and renders the screen
     * only for LoadingComplete. Every other state renders nothing.
     */
    public static final void SelbenorContent(final SelbenorViewModel viewModel, final Function0 onRegisterClicked, Composer composer, final int changed) {
        Intrinsics.h(viewModel, "viewModel");
        Intrinsics.h(onRegisterClicked, "onRegisterClicked");
        Composer startRestartGroup = composer.g(-1676604555);
        if (ComposerKt.I()) {
            ComposerKt.T(-1676604555, changed, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.SelbenorContent (SelbenorScreen.kt:54)");
        }
        PaymentOptionsViewState paymentOptionsViewState = (PaymentOptionsViewState) viewModel.getUiState().getValue();
        if (paymentOptionsViewState instanceof PaymentOptionsViewState.LoadingComplete) {
            PaymentOptionsViewState.LoadingComplete loadingComplete = (PaymentOptionsViewState.LoadingComplete) paymentOptionsViewState;
            DirectDebitUiModel uiModel = loadingComplete.getUiModel();
            boolean paymentBusy = viewModel.isPaymentBusy();
            boolean isFormValid = viewModel.isFormValid();
            // The form and SEPA state objects are rebuilt from view model getters on every
            // composition. Changed values only show up when something triggers recomposition.
            SelbenorFormState selbenorFormState = new SelbenorFormState(new IbanFieldState(viewModel.getIban(), viewModel.isIbanError()), new BicFieldState(viewModel.getBic(), viewModel.getBicState(), viewModel.isBicRequired()), viewModel.getDescription());
            SepaUiState sepaUiState = new SepaUiState(viewModel.isBicFieldVisible(), loadingComplete.getUiModel().getMandateText(), loadingComplete.getUiModel().getSystemLanguageGerman());
            // Bound reference to SelbenorViewModel.updateIban. A null value throws before the
            // view model is called.
            final class UpdateIbanRef extends FunctionReferenceImpl implements Function1 {
                UpdateIbanRef(Object receiver) {
                    super(1, receiver, SelbenorViewModel.class, "updateIban", "updateIban(Ljava/lang/String;)V", 0);
                }

                public final void update(String value) {
                    Intrinsics.h(value, "p0");
                    ((SelbenorViewModel) this.b).updateIban(value);
                }

                @Override
                public Object invoke(Object obj) {
                    update((String) obj);
                    return Unit.a;
                }
            }
            final UpdateIbanRef updateIbanRef = new UpdateIbanRef(viewModel);

            // Bound reference to SelbenorViewModel.updateBic, with the same null check.
            final class UpdateBicRef extends FunctionReferenceImpl implements Function1 {
                UpdateBicRef(Object receiver) {
                    super(1, receiver, SelbenorViewModel.class, "updateBic", "updateBic(Ljava/lang/String;)V", 0);
                }

                public final void update(String value) {
                    Intrinsics.h(value, "p0");
                    ((SelbenorViewModel) this.b).updateBic(value);
                }

                @Override
                public Object invoke(Object obj) {
                    update((String) obj);
                    return Unit.a;
                }
            }
            final UpdateBicRef updateBicRef = new UpdateBicRef(viewModel);

            // Bound reference to SelbenorViewModel.updateSepa.
            final class UpdateSepaRef extends FunctionReferenceImpl implements Function1 {
                UpdateSepaRef(Object receiver) {
                    super(1, receiver, SelbenorViewModel.class, "updateSepa", "updateSepa(Z)V", 0);
                }

                public final void update(boolean checked) {
                    ((SelbenorViewModel) this.b).updateSepa(checked);
                }

                @Override
                public Object invoke(Object obj) {
                    update(((Boolean) obj).booleanValue());
                    return Unit.a;
                }
            }
            final UpdateSepaRef updateSepaRef = new UpdateSepaRef(viewModel);

            // Forwards the preferred-switch state to viewModel.setPaymentBusy.
            final class PaymentBusyCallback extends Lambda implements Function1 {
                PaymentBusyCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    setPaymentBusy(((Boolean) obj).booleanValue());
                    return Unit.a;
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
            Intrinsics.c(paymentOptionsViewState, PaymentOptionsViewState.NoneState.INSTANCE);
        }
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
        ScopeUpdateScope scopeHolder = startRestartGroup.j();
        if (scopeHolder != null) {
            final class SelbenorContentRestart extends Lambda implements Function2 {
                SelbenorContentRestart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int changedFlags) {
                    SelbenorContent(viewModel, onRegisterClicked, restartComposer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scopeHolder.a(new SelbenorContentRestart());
        }
    }

    private static final void SelbenorExpiredText(Composer composer, final int changed) {
        Composer startRestartGroup = composer.g(-1810622665);
        if (changed == 0 && startRestartGroup.h()) {
            startRestartGroup.G();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.T(-1810622665, changed, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.SelbenorExpiredText (SelbenorScreen.kt:389)");
            }
            g2.g_2 textModifier = q3_2.a(j_2.m(j_2.k(g2.g_2.a_6, t3.g_2.t((float) 24), 0.0f, 2, null), 0.0f, t3.g_2.t((float) 16), 0.0f, 0.0f, 13, null), "selbenorExpiredText");
            String text = d3.h_2.c(R.string.sepaExpired, startRestartGroup, 6);
            int textAlign = r3.j_2.b.a();
            long color = d3.b_2.a(R.color.dbCoolGray500, startRestartGroup, 6);
            long lineHeight = t3.s_2.f(20);
            w2_2.b(text, textModifier, color, 0L, null, null, null, 0L, null, r3.j_2.g(textAlign), lineHeight, 0, false, 0, 0, null, null, startRestartGroup, 48, 6, 129528);
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        ScopeUpdateScope scopeHolder = startRestartGroup.j();
        if (scopeHolder != null) {
            final class SelbenorExpiredLayoutRestart extends Lambda implements Function2 {
                SelbenorExpiredLayoutRestart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int changedFlags) {
                    SelbenorExpiredText(restartComposer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scopeHolder.a(new SelbenorExpiredLayoutRestart());
        }
    }

    /**
     * Whole screen: a scrollable column of sections, with the primary button pinned to the bottom
     * of an enclosing box.
     */
    private static final void SelbenorScreenLayout(final DirectDebitUiModel directDebitUiModel, final boolean paymentBusy, final boolean isFormValid, final SelbenorFormState selbenorFormState, final SepaUiState sepaUiState, Function1 onIbanChanged, Function1 onBicChanged, Function1 onPreferredChanged, Function1 onSepaChanged, Function0 onPrimaryClick, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer startRestartGroup = composer.g(-1604690540);
        // Bits in defaults mark parameters left out by the caller
        if ((defaults & 1) != 0) {
            // An omitted parameter gets slot value 6 (static), so it is never compared.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.O(directDebitUiModel) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.a(paymentBusy) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.a(isFormValid) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.O(selbenorFormState) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= startRestartGroup.O(sepaUiState) ? 16384 : 8192;
        }
        // For the callback parameters, defaults bits 32 to 512 flag omission. The default lambdas
        // are only substituted in the non-skipping branch below.
        int ibanDefault = defaults & 32;
        if (ibanDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= startRestartGroup.B(onIbanChanged) ? 131072 : 65536;
        }
        int bicDefault = defaults & 64;
        Function1 bicChanged = onBicChanged;
        if (bicDefault != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= startRestartGroup.B(onBicChanged) ? 1048576 : 524288;
        }
        int preferredDefault = defaults & 128;
        Function1 preferredChanged = onPreferredChanged;
        if (preferredDefault != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= startRestartGroup.B(onPreferredChanged) ? 8388608 : 4194304;
        }
        int sepaDefault = defaults & 256;
        if (sepaDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= startRestartGroup.B(onSepaChanged) ? 67108864 : 33554432;
        }
        int primaryDefault = defaults & 512;
        if (primaryDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= startRestartGroup.B(onPrimaryClick) ? 536870912 : 268435456;
        }
        Function1 ibanChanged;
        Function1 sepaChanged;
        Function0 primaryClick;
        // 0x5b6db6db masks the force bit plus the low two bits of all ten slots. 306783378
        // (0x12492492) is "unchanged" in every slot.
        if ((dirty & 0x5b6db6db) == 306783378 && startRestartGroup.h()) {
            // When skipping, the raw arguments are kept. The restart below passes defaults again,
            // so substitution happens on the next real run.
            startRestartGroup.G();
            ibanChanged = onIbanChanged;
            sepaChanged = onSepaChanged;
            primaryClick = onPrimaryClick;
        } else {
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
            if (ComposerKt.I()) {
                ComposerKt.T(-1604690540, dirty, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.SelbenorScreen (SelbenorScreen.kt:104)");
            }
            g2.g_2.a_2 companion = g2.g_2.a_6;
            g2.g_2 boxModifier = androidx.compose.foundation.layout.m_2.f(companion, 0.0f, 1, null);
            startRestartGroup.x(733328855);
            g2.b_2.a_2 alignment = g2.b_2.a;
            c0_2 boxMeasurePolicy = androidx.compose.foundation.layout.d_2.h(alignment.o(), false, startRestartGroup, 0);
            startRestartGroup.x(-1323940314);
            int boxKeyHash = i_2.a(startRestartGroup, 0);
            u_2 boxLocalMap = startRestartGroup.n();
            a3.g_2.a_2 nodeCompanion = a3.g_2.i;
            Function0 boxConstructor = nodeCompanion.a();
            q_2 boxMaterializer = v_2.b(boxModifier);
            if (!(startRestartGroup.i() instanceof u1.e_2)) {
                i_2.c();
            }
            startRestartGroup.E();
            if (startRestartGroup.e()) {
                startRestartGroup.l(boxConstructor);
            } else {
                startRestartGroup.o();
            }
            Composer boxUpdater = j3_2.a(startRestartGroup);
            j3_2.c(boxUpdater, boxMeasurePolicy, nodeCompanion.c());
            j3_2.c(boxUpdater, boxLocalMap, nodeCompanion.e());
            Function2 boxSetKeyHash = nodeCompanion.b();
            if (boxUpdater.e() || !Intrinsics.c(boxUpdater.y(), boxKeyHash)) {
                boxUpdater.p(boxKeyHash);
                boxUpdater.w(boxKeyHash, boxSetKeyHash);
            }
            boxMaterializer.K0(h2_2.a(h2_2.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.x(2058660585);
            h1.b_2 box = androidx.compose.foundation.layout.e_2.a;
            // Scrollable content keeps room at the bottom for the primary button
            g2.g_2 columnModifier = j_2.m(r_2.f(androidx.compose.foundation.layout.m_2.h(companion, 0.0f, 1, null), r_2.c(0, startRestartGroup, 0, 1), false, null, false, 14, null), 0.0f, 0.0f, 0.0f, t3.g_2.t(d3.f_2.a(R.dimen.confirm_button_height, startRestartGroup, 6) + t3.g_2.t((float) 48)), 7, null);
            startRestartGroup.x(-483455358);
            c0_2 columnMeasurePolicy = h1.f_2.a(h1.a_2.a.f(), alignment.k(), startRestartGroup, 0);
            startRestartGroup.x(-1323940314);
            int columnKeyHash = i_2.a(startRestartGroup, 0);
            u_2 columnLocalMap = startRestartGroup.n();
            Function0 columnConstructor = nodeCompanion.a();
            q_2 columnMaterializer = v_2.b(columnModifier);
            if (!(startRestartGroup.i() instanceof u1.e_2)) {
                i_2.c();
            }
            startRestartGroup.E();
            if (startRestartGroup.e()) {
                startRestartGroup.l(columnConstructor);
            } else {
                startRestartGroup.o();
            }
            Composer columnUpdater = j3_2.a(startRestartGroup);
            j3_2.c(columnUpdater, columnMeasurePolicy, nodeCompanion.c());
            j3_2.c(columnUpdater, columnLocalMap, nodeCompanion.e());
            Function2 columnSetKeyHash = nodeCompanion.b();
            if (columnUpdater.e() || !Intrinsics.c(columnUpdater.y(), columnKeyHash)) {
                columnUpdater.p(columnKeyHash);
                columnUpdater.w(columnKeyHash, columnSetKeyHash);
            }
            columnMaterializer.K0(h2_2.a(h2_2.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.x(2058660585);
            h1.h_2 columnScope = h1.h_2.a;
            // Group for the optional expired notice. It must stay balanced whether or not the text
            // is emitted.
            startRestartGroup.x(-279235293);
            if (directDebitUiModel.getSelbenorExpired()) {
                SelbenorExpiredText(startRestartGroup, 0);
            }
            startRestartGroup.M();
            Inhaber(directDebitUiModel.getAccountHolder(), startRestartGroup, 0);
            // (dirty >> 9) & 14 moves selbenorFormState from slot 3 (mask 7168) into slot 0.
            // dirty >> 12 moves onIbanChanged (mask 458752) to 112 and onBicChanged (mask 3670016)
            // to 896.
            int bankdataChanged = TextSource.defaultId | ((dirty >> 9) & 14);
            int shifted = dirty >> 12;
            Bankdata(selbenorFormState, ibanChanged, bicChanged, startRestartGroup, bankdataChanged | (shifted & 112) | (shifted & 896));
            // dirty & 112 keeps the second argument in slot 1. (dirty >> 15) & 896 moves the
            // preferred callback from slot 7 (mask 29360128) into slot 2.
            PreferredPayment(directDebitUiModel.getAllowPreferring(), paymentBusy, preferredChanged, startRestartGroup, (dirty & 112) | ((dirty >> 15) & 896));
            // shifted & 14 moves sepaUiState from slot 4 (mask 57344) into slot 0. (dirty >> 21) &
            // 112 moves the sepa callback from slot 8 (mask 234881024) into slot 1.
            Sepa(sepaUiState, sepaChanged, startRestartGroup, (shifted & 14) | ((dirty >> 21) & 112));
            startRestartGroup.M();
            startRestartGroup.q();
            startRestartGroup.M();
            startRestartGroup.M();
            startRestartGroup.x(1378361876);
            // 536870912 is the "changed" value (4) in slot 9. The wrapper is rebuilt only when
            // onPrimaryClick changed, or on first composition.
            boolean clickChanged = (dirty & 1879048192) == 536870912;
            Object rememberedClick = startRestartGroup.y();
            // Remember the click wrapper until onPrimaryClick changes
            if (clickChanged || rememberedClick == Composer.a.a()) {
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
                        return Unit.a;
                    }
                }
                rememberedClick = new PrimaryClickWrapper();
                startRestartGroup.p(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            startRestartGroup.M();
            // (dirty << 3) & 7168 moves isFormValid from slot 2 (mask 896) into slot 3, the
            // button's enabled flag. The button is aligned to the bottom of the box with 24dp
            // padding.
            DBComposeKt.primaryButton(onClick, directDebitUiModel.getPrimaryButtonText(), q3_2.a(box.c(androidx.compose.foundation.layout.m_2.h(j_2.i(companion, t3.g_2.t((float) 24)), 0.0f, 1, null), alignment.b()), "primaryButton"), isFormValid, startRestartGroup, (dirty << 3) & 7168, 0);
            DBComposeKt.dropShadowTop(startRestartGroup, 0);
            startRestartGroup.M();
            startRestartGroup.q();
            startRestartGroup.M();
            startRestartGroup.M();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        ScopeUpdateScope scopeHolder = startRestartGroup.j();
        if (scopeHolder != null) {
            // Copies the resolved callbacks, defaults included, into finals for the restart
            // lambda.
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
                    SelbenorScreenLayout(directDebitUiModel, paymentBusy, isFormValid, selbenorFormState, sepaUiState, capturedIban, capturedBic, capturedPreferred, capturedSepa, capturedPrimaryClick, restartComposer, y1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scopeHolder.a(new SelbenorScreenRestart());
        }
    }

    /**
     * Chooses among the switch (AVAILABLE), a hint (ZFKK_HINT), or nothing. Every branch,
     * including the empty ones, opens its own keyed group so the slot table stays consistent.
     */
    private static final void PreferredPayment(final PreferringAvailability preferringAvailability, final boolean isPreferred, final Function1 onPreferredChanged, Composer composer, final int changed) {
        Composer startRestartGroup = composer.g(429768008);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.O(preferringAvailability) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.a(isPreferred) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startRestartGroup.B(onPreferredChanged) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && startRestartGroup.h()) {
            startRestartGroup.G();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.T(429768008, dirty, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.PreferredPaymentLayout (SelbenorScreen.kt:197)");
            }
            switch (preferringAvailability) {
                case AVAILABLE: {
                    startRestartGroup.x(666858541);
                    int shifted = dirty >> 3;
                    // dirty >> 3 moves isPreferred from mask 112 to 14, and the callback from mask
                    // 896 to 112.
                    PreferredPaymentAvailable(isPreferred, onPreferredChanged, startRestartGroup, (shifted & 112) | (shifted & 14));
                    startRestartGroup.M();
                    break;
                }
                case ZFKK_HINT:
                    startRestartGroup.x(666858643);
                    PreferredPaymentZfkkHint(startRestartGroup, 0);
                    startRestartGroup.M();
                    break;
                case NOT_AVAILABLE:
                    startRestartGroup.x(666858712);
                    startRestartGroup.M();
                    break;
                default:
                    startRestartGroup.x(666858755);
                    startRestartGroup.M();
                    break;
            }
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        ScopeUpdateScope scopeHolder = startRestartGroup.j();
        if (scopeHolder != null) {
            final class PreferredPaymentRestart extends Lambda implements Function2 {
                PreferredPaymentRestart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int changedFlags) {
                    PreferredPayment(preferringAvailability, isPreferred, onPreferredChanged, restartComposer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scopeHolder.a(new PreferredPaymentRestart());
        }
    }

    /**
     * Hint row explaining that preferring is not possible. Test tag "preferingNotPossibleHint".
     */
    private static final void PreferredPaymentZfkkHint(Composer composer, final int changed) {
        Composer startRestartGroup = composer.g(-1320102866);
        if (changed == 0 && startRestartGroup.h()) {
            startRestartGroup.G();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.T(-1320102866, changed, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.PreferredPaymentZfkkHintLayout (SelbenorScreen.kt:208)");
            }
            g2.b_2.c_2 verticalAlignment = g2.b_2.a.i();
            g2.g_2.a_2 companion = g2.g_2.a_6;
            g2.g_2 rowModifier = androidx.compose.foundation.layout.m_2.h(companion, 0.0f, 1, null);
            startRestartGroup.x(693286680);
            c0_2 measurePolicy = h1.c0_2.a(h1.a_2.a.e(), verticalAlignment, startRestartGroup, 48);
            startRestartGroup.x(-1323940314);
            int keyHash = i_2.a(startRestartGroup, 0);
            u_2 localMap = startRestartGroup.n();
            a3.g_2.a_2 nodeCompanion = a3.g_2.i;
            Function0 nodeConstructor = nodeCompanion.a();
            q_2 materializer = v_2.b(rowModifier);
            if (!(startRestartGroup.i() instanceof u1.e_2)) {
                i_2.c();
            }
            startRestartGroup.E();
            if (startRestartGroup.e()) {
                startRestartGroup.l(nodeConstructor);
            } else {
                startRestartGroup.o();
            }
            Composer updater = j3_2.a(startRestartGroup);
            j3_2.c(updater, measurePolicy, nodeCompanion.c());
            j3_2.c(updater, localMap, nodeCompanion.e());
            Function2 setKeyHash = nodeCompanion.b();
            if (updater.e() || !Intrinsics.c(updater.y(), keyHash)) {
                updater.p(keyHash);
                updater.w(keyHash, setKeyHash);
            }
            materializer.K0(h2_2.a(h2_2.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.x(2058660585);
            e0_2 rowScope = e0_2.a;
            g2.g_2 hintModifier = q3_2.a(j_2.m(j_2.k(companion, t3.g_2.t((float) 24), 0.0f, 2, null), 0.0f, t3.g_2.t((float) 12), 0.0f, 0.0f, 13, null), "preferingNotPossibleHint");
            String hint = d3.h_2.c(R.string.prefferedSwitchNotAllowed, startRestartGroup, 6);
            long fontSize = t3.s_2.f(14);
            long lineHeight = t3.s_2.f(18);
            w2_2.b(hint, hintModifier, d3.b_2.a(R.color.defaultTextColorGrey, startRestartGroup, 6), fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, startRestartGroup, 3120, 6, 130032);
            startRestartGroup.M();
            startRestartGroup.q();
            startRestartGroup.M();
            startRestartGroup.M();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        ScopeUpdateScope scopeHolder = startRestartGroup.j();
        if (scopeHolder != null) {
            final class PreferredPaymentZfkkHintRestart extends Lambda implements Function2 {
                PreferredPaymentZfkkHintRestart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int changedFlags) {
                    PreferredPaymentZfkkHint(restartComposer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scopeHolder.a(new PreferredPaymentZfkkHintRestart());
        }
    }

    /**
     * Row with a label and the preferred switch on a light background, 12dp below the previous
     * section.
     */
    private static final void PreferredPaymentAvailable(final boolean isPreferred, final Function1 onPreferredChanged, Composer composer, final int changed) {
        int dirty = changed;
        Composer startRestartGroup = composer.g(1963035663);
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.a(isPreferred) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.B(onPreferredChanged) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && startRestartGroup.h()) {
            startRestartGroup.G();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.T(1963035663, dirty, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.PreferrredPaymentAvailableLayout (SelbenorScreen.kt:230)");
            }
            g2.b_2.c_2 verticalAlignment = g2.b_2.a.i();
            g2.g_2.a_2 companion = g2.g_2.a_6;
            g2.g_2 rowModifier = androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.m_2.h(j_2.m(companion, 0.0f, t3.g_2.t((float) 12), 0.0f, 0.0f, 13, null), 0.0f, 1, null), d3.b_2.a(R.color.lightBackground, startRestartGroup, 6), null, 2, null);
            startRestartGroup.x(693286680);
            c0_2 measurePolicy = h1.c0_2.a(h1.a_2.a.e(), verticalAlignment, startRestartGroup, 48);
            startRestartGroup.x(-1323940314);
            int keyHash = i_2.a(startRestartGroup, 0);
            u_2 localMap = startRestartGroup.n();
            a3.g_2.a_2 nodeCompanion = a3.g_2.i;
            Function0 nodeConstructor = nodeCompanion.a();
            q_2 materializer = v_2.b(rowModifier);
            if (!(startRestartGroup.i() instanceof u1.e_2)) {
                i_2.c();
            }
            startRestartGroup.E();
            if (startRestartGroup.e()) {
                startRestartGroup.l(nodeConstructor);
            } else {
                startRestartGroup.o();
            }
            Composer updater = j3_2.a(startRestartGroup);
            j3_2.c(updater, measurePolicy, nodeCompanion.c());
            j3_2.c(updater, localMap, nodeCompanion.e());
            Function2 setKeyHash = nodeCompanion.b();
            if (updater.e() || !Intrinsics.c(updater.y(), keyHash)) {
                updater.p(keyHash);
                updater.w(keyHash, setKeyHash);
            }
            materializer.K0(h2_2.a(h2_2.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.x(2058660585);
            e0_2 rowScope = e0_2.a;
            String label = d3.h_2.c(R.string.setAsPrefered, startRestartGroup, 6);
            float horizontalPadding = 24;
            // The label takes weight 1, so the switch stays at the end of the row.
            w2_2.b(label, d0_2.c(rowScope, j_2.k(companion, t3.g_2.t(horizontalPadding), 0.0f, 2, null), 1.0f, false, 2, null), 0L, t3.s_2.f(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 3072, 0, 131060);
            startRestartGroup.x(823086002);
            // (dirty & 112) == 32 means onPreferredChanged was reported changed. The remembered
            // wrapper is replaced only then, or on first composition.
            boolean callbackChanged = (dirty & 112) == 32;
            Object rememberedCallback = startRestartGroup.y();
            if (callbackChanged || rememberedCallback == Composer.a.a()) {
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
                        return Unit.a;
                    }
                }
                rememberedCallback = new PreferredChangeWrapper();
                startRestartGroup.p(rememberedCallback);
            }
            Function1 onChange = (Function1) rememberedCallback;
            startRestartGroup.M();
            // (dirty & 14) forwards isPreferred's bits to the switch's first parameter.
            DBComposeKt.dbSwitch(isPreferred, onChange, q3_2.a(j_2.m(companion, 0.0f, 0.0f, t3.g_2.t(horizontalPadding), 0.0f, 11, null), "SepaPreferredSwitch"), false, startRestartGroup, (dirty & 14) | 384, 8);
            startRestartGroup.M();
            startRestartGroup.q();
            startRestartGroup.M();
            startRestartGroup.M();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        ScopeUpdateScope scopeHolder = startRestartGroup.j();
        if (scopeHolder != null) {
            final class PreferredPaymentAvailableRestart extends Lambda implements Function2 {
                PreferredPaymentAvailableRestart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int changedFlags) {
                    PreferredPaymentAvailable(isPreferred, onPreferredChanged, restartComposer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scopeHolder.a(new PreferredPaymentAvailableRestart());
        }
    }

    /**
     * SEPA section: switch row, an optional info text, and the mandate text, on a light background
     * 12dp below the previous section.
     */
    private static final void Sepa(final SepaUiState sepaUiState, final Function1 onSepaChanged, Composer composer, final int changed) {
        int dirty = changed;
        Composer startRestartGroup = composer.g(-1178956588);
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.O(sepaUiState) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.B(onSepaChanged) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && startRestartGroup.h()) {
            startRestartGroup.G();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.T(-1178956588, dirty, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.SepaLayout (SelbenorScreen.kt:140)");
            }
            g2.g_2.a_2 companion = g2.g_2.a_6;
            g2.g_2 columnModifier = androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.m_2.h(j_2.m(companion, 0.0f, t3.g_2.t((float) 12), 0.0f, 0.0f, 13, null), 0.0f, 1, null), d3.b_2.a(R.color.lightBackground, startRestartGroup, 6), null, 2, null);
            startRestartGroup.x(-483455358);
            c0_2 measurePolicy = h1.f_2.a(h1.a_2.a.f(), g2.b_2.a.k(), startRestartGroup, 0);
            startRestartGroup.x(-1323940314);
            int keyHash = i_2.a(startRestartGroup, 0);
            u_2 localMap = startRestartGroup.n();
            a3.g_2.a_2 nodeCompanion = a3.g_2.i;
            Function0 nodeConstructor = nodeCompanion.a();
            q_2 materializer = v_2.b(columnModifier);
            if (!(startRestartGroup.i() instanceof u1.e_2)) {
                i_2.c();
            }
            startRestartGroup.E();
            if (startRestartGroup.e()) {
                startRestartGroup.l(nodeConstructor);
            } else {
                startRestartGroup.o();
            }
            Composer updater = j3_2.a(startRestartGroup);
            j3_2.c(updater, measurePolicy, nodeCompanion.c());
            j3_2.c(updater, localMap, nodeCompanion.e());
            Function2 setKeyHash = nodeCompanion.b();
            if (updater.e() || !Intrinsics.c(updater.y(), keyHash)) {
                updater.p(keyHash);
                updater.w(keyHash, setKeyHash);
            }
            materializer.K0(h2_2.a(h2_2.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.x(2058660585);
            h1.h_2 columnScope = h1.h_2.a;
            // dirty & 112 keeps onSepaChanged's bits in slot 1 for SepaSwitch.
            SepaSwitch(sepaUiState.isSepaSwitchVisible(), onSepaChanged, startRestartGroup, dirty & 112);
            // This group must close after the conditional text, whether or not the text was
            // emitted.
            startRestartGroup.x(-1718793095);
            // Extra info text only when the system language is not German
            if (!sepaUiState.isSystemLanguageGerman()) {
                w2_2.b(d3.h_2.c(R.string.sepaInfoText, startRestartGroup, 6), q3_2.a(j_2.k(j_2.m(companion, 0.0f, 0.0f, 0.0f, t3.g_2.t((float) 20), 7, null), t3.g_2.t((float) 24), 0.0f, 2, null), "sepaInfoText"), 0L, 0L, null, null, null, 0L, null, null, t3.s_2.f(20), 0, false, 0, 0, null, null, startRestartGroup, 48, 6, 130044);
            }
            startRestartGroup.M();
            String mandateText = sepaUiState.getMandateText();
            float padding = 24;
            // 24dp bottom and horizontal padding around the mandate text.
            w2_2.b(mandateText, j_2.k(j_2.m(companion, 0.0f, 0.0f, 0.0f, t3.g_2.t(padding), 7, null), t3.g_2.t(padding), 0.0f, 2, null), 0L, 0L, null, null, null, 0L, null, null, t3.s_2.f(20), 0, false, 0, 0, null, null, startRestartGroup, 48, 6, 130044);
            startRestartGroup.M();
            startRestartGroup.q();
            startRestartGroup.M();
            startRestartGroup.M();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        ScopeUpdateScope scopeHolder = startRestartGroup.j();
        if (scopeHolder != null) {
            final class SepaLayoutRestart extends Lambda implements Function2 {
                SepaLayoutRestart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int changedFlags) {
                    Sepa(sepaUiState, onSepaChanged, restartComposer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scopeHolder.a(new SepaLayoutRestart());
        }
    }

    /**
     * Label plus switch in a row with 8dp vertical padding. Test tag "SepaMandatSwitch".
     */
    private static final void SepaSwitch(final boolean checked, final Function1 onCheckedChange, Composer composer, final int changed) {
        int dirty = changed;
        Composer startRestartGroup = composer.g(1473545610);
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.a(checked) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.B(onCheckedChange) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && startRestartGroup.h()) {
            startRestartGroup.G();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.T(1473545610, dirty, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.SepaSwitchLayout (SelbenorScreen.kt:169)");
            }
            g2.b_2.c_2 verticalAlignment = g2.b_2.a.i();
            g2.g_2.a_2 companion = g2.g_2.a_6;
            g2.g_2 rowModifier = j_2.k(companion, 0.0f, t3.g_2.t((float) 8), 1, null);
            startRestartGroup.x(693286680);
            c0_2 measurePolicy = h1.c0_2.a(h1.a_2.a.e(), verticalAlignment, startRestartGroup, 48);
            startRestartGroup.x(-1323940314);
            int keyHash = i_2.a(startRestartGroup, 0);
            u_2 localMap = startRestartGroup.n();
            a3.g_2.a_2 nodeCompanion = a3.g_2.i;
            Function0 nodeConstructor = nodeCompanion.a();
            q_2 materializer = v_2.b(rowModifier);
            if (!(startRestartGroup.i() instanceof u1.e_2)) {
                i_2.c();
            }
            startRestartGroup.E();
            if (startRestartGroup.e()) {
                startRestartGroup.l(nodeConstructor);
            } else {
                startRestartGroup.o();
            }
            Composer updater = j3_2.a(startRestartGroup);
            j3_2.c(updater, measurePolicy, nodeCompanion.c());
            j3_2.c(updater, localMap, nodeCompanion.e());
            Function2 setKeyHash = nodeCompanion.b();
            if (updater.e() || !Intrinsics.c(updater.y(), keyHash)) {
                updater.p(keyHash);
                updater.w(keyHash, setKeyHash);
            }
            materializer.K0(h2_2.a(h2_2.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.x(2058660585);
            e0_2 rowScope = e0_2.a;
            String label = d3.h_2.c(R.string.sepaAgreement, startRestartGroup, 6);
            float horizontalPadding = 24;
            w2_2.b(label, d0_2.c(rowScope, j_2.k(companion, t3.g_2.t(horizontalPadding), 0.0f, 2, null), 1.0f, false, 2, null), 0L, t3.s_2.f(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 3072, 0, 131060);
            // (dirty & 14) and (dirty & 112) forward the checked value and callback bits unchanged
            // to the switch's first two parameters.
            DBComposeKt.dbSwitch(checked, onCheckedChange, q3_2.a(j_2.m(companion, 0.0f, 0.0f, t3.g_2.t(horizontalPadding), 0.0f, 11, null), "SepaMandatSwitch"), false, startRestartGroup, (dirty & 14) | 384 | (dirty & 112), 8);
            startRestartGroup.M();
            startRestartGroup.q();
            startRestartGroup.M();
            startRestartGroup.M();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        ScopeUpdateScope scopeHolder = startRestartGroup.j();
        if (scopeHolder != null) {
            final class SepaSwitchLayoutRestart extends Lambda implements Function2 {
                SepaSwitchLayoutRestart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int changedFlags) {
                    SepaSwitch(checked, onCheckedChange, restartComposer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scopeHolder.a(new SepaSwitchLayoutRestart());
        }
    }
}
