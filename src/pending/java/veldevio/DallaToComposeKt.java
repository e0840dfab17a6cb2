package veldevio;

import androidx.compose.foundation.r_2;
import androidx.compose.ui.platform.q3_2;

import banner.ClosableBannerKt;
import banner.InfoBannerKt;

import components.ComponentsKt;

import d1.t_2;

import d3.b_2;

import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPosition;

import de.hafas.android.db.huawei.R;

import g3.b0_2;
import g3.d_2;

import h1.d0_2;
import h1.g0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l3.a0_2;

import modifiers.ModifiersKt;

import notice.NoticeModel;

import noticeview.NoticeComposeKt;

import r1.e0_2;
import r1.o1_2;
import r1.w2_2;

import t3.s_2;

import u1.f2_2;
import u1.h2_2;
import u1.j3_2;
import u1.u_2;
import u1.y1_2;

import uimodel.AdditionalInfoItem;
import uimodel.AngebotItem;
import uimodel.AngebotsAuswahlModel;
import uimodel.AngebotsListItem;
import uimodel.ClusterErrorItem;
import uimodel.ClusterHeaderItem;
import uimodel.DividerItem;
import uimodel.LoadingItem;
import uimodel.PreisstufenAuswahlItem;
import uimodel.SpacerItem;

import jalnolix.Jalnolix;

import verbundview.JalnolixIconKt;

import viewmodel.AngebotsAuswahlViewModel;
import viewmodel.AngebotsAuswahlViewState;

import y2.c0_2;
import y2.v_2;

