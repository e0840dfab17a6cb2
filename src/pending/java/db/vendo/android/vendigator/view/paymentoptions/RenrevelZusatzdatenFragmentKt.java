package db.vendo.android.vendigator.view.paymentoptions;

import androidx.compose.ui.platform.q3_2;

import composables.ComposableSingletons;

import d1.t_2;

import de.hafas.android.db.huawei.R;

import java.util.List;

import mz.q_2;
import mz.s_2;

import payment.ui.AdditionalDataItemUiModel;
import payment.ui.AdditionalDataUiModel;
import payment.ui.PaymentInfoUiModel;

import u1.e1_2;
import u1.f2_2;
import u1.h2_2;
import u1.j3_2;
import u1.u_2;
import u1.w2_2;
import u1.y1_2;

import ui.compose.DBComposeKt;
import ui.compose.DBSystemErrorCompose;
import ui.compose.DbErrorButton;

import v3.w_2;
import v3.y_2;

import payment.options.ContentState;
import payment.options.PaymentOptionsSource;

import y2.c0_2;
import y2.v_2;

import zy.x_2;

public abstract class RenrevelZusatzdatenFragmentKt {
    public static final void RenrevelInfo(PaymentInfoUiModel uiModel, boolean showGeschaeftlich, u1.k_2 parentComposer, int changed) {
        int dirty = changed;
        q_2.h(uiModel, "uiModel");
        u1.k_2 composer = parentComposer.g(1821242160);
        // Each parameter owns three bits of changed. 0xe is the first slot, and 4 in it means
        // "differs", 2 means "same". The slot is only computed here when the caller left it at 0.
        if ((changed & 0xe) == 0) {
            dirty = (composer.O(uiModel) ? 4 : 2) | changed;
        }
        // Second slot, 0x70: 32 means showGeschaeftlich differs, 16 means it is the same.
        int flags = (changed & 0x70) == 0 ? dirty | (composer.a(showGeschaeftlich) ? 32 : 16) : dirty;
        // 0x5b covers the two parameter slots, and 18 is 2 + 16, which means both parameters are
        // reported unchanged. Any other combination recomposes the body.
        if ((flags & 0x5b) == 18 && composer.h()) {
            composer.G();
        } else {
            if (u1.m_2.I()) {
                u1.m_2.T(1821242160, flags, -1,
                        "db.vendo.android.vendigator.view.paymentoptions.RenrevelInfo (RenrevelZusatzdatenFragment.kt:338)");
            }
            g2.g_2 infoModifier = q3_2.a(androidx.compose.foundation.layout.j_2.k(androidx.compose.foundation.layout.j_2.m(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.m_2.h(g2.g_2.a_6,
                    0.0F, 1, null), d3.b_2.a(R.color.lightBackground, composer, 6), null, 2, null), 0.0F, 0.0F, 0.0F,
                    t3.g_2.t(12), 7, null), t3.g_2.t(24), 0.0F, 2, null), "renrevelInfo");
            composer.x(-270267587);
            composer.x(-3687241);
            Object rememberedMeasurer = composer.y();
            u1.k_2.a_2 composerCompanion = u1.k_2.a;
            if (rememberedMeasurer == composerCompanion.a()) {
                rememberedMeasurer = new w_2();
                composer.p(rememberedMeasurer);
            }
            composer.M();
            w_2 measurer = (w_2) rememberedMeasurer;
            composer.x(-3687241);
            Object rememberedScope = composer.y();
            if (rememberedScope == composerCompanion.a()) {
                rememberedScope = new v3.l_2();
                composer.p(rememberedScope);
            }
            composer.M();
            v3.l_2 constraintScope = (v3.l_2) rememberedScope;
            composer.x(-3687241);
            Object rememberedState = composer.y();
            if (rememberedState == composerCompanion.a()) {
                rememberedState = w2_2.j(Boolean.FALSE, null, 2, null);
                composer.p(rememberedState);
            }
            composer.M();
            zy.m_2 policyAndCallback = v3.j_2.f(257, constraintScope, (e1_2) rememberedState, measurer, composer, 4544);
            c0_2 measurePolicy = (c0_2) policyAndCallback.a();
            lz.a_2 onHelpersChanged = (lz.a_2) policyAndCallback.b();
            final class InfoSemantics extends s_2 implements lz.l_2 {
                public InfoSemantics() {
                    super(1);
                }

                public final void applySemantics(e3.w_2 $this$semantics) {
                    q_2.h($this$semantics, "$this$semantics");
                    y_2.a($this$semantics, measurer);
                }

                @Override
                public Object invoke(Object receiver) {
                    applySemantics((e3.w_2) receiver);
                    return x_2.a;
                }
            }
            final class InfoContent extends s_2 implements lz.p {
                public InfoContent() {
                    super(2);
                }

                public final void content(u1.k_2 contentComposer, int contentChanged) {
                    if ((contentChanged & 0xb ^ 2) == 0 && contentComposer.h()) {
                        contentComposer.G();
                    } else {
                        int helpersHashCode = constraintScope.d();
                        constraintScope.e();
                        v3.l_2 layoutScope = constraintScope;
                        v3.l_2.b_2 refs = layoutScope.i();
                        v3.f_2 iconRef = refs.a();
                        v3.f_2 titleRef = refs.b();
                        v3.f_2 accountHolderRef = refs.c();
                        v3.f_2 subtitleRef = refs.d();
                        v3.f_2 bevorzugtRef = refs.e();
                        v3.f_2 geschaeftlichRef = refs.f();
                        g2.g_2.a_2 modifierCompanion = g2.g_2.a_6;
                        contentComposer.x(1700864116);
                        boolean titleRefChanged = contentComposer.O(titleRef);
                        Object iconConstraints = contentComposer.y();
                        // The constraint block captures titleRef, so it is rebuilt whenever that
                        // reference changes. Otherwise a stale reference would be kept.
                        if (titleRefChanged || iconConstraints == u1.k_2.a.a()) {
                            iconConstraints = new ConstrainHeaderLambda(titleRef);
                            contentComposer.p(iconConstraints);
                        }
                        lz.l_2 iconConstrainBlock = (lz.l_2) iconConstraints;
                        contentComposer.M();
                        g2.g_2 iconModifier = layoutScope.g(modifierCompanion, iconRef, iconConstrainBlock);
                        t_2.a(d3.e_2.d(uiModel.getIcon(), contentComposer, 0), null, iconModifier, null, null, 0.0F, null, contentComposer, 56, 120);
                        String title = uiModel.getTruncatedPanIban();
                        contentComposer.x(1700864470);
                        boolean iconRefChanged = contentComposer.O(iconRef);
                        Object titleConstraints = contentComposer.y();
                        if (iconRefChanged || titleConstraints == u1.k_2.a.a()) {
                            titleConstraints = new ConstrainIconLambda(iconRef);
                            contentComposer.p(titleConstraints);
                        }
                        lz.l_2 titleConstrainBlock = (lz.l_2) titleConstraints;
                        contentComposer.M();
                        r1.w2_2.b(title, layoutScope.g(modifierCompanion, titleRef, titleConstrainBlock), 0L, t3.s_2.f(14), null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, contentComposer, 3072, 0, 131060);
                        String accountHolder = uiModel.getAccountHolder();
                        contentComposer.x(1700864863);
                        // The account holder row exists only for a non-null holder. When it is
                        // missing, the subtitle still constrains against accountHolderRef.
                        if (accountHolder != null) {
                            contentComposer.x(-1760000921);
                            boolean refChanged = contentComposer.O(titleRef);
                            Object constraints = contentComposer.y();
                            if (refChanged || constraints == u1.k_2.a.a()) {
                                constraints = new ConstrainTitleLambda(titleRef);
                                contentComposer.p(constraints);
                            }
                            lz.l_2 constrainBlock = (lz.l_2) constraints;
                            contentComposer.M();
                            g2.g_2 accountHolderModifier = layoutScope.g(modifierCompanion, accountHolderRef, constrainBlock);
                            r1.w2_2.b(uiModel.getAccountHolder(), accountHolderModifier, d3.b_2.a(R.color.defaultTextColorGrey, contentComposer, 6), t3.s_2.f(14), null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 3072, 0, 131056);
                        }
                        contentComposer.M();
                        String subtitle = uiModel.getSubtitle();
                        contentComposer.x(1700865504);
                        if (subtitle != null) {
                            contentComposer.x(-1760000276);
                            // This reads the outer flags, so a changed uiModel (value 4 in slot
                            // 0xe) also forces the subtitle constraints to be rebuilt, not only a
                            // changed reference.
                            boolean uiModelChanged = (flags & 0xe) == 4;
                            boolean refsChanged = composer.O(accountHolderRef) | uiModelChanged | composer.O(titleRef);
                            Object constraints = contentComposer.y();
                            if (refsChanged || constraints == u1.k_2.a.a()) {
                                constraints = new ConstrainSubtitleLambda(uiModel, titleRef, accountHolderRef);
                                contentComposer.p(constraints);
                            }
                            lz.l_2 constrainBlock = (lz.l_2) constraints;
                            contentComposer.M();
                            r1.w2_2.b(subtitle, layoutScope.g(modifierCompanion, subtitleRef, constrainBlock), d3.b_2.a(R.color.defaultTextColorGrey, contentComposer, 6),
                                    t3.s_2.f(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer,
                                    3072, 0, 131056);
                        }
                        contentComposer.M();
                        contentComposer.x(1700866238);
                        // The bevorzugt badge is drawn only for preferred payment methods. It is
                        // anchored to subtitle and title.
                        if (uiModel.isBevorzugt()) {
                            contentComposer.x(1700866344);
                            boolean refsChanged = contentComposer.O(subtitleRef) | contentComposer.O(titleRef);
                            Object constraints = contentComposer.y();
                            if (refsChanged || constraints == u1.k_2.a.a()) {
                                constraints = new ConstrainDividerLambda(subtitleRef, titleRef);
                                contentComposer.p(constraints);
                            }
                            lz.l_2 constrainBlock = (lz.l_2) constraints;
                            contentComposer.M();
                            g2.g_2 badgeModifier = layoutScope.g(modifierCompanion, bevorzugtRef, constrainBlock);
                            String badgeLabel = d3.h_2.c(R.string.bevorzugt, contentComposer, 6);
                            long badgeTextColor = d3.b_2.a(R.color.bevorzugtBadgeText, contentComposer, 6);
                            DBComposeKt.Badge(badgeLabel, d3.b_2.a(R.color.bevorzugtBadge, contentComposer, 6), badgeModifier, badgeTextColor, 0L, contentComposer, 0, 16);
                        }
                        contentComposer.M();
                        contentComposer.x(-1458659178);
                        if (showGeschaeftlich) {
                            contentComposer.x(1700866840);
                            // The geschaeftlich badge is placed relative to subtitle, bevorzugt
                            // and title, so a change to any of those references or to uiModel
                            // rebuilds its constraint block.
                            boolean refsChanged = composer.O(subtitleRef) | (flags & 0xe) == 4 | composer.O(bevorzugtRef) | composer.O(titleRef);
                            Object constraints = contentComposer.y();
                            if (refsChanged || constraints == u1.k_2.a.a()) {
                                constraints = new ConstrainAmountLambda(subtitleRef, uiModel, bevorzugtRef, titleRef);
                                contentComposer.p(constraints);
                            }
                            lz.l_2 constrainBlock = (lz.l_2) constraints;
                            contentComposer.M();
                            g2.g_2 badgeModifier = layoutScope.g(modifierCompanion, geschaeftlichRef, constrainBlock);
                            DBComposeKt.Badge(d3.h_2.c(R.string.renrevelGeschaeftlich, contentComposer, 6),
                                    d3.b_2.a(R.color.geschaeftlichBadge, contentComposer, 6), badgeModifier, 0L, 0L, contentComposer, 0, 24);
                        }
                        contentComposer.M();
                        // If laying out the children altered the helpers hash recorded before
                        // them, the measure side is told to pick up the new helper set. Without
                        // this, helpers added in this pass would be ignored.
                        if (constraintScope.d() != helpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((u1.k_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }
            }
            v_2.a(e3.m_2.d(infoModifier, false, new InfoSemantics(), 1, null), b2.c_2.b(composer, -819894182, true, new InfoContent()), measurePolicy, composer, 48, 0);
            composer.M();
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        }
        f2_2 scopeUpdater = composer.j();
        if (scopeUpdater != null) {
            final class InfoRestart extends s_2 implements lz.p {
                InfoRestart() {
                    super(2);
                }

                public final void restart(u1.k_2 restartComposer, int restartChanged) {
                    // Re-runs this function with the same arguments. Bit 1 is forced into changed
                    // for the restarted call.
                    RenrevelZusatzdatenFragmentKt.RenrevelInfo(uiModel, showGeschaeftlich, restartComposer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((u1.k_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }
            }
            scopeUpdater.a(new InfoRestart());
        }
    }

    public static final void Zusatzdaten(PaymentOptionsSource viewModel, lz.a_2 onSaveClicked, lz.p onZusatzdatenChanged, lz.a_2 onGenericError, u1.k_2 parentComposer, int changed) {
        q_2.h(viewModel, "viewModel");
        q_2.h(onSaveClicked, "onSaveClicked");
        q_2.h(onZusatzdatenChanged, "onZusatzdatenChanged");
        q_2.h(onGenericError, "onGenericError");
        u1.k_2 composer = parentComposer.g(-1603712798);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.O(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.B(onSaveClicked) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.B(onZusatzdatenChanged) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.B(onGenericError) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, which means all four parameters carry the "unchanged"
        // value. Only then, and only when the caller allows it, is the body skipped.
        if ((dirty & 0x16db) == 1170 && composer.h()) {
            composer.G();
        } else {
            if (u1.m_2.I()) {
                u1.m_2.T(-1603712798, dirty, -1,
                        "db.vendo.android.vendigator.view.paymentoptions.Zusatzdaten (RenrevelZusatzdatenFragment.kt:217)");
            }
            // A null state renders nothing. Only the error state and the content state draw
            // anything, and every other state leaves the screen empty.
            if (viewModel.getUiState().getValue() != null) {
                ContentState state = (ContentState) viewModel.getUiState().getValue();
                if (q_2.c(state, ContentState.Error.INSTANCE)) {
                    composer.x(1244061625);
                    composer.x(1244061869);
                    // 2048 in slot 0x1c00 means onGenericError differs, so the back handler is
                    // recreated. This keeps the stored handler from calling an outdated callback.
                    int onGenericErrorChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                    Object rememberedBack = composer.y();
                    if (onGenericErrorChanged != 0 || rememberedBack == u1.k_2.a.a()) {
                        final class ErrorBackClick extends s_2 implements lz.a_2 {
                            ErrorBackClick() {
                                super(0);
                            }

                            public final void onClick() {
                                onGenericError.invoke();
                            }

                            @Override
                            public Object invoke() {
                                onClick();
                                return x_2.a;
                            }
                        }
                        rememberedBack = new ErrorBackClick();
                        composer.p(rememberedBack);
                    }
                    lz.a_2 onBack = (lz.a_2) rememberedBack;
                    composer.M();
                    // The error screen's only button is "back", and it reports a generic error to
                    // the caller rather than retrying.
                    DBSystemErrorCompose.ErrorScreen(R.drawable.ic_illu_error_startdestination, R.string.systemError,
                            R.string.beldalinErrorlabel, new DbErrorButton(R.string.back, onBack), null, true, composer,
                            DbErrorButton.$stable << 9 | 0x301b6, 16);
                    composer.M();
                } else if (state instanceof ContentState.Content) {
                    composer.x(1244062083);
                    AdditionalDataUiModel contentUiModel = ((ContentState.Content) state).getUiModel();
                    List zusatzdatenItems = viewModel.getZusatzdatenItems();
                    boolean loading = viewModel.isLoading();
                    // Shifting by 6 moves onSaveClicked's bits from 0x70 to 0x1c00 and
                    // onZusatzdatenChanged's bits from 0x380 to 0xe000. Those are the fourth and
                    // fifth parameter slots of ZusatzdatenContent, so the masks below keep only
                    // those two.
                    int shifted = dirty << 6;
                    ZusatzdatenContent(contentUiModel, zusatzdatenItems, loading, onSaveClicked, onZusatzdatenChanged, composer, shifted & 0x1c00 | 0x48 | shifted & 0xe000);
                    composer.M();
                } else {
                    composer.x(1244062344);
                    composer.M();
                }
            }
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        }
        f2_2 scopeUpdater = composer.j();
        if (scopeUpdater != null) {
            final class ZusatzdatenRestart extends s_2 implements lz.p {
                ZusatzdatenRestart() {
                    super(2);
                }

                public final void restart(u1.k_2 restartComposer, int restartChanged) {
                    RenrevelZusatzdatenFragmentKt.Zusatzdaten(viewModel, onSaveClicked, onZusatzdatenChanged, onGenericError, restartComposer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((u1.k_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }
            }
            scopeUpdater.a(new ZusatzdatenRestart());
        }
    }

    public static final void ZusatzdatenContent(AdditionalDataUiModel uiModel, List items, boolean isLoading, lz.a_2 onSaveClicked, lz.p onZusatzdatenChanged, u1.k_2 parentComposer, int changed) {
        q_2.h(uiModel, "uiModel");
        q_2.h(onSaveClicked, "onSaveClicked");
        q_2.h(onZusatzdatenChanged, "onZusatzdatenChanged");
        u1.k_2 composer = parentComposer.g(-673131888);
        if (u1.m_2.I()) {
            u1.m_2.T(-673131888, changed, -1,
                    "db.vendo.android.vendigator.view.paymentoptions.ZusatzdatenContent (RenrevelZusatzdatenFragment.kt:252)");
        }
        g2.g_2.a_2 modifierCompanion = g2.g_2.a_6;
        g2.g_2 rootModifier = q3_2.a(androidx.compose.foundation.c_2.d(modifierCompanion, d3.b_2.a(R.color.greyBackground, composer, 6), null, 2,
                null), "zusatzdatenRoot");
        composer.x(733328855);
        g2.b_2.a_2 alignments = g2.b_2.a;
        c0_2 boxMeasurePolicy = androidx.compose.foundation.layout.d_2.h(alignments.o(), false, composer, 0);
        composer.x(-1323940314);
        int compositeKeyHash = u1.i_2.a(composer, 0);
        u_2 localMap = composer.n();
        a3.g_2.a_2 uiNode = a3.g_2.i;
        lz.a_2 nodeFactory = uiNode.a();
        lz.q_2 skippableContent = v_2.b(rootModifier);
        if (!(composer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        composer.E();
        if (composer.e()) {
            composer.l(nodeFactory);
        } else {
            composer.o();
        }
        u1.k_2 updater = j3_2.a(composer);
        j3_2.c(updater, boxMeasurePolicy, uiNode.c());
        j3_2.c(updater, localMap, uiNode.e());
        lz.p setCompositeKeyHash = uiNode.b();
        if (updater.e() || !q_2.c(updater.y(), compositeKeyHash)) {
            updater.p(compositeKeyHash);
            updater.w(compositeKeyHash, setCompositeKeyHash);
        }
        skippableContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
        composer.x(2058660585);
        h1.b_2 boxScope = androidx.compose.foundation.layout.e_2.a;
        // changed >> 6 moves onZusatzdatenChanged's bits from 0xe000 down to 0x380, which is the
        // third parameter slot of ZusatzdatenList.
        ZusatzdatenList(uiModel, items, onZusatzdatenChanged, composer, changed >> 6 & 0x380 | 0x48);
        Integer saveButtonText = uiModel.getSaveButtonText();
        composer.x(748400821);
        // The save button is shown only when the model supplies a button text. Without one, only
        // the list and footer are drawn.
        if (saveButtonText != null) {
            saveButtonText.intValue();
            Integer buttonText = uiModel.getSaveButtonText();
            g2.g_2 buttonModifier = q3_2.a(boxScope.c(androidx.compose.foundation.layout.m_2.h(androidx.compose.foundation.layout.j_2.j(modifierCompanion,
                    t3.g_2.t(24), t3.g_2.t(16)), 0.0F, 1, null), alignments.b()), "saveButton");
            composer.x(-847510508);
            // The save handler is recreated when onSaveClicked is reported as changed (2048 in
            // slot 0x1c00), or when its slot is undecided (0xc00 xor gives more than 2048) and the
            // callback itself differs.
            int onSaveChanged = ((changed & 0x1c00 ^ 0xc00) <= 2048 || !composer.B(onSaveClicked)) && (changed & 0xc00) != 2048 ? 0 : 1;
            Object rememberedSave = composer.y();
            if (onSaveChanged != 0 || rememberedSave == u1.k_2.a.a()) {
                final class SaveClick extends s_2 implements lz.a_2 {
                    SaveClick() {
                        super(0);
                    }

                    public final void onClick() {
                        onSaveClicked.invoke();
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return x_2.a;
                    }
                }
                rememberedSave = new SaveClick();
                composer.p(rememberedSave);
            }
            lz.a_2 onSave = (lz.a_2) rememberedSave;
            composer.M();
            // changed << 3 moves isLoading's bits from 0x380 up to 0x1c00, the slot PrimaryButton
            // reads its loading flag from.
            DBComposeKt.PrimaryButton(onSave, buttonText, buttonModifier, isLoading, composer, changed << 3 & 0x1c00, 0);
            saveButtonText.intValue();
        }
        composer.M();
        // The footer is drawn whether or not a save button exists.
        DBComposeKt.ScreenFooter(composer, 0);
        composer.M();
        composer.q();
        composer.M();
        composer.M();
        if (u1.m_2.I()) {
            u1.m_2.S();
        }
        f2_2 scopeUpdater = composer.j();
        if (scopeUpdater != null) {
            final class ContentRestart extends s_2 implements lz.p {
                ContentRestart() {
                    super(2);
                }

                public final void restart(u1.k_2 restartComposer, int restartChanged) {
                    RenrevelZusatzdatenFragmentKt.ZusatzdatenContent(uiModel, items, isLoading, onSaveClicked, onZusatzdatenChanged, restartComposer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((u1.k_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }
            }
            scopeUpdater.a(new ContentRestart());
        }
    }

    public static final void ZusatzdatenItem(AdditionalDataItemUiModel zusatzdatenUiModel, lz.p onZusatzdatenChanged, u1.k_2 parentComposer, int changed) {
        int dirty = changed;
        q_2.h(zusatzdatenUiModel, "zusatzdatenUiModel");
        q_2.h(onZusatzdatenChanged, "onZusatzdatenChanged");
        u1.k_2 composer = parentComposer.g(1414267555);
        if ((changed & 0xe) == 0) {
            dirty = (composer.O(zusatzdatenUiModel) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.B(onZusatzdatenChanged) ? 32 : 16;
        }
        // Same skip rule as RenrevelInfo: 18 is 2 + 16, both parameters reported unchanged.
        if ((dirty & 0x5b) == 18 && composer.h()) {
            composer.G();
        } else {
            if (u1.m_2.I()) {
                u1.m_2.T(1414267555, dirty, -1,
                        "db.vendo.android.vendigator.view.paymentoptions.ZusatzdatenItem (RenrevelZusatzdatenFragment.kt:439)");
            }
            String value = zusatzdatenUiModel.getValue();
            // A missing value is shown as an empty field, so the text input always receives a
            // non-null string.
            if (value == null) {
                value = "";
            }
            // The error state and error text follow isValid alone. The error text is always
            // resolved but only displayed when invalid.
            boolean isError = !zusatzdatenUiModel.isValid();
            String errorText = d3.h_2.c(R.string.zusatzdatenErrorText, composer, 6);
            // The test tag is the fixed prefix followed by the item code, so items with distinct
            // codes get distinct tags.
            g2.g_2 itemModifier = q3_2.a(androidx.compose.foundation.layout.j_2.j(g2.g_2.a_6, t3.g_2.t(24), t3.g_2.t(8)),
                    "zusatzdatenItemPrefix" + zusatzdatenUiModel.getCode());
            composer.x(376457213);
            // The change handler captures both the model and the callback, so it is recreated when
            // either slot reports "differs" (32 or 4).
            int inputsChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object rememberedChange = composer.y();
            if (inputsChanged != 0 || rememberedChange == u1.k_2.a.a()) {
                final class ValueChange extends s_2 implements lz.l_2 {
                    ValueChange() {
                        super(1);
                    }

                    public final void onValueChange(String it) {
                        q_2.h(it, "it");
                        // trimmed input is limited to 40 characters
                        onZusatzdatenChanged.invoke(zusatzdatenUiModel.getCode(), f20.n_2.h1(f20.n_2.a1(it).toString(), 40));
                    }

                    @Override
                    public Object invoke(Object input) {
                        onValueChange((String) input);
                        return x_2.a;
                    }
                }
                rememberedChange = new ValueChange();
                composer.p(rememberedChange);
            }
            lz.l_2 onValueChange = (lz.l_2) rememberedChange;
            composer.M();
            final class ItemLabel extends s_2 implements lz.p {
                ItemLabel() {
                    super(2);
                }

                public final void content(u1.k_2 labelComposer, int labelChanged) {
                    if ((labelChanged & 0xb) == 2 && labelComposer.h()) {
                        labelComposer.G();
                    } else {
                        if (u1.m_2.I()) {
                            u1.m_2.T(375088360, labelChanged, -1,
                                    "db.vendo.android.vendigator.view.paymentoptions.ZusatzdatenItem.<anonymous> (RenrevelZusatzdatenFragment.kt:442)");
                        }
                        r1.w2_2.b(zusatzdatenUiModel.getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                labelComposer, 0, 0, 131070);
                        if (u1.m_2.I()) {
                            u1.m_2.S();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((u1.k_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }
            }
            DBComposeKt.TextInput(value, onValueChange, itemModifier, isError, errorText, b2.c_2.b(composer, 375088360, true, new ItemLabel()), null, null, null, composer, 196608, 448);
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        }
        f2_2 scopeUpdater = composer.j();
        if (scopeUpdater != null) {
            final class ItemRestart extends s_2 implements lz.p {
                ItemRestart() {
                    super(2);
                }

                public final void restart(u1.k_2 restartComposer, int restartChanged) {
                    RenrevelZusatzdatenFragmentKt.ZusatzdatenItem(zusatzdatenUiModel, onZusatzdatenChanged, restartComposer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((u1.k_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }
            }
            scopeUpdater.a(new ItemRestart());
        }
    }

    public static final void ZusatzdatenList(AdditionalDataUiModel uiModel, List items, lz.p onZusatzdatenChanged, u1.k_2 parentComposer, int changed) {
        q_2.h(uiModel, "uiModel");
        q_2.h(onZusatzdatenChanged, "onZusatzdatenChanged");
        u1.k_2 composer = parentComposer.g(38621773);
        if (u1.m_2.I()) {
            u1.m_2.T(38621773, changed, -1,
                    "db.vendo.android.vendigator.view.paymentoptions.ZusatzdatenList (RenrevelZusatzdatenFragment.kt:280)");
        }
        composer.x(733328855);
        g2.g_2.a_2 modifierCompanion = g2.g_2.a_6;
        c0_2 boxMeasurePolicy = androidx.compose.foundation.layout.d_2.h(g2.b_2.a.o(), false, composer, 0);
        composer.x(-1323940314);
        int compositeKeyHash = u1.i_2.a(composer, 0);
        u_2 localMap = composer.n();
        a3.g_2.a_2 uiNode = a3.g_2.i;
        lz.a_2 nodeFactory = uiNode.a();
        lz.q_2 skippableContent = v_2.b(modifierCompanion);
        if (!(composer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        composer.E();
        if (composer.e()) {
            composer.l(nodeFactory);
        } else {
            composer.o();
        }
        u1.k_2 updater = j3_2.a(composer);
        j3_2.c(updater, boxMeasurePolicy, uiNode.c());
        j3_2.c(updater, localMap, uiNode.e());
        lz.p setCompositeKeyHash = uiNode.b();
        if (updater.e() || !q_2.c(updater.y(), compositeKeyHash)) {
            updater.p(compositeKeyHash);
            updater.w(compositeKeyHash, setCompositeKeyHash);
        }
        skippableContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
        composer.x(2058660585);
        androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
        final class ListContent extends s_2 implements lz.l_2 {
            ListContent() {
                super(1);
            }

            public final void content(i1.w_2 $this$LazyColumn) {
                q_2.h($this$LazyColumn, "$this$LazyColumn");
                // The hint item is always first, even when there are no entries.
                i1.w_2.c($this$LazyColumn, null, null, b2.c_2.c(2055178739, true, new ItemHintContentLambda(uiModel)), 3, null);
                List list = items;
                // Header, entries and entries footer appear only for a non-null, non-empty list. A
                // null or empty list shows just the hint and the list footer.
                if (list != null && !list.isEmpty()) {
                    ComposableSingletons singletons = ComposableSingletons.INSTANCE;
                    i1.w_2.c($this$LazyColumn, null, null, singletons.getItemsHeader(), 3, null);
                    List zusatzdatenItems = items;
                    lz.p onChanged = onZusatzdatenChanged;
                    NullContentTypeLambda contentType = NullContentTypeLambda.INSTANCE;
                    // One lazy item is emitted per entry, with no key and a null content type, so
                    // items are identified by position.
                    $this$LazyColumn.e(zusatzdatenItems.size(), null, new ItemAccessorLambda(contentType, zusatzdatenItems),
                            b2.c_2.c(-632812321, true, new ItemsContentLambda(zusatzdatenItems, onChanged)));
                    i1.w_2.c($this$LazyColumn, null, null, singletons.getItemsFooter(), 3, null);
                }
                // The list footer is always last, whatever the list contents.
                i1.w_2.c($this$LazyColumn, null, null, ComposableSingletons.INSTANCE.getListFooter(), 3, null);
            }

            @Override
            public Object invoke(Object scope) {
                content((i1.w_2) scope);
                return x_2.a;
            }
        }
        // The list fills the available size on the light background, and the save button in
        // ZusatzdatenContent is aligned on top of it inside the same box.
        i1.b_2.a(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.m_2.h(modifierCompanion, 0.0F, 1, null),
                d3.b_2.a(R.color.lightBackground, composer, 6), null, 2, null), null, null, false, null, null, null, false,
                new ListContent(), composer, 0, 254);
        composer.M();
        composer.q();
        composer.M();
        composer.M();
        if (u1.m_2.I()) {
            u1.m_2.S();
        }
        f2_2 scopeUpdater = composer.j();
        if (scopeUpdater != null) {
            final class ListRestart extends s_2 implements lz.p {
                ListRestart() {
                    super(2);
                }

                public final void restart(u1.k_2 restartComposer, int restartChanged) {
                    RenrevelZusatzdatenFragmentKt.ZusatzdatenList(uiModel, items, onZusatzdatenChanged, restartComposer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((u1.k_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }
            }
            scopeUpdater.a(new ListRestart());
        }
    }
}