public abstract class DallaToComposeKt {
    public static final void AdditionalInfo(AdditionalInfoItem model, u1.k_2 $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(model, "model");
        u1.k_2 composer = $composer.g(706456709);
        // A non-zero low slot means the caller already supplied the model's state, so the check
        // runs only when the slot is empty. The result, 4 or 2, goes into bits 1 to 3.
        if (($changed & 0xe) == 0) {
            $dirty = (composer.O(model) ? 4 : 2) | $changed;
        }
        // 0xb keeps bits 0, 1 and 3. The value equals 2 only when the model check stored its
        // smaller code 2 and bit 0 of $changed is clear.
        if (($dirty & 0xb) == 2 && composer.h()) {
            composer.G();
        } else {
            if (u1.m_2.I()) {
                u1.m_2.T(706456709, $dirty, -1,
                        "db.vendo.android.vendigator.view.dallato.AdditionalInfo (DallaToCompose.kt:267)");
            }
            // Padding: 24dp at the start and end, 20dp at the bottom, none at the top.
            g2.g_2 taggedModifier = q3_2.a(g2.g_2.a_6, "angebots_meldung");
            float horizontalPadding = 24;
            g2.g_2 paddedModifier = androidx.compose.foundation.layout.j_2.m(taggedModifier,
                    t3.g_2.t(horizontalPadding), 0.0F, t3.g_2.t(horizontalPadding), t3.g_2.t(20), 2, null);
            composer.x(-1644263794);
            d_2.a_2 builder = new d_2.a_2(0, 1, null);
            composer.x(-1644263759);
            // The grey hint prefix ends with a space, so it runs straight into the item's text. It
            // is added only when getShowHint() is true.
            if (model.getShowHint()) {
                // The hint prefix is drawn in grey before the actual text
                a0_2 fontWeight = a0_2.b.b();
                long hintColor = b_2.a(R.color.defaultTextColorGrey, composer, 6);
                // Only the colour and font weight are set in this style; the remaining fields stay
                // at their defaults.
                int styleIndex = builder.l(new b0_2(hintColor, 0L, fontWeight, null, null, null, null, 0L, null, null,
                        null, 0L, null, null, null, null, 65530, null));
                // The style is popped in finally, so text appended afterwards is not styled, even
                // if adding the hint throws.
                try {
                    builder.i(d3.h_2.c(R.string.hintWithColon, composer, 6) + " ");
                    Unit unit = Unit.INSTANCE;
                } finally {
                    builder.k(styleIndex);
                }
            }
            composer.M();
            builder.i(model.getText());
            d_2 text = builder.m();
            composer.M();
            // The whole text, hint included, gets the same grey base colour at 18sp, with the
            // hint's own style layered on top.
            w2_2.c(text, paddedModifier, b_2.a(R.color.defaultTextColorGrey, composer, 6), 0L, null, null, null, 0L,
                    null, null, s_2.f(18), 0, false, 0, 0, null, null, null, composer, 48, 6, 261112);
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        }
        f2_2 scope = composer.j();
        if (scope != null) {
            // The restart object captures model and the original $changed. $changed | 1 sets bit 0
            // on the replayed call.
            final class AdditionalInfoRestart extends Lambda implements Function2 {
                AdditionalInfoRestart() {
                    super(2);
                }

                public final void invoke(u1.k_2 innerComposer, int changed) {
                    DallaToComposeKt.AdditionalInfo(model, innerComposer, y1_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((u1.k_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new AdditionalInfoRestart());
        }
    }

    public static final void DallaToContent(AngebotsAuswahlViewState viewState, Function0 onLoginClick,
            Function2 onPreisstufeClick, Function1 onClusterHeaderClick, Function0 onClusterErrorClick,
            Function1 onAngebotsDetailsClick, Function1 onAngebotSelectClick, Function0 onBannerCloseClick,
            u1.k_2 $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        Intrinsics.checkNotNullParameter(onLoginClick, "onLoginClick");
        Intrinsics.checkNotNullParameter(onPreisstufeClick, "onPreisstufeClick");
        Intrinsics.checkNotNullParameter(onClusterHeaderClick, "onClusterHeaderClick");
        Intrinsics.checkNotNullParameter(onClusterErrorClick, "onClusterErrorClick");
        Intrinsics.checkNotNullParameter(onAngebotsDetailsClick, "onAngebotsDetailsClick");
        Intrinsics.checkNotNullParameter(onAngebotSelectClick, "onAngebotSelectClick");
        Intrinsics.checkNotNullParameter(onBannerCloseClick, "onBannerCloseClick");
        u1.k_2 composer = $composer.g(-1640311655);
        // Each parameter owns three bits of $dirty: viewState 0xe, then 0x70, 0x380 and so on, up
        // to onBannerCloseClick at 0x1c00000. The larger code (4, 32, 256, …) is stored when the
        // check on the composer returns true.
        if (($changed & 0xe) == 0) {
            $dirty = (composer.O(viewState) ? 4 : 2) | $changed;
        }
        if (($changed & 0x70) == 0) {
            $dirty |= composer.B(onLoginClick) ? 32 : 16;
        }
        if (($changed & 0x380) == 0) {
            $dirty |= composer.B(onPreisstufeClick) ? 256 : 128;
        }
        if (($changed & 0x1c00) == 0) {
            $dirty |= composer.B(onClusterHeaderClick) ? 2048 : 1024;
        }
        if ((0xe000 & $changed) == 0) {
            $dirty |= composer.B(onClusterErrorClick) ? 16384 : 8192;
        }
        if ((0x70000 & $changed) == 0) {
            $dirty |= composer.B(onAngebotsDetailsClick) ? 131072 : 65536;
        }
        if ((0x380000 & $changed) == 0) {
            $dirty |= composer.B(onAngebotSelectClick) ? 1048576 : 524288;
        }
        if ((0x1c00000 & $changed) == 0) {
            $dirty |= composer.B(onBannerCloseClick) ? 8388608 : 4194304;
        }
        // 4793490 is 0x492492: the bits 2, 16, 128 and so on up to 4194304, one per parameter. The
        // else branch is skipped only when every one of the eight parameters recorded its smaller
        // code and composer.h() also holds. Adding a parameter means widening both this mask and
        // this constant.
        if ((0x16db6db & $dirty) == 4793490 && composer.h()) {
            composer.G();
        } else {
            if (u1.m_2.I()) {
                u1.m_2.T(-1640311655, $dirty, -1,
                        "db.vendo.android.vendigator.view.dallato.DallaToContent (DallaToCompose.kt:121)");
            }
            g2.g_2 rootModifier = androidx.compose.foundation.layout.m_2.f(e3.m_2.d(q3_2.a(g2.g_2.a_6, "angebote_root"),
                    false, DallaToRootSemantics.INSTANCE, 1, null), 0.0F, 1, null);
            composer.x(-483455358);
            c0_2 measurePolicy = h1.f_2.a(h1.a_2.a.f(), g2.b_2.a.k(), composer, 0);
            composer.x(-1323940314);
            int compositeKeyHash = u1.i_2.a(composer, 0);
            u_2 localMap = composer.n();
            a3.g_2.a_2 nodeCompanion = a3.g_2.i;
            Function0 factory = nodeCompanion.a();
            Function3 skippableContent = v_2.b(rootModifier);
            if (!(composer.i() instanceof u1.e_2)) {
                u1.i_2.c();
            }
            composer.E();
            if (composer.e()) {
                composer.l(factory);
            } else {
                composer.o();
            }
            u1.k_2 updaterComposer = j3_2.a(composer);
            j3_2.c(updaterComposer, measurePolicy, nodeCompanion.c());
            j3_2.c(updaterComposer, localMap, nodeCompanion.e());
            Function2 setKeyHash = nodeCompanion.b();
            if (updaterComposer.e() || !Intrinsics.areEqual(updaterComposer.y(), compositeKeyHash)) {
                updaterComposer.p(compositeKeyHash);
                updaterComposer.w(compositeKeyHash, setKeyHash);
            }
            skippableContent.invoke(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.x(2058660585);
            h1.h_2 columnScope = h1.h_2.a;
            // Only Content and Loading draw anything. Any other state opens an empty group, and
            // the column stays blank.
            if (viewState instanceof AngebotsAuswahlViewState.Content) {
                composer.x(1127846288);
                AngebotsAuswahlModel contentModel = ((AngebotsAuswahlViewState.Content) viewState).getModel();
                composer.x(1127846363);
                // The login prompt sits above the content box, outside the scrolling list, so it
                // does not scroll with the offers.
                if (contentModel.isLoginNeeded()) {
                    // Shifting right by 3 moves onLoginClick from 0x70 to 0xe, its slot in
                    // LoginNeeded.
                    LoginNeeded(onLoginClick, composer, $dirty >> 3 & 0xe);
                }
                composer.M();
                final class ContentBody extends Lambda implements Function3 {
                    ContentBody() {
                        super(3);
                    }

                    @Override
                    public Object invoke(Object first, Object second, Object third) {
                        invoke((h1.d_2) first, (u1.k_2) second, ((Number) third).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(h1.d_2 $this$BoxWithConstraints, u1.k_2 bodyComposer, int bodyChanged) {
                        Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
                        if ((bodyChanged & 0xe) == 0) {
                            bodyChanged |= bodyComposer.O($this$BoxWithConstraints) ? 4 : 2;
                        }
                        // 0x5b keeps bits 0, 1, 3, 4 and 6. 18 (2 + 16) means the scope slot took
                        // its smaller code, and nothing else in $changed is set.
                        if ((bodyChanged & 0x5b) == 18 && bodyComposer.h()) {
                            bodyComposer.G();
                        } else {
                            if (u1.m_2.I()) {
                                u1.m_2.T(-1074815011, bodyChanged, -1,
                                        "db.vendo.android.vendigator.view.dallato.DallaToContent.<anonymous>.<anonymous> (DallaToCompose.kt:137)");
                            }
                            // Screens narrower than 320dp use the compact item layout
                            boolean isNarrow = t3.g_2.r($this$BoxWithConstraints.a(), t3.g_2.t(320)) < 0;
                            g2.g_2.a_2 modifierCompanion = g2.g_2.a_6;
                            // The list fills the width and scrolls vertically. Its scroll state is
                            // created inside this lambda.
                            g2.g_2 listModifier = q3_2.a(r_2.f(androidx.compose.foundation.layout.m_2.f(modifierCompanion,
                                    0.0F, 1, null), r_2.c(0, bodyComposer, 0, 1), false, null, false, 14, null),
                                    "angebote_list");
                            // These locals copy the captured parameters for use inside the nested
                            // column body.
                            AngebotsAuswahlModel listModel = contentModel;
                            AngebotsAuswahlViewState state = viewState;
                            Function0 errorClick = onClusterErrorClick;
                            Function2 preisstufeClick = onPreisstufeClick;
                            Function1 headerClick = onClusterHeaderClick;
                            Function1 detailsClick = onAngebotsDetailsClick;
                            Function1 selectClick = onAngebotSelectClick;
                            Function0 bannerCloseClick = onBannerCloseClick;
                            bodyComposer.x(-483455358);
                            c0_2 listMeasurePolicy = h1.f_2.a(h1.a_2.a.f(), g2.b_2.a.k(), bodyComposer, 0);
                            bodyComposer.x(-1323940314);
                            int listKeyHash = u1.i_2.a(bodyComposer, 0);
                            u_2 listLocalMap = bodyComposer.n();
                            a3.g_2.a_2 listNodeCompanion = a3.g_2.i;
                            Function0 listFactory = listNodeCompanion.a();
                            Function3 listContent = v_2.b(listModifier);
                            if (!(bodyComposer.i() instanceof u1.e_2)) {
                                u1.i_2.c();
                            }
                            bodyComposer.E();
                            if (bodyComposer.e()) {
                                bodyComposer.l(listFactory);
                            } else {
                                bodyComposer.o();
                            }
                            u1.k_2 listUpdater = j3_2.a(bodyComposer);
                            j3_2.c(listUpdater, listMeasurePolicy, listNodeCompanion.c());
                            j3_2.c(listUpdater, listLocalMap, listNodeCompanion.e());
                            Function2 listSetKeyHash = listNodeCompanion.b();
                            if (listUpdater.e() || !Intrinsics.areEqual(listUpdater.y(), listKeyHash)) {
                                listUpdater.p(listKeyHash);
                                listUpdater.w(listKeyHash, listSetKeyHash);
                            }
                            listContent.invoke(h2_2.a(h2_2.b(bodyComposer)), bodyComposer, 0);
                            bodyComposer.x(2058660585);
                            h1.h_2 listColumnScope = h1.h_2.a;
                            NoticeModel notice = listModel.getNotice();
                            bodyComposer.x(-106774099);
                            if (notice != null) {
                                NoticeComposeKt.Notice(notice, bodyComposer, 0);
                            }
                            bodyComposer.M();
                            g0_2.a(androidx.compose.foundation.layout.m_2.i(modifierCompanion, t3.g_2.t(20)), bodyComposer, 6);
                            String infoText = listModel.getInfoText();
                            bodyComposer.x(-106773881);
                            if (infoText != null) {
                                InfoBannerKt.InfoBanner(infoText, bodyComposer, 0);
                            }
                            bodyComposer.M();
                            bodyComposer.x(-106773772);
                            // 8dp of space is inserted only when both the info banner and the
                            // closable banner are shown, so there is never a gap next to a missing
                            // banner.
                            if (listModel.getInfoText() != null && listModel.getBannerText() != null) {
                                g0_2.a(androidx.compose.foundation.layout.m_2.i(modifierCompanion, t3.g_2.t(8)), bodyComposer, 6);
                            }
                            bodyComposer.M();
                            String bannerText = listModel.getBannerText();
                            bodyComposer.x(-106773500);
                            if (bannerText != null) {
                                ClosableBannerKt.ClosableBanner(bannerText, bannerCloseClick, bodyComposer, 0);
                            }
                            bodyComposer.M();
                            // The flags value 8 sets only bit 3. No stability information about
                            // the callbacks is passed on, so AngebotsList always runs its loop.
                            DallaToComposeKt.access$AngebotsList((AngebotsAuswahlViewState.Content) state,
                                    errorClick, preisstufeClick, isNarrow, headerClick, detailsClick, selectClick,
                                    bodyComposer, 8);
                            // 24dp ends the list below the last item.
                            g0_2.a(androidx.compose.foundation.layout.m_2.i(modifierCompanion, t3.g_2.t(24)), bodyComposer, 6);
                            // These closes pair with the column and group openings for the list's
                            // column above. Their count has to match the x() calls opened before
                            // the column content.
                            bodyComposer.M();
                            bodyComposer.q();
                            bodyComposer.M();
                            bodyComposer.M();
                            ComponentsKt.DefaultSpacer(bodyComposer, 0);
                            if (u1.m_2.I()) {
                                u1.m_2.S();
                            }
                        }
                    }
                }
                // The key -1074815011 matches the one ContentBody passes to u1.m_2.T. 3072 sets
                // bit 10, with 7 marking the first three parameters as defaulted.
                h1.c_2.a(null, null, false, b2.c_2.b(composer, -1074815011, true, new ContentBody()), composer, 3072, 7);
                composer.M();
            } else if (Intrinsics.areEqual(viewState, AngebotsAuswahlViewState.Loading.INSTANCE)) {
                composer.x(1127848206);
                // Loading uses the same box call but with a content lambda held as a singleton, so
                // it is not rebuilt on each pass.
                h1.c_2.a(null, null, false, ComposableSingletonsDallaTo.INSTANCE.getLoadingContent(), composer,
                        3072, 7);
                composer.M();
            } else {
                composer.x(1127848333);
                composer.M();
            }
            composer.M();
            composer.q();
            composer.M();
            composer.M();
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        }
        f2_2 scope = composer.j();
        if (scope != null) {
            // The replay passes all original arguments and $changed with bit 0 set. Callbacks that
            // have changed since are not picked up until the parent composes again.
            final class ContentRestart extends Lambda implements Function2 {
                ContentRestart() {
                    super(2);
                }

                public final void invoke(u1.k_2 innerComposer, int changed) {
                    DallaToComposeKt.DallaToContent(viewState, onLoginClick, onPreisstufeClick,
                            onClusterHeaderClick, onClusterErrorClick, onAngebotsDetailsClick, onAngebotSelectClick,
                            onBannerCloseClick, innerComposer, y1_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((u1.k_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new ContentRestart());
        }
    }

    public static final void DallaToUi(AngebotsAuswahlViewModel viewModel, u1.k_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        u1.k_2 composer = $composer.g(-475522833);
        int $dirty;
        if (($changed & 0xe) == 0) {
            $dirty = (composer.O(viewModel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 0xb) == 2 && composer.h()) {
            composer.G();
        } else {
            if (u1.m_2.I()) {
                u1.m_2.T(-475522833, $dirty, -1,
                        "db.vendo.android.vendigator.view.dallato.DallaToUi (DallaToCompose.kt:87)");
            }
            // The login and cluster-error callbacks are function references bound to the view
            // model. The others are lambdas capturing viewModel.
            final class LoginClickReference extends FunctionReferenceImpl implements Function0 {
                LoginClickReference(Object target) {
                    super(0, target, AngebotsAuswahlViewModel.class, "onLoginClicked", "onLoginClicked()V", 0);
                }

                @Override
                public Object invoke() {
                    invokeReceiver();
                    return Unit.INSTANCE;
                }

                public final void invokeReceiver() {
                    ((AngebotsAuswahlViewModel) this.receiver).onLoginClicked();
                }
            }
            // This receives the two indices emitted by PreisstufenAuswahl (getFirstIndex,
            // getSecondIndex) and passes them on in the same order.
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
            final class ClusterHeaderClickLambda extends Lambda implements Function1 {
                ClusterHeaderClickLambda() {
                    super(1);
                }

                public final void invoke(ClusterHeaderItem item) {
                    Intrinsics.checkNotNullParameter(item, "item");
                    viewModel.onClusterHeaderClicked(item);
                }

                @Override
                public Object invoke(Object item) {
                    invoke((ClusterHeaderItem) item);
                    return Unit.INSTANCE;
                }
            }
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
            // The state is read once per composition with getValue(). The callback objects are
            // recreated on every pass and passed with $changed 0, so their state is always checked
            // again in the callee.
            DallaToContent((AngebotsAuswahlViewState) viewModel.getViewState().getValue(),
                    new LoginClickReference(viewModel), new PreisstufeClickLambda(), new ClusterHeaderClickLambda(),
                    new ClusterErrorClickReference(viewModel), new AngebotsDetailsClickLambda(),
                    new AngebotSelectClickLambda(), new BannerCloseClickLambda(), composer, 0);
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        }
        f2_2 scope = composer.j();
        if (scope != null) {
            final class UiRestart extends Lambda implements Function2 {
                UiRestart() {
                    super(2);
                }

                public final void invoke(u1.k_2 innerComposer, int changed) {
                    DallaToComposeKt.DallaToUi(viewModel, innerComposer, y1_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((u1.k_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new UiRestart());
        }
    }

    private static final void AngebotsList(AngebotsAuswahlViewState.Content model, Function0 onClusterErrorClick,
            Function2 onPreisstufeClick, boolean isNarrow, Function1 onClusterHeaderClick,
            Function1 onAngebotsDetailsClick, Function1 onAngebotSelectClick, u1.k_2 $composer, int $changed) {
        u1.k_2 composer = $composer.g(-975138186);
        if (u1.m_2.I()) {
            u1.m_2.T(-975138186, $changed, -1,
                    "db.vendo.android.vendigator.view.dallato.AngebotsList (DallaToCompose.kt:190)");
        }
        // Both counters start at 1 and count only their own item type. The third header gets the
        // tag suffix 3 no matter how many offers come before it. UI tags such as
        // "angebote_item_root1" rely on this numbering.
        int headerIndex = 1;
        int angebotIndex = 1;
        // The order of items in the model is the on-screen order. Item types that match no branch
        // fall to the empty group at the end and render nothing.
        for (AngebotsListItem item : (List<AngebotsListItem>) model.getModel().getItems()) {
            if (item instanceof ClusterErrorItem) {
                composer.x(-254070674);
                // $changed & 0x70 passes on the slot of onClusterErrorClick, which is the
                // callback's slot in ClusterError too.
                ClusterError((ClusterErrorItem) item, onClusterErrorClick, composer, $changed & 0x70);
                composer.M();
            } else if (item instanceof PreisstufenAuswahlItem) {
                composer.x(-254070545);
                // Shifting right by 3 moves onPreisstufeClick from 0x380 to 0x70, its slot in
                // PreisstufenAuswahl. The 8 sets bit 3 for the item argument.
                PreisstufenAuswahl((PreisstufenAuswahlItem) item, onPreisstufeClick, composer, $changed >> 3 & 0x70 | 8);
                // Every branch opens its group with a distinct key and closes it with
                // composer.M(). Adding a branch needs its own key and the matching close.
                composer.M();
            } else if (Intrinsics.areEqual(item, SpacerItem.INSTANCE)) {
                composer.x(-254070428);
                g0_2.a(androidx.compose.foundation.layout.m_2.i(g2.g_2.a_6, t3.g_2.t(32)), composer, 6);
                composer.M();
            } else if (item instanceof AdditionalInfoItem) {
                composer.x(-254070299);
                AdditionalInfo((AdditionalInfoItem) item, composer, 0);
                composer.M();
            } else if (Intrinsics.areEqual(item, DividerItem.INSTANCE)) {
                composer.x(-254070203);
                e0_2.a(androidx.compose.foundation.layout.j_2.k(androidx.compose.foundation.layout.m_2.h(g2.g_2.a_6,
                        0.0F, 1, null), t3.g_2.t(24), 0.0F, 2, null), b_2.a(R.color.lineDivider, composer, 6), 0.0F,
                        0.0F, composer, 6, 12);
                composer.M();
            } else if (Intrinsics.areEqual(item, LoadingItem.INSTANCE)) {
                composer.x(-254069884);
                // Shifting right by 9 moves isNarrow from slot 0x1c00 to 0xe, the first slot of
                // AngebotGhost.
                AngebotGhostComposeKt.AngebotGhost(isNarrow, composer, $changed >> 9 & 0xe);
                composer.M();
            } else if (item instanceof ClusterHeaderItem) {
                composer.x(-254069769);
                // Shifting right by 9 also moves onClusterHeaderClick from 0xe000 to 0x70.
                // headerIndex is incremented only after the header is emitted, so the first header
                // uses 1.
                Header((ClusterHeaderItem) item, onClusterHeaderClick, headerIndex, composer, $changed >> 9 & 0x70 | 8);
                headerIndex++;
                composer.M();
            } else if (item instanceof AngebotItem) {
                composer.x(-254069620);
                g2.g_2.a_2 modifierCompanion = g2.g_2.a_6;
                // 24dp of horizontal padding and 4dp of top padding. The tag carries the running
                // offer index.
                g2.g_2 itemModifier = q3_2.a(androidx.compose.foundation.layout.j_2.m(
                        androidx.compose.foundation.layout.j_2.k(modifierCompanion, t3.g_2.t(24), 0.0F, 2, null), 0.0F,
                        t3.g_2.t(4), 0.0F, 0.0F, 13, null), "angebote_item_root" + angebotIndex);
                composer.x(-483455358);
                c0_2 measurePolicy = h1.f_2.a(h1.a_2.a.f(), g2.b_2.a.k(), composer, 0);
                composer.x(-1323940314);
                int compositeKeyHash = u1.i_2.a(composer, 0);
                u_2 localMap = composer.n();
                a3.g_2.a_2 nodeCompanion = a3.g_2.i;
                Function0 factory = nodeCompanion.a();
                Function3 skippableContent = v_2.b(itemModifier);
                if (!(composer.i() instanceof u1.e_2)) {
                    u1.i_2.c();
                }
                composer.E();
                if (composer.e()) {
                    composer.l(factory);
                } else {
                    composer.o();
                }
                u1.k_2 updaterComposer = j3_2.a(composer);
                j3_2.c(updaterComposer, measurePolicy, nodeCompanion.c());
                j3_2.c(updaterComposer, localMap, nodeCompanion.e());
                Function2 setKeyHash = nodeCompanion.b();
                if (updaterComposer.e() || !Intrinsics.areEqual(updaterComposer.y(), compositeKeyHash)) {
                    updaterComposer.p(compositeKeyHash);
                    updaterComposer.w(compositeKeyHash, setKeyHash);
                }
                skippableContent.invoke(h2_2.a(h2_2.b(composer)), composer, 0);
                composer.x(2058660585);
                h1.h_2 columnScope = h1.h_2.a;
                // The narrow layout is chosen per item, from the width measured in
                // DallaToContent. Offers below 320dp use the compact variant.
                if (isNarrow) {
                    composer.x(1649835097);
                    AngebotItem angebot = (AngebotItem) item;
                    // Shifting right by 12 moves onAngebotsDetailsClick from 0x70000 to 0x70 and
                    // onAngebotSelectClick from 0x380000 to 0x380. Those are their slots in both
                    // item composables.
                    int shifted = $changed >> 12;
                    AngebotItemComposeKt.AngebotItemCompact(angebot, onAngebotsDetailsClick, onAngebotSelectClick,
                            composer, shifted & 0x380 | (shifted & 0x70 | 8));
                    composer.M();
                } else {
                    composer.x(1649835226);
                    AngebotItem angebot = (AngebotItem) item;
                    int shifted = $changed >> 12;
                    AngebotItemComposeKt.AngebotItem(angebot, onAngebotsDetailsClick, onAngebotSelectClick, composer,
                            shifted & 0x380 | (shifted & 0x70 | 8));
                    composer.M();
                }
                // The offer index advances after the item is emitted, so tags read
                // angebote_item_root1, angebote_item_root2 and so on.
                angebotIndex++;
                composer.M();
                composer.q();
                composer.M();
                composer.M();
                // 20dp of space follows every offer, including the last. The column itself adds
                // 4dp of top padding.
                g0_2.a(androidx.compose.foundation.layout.m_2.i(modifierCompanion, t3.g_2.t(20)), composer, 6);
                composer.M();
            } else {
                composer.x(-254068945);
                composer.M();
            }
        }
        if (u1.m_2.I()) {
            u1.m_2.S();
        }
        f2_2 scope = composer.j();
        if (scope != null) {
            final class AngebotsListRestart extends Lambda implements Function2 {
                AngebotsListRestart() {
                    super(2);
                }

                public final void invoke(u1.k_2 innerComposer, int changed) {
                    DallaToComposeKt.access$AngebotsList(model, onClusterErrorClick, onPreisstufeClick,
                            isNarrow, onClusterHeaderClick, onAngebotsDetailsClick, onAngebotSelectClick,
                            innerComposer, y1_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((u1.k_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new AngebotsListRestart());
        }
    }

    public static final void ClusterError(ClusterErrorItem model, Function0 onClusterErrorClick, u1.k_2 $composer,
            int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(onClusterErrorClick, "onClusterErrorClick");
        u1.k_2 composer = $composer.g(-15844162);
        if (($changed & 0xe) == 0) {
            $dirty = (composer.O(model) ? 4 : 2) | $changed;
        }
        int $dirty1 = ($changed & 0x70) == 0 ? $dirty | (composer.B(onClusterErrorClick) ? 32 : 16) : $dirty;
        // 18 is 2 + 16, the smaller codes of both parameters. The body is skipped only if neither
        // model nor callback took the larger code (4 or 32).
        if (($dirty1 & 0x5b) == 18 && composer.h()) {
            composer.G();
        } else {
            if (u1.m_2.I()) {
                u1.m_2.T(-15844162, $dirty1, -1,
                        "db.vendo.android.vendigator.view.dallato.ClusterError (DallaToCompose.kt:243)");
            }
            g2.g_2.a_2 modifierCompanion = g2.g_2.a_6;
            g2.g_2 fillWidth = androidx.compose.foundation.layout.m_2.h(modifierCompanion, 0.0F, 1, null);
            float padding = 24;
            // 24dp of horizontal padding and 24dp of bottom padding frame the error block. The
            // message adds another 24dp of space above the button.
            g2.g_2 columnModifier = q3_2.a(androidx.compose.foundation.layout.j_2.m(
                    androidx.compose.foundation.layout.j_2.k(fillWidth, t3.g_2.t(padding), 0.0F, 2, null), 0.0F, 0.0F,
                    0.0F, t3.g_2.t(padding), 7, null), "angebote_item_loading_error");
            composer.x(-483455358);
            c0_2 measurePolicy = h1.f_2.a(h1.a_2.a.f(), g2.b_2.a.k(), composer, 0);
            composer.x(-1323940314);
            int compositeKeyHash = u1.i_2.a(composer, 0);
            u_2 localMap = composer.n();
            a3.g_2.a_2 nodeCompanion = a3.g_2.i;
            Function0 factory = nodeCompanion.a();
            Function3 skippableContent = v_2.b(columnModifier);
            if (!(composer.i() instanceof u1.e_2)) {
                u1.i_2.c();
            }
            composer.E();
            if (composer.e()) {
                composer.l(factory);
            } else {
                composer.o();
            }
            u1.k_2 updaterComposer = j3_2.a(composer);
            j3_2.c(updaterComposer, measurePolicy, nodeCompanion.c());
            j3_2.c(updaterComposer, localMap, nodeCompanion.e());
            Function2 setKeyHash = nodeCompanion.b();
            if (updaterComposer.e() || !Intrinsics.areEqual(updaterComposer.y(), compositeKeyHash)) {
                updaterComposer.p(compositeKeyHash);
                updaterComposer.w(compositeKeyHash, setKeyHash);
            }
            skippableContent.invoke(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.x(2058660585);
            h1.h_2 columnScope = h1.h_2.a;
            // The message resource id comes from the item, so every error item can show its own
            // text.
            String message = d3.h_2.c(model.getMessageRes(), composer, 0);
            g2.g_2 messageModifier = androidx.compose.foundation.layout.j_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F,
                    t3.g_2.t(padding), 7, null);
            long fontSize = s_2.f(18);
            long textColor = b_2.a(R.color.defaultTextColorGrey, composer, 6);
            w2_2.b(message, messageModifier, textColor, 0L, null, null, null, 0L, null, null, fontSize, 0, false, 0, 0,
                    null, null, composer, 48, 6, 130040);
            composer.x(273764154);
            // 32 is the larger code in the callback's slot. The cached lambda is rebuilt only when
            // that code is present, or when nothing was cached yet.
            int callbackChanged = ($dirty1 & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.y();
            // The cached object is compared by identity against the empty marker. On the first
            // composition a new RetryClick is always stored.
            if (callbackChanged != 0 || remembered == u1.k_2.a.a()) {
                final class RetryClick extends Lambda implements Function0 {
                    RetryClick() {
                        super(0);
                    }

                    public final void onClick() {
                        // The callback captured at creation time is invoked. If it changes without
                        // the larger code being recorded, the old one stays cached.
                        onClusterErrorClick.invoke();
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }
                }
                remembered = new RetryClick();
                composer.p(remembered);
            }
            Function0 retryClick = (Function0) remembered;
            composer.M();
            ComponentsKt.PrimaryButton(retryClick, R.string.errorRetry,
                    androidx.compose.foundation.layout.m_2.h(modifierCompanion, 0.0F, 1, null), null, false, null,
                    composer, 432, 56);
            composer.M();
            composer.q();
            composer.M();
            composer.M();
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        }
        f2_2 scope = composer.j();
        if (scope != null) {
            final class ClusterErrorRestart extends Lambda implements Function2 {
                ClusterErrorRestart() {
                    super(2);
                }

                public final void invoke(u1.k_2 innerComposer, int changed) {
                    DallaToComposeKt.ClusterError(model, onClusterErrorClick, innerComposer,
                            y1_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((u1.k_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new ClusterErrorRestart());
        }
    }

    public static final void DBJalnolixOrKlasseIcon(Jalnolix jalnolix, boolean enabled, int klasseIcon,
            int klasseContentDescription, u1.k_2 $composer, int $changed, int $default) {
        u1.k_2 composer = $composer.g(-1445453725);
        int $dirty;
        // Bit 1 of $default marks jalnolix as omitted. Its slot is then filled with 6 so the skip
        // test does not look at it.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.O(jalnolix) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // When enabled is defaulted, its slot gets 0x30, and enabled is forced to true further
        // down. The default applies only when the body actually runs.
        int enabledDefault = $default & 2;
        if (enabledDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.a(enabled) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= composer.c(klasseIcon) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= composer.c(klasseContentDescription) ? 2048 : 1024;
        }
        // 1170 is 0x492, the smaller code (2, 16, 128, 1024) of each of the four parameters. A
        // parameter given by default already had its slot filled above, so it never blocks the
        // skip.
        if (($dirty & 0x16db) == 1170 && composer.h()) {
            composer.G();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (u1.m_2.I()) {
                u1.m_2.T(-1445453725, $dirty, -1,
                        "db.vendo.android.vendigator.view.dallato.DBJalnolixOrKlasseIcon (DallaToCompose.kt:493)");
            }
            // The resource ids must both be positive. With 0 for either (for example, when no
            // class icon applies), nothing is drawn, not even the Jalnolix icon.
            if (klasseIcon > 0 && klasseContentDescription > 0) {
                // The content description is resolved from its resource id, then this delegates to
                // the String overload. jalnolix, enabled and klasseIcon keep their bit slots (0xe,
                // 0x70, 0x380). Passing 0 as $default means nothing is defaulted in the callee.
                DBJalnolixOrKlasseIcon(jalnolix, enabled, klasseIcon,
                        d3.h_2.c(klasseContentDescription, composer, $dirty >> 9 & 0xe), composer,
                        Jalnolix.$stable | $dirty & 0xe | $dirty & 0x70 | $dirty & 0x380, 0);
            }
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        }
        // The value captured here is the defaulted one, so a recomposition replays with enabled
        // already resolved. $default is still passed along unchanged.
        boolean currentEnabled = enabled;
        f2_2 scope = composer.j();
        if (scope != null) {
            final class JalnolixIconRestart extends Lambda implements Function2 {
                JalnolixIconRestart() {
                    super(2);
                }

                public final void invoke(u1.k_2 innerComposer, int changed) {
                    DallaToComposeKt.DBJalnolixOrKlasseIcon(jalnolix, currentEnabled, klasseIcon,
                            klasseContentDescription, innerComposer, y1_2.a($changed | 1), $default);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((u1.k_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new JalnolixIconRestart());
        }
    }

    public static final void DBJalnolixOrKlasseIcon(Jalnolix jalnolix, boolean enabled, int klasseIcon,
            String klasseContentDescription, u1.k_2 $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(klasseContentDescription, "klasseContentDescription");
        u1.k_2 composer = $composer.g(1996967947);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.O(jalnolix) ? 4 : 2) | $changed;
        }
        int enabledDefault = $default & 2;
        if (enabledDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.a(enabled) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= composer.c(klasseIcon) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= composer.O(klasseContentDescription) ? 2048 : 1024;
        }
        // Same four-slot test as the int overload: 1170 = 2 + 16 + 128 + 1024.
        if (($dirty & 0x16db) == 1170 && composer.h()) {
            composer.G();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (u1.m_2.I()) {
                u1.m_2.T(1996967947, $dirty, -1,
                        "db.vendo.android.vendigator.view.dallato.DBJalnolixOrKlasseIcon (DallaToCompose.kt:510)");
            }
            // A non-null jalnolix takes priority: the klasse icon and its description are then
            // ignored and not drawn.
            if (jalnolix != null) {
                composer.x(-995020045);
                JalnolixIconKt.JalnolixIcon(jalnolix, enabled, q3_2.a(g2.g_2.a_6, "angebote_jalnolix_icon"),
                        t3.g_2.t(40), composer, Jalnolix.$stable | 0xd80 | $dirty & 0xe | $dirty & 0x70, 0);
                composer.M();
            } else {
                composer.x(-995019823);
                // Shifting right by 6 moves klasseIcon's slot (0x380) to 0xe and the description's
                // slot (0x1c00) to 0x70. That lines them up with the first two parameters of the
                // resource and image calls.
                int shifted = $dirty >> 6;
                t_2.a(d3.e_2.d(klasseIcon, composer, shifted & 0xe), klasseContentDescription,
                        ModifiersKt.drawableTag(q3_2.a(androidx.compose.foundation.layout.m_2.o(g2.g_2.a_6,
                        t3.g_2.t(40)), "angebote_klasse_icon"), klasseIcon), null, null, 0.0F, null, composer,
                        shifted & 0x70 | 8, 120);
                composer.M();
            }
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        }
        f2_2 scope = composer.j();
        if (scope != null) {
            boolean currentEnabled = enabled;
            final class JalnolixIconDescriptionRestart extends Lambda implements Function2 {
                JalnolixIconDescriptionRestart() {
                    super(2);
                }

                public final void invoke(u1.k_2 innerComposer, int changed) {
                    DallaToComposeKt.DBJalnolixOrKlasseIcon(jalnolix, currentEnabled, klasseIcon,
                            klasseContentDescription, innerComposer, y1_2.a($changed | 1), $default);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((u1.k_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new JalnolixIconDescriptionRestart());
        }
    }

    private static final void Header(ClusterHeaderItem model, Function1 onClusterHeaderClick, int index,
            u1.k_2 $composer, int $changed) {
        u1.k_2 composer = $composer.g(-832164859);
        if (u1.m_2.I()) {
            u1.m_2.T(-832164859, $changed, -1,
                    "db.vendo.android.vendigator.view.dallato.Header (DallaToCompose.kt:371)");
        }
        // The click label describes the action a tap will perform: collapse when the header is
        // expanded, expand when it is not.
        String clickLabel = model.isExpanded() ? model.getCollapseDescription() : model.getExpandDescription();
        g2.g_2.a_2 modifierCompanion = g2.g_2.a_6;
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
        // The row fills the width with a minimum height of 54dp. It is clickable with the label
        // above and padded 24dp horizontally. The tag carries the header's running index.
        g2.g_2 rowModifier = q3_2.a(androidx.compose.foundation.layout.j_2.k(androidx.compose.foundation.e_2.e(
                androidx.compose.foundation.layout.m_2.k(androidx.compose.foundation.layout.m_2.h(modifierCompanion,
                0.0F, 1, null), t3.g_2.t(54), 0.0F, 2, null), false, clickLabel, null, new HeaderClick(), 5, null),
                t3.g_2.t(24), 0.0F, 2, null), "angebote_cluster_header_item" + index);
        g2.b_2.c_2 verticalAlignment = g2.b_2.a.i();
        composer.x(693286680);
        c0_2 measurePolicy = h1.c0_2.a(h1.a_2.a.e(), verticalAlignment, composer, 48);
        composer.x(-1323940314);
        int compositeKeyHash = u1.i_2.a(composer, 0);
        u_2 localMap = composer.n();
        a3.g_2.a_2 nodeCompanion = a3.g_2.i;
        Function0 factory = nodeCompanion.a();
        Function3 skippableContent = v_2.b(rowModifier);
        if (!(composer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        composer.E();
        if (composer.e()) {
            composer.l(factory);
        } else {
            composer.o();
        }
        u1.k_2 updaterComposer = j3_2.a(composer);
        j3_2.c(updaterComposer, measurePolicy, nodeCompanion.c());
        j3_2.c(updaterComposer, localMap, nodeCompanion.e());
        Function2 setKeyHash = nodeCompanion.b();
        if (updaterComposer.e() || !Intrinsics.areEqual(updaterComposer.y(), compositeKeyHash)) {
            updaterComposer.p(compositeKeyHash);
            updaterComposer.w(compositeKeyHash, setKeyHash);
        }
        skippableContent.invoke(h2_2.a(h2_2.b(composer)), composer, 0);
        composer.x(2058660585);
        h1.e0_2 rowScope = h1.e0_2.a;
        String title = model.getTitle();
        long fontSize = s_2.f(20);
        l3.k_2 fontFamily = l3.l_2.a(l3.p.b(R.font.db_head_sceen_light, null, 0, 0, 14, null));
        // The title takes all remaining row width (weight 1), which pushes the expand/collapse
        // icon to the end.
        w2_2.b(title, q3_2.a(d0_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null), "angebote_cluser_headline"), 0L,
                fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1575936, 0,
                130996);
        // The icon has no content description; the click label on the row carries the meaning.
        t_2.a(d3.e_2.d(model.isExpanded() ? R.drawable.ic_collapse_up : R.drawable.ic_expand_down, composer, 0), null,
                null, null, null, 0.0F, null, composer, 56, 124);
        composer.M();
        composer.q();
        composer.M();
        composer.M();
        if (u1.m_2.I()) {
            u1.m_2.S();
        }
        f2_2 scope = composer.j();
        if (scope != null) {
            final class HeaderRestart extends Lambda implements Function2 {
                HeaderRestart() {
                    super(2);
                }

                public final void invoke(u1.k_2 innerComposer, int changed) {
                    DallaToComposeKt.access$Header(model, onClusterHeaderClick, index, innerComposer,
                            y1_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((u1.k_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new HeaderRestart());
        }
    }

    public static final void HeaderGhost(u1.k_2 $composer, int $changed) {
        u1.k_2 composer = $composer.g(-820990829);
        // There are no parameters, so the only skip condition is a zero $changed together with
        // composer.h().
        if ($changed == 0 && composer.h()) {
            composer.G();
        } else {
            if (u1.m_2.I()) {
                u1.m_2.T(-820990829, $changed, -1,
                        "db.vendo.android.vendigator.view.dallato.HeaderGhost (DallaToCompose.kt:421)");
            }
            g2.g_2.a_2 modifierCompanion = g2.g_2.a_6;
            // Full-width light background. The row is padded 24dp horizontally and 4dp vertically.
            g2.g_2 background = androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.m_2.h(
                    modifierCompanion, 0.0F, 1, null), b_2.a(R.color.lightBackground, composer, 6), null, 2, null);
            float horizontalPadding = 24;
            float startPadding = t3.g_2.t(horizontalPadding);
            float endPadding = t3.g_2.t(horizontalPadding);
            float verticalPadding = 4;
            g2.g_2 rowModifier = androidx.compose.foundation.layout.j_2.l(background, startPadding,
                    t3.g_2.t(verticalPadding), endPadding, t3.g_2.t(verticalPadding));
            composer.x(693286680);
            c0_2 measurePolicy = h1.c0_2.a(h1.a_2.a.e(), g2.b_2.a.l(), composer, 0);
            composer.x(-1323940314);
            int compositeKeyHash = u1.i_2.a(composer, 0);
            u_2 localMap = composer.n();
            a3.g_2.a_2 nodeCompanion = a3.g_2.i;
            Function0 factory = nodeCompanion.a();
            Function3 skippableContent = v_2.b(rowModifier);
            if (!(composer.i() instanceof u1.e_2)) {
                u1.i_2.c();
            }
            composer.E();
            if (composer.e()) {
                composer.l(factory);
            } else {
                composer.o();
            }
            u1.k_2 updaterComposer = j3_2.a(composer);
            j3_2.c(updaterComposer, measurePolicy, nodeCompanion.c());
            j3_2.c(updaterComposer, localMap, nodeCompanion.e());
            Function2 setKeyHash = nodeCompanion.b();
            if (updaterComposer.e() || !Intrinsics.areEqual(updaterComposer.y(), compositeKeyHash)) {
                updaterComposer.p(compositeKeyHash);
                updaterComposer.w(compositeKeyHash, setKeyHash);
            }
            skippableContent.invoke(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.x(2058660585);
            h1.e0_2 rowScope = h1.e0_2.a;
            float ghostSize = 16;
            // Ghost shapes: a 16dp square, then a bar 16dp high and 96dp wide with 12dp horizontal
            // padding.
            ComponentsKt.GhostBox(androidx.compose.foundation.layout.m_2.o(modifierCompanion, t3.g_2.t(ghostSize)),
                    composer, 6, 0);
            ComponentsKt.GhostBox(androidx.compose.foundation.layout.m_2.s(androidx.compose.foundation.layout.m_2.i(
                    androidx.compose.foundation.layout.j_2.k(modifierCompanion, t3.g_2.t(12), 0.0F, 2, null),
                    t3.g_2.t(ghostSize)), t3.g_2.t(96)), composer, 6, 0);
            composer.M();
            composer.q();
            composer.M();
            composer.M();
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        }
        f2_2 scope = composer.j();
        if (scope != null) {
            final class HeaderGhostRestart extends Lambda implements Function2 {
                HeaderGhostRestart() {
                    super(2);
                }

                public final void invoke(u1.k_2 innerComposer, int changed) {
                    DallaToComposeKt.HeaderGhost(innerComposer, y1_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((u1.k_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new HeaderGhostRestart());
        }
    }

    public static final void Loading(boolean isNarrow, u1.k_2 $composer, int $changed) {
        int $dirty = $changed;
        u1.k_2 composer = $composer.g(1028797497);
        if (($changed & 0xe) == 0) {
            $dirty = (composer.a(isNarrow) ? 4 : 2) | $changed;
        }
        if (($dirty & 0xb) == 2 && composer.h()) {
            composer.G();
        } else {
            if (u1.m_2.I()) {
                u1.m_2.T(1028797497, $dirty, -1,
                        "db.vendo.android.vendigator.view.dallato.Loading (DallaToCompose.kt:403)");
            }
            g2.g_2.a_2 modifierCompanion = g2.g_2.a_6;
            g2.g_2 fillWidth = androidx.compose.foundation.layout.m_2.h(modifierCompanion, 0.0F, 1, null);
            composer.x(-483455358);
            h1.a_2.m_2 verticalArrangement = h1.a_2.a.f();
            g2.b_2.b_3 horizontalAlignment = g2.b_2.a.k();
            int ghostIndex = 0;
            c0_2 measurePolicy = h1.f_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            composer.x(-1323940314);
            int compositeKeyHash = u1.i_2.a(composer, 0);
            u_2 localMap = composer.n();
            a3.g_2.a_2 nodeCompanion = a3.g_2.i;
            Function0 factory = nodeCompanion.a();
            Function3 skippableContent = v_2.b(fillWidth);
            if (!(composer.i() instanceof u1.e_2)) {
                u1.i_2.c();
            }
            composer.E();
            if (composer.e()) {
                composer.l(factory);
            } else {
                composer.o();
            }
            u1.k_2 updaterComposer = j3_2.a(composer);
            j3_2.c(updaterComposer, measurePolicy, nodeCompanion.c());
            j3_2.c(updaterComposer, localMap, nodeCompanion.e());
            Function2 setKeyHash = nodeCompanion.b();
            if (updaterComposer.e() || !Intrinsics.areEqual(updaterComposer.y(), compositeKeyHash)) {
                updaterComposer.p(compositeKeyHash);
                updaterComposer.w(compositeKeyHash, setKeyHash);
            }
            skippableContent.invoke(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.x(2058660585);
            h1.h_2 columnScope = h1.h_2.a;
            HeaderGhost(composer, 0);
            // A full-width progress bar 2dp high, tagged angebote_ghost, below the header
            // placeholder.
            o1_2.f(q3_2.a(androidx.compose.foundation.layout.m_2.i(androidx.compose.foundation.layout.m_2.h(
                    modifierCompanion, 0.0F, 1, null), t3.g_2.t(2)), "angebote_ghost"),
                    b_2.a(R.color.progressBarColor, composer, 6), 0L, 0, composer, 6, 12);
            ComponentsKt.DefaultSpacer(composer, 0);
            composer.x(1062207061);
            // Always three offer placeholders, in the same narrow or normal layout that real
            // offers would use.
            for (; ghostIndex < 3; ghostIndex++) {
                // $dirty & 0xe forwards isNarrow's slot unchanged, since it is the first parameter
                // in both.
                AngebotGhostComposeKt.AngebotGhost(isNarrow, composer, $dirty & 0xe);
            }
            composer.M();
            composer.M();
            composer.q();
            composer.M();
            composer.M();
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        }
        f2_2 scope = composer.j();
        if (scope != null) {
            final class LoadingRestart extends Lambda implements Function2 {
                LoadingRestart() {
                    super(2);
                }

                public final void invoke(u1.k_2 innerComposer, int changed) {
                    DallaToComposeKt.Loading(isNarrow, innerComposer, y1_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((u1.k_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new LoadingRestart());
        }
    }

    private static final void LoginNeeded(Function0 onLoginClick, u1.k_2 $composer, int $changed) {
        int $dirty = $changed;
        u1.k_2 composer = $composer.g(-1271772409);
        if (($changed & 0xe) == 0) {
            $dirty = (composer.B(onLoginClick) ? 4 : 2) | $changed;
        }
        if (($dirty & 0xb) == 2 && composer.h()) {
            composer.G();
        } else {
            if (u1.m_2.I()) {
                u1.m_2.T(-1271772409, $dirty, -1,
                        "db.vendo.android.vendigator.view.dallato.LoginNeeded (DallaToCompose.kt:439)");
            }
            g2.g_2.a_2 modifierCompanion = g2.g_2.a_6;
            // Full-width light background with 24dp of horizontal and 8dp of vertical padding,
            // tagged angebote_login.
            g2.g_2 columnModifier = q3_2.a(androidx.compose.foundation.layout.j_2.j(androidx.compose.foundation.c_2.d(
                    androidx.compose.foundation.layout.m_2.h(modifierCompanion, 0.0F, 1, null),
                    b_2.a(R.color.lightBackground, composer, 6), null, 2, null), t3.g_2.t(24), t3.g_2.t(8)),
                    "angebote_login");
            g2.b_2.b_3 horizontalAlignment = g2.b_2.a.g();
            composer.x(-483455358);
            c0_2 measurePolicy = h1.f_2.a(h1.a_2.a.f(), horizontalAlignment, composer, 48);
            composer.x(-1323940314);
            int compositeKeyHash = u1.i_2.a(composer, 0);
            u_2 localMap = composer.n();
            a3.g_2.a_2 nodeCompanion = a3.g_2.i;
            Function0 factory = nodeCompanion.a();
            Function3 skippableContent = v_2.b(columnModifier);
            if (!(composer.i() instanceof u1.e_2)) {
                u1.i_2.c();
            }
            composer.E();
            if (composer.e()) {
                composer.l(factory);
            } else {
                composer.o();
            }
            u1.k_2 updaterComposer = j3_2.a(composer);
            j3_2.c(updaterComposer, measurePolicy, nodeCompanion.c());
            j3_2.c(updaterComposer, localMap, nodeCompanion.e());
            Function2 setKeyHash = nodeCompanion.b();
            if (updaterComposer.e() || !Intrinsics.areEqual(updaterComposer.y(), compositeKeyHash)) {
                updaterComposer.p(compositeKeyHash);
                updaterComposer.w(compositeKeyHash, setKeyHash);
            }
            skippableContent.invoke(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.x(2058660585);
            h1.h_2 columnScope = h1.h_2.a;
            // The message is a fixed string resource, the same for every model.
            String message = d3.h_2.c(R.string.dallatoLoginToQueryGuthabenMsg, composer, 6);
            w2_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                    0, 131070);
            g0_2.a(androidx.compose.foundation.layout.m_2.i(modifierCompanion, t3.g_2.t(20)), composer, 6);
            composer.x(241184006);
            // 4 is the larger code in onLoginClick's slot 0xe. As in ClusterError, the cached
            // lambda is rebuilt only then or on first use.
            int callbackChanged = ($dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.y();
            if (callbackChanged != 0 || remembered == u1.k_2.a.a()) {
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
                composer.p(remembered);
            }
            Function0 loginClick = (Function0) remembered;
            composer.M();
            ComponentsKt.PrimaryButton(loginClick, R.string.profileButtonLogin,
                    q3_2.a(androidx.compose.foundation.layout.m_2.h(modifierCompanion, 0.0F, 1, null),
                    "angebote_login_button"), null, false, null, composer, 432, 56);
            composer.M();
            composer.q();
            composer.M();
            composer.M();
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        }
        f2_2 scope = composer.j();
        if (scope != null) {
            final class LoginNeededRestart extends Lambda implements Function2 {
                LoginNeededRestart() {
                    super(2);
                }

                public final void invoke(u1.k_2 innerComposer, int changed) {
                    DallaToComposeKt.access$LoginNeeded(onLoginClick, innerComposer, y1_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((u1.k_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new LoginNeededRestart());
        }
    }

    public static final void PreisstufenAuswahl(PreisstufenAuswahlItem it, Function2 onPreisstufeClick,
            u1.k_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        Intrinsics.checkNotNullParameter(onPreisstufeClick, "onPreisstufeClick");
        u1.k_2 composer = $composer.g(-1378976790);
        if (u1.m_2.I()) {
            u1.m_2.T(-1378976790, $changed, -1,
                    "db.vendo.android.vendigator.view.dallato.PreisstufenAuswahl (DallaToCompose.kt:305)");
        }
        g2.g_2.a_2 modifierCompanion = g2.g_2.a_6;
        g2.g_2 fillWidth = androidx.compose.foundation.layout.m_2.h(modifierCompanion, 0.0F, 1, null);
        float horizontalPadding = t3.g_2.t(24);
        float innerPadding = 12;
        g2.g_2 paddedModifier = androidx.compose.foundation.layout.j_2.j(fillWidth, horizontalPadding,
                t3.g_2.t(innerPadding));
        float cornerRadius = 4;
        // The tap passes both indices from the item. Whether it reacts at all depends on
        // it.isClickable().
        final class PreisstufeClick extends Lambda implements Function0 {
            PreisstufeClick() {
                super(0);
            }

            public final void onClick() {
                onPreisstufeClick.invoke(it.getFirstIndex(), it.getSecondIndex());
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        // The order matters: shadow, then background, both with the 4dp corner radius, and only
        // after that the click handler. The ripple is therefore drawn inside the rounded shape.
        g2.g_2 rowModifier = q3_2.a(androidx.compose.foundation.e_2.e(androidx.compose.foundation.c_2.c(
                i2.j_2.b(paddedModifier, t3.g_2.t(cornerRadius), n1.h_2.c(t3.g_2.t(cornerRadius)), false, 0L, 0L, 28,
                null), b_2.a(R.color.lightBackground, composer, 6), n1.h_2.c(t3.g_2.t(cornerRadius))),
                it.isClickable(), null, null, new PreisstufeClick(), 6, null), "angebote_preisstufenauswahl");
        g2.b_2.a_2 alignment = g2.b_2.a;
        g2.b_2.c_2 verticalAlignment = alignment.i();
        composer.x(693286680);
        h1.a_2 arrangement = h1.a_2.a;
        c0_2 rowMeasurePolicy = h1.c0_2.a(arrangement.e(), verticalAlignment, composer, 48);
        composer.x(-1323940314);
        int rowKeyHash = u1.i_2.a(composer, 0);
        u_2 rowLocalMap = composer.n();
        a3.g_2.a_2 nodeCompanion = a3.g_2.i;
        Function0 rowFactory = nodeCompanion.a();
        Function3 rowContent = v_2.b(rowModifier);
        if (!(composer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        composer.E();
        if (composer.e()) {
            composer.l(rowFactory);
        } else {
            composer.o();
        }
        u1.k_2 rowUpdater = j3_2.a(composer);
        j3_2.c(rowUpdater, rowMeasurePolicy, nodeCompanion.c());
        j3_2.c(rowUpdater, rowLocalMap, nodeCompanion.e());
        Function2 rowSetKeyHash = nodeCompanion.b();
        if (rowUpdater.e() || !Intrinsics.areEqual(rowUpdater.y(), rowKeyHash)) {
            rowUpdater.p(rowKeyHash);
            rowUpdater.w(rowKeyHash, rowSetKeyHash);
        }
        rowContent.invoke(h2_2.a(h2_2.b(composer)), composer, 0);
        composer.x(2058660585);
        // The text column takes weight 1, so the show-more icon keeps its natural size at the end.
        g2.g_2 columnModifier = d0_2.c(h1.e0_2.a, modifierCompanion, 1.0F, false, 2, null);
        composer.x(-483455358);
        c0_2 columnMeasurePolicy = h1.f_2.a(arrangement.f(), alignment.k(), composer, 0);
        composer.x(-1323940314);
        int columnKeyHash = u1.i_2.a(composer, 0);
        u_2 columnLocalMap = composer.n();
        Function0 columnFactory = nodeCompanion.a();
        Function3 columnContent = v_2.b(columnModifier);
        if (!(composer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        composer.E();
        if (composer.e()) {
            composer.l(columnFactory);
        } else {
            composer.o();
        }
        u1.k_2 columnUpdater = j3_2.a(composer);
        j3_2.c(columnUpdater, columnMeasurePolicy, nodeCompanion.c());
        j3_2.c(columnUpdater, columnLocalMap, nodeCompanion.e());
        Function2 columnSetKeyHash = nodeCompanion.b();
        if (columnUpdater.e() || !Intrinsics.areEqual(columnUpdater.y(), columnKeyHash)) {
            columnUpdater.p(columnKeyHash);
            columnUpdater.w(columnKeyHash, columnSetKeyHash);
        }
        columnContent.invoke(h2_2.a(h2_2.b(composer)), composer, 0);
        composer.x(2058660585);
        h1.h_2 columnScope = h1.h_2.a;
        String wegeText = it.getWegeText();
        long wegeFontSize = s_2.f(20);
        float startPadding = t3.g_2.t(innerPadding);
        float textPadding = 8;
        // wegeText gets 12dp at the start and end and 8dp at the top. The grey preisstufe line
        // below it has 8dp at the bottom.
        w2_2.b(wegeText,
                q3_2.a(androidx.compose.foundation.layout.j_2.m(modifierCompanion, startPadding,
                t3.g_2.t(textPadding), t3.g_2.t(innerPadding), 0.0F, 8, null), "angebote_preisstufenauswahl_wegetext"),
                0L, 0L, null, null, null, 0L, null, null, wegeFontSize, 0, false, 0, 0, null, null, composer, 48, 6,
                130044);
        String preisstufe = it.getPreisstufe();
        long preisstufeFontSize = s_2.f(20);
        w2_2.b(preisstufe,
                q3_2.a(androidx.compose.foundation.layout.j_2.m(modifierCompanion, t3.g_2.t(innerPadding), 0.0F, 0.0F,
                t3.g_2.t(textPadding), 6, null), "angebote_preisstufenauswahl_preisstufe"),
                b_2.a(R.color.defaultTextColorGrey, composer, 6), 0L, null, null, null, 0L, null, null,
                preisstufeFontSize, 0, false, 0, 0, null, null, composer, 48, 6, 130040);
        composer.M();
        composer.q();
        composer.M();
        composer.M();
        o2.c_2 showMoreIcon = d3.e_2.d(R.drawable.ic_show_more, composer, 6);
        g2.b_2 iconAlignment = alignment.f();
        t_2.a(showMoreIcon, null, androidx.compose.foundation.layout.j_2.m(modifierCompanion, 0.0F, 0.0F,
                t3.g_2.t(innerPadding), 0.0F, 11, null), iconAlignment, null, 0.0F, null, composer, 3512, 112);
        composer.M();
        composer.q();
        composer.M();
        composer.M();
        if (u1.m_2.I()) {
            u1.m_2.S();
        }
        f2_2 scope = composer.j();
        if (scope != null) {
            final class PreisstufenAuswahlRestart extends Lambda implements Function2 {
                PreisstufenAuswahlRestart() {
                    super(2);
                }

                public final void invoke(u1.k_2 innerComposer, int changed) {
                    DallaToComposeKt.PreisstufenAuswahl(it, onPreisstufeClick, innerComposer,
                            y1_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((u1.k_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new PreisstufenAuswahlRestart());
        }
    }

    /**
     * This delegates to the private AngebotsList so that nested classes can call it. The arguments
     * are passed through unchanged.
     */
    public static final void access$AngebotsList(AngebotsAuswahlViewState.Content model, Function0 onClusterErrorClick,
            Function2 onPreisstufeClick, boolean isNarrow, Function1 onClusterHeaderClick,
            Function1 onAngebotsDetailsClick, Function1 onAngebotSelectClick, u1.k_2 $composer, int $changed) {
        AngebotsList(model, onClusterErrorClick, onPreisstufeClick, isNarrow, onClusterHeaderClick,
                onAngebotsDetailsClick, onAngebotSelectClick, $composer, $changed);
    }

    public static final void access$Header(ClusterHeaderItem model, Function1 onClusterHeaderClick, int index,
            u1.k_2 $composer, int $changed) {
        Header(model, onClusterHeaderClick, index, $composer, $changed);
    }

    public static final void access$LoginNeeded(Function0 onLoginClick, u1.k_2 $composer, int $changed) {
        LoginNeeded(onLoginClick, $composer, $changed);
    }
}
