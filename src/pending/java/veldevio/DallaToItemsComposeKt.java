package veldevio;

import androidx.compose.foundation.c_2;
import androidx.compose.ui.platform.q3_2;

import app.offers.ui.OfferPositionUiModel;
import app.shape.BottomNotchShape;
import app.shape.LeftTabShape;
import app.shape.TopRightCutShape;
import app.ui.model2.ImageSource;

import d1.t_2;

import d3.b_2;

import de.hafas.android.db.huawei.R;

import g3.n0_2;

import h1.d0_2;
import h1.e0_2;
import h1.g0_2;

import l2.s2_2;

import l3.a0_2;

import lz.Function0;
import lz.Function1;
import lz.Function2;

import mz.Intrinsics;
import mz.Lambda;

import r1.w2_2;

import u1.Composer;
import u1.ScopeUpdateScope;
import u1.h2_2;
import u1.j3_2;
import u1.u_2;
import u1.y1_2;

import ui.compose.DBComposeKt;

import y2.c0_2;
import y2.v_2;

import zy.Unit;

public abstract class DallaToItemsComposeKt {
    /**
     * Lower ticket half: dashed divider, optional not-bookable note, outbound info, optional
     * return info, then the details and select buttons. The whole card can be tapped to select
     * while the offer is selectable.
     */
    public static final void angebotLower(OfferPositionUiModel angebotsContentUiModel, Function1 onAngebotsDetailsClick,
            Function1 onAngebotSelectClick, Composer parentComposer, int changed) {
        Composer composer = parentComposer.g(643904965);
        if (u1.m_2.I()) {
            u1.m_2.T(643904965, changed, -1,
                    "db.vendo.android.vendigator.view.dallato.AngebotLower (DallaToItemsCompose.kt:337)");
        }
        g2.g_2.a_2 modifier = g2.g_2.a_6;
        final class CardClick extends Lambda implements Function0 {
            CardClick() {
                super(0);
            }

            public final void onClick() {
                onAngebotSelectClick.invoke(angebotsContentUiModel.getAngebotsPosition());
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.a;
            }
        }
        // The card click is enabled only for selectable offers, so taps on a non-selectable offer
        // do nothing while the details button still works.
        g2.g_2 cardModifier = androidx.compose.foundation.e_2.e(c_2.c(modifier, b_2.a(R.color.lightBackground, composer, 6),
                new LeftTabShape(t3.g_2.t(4), null)), angebotsContentUiModel.isSelectable(), null, null, new CardClick(), 6,
                null);
        composer.x(-483455358);
        h1.a_2 arrangement = h1.a_2.a;
        h1.a_2.m_2 top = arrangement.f();
        g2.b_2.a_2 alignment = g2.b_2.a;
        c0_2 cardMeasurePolicy = h1.f_2.a(top, alignment.k(), composer, 0);
        composer.x(-1323940314);
        int cardKeyHash = u1.i_2.a(composer, 0);
        u_2 cardLocals = composer.n();
        a3.g_2.a_2 uiNode = a3.g_2.i;
        Function0 cardFactory = uiNode.a();
        lz.q_2 cardContent = v_2.b(cardModifier);
        // The node can be created only when the composer's applier is of the expected type; any
        // other applier hits the check before any node is emitted.
        if (!(composer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        composer.E();
        // During first composition the node is created through the factory; on recomposition the
        // existing node is reused.
        if (composer.e()) {
            composer.l(cardFactory);
        } else {
            composer.o();
        }
        Composer cardUpdater = j3_2.a(composer);
        j3_2.c(cardUpdater, cardMeasurePolicy, uiNode.c());
        j3_2.c(cardUpdater, cardLocals, uiNode.e());
        Function2 cardSetKeyHash = uiNode.b();
        // The composite key hash is written only when a node is newly inserted or the stored hash
        // differs, which avoids resetting an unchanged value.
        if (cardUpdater.e() || !Intrinsics.c(cardUpdater.y(), cardKeyHash)) {
            cardUpdater.p(cardKeyHash);
            cardUpdater.w(cardKeyHash, cardSetKeyHash);
        }
        cardContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
        composer.x(2058660585);
        h1.h_2 cardScope = h1.h_2.a;
        dashedItemDivider(composer, 0);
        g2.g_2 contentModifier = androidx.compose.foundation.layout.j_2.i(modifier, t3.g_2.t(16));
        composer.x(-483455358);
        c0_2 contentMeasurePolicy = h1.f_2.a(arrangement.f(), alignment.k(), composer, 0);
        composer.x(-1323940314);
        int contentKeyHash = u1.i_2.a(composer, 0);
        u_2 contentLocals = composer.n();
        Function0 contentFactory = uiNode.a();
        lz.q_2 contentContent = v_2.b(contentModifier);
        if (!(composer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        composer.E();
        if (composer.e()) {
            composer.l(contentFactory);
        } else {
            composer.o();
        }
        Composer contentUpdater = j3_2.a(composer);
        j3_2.c(contentUpdater, contentMeasurePolicy, uiNode.c());
        j3_2.c(contentUpdater, contentLocals, uiNode.e());
        Function2 contentSetKeyHash = uiNode.b();
        if (contentUpdater.e() || !Intrinsics.c(contentUpdater.y(), contentKeyHash)) {
            contentUpdater.p(contentKeyHash);
            contentUpdater.w(contentKeyHash, contentSetKeyHash);
        }
        contentContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
        composer.x(2058660585);
        nichtBuchbarText(angebotsContentUiModel.getReconContext(), composer, 0);
        angebotsInformationen(angebotsContentUiModel.getInformationViewModel(), R.string.hinfahrt,
                "angebote_item_angebotsinfo_hin_container", composer, 440);
        // The return block and its 12dp spacer appear only when a return model exists; the
        // outbound block is always requested, and a null outbound model renders nothing.
        OfferPositionUiModel.InformationViewModel rueckInformation = angebotsContentUiModel.getArgumentViewModel();
        composer.x(-213811190);
        if (rueckInformation != null) {
            g0_2.a(androidx.compose.foundation.layout.m_2.i(modifier, t3.g_2.t(12)), composer, 6);
            // The model is fetched again rather than reusing rueckInformation; it is assumed to
            // return the same value on both calls.
            angebotsInformationen(angebotsContentUiModel.getArgumentViewModel(), R.string.rueckfahrt,
                    "angebote_item_angebotsinfo_rueck_container", composer, 440);
        }
        composer.M();
        final class DetailsClick extends Lambda implements Function0 {
            DetailsClick() {
                super(0);
            }

            public final void onClick() {
                onAngebotsDetailsClick.invoke(angebotsContentUiModel.getAngebotsPosition());
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.a;
            }
        }
        final class SelectClick extends Lambda implements Function0 {
            SelectClick() {
                super(0);
            }

            public final void onClick() {
                onAngebotSelectClick.invoke(angebotsContentUiModel.getAngebotsPosition());
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.a;
            }
        }
        detailsAndSelect(angebotsContentUiModel.isSelectable(), new DetailsClick(), new SelectClick(), composer, 0);
        // These closing calls end, innermost first, the groups and nodes opened above; any change
        // to the nesting needs the same change here or the slot table goes out of step.
        composer.M();
        composer.q();
        composer.M();
        composer.M();
        composer.M();
        composer.q();
        composer.M();
        composer.M();
        if (u1.m_2.I()) {
            u1.m_2.S();
        }
        // A non-null scope means this composable can be recomposed alone; the restart calls it
        // again with the same arguments and forces the first slot bit.
        ScopeUpdateScope updateScope = composer.j();
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int ignored) {
                    DallaToItemsComposeKt.angebotLower(angebotsContentUiModel, onAngebotsDetailsClick,
                            onAngebotSelectClick, recomposer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return Unit.a;
                }
            }
            updateScope.a(new Restart());
        }
    }

    /**
     * Small-screen lower ticket; identical to angebotLower except that journey info uses the
     * stacked small-display layout.
     */
    public static final void angebotLowerSmallDisplays(OfferPositionUiModel angebotsContentUiModel,
            Function1 onAngebotsDetailsClick, Function1 onAngebotSelectClick, Composer parentComposer, int changed) {
        Composer composer = parentComposer.g(-171883245);
        if (u1.m_2.I()) {
            u1.m_2.T(-171883245, changed, -1,
                    "db.vendo.android.vendigator.view.dallato.AngebotLowerSmallDisplays (DallaToItemsCompose.kt:378)");
        }
        g2.g_2.a_2 modifier = g2.g_2.a_6;
        final class CardClick extends Lambda implements Function0 {
            CardClick() {
                super(0);
            }

            public final void onClick() {
                onAngebotSelectClick.invoke(angebotsContentUiModel.getAngebotsPosition());
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.a;
            }
        }
        g2.g_2 cardModifier = androidx.compose.foundation.e_2.e(c_2.c(modifier, b_2.a(R.color.lightBackground, composer, 6),
                new LeftTabShape(t3.g_2.t(4), null)), angebotsContentUiModel.isSelectable(), null, null, new CardClick(), 6,
                null);
        composer.x(-483455358);
        h1.a_2 arrangement = h1.a_2.a;
        h1.a_2.m_2 top = arrangement.f();
        g2.b_2.a_2 alignment = g2.b_2.a;
        c0_2 cardMeasurePolicy = h1.f_2.a(top, alignment.k(), composer, 0);
        composer.x(-1323940314);
        int cardKeyHash = u1.i_2.a(composer, 0);
        u_2 cardLocals = composer.n();
        a3.g_2.a_2 uiNode = a3.g_2.i;
        Function0 cardFactory = uiNode.a();
        lz.q_2 cardContent = v_2.b(cardModifier);
        if (!(composer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        composer.E();
        if (composer.e()) {
            composer.l(cardFactory);
        } else {
            composer.o();
        }
        Composer cardUpdater = j3_2.a(composer);
        j3_2.c(cardUpdater, cardMeasurePolicy, uiNode.c());
        j3_2.c(cardUpdater, cardLocals, uiNode.e());
        Function2 cardSetKeyHash = uiNode.b();
        if (cardUpdater.e() || !Intrinsics.c(cardUpdater.y(), cardKeyHash)) {
            cardUpdater.p(cardKeyHash);
            cardUpdater.w(cardKeyHash, cardSetKeyHash);
        }
        cardContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
        composer.x(2058660585);
        h1.h_2 cardScope = h1.h_2.a;
        dashedItemDivider(composer, 0);
        g2.g_2 contentModifier = androidx.compose.foundation.layout.j_2.i(modifier, t3.g_2.t(16));
        composer.x(-483455358);
        c0_2 contentMeasurePolicy = h1.f_2.a(arrangement.f(), alignment.k(), composer, 0);
        composer.x(-1323940314);
        int contentKeyHash = u1.i_2.a(composer, 0);
        u_2 contentLocals = composer.n();
        Function0 contentFactory = uiNode.a();
        lz.q_2 contentContent = v_2.b(contentModifier);
        if (!(composer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        composer.E();
        if (composer.e()) {
            composer.l(contentFactory);
        } else {
            composer.o();
        }
        Composer contentUpdater = j3_2.a(composer);
        j3_2.c(contentUpdater, contentMeasurePolicy, uiNode.c());
        j3_2.c(contentUpdater, contentLocals, uiNode.e());
        Function2 contentSetKeyHash = uiNode.b();
        if (contentUpdater.e() || !Intrinsics.c(contentUpdater.y(), contentKeyHash)) {
            contentUpdater.p(contentKeyHash);
            contentUpdater.w(contentKeyHash, contentSetKeyHash);
        }
        contentContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
        composer.x(2058660585);
        nichtBuchbarText(angebotsContentUiModel.getReconContext(), composer, 0);
        angebotsInformationenSmallDisplays(angebotsContentUiModel.getInformationViewModel(), R.string.hinfahrt,
                "angebote_item_angebotsinfo_hin_container", composer, 440);
        OfferPositionUiModel.InformationViewModel rueckInformation = angebotsContentUiModel.getArgumentViewModel();
        composer.x(-757481122);
        if (rueckInformation != null) {
            g0_2.a(androidx.compose.foundation.layout.m_2.i(modifier, t3.g_2.t(12)), composer, 6);
            angebotsInformationenSmallDisplays(rueckInformation, R.string.rueckfahrt,
                    "angebote_item_angebotsinfo_rueck_container", composer, 440);
        }
        composer.M();
        final class DetailsClick extends Lambda implements Function0 {
            DetailsClick() {
                super(0);
            }

            public final void onClick() {
                onAngebotsDetailsClick.invoke(angebotsContentUiModel.getAngebotsPosition());
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.a;
            }
        }
        final class SelectClick extends Lambda implements Function0 {
            SelectClick() {
                super(0);
            }

            public final void onClick() {
                onAngebotSelectClick.invoke(angebotsContentUiModel.getAngebotsPosition());
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.a;
            }
        }
        detailsAndSelect(angebotsContentUiModel.isSelectable(), new DetailsClick(), new SelectClick(), composer, 0);
        composer.M();
        composer.q();
        composer.M();
        composer.M();
        composer.M();
        composer.q();
        composer.M();
        composer.M();
        if (u1.m_2.I()) {
            u1.m_2.S();
        }
        ScopeUpdateScope updateScope = composer.j();
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int ignored) {
                    DallaToItemsComposeKt.angebotLowerSmallDisplays(angebotsContentUiModel,
                            onAngebotsDetailsClick, onAngebotSelectClick, recomposer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return Unit.a;
                }
            }
            updateScope.a(new Restart());
        }
    }

    /**
     * Upper ticket: class icon, then a weighted column with the name, price info and subname, then
     * a price column aligned to the end. The whole card selects the offer when it is selectable.
     */
    public static final void angebotUpper(OfferPositionUiModel angebotsContentUiModel, Function1 onAngebotSelectClick,
            Composer parentComposer, int changed) {
        Composer composer = parentComposer.g(-2044460425);
        if (u1.m_2.I()) {
            u1.m_2.T(-2044460425, changed, -1,
                    "db.vendo.android.vendigator.view.dallato.AngebotUpper (DallaToItemsCompose.kt:114)");
        }
        s2_2 ticketShape = ticketShapeUpper(angebotsContentUiModel.isLeuchturm(), composer, 0);
        g2.g_2.a_2 modifier = g2.g_2.a_6;
        final class CardClick extends Lambda implements Function0 {
            CardClick() {
                super(0);
            }

            public final void onClick() {
                onAngebotSelectClick.invoke(angebotsContentUiModel.getAngebotsPosition());
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.a;
            }
        }
        g2.g_2 cardModifier = androidx.compose.foundation.e_2.e(c_2.c(modifier, b_2.a(R.color.lightBackground, composer, 6),
                ticketShape), angebotsContentUiModel.isSelectable(), null, null, new CardClick(), 6, null);
        composer.x(-483455358);
        h1.a_2 arrangement = h1.a_2.a;
        h1.a_2.m_2 top = arrangement.f();
        g2.b_2.a_2 alignment = g2.b_2.a;
        c0_2 cardMeasurePolicy = h1.f_2.a(top, alignment.k(), composer, 0);
        composer.x(-1323940314);
        int cardKeyHash = u1.i_2.a(composer, 0);
        u_2 cardLocals = composer.n();
        a3.g_2.a_2 uiNode = a3.g_2.i;
        Function0 cardFactory = uiNode.a();
        lz.q_2 cardContent = v_2.b(cardModifier);
        if (!(composer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        composer.E();
        if (composer.e()) {
            composer.l(cardFactory);
        } else {
            composer.o();
        }
        Composer cardUpdater = j3_2.a(composer);
        j3_2.c(cardUpdater, cardMeasurePolicy, uiNode.c());
        j3_2.c(cardUpdater, cardLocals, uiNode.e());
        Function2 cardSetKeyHash = uiNode.b();
        if (cardUpdater.e() || !Intrinsics.c(cardUpdater.y(), cardKeyHash)) {
            cardUpdater.p(cardKeyHash);
            cardUpdater.w(cardKeyHash, cardSetKeyHash);
        }
        cardContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
        composer.x(2058660585);
        h1.g_2 cardScope = h1.h_2.a;
        float contentPadding = 16;
        g2.g_2 contentModifier = androidx.compose.foundation.layout.j_2.i(modifier, t3.g_2.t(contentPadding));
        composer.x(-483455358);
        c0_2 contentMeasurePolicy = h1.f_2.a(arrangement.f(), alignment.k(), composer, 0);
        composer.x(-1323940314);
        int contentKeyHash = u1.i_2.a(composer, 0);
        u_2 contentLocals = composer.n();
        Function0 contentFactory = uiNode.a();
        lz.q_2 contentContent = v_2.b(contentModifier);
        if (!(composer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        composer.E();
        if (composer.e()) {
            composer.l(contentFactory);
        } else {
            composer.o();
        }
        Composer contentUpdater = j3_2.a(composer);
        j3_2.c(contentUpdater, contentMeasurePolicy, uiNode.c());
        j3_2.c(contentUpdater, contentLocals, uiNode.e());
        Function2 contentSetKeyHash = uiNode.b();
        if (contentUpdater.e() || !Intrinsics.c(contentUpdater.y(), contentKeyHash)) {
            contentUpdater.p(contentKeyHash);
            contentUpdater.w(contentKeyHash, contentSetKeyHash);
        }
        contentContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
        composer.x(2058660585);
        composer.x(693286680);
        c0_2 rowMeasurePolicy = h1.c0_2.a(arrangement.e(), alignment.l(), composer, 0);
        composer.x(-1323940314);
        int rowKeyHash = u1.i_2.a(composer, 0);
        u_2 rowLocals = composer.n();
        Function0 rowFactory = uiNode.a();
        lz.q_2 rowContent = v_2.b(modifier);
        if (!(composer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        composer.E();
        if (composer.e()) {
            composer.l(rowFactory);
        } else {
            composer.o();
        }
        Composer rowUpdater = j3_2.a(composer);
        j3_2.c(rowUpdater, rowMeasurePolicy, uiNode.c());
        j3_2.c(rowUpdater, rowLocals, uiNode.e());
        Function2 rowSetKeyHash = uiNode.b();
        if (rowUpdater.e() || !Intrinsics.c(rowUpdater.y(), rowKeyHash)) {
            rowUpdater.p(rowKeyHash);
            rowUpdater.w(rowKeyHash, rowSetKeyHash);
        }
        rowContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
        composer.x(2058660585);
        e0_2 rowScope = e0_2.a;
        KlasseIconComposeKt.klasseIcon(angebotsContentUiModel.getKlasseIcon(), false, angebotsContentUiModel.getIdx(),
                angebotsContentUiModel.getKlasseIconContentDes(), composer, ImageSource.defaultId, 2);
        g2.g_2 textPaddingModifier = androidx.compose.foundation.layout.j_2.k(modifier, t3.g_2.t(contentPadding), 0.0F, 2,
                null);
        float minHeight = 40;
        // The name column takes all width left over after the icon and the price column (weight
        // 1). With 16dp start padding and a 40dp minimum height, it stays aligned with the price
        // column even when it holds a single line.
        g2.g_2 nameColumnModifier = d0_2.c(rowScope,
                androidx.compose.foundation.layout.m_2.h(androidx.compose.foundation.layout.m_2.k(textPaddingModifier,
                t3.g_2.t(minHeight), 0.0F, 2, null), 0.0F, 1, null), 1.0F, false, 2, null);
        // Content is centred vertically in the column, so a single line sits in the middle of the
        // 40dp minimum height.
        h1.a_2.f_2 nameArrangement = arrangement.b();
        composer.x(-483455358);
        c0_2 nameMeasurePolicy = h1.f_2.a(nameArrangement, alignment.k(), composer, 6);
        composer.x(-1323940314);
        int nameKeyHash = u1.i_2.a(composer, 0);
        u_2 nameLocals = composer.n();
        Function0 nameFactory = uiNode.a();
        lz.q_2 nameContent = v_2.b(nameColumnModifier);
        if (!(composer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        composer.E();
        if (composer.e()) {
            composer.l(nameFactory);
        } else {
            composer.o();
        }
        Composer nameUpdater = j3_2.a(composer);
        j3_2.c(nameUpdater, nameMeasurePolicy, uiNode.c());
        j3_2.c(nameUpdater, nameLocals, uiNode.e());
        Function2 nameSetKeyHash = uiNode.b();
        if (nameUpdater.e() || !Intrinsics.c(nameUpdater.y(), nameKeyHash)) {
            nameUpdater.p(nameKeyHash);
            nameUpdater.w(nameKeyHash, nameSetKeyHash);
        }
        nameContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
        composer.x(2058660585);
        composer.x(-2005997433);
        if (angebotsContentUiModel.isHinRueck()) {
            g2.g_2 headerModifier = androidx.compose.foundation.layout.j_2.m(q3_2.a(modifier,
                    "angebote_item_hinrueck_header"), 0.0F, 0.0F, 0.0F, t3.g_2.t(4), 7, null);
            w2_2.b(d3.h_2.c(R.string.dallaToHinRueckFahrt, composer, 6), headerModifier,
                    b_2.a(R.color.defaultTextColorGrey, composer, 6), t3.s_2.f(12), null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 3120, 0, 131056);
        }
        composer.M();
        String angebotsname = angebotsContentUiModel.getAngebotsname();
        a0_2.a_2 fontWeights = a0_2.b;
        a0_2 nameFontWeight = fontWeights.b();
        // Copies the ambient text style and changes only its line-height handling; the
        // small-display variant chooses a different option for the same field.
        n0_2 nameStyle = n0_2.c((n0_2) composer.P(w2_2.e()), 0L, 0L, null, null, null, null, null, 0L, null, null, null,
                0L, null, null, null, null, null, 0L, null, null, null, r3.f_2.d(r3.f_2.b.a()), null, null, 14680063,
                null);
        long nameFontSize = t3.s_2.f(16);
        long nameLineHeight = t3.s_2.f(20);
        w2_2.b(angebotsname, q3_2.a(modifier, "angebote_item_angebotsname"), 0L, nameFontSize, null, nameFontWeight, null,
                0L, null, null, nameLineHeight, 0, false, 0, 0, null, nameStyle, composer, 199728, 6, 64468);
        composer.x(-2005996403);
        if (angebotsContentUiModel.getPreisInfo() != null) {
            g2.g_2 preisInfoModifier = q3_2.a(androidx.compose.foundation.layout.j_2.m(modifier, 0.0F, t3.g_2.t(4), 0.0F,
                    0.0F, 13, null), "angebote_item_price_info");
            w2_2.b(angebotsContentUiModel.getPreisInfo(), preisInfoModifier,
                    b_2.a(R.color.defaultTextColorGrey, composer, 6), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 48, 0, 131064);
        }
        composer.M();
        composer.x(-783779510);
        if (angebotsContentUiModel.getSubAngebotsname() != null) {
            g2.g_2 subNameModifier = q3_2.a(androidx.compose.foundation.layout.j_2.m(modifier, 0.0F, t3.g_2.t(4), 0.0F,
                    0.0F, 13, null), "angebote_item_sub_angebotsname");
            w2_2.b(angebotsContentUiModel.getSubAngebotsname(), subNameModifier,
                    b_2.a(R.color.defaultTextColorGrey, composer, 6), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 48, 0, 131064);
        }
        composer.M();
        composer.M();
        composer.q();
        composer.M();
        composer.M();
        // The price column shares the 40dp minimum height so both columns centre against the same
        // line.
        g2.g_2 preisColumnModifier = androidx.compose.foundation.layout.m_2.k(modifier, t3.g_2.t(minHeight), 0.0F, 2,
                null);
        h1.a_2.f_2 preisArrangement = arrangement.b();
        composer.x(-483455358);
        c0_2 preisMeasurePolicy = h1.f_2.a(preisArrangement, alignment.k(), composer, 6);
        composer.x(-1323940314);
        int preisKeyHash = u1.i_2.a(composer, 0);
        u_2 preisLocals = composer.n();
        Function0 preisFactory = uiNode.a();
        lz.q_2 preisContent = v_2.b(preisColumnModifier);
        if (!(composer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        composer.E();
        if (composer.e()) {
            composer.l(preisFactory);
        } else {
            composer.o();
        }
        Composer preisUpdater = j3_2.a(composer);
        j3_2.c(preisUpdater, preisMeasurePolicy, uiNode.c());
        j3_2.c(preisUpdater, preisLocals, uiNode.e());
        Function2 preisSetKeyHash = uiNode.b();
        if (preisUpdater.e() || !Intrinsics.c(preisUpdater.y(), preisKeyHash)) {
            preisUpdater.p(preisKeyHash);
            preisUpdater.w(preisKeyHash, preisSetKeyHash);
        }
        preisContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
        composer.x(2058660585);
        String preis = angebotsContentUiModel.getPreis();
        a0_2 preisFontWeight = fontWeights.b();
        long preisFontSize = t3.s_2.f(16);
        // Each price-column text is aligned to the end, and its width wraps to content, so
        // multi-line texts stay right-aligned under the price.
        g2.g_2 preisModifier = q3_2.a(androidx.compose.foundation.layout.m_2.A(cardScope.c(modifier, alignment.j()),
                alignment.j(), false, 2, null), "angebote_item_price");
        w2_2.b(preis, preisModifier, 0L, preisFontSize, null, preisFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 199680, 0, 131028);
        String zahlungsintervall = angebotsContentUiModel.getZahlungsintervall();
        composer.x(-2005994789);
        // Payment interval, partial-route note and price info are each emitted only when present;
        // each sits 4dp below the previous line.
        if (zahlungsintervall != null) {
            w2_2.b(zahlungsintervall,
                    q3_2.a(androidx.compose.foundation.layout.m_2.A(cardScope.c(androidx.compose.foundation.layout.j_2.m(
                    modifier, 0.0F, t3.g_2.t(4), 0.0F, 0.0F, 13, null), alignment.j()), alignment.j(), false, 2, null),
                    "angebote_item_zahlungsintervall"), b_2.a(R.color.defaultTextColorGrey, composer, 6), t3.s_2.f(12),
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
            Unit unit = Unit.a;
        }
        composer.M();
        composer.x(-783777796);
        if (angebotsContentUiModel.isTeilstreckenpreis()) {
            g2.g_2 teilpreisModifier = q3_2.a(androidx.compose.foundation.layout.m_2.A(cardScope.c(
                    androidx.compose.foundation.layout.j_2.m(modifier, 0.0F, t3.g_2.t(4), 0.0F, 0.0F, 13, null),
                    alignment.j()), alignment.j(), false, 2, null), "angebote_item_teilpreisinfo");
            w2_2.b(d3.h_2.c(R.string.teilstreckenpreis, composer, 6), teilpreisModifier,
                    b_2.a(R.color.defaultTextColorGrey, composer, 6), t3.s_2.f(12), null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 3072, 0, 131056);
        }
        composer.M();
        composer.M();
        composer.q();
        composer.M();
        composer.M();
        composer.M();
        composer.q();
        composer.M();
        composer.M();
        composer.M();
        composer.q();
        composer.M();
        composer.M();
        composer.M();
        composer.q();
        composer.M();
        composer.M();
        if (u1.m_2.I()) {
            u1.m_2.S();
        }
        ScopeUpdateScope updateScope = composer.j();
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int ignored) {
                    DallaToItemsComposeKt.angebotUpper(angebotsContentUiModel, onAngebotSelectClick, recomposer,
                            y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return Unit.a;
                }
            }
            updateScope.a(new Restart());
        }
    }

    /**
     * Small-screen upper ticket: everything in one column (icon, optional header, name, extras,
     * price) with 8dp before name and price and 4dp before secondary lines.
     */
    public static final void angebotUpperSmallDisplays(OfferPositionUiModel angebotsContentUiModel,
            Function1 onAngebotSelectClick, Composer parentComposer, int changed) {
        Composer composer = parentComposer.g(292078887);
        if (u1.m_2.I()) {
            u1.m_2.T(292078887, changed, -1,
                    "db.vendo.android.vendigator.view.dallato.AngebotUpperSmallDisplays (DallaToItemsCompose.kt:226)");
        }
        s2_2 ticketShape = ticketShapeUpper(angebotsContentUiModel.isLeuchturm(), composer, 0);
        g2.g_2.a_2 modifier = g2.g_2.a_6;
        g2.g_2 fullWidthModifier = androidx.compose.foundation.layout.m_2.h(modifier, 0.0F, 1, null);
        float smallSpacing = 4;
        final class CardClick extends Lambda implements Function0 {
            CardClick() {
                super(0);
            }

            public final void onClick() {
                onAngebotSelectClick.invoke(angebotsContentUiModel.getAngebotsPosition());
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.a;
            }
        }
        // On small screens the upper ticket casts its own 4dp shadow in addition to the one from
        // the enclosing item.
        g2.g_2 cardModifier = androidx.compose.foundation.e_2.e(c_2.c(i2.j_2.b(fullWidthModifier,
                t3.g_2.t(smallSpacing), null, false, 0L, 0L, 30, null), b_2.a(R.color.lightBackground, composer, 6),
                ticketShape), angebotsContentUiModel.isSelectable(), null, null, new CardClick(), 6, null);
        composer.x(-483455358);
        h1.a_2 arrangement = h1.a_2.a;
        h1.a_2.m_2 top = arrangement.f();
        g2.b_2.a_2 alignment = g2.b_2.a;
        c0_2 cardMeasurePolicy = h1.f_2.a(top, alignment.k(), composer, 0);
        composer.x(-1323940314);
        int cardKeyHash = u1.i_2.a(composer, 0);
        u_2 cardLocals = composer.n();
        a3.g_2.a_2 uiNode = a3.g_2.i;
        Function0 cardFactory = uiNode.a();
        lz.q_2 cardContent = v_2.b(cardModifier);
        if (!(composer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        composer.E();
        if (composer.e()) {
            composer.l(cardFactory);
        } else {
            composer.o();
        }
        Composer cardUpdater = j3_2.a(composer);
        j3_2.c(cardUpdater, cardMeasurePolicy, uiNode.c());
        j3_2.c(cardUpdater, cardLocals, uiNode.e());
        Function2 cardSetKeyHash = uiNode.b();
        if (cardUpdater.e() || !Intrinsics.c(cardUpdater.y(), cardKeyHash)) {
            cardUpdater.p(cardKeyHash);
            cardUpdater.w(cardKeyHash, cardSetKeyHash);
        }
        cardContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
        composer.x(2058660585);
        h1.h_2 cardScope = h1.h_2.a;
        g2.g_2 contentModifier = androidx.compose.foundation.layout.j_2.i(modifier, t3.g_2.t(16));
        composer.x(-483455358);
        c0_2 contentMeasurePolicy = h1.f_2.a(arrangement.f(), alignment.k(), composer, 0);
        composer.x(-1323940314);
        int contentKeyHash = u1.i_2.a(composer, 0);
        u_2 contentLocals = composer.n();
        Function0 contentFactory = uiNode.a();
        lz.q_2 contentContent = v_2.b(contentModifier);
        if (!(composer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        composer.E();
        if (composer.e()) {
            composer.l(contentFactory);
        } else {
            composer.o();
        }
        Composer contentUpdater = j3_2.a(composer);
        j3_2.c(contentUpdater, contentMeasurePolicy, uiNode.c());
        j3_2.c(contentUpdater, contentLocals, uiNode.e());
        Function2 contentSetKeyHash = uiNode.b();
        if (contentUpdater.e() || !Intrinsics.c(contentUpdater.y(), contentKeyHash)) {
            contentUpdater.p(contentKeyHash);
            contentUpdater.w(contentKeyHash, contentSetKeyHash);
        }
        contentContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
        composer.x(2058660585);
        KlasseIconComposeKt.klasseIcon(angebotsContentUiModel.getKlasseIcon(), false, angebotsContentUiModel.getIdx(),
                angebotsContentUiModel.getKlasseIconContentDes(), composer, ImageSource.defaultId, 2);
        composer.x(288003512);
        if (angebotsContentUiModel.isHinRueck()) {
            g2.g_2 headerModifier = q3_2.a(androidx.compose.foundation.layout.j_2.m(modifier, 0.0F, t3.g_2.t(8), 0.0F,
                    0.0F, 13, null), "angebote_item_hinrueck_header");
            w2_2.b(d3.h_2.c(R.string.dallaToHinRueckFahrt, composer, 6), headerModifier,
                    b_2.a(R.color.defaultTextColorGrey, composer, 6), t3.s_2.f(12), null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 3120, 0, 131056);
        }
        composer.M();
        float largeSpacing = 8;
        g2.g_2 nameModifier = q3_2.a(androidx.compose.foundation.layout.j_2.m(modifier, 0.0F, t3.g_2.t(largeSpacing),
                0.0F, 0.0F, 13, null), "angebote_item_angebotsname");
        String angebotsname = angebotsContentUiModel.getAngebotsname();
        a0_2.a_2 fontWeights = a0_2.b;
        a0_2 nameFontWeight = fontWeights.b();
        n0_2 nameStyle = n0_2.c((n0_2) composer.P(w2_2.e()), 0L, 0L, null, null, null, null, null, 0L, null, null, null,
                0L, null, null, null, null, null, 0L, null, null, null, r3.f_2.d(r3.f_2.b.b()), null, null, 14680063,
                null);
        w2_2.b(angebotsname, nameModifier, 0L, t3.s_2.f(16), null, nameFontWeight, null, 0L, null, null, t3.s_2.f(20), 0,
                false, 0, 0, null, nameStyle, composer, 199728, 6, 64468);
        composer.x(288004459);
        if (angebotsContentUiModel.getPreisInfo() != null) {
            g2.g_2 preisInfoModifier = q3_2.a(androidx.compose.foundation.layout.j_2.m(modifier, 0.0F,
                    t3.g_2.t(smallSpacing), 0.0F, 0.0F, 13, null), "angebote_item_price_info");
            w2_2.b(angebotsContentUiModel.getPreisInfo(), preisInfoModifier,
                    b_2.a(R.color.defaultTextColorGrey, composer, 6), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 48, 0, 131064);
        }
        composer.M();
        composer.x(288004865);
        if (angebotsContentUiModel.getSubAngebotsname() != null) {
            g2.g_2 subNameModifier = q3_2.a(androidx.compose.foundation.layout.j_2.m(modifier, 0.0F,
                    t3.g_2.t(smallSpacing), 0.0F, 0.0F, 13, null), "angebote_item_sub_angebotsname");
            w2_2.b(angebotsContentUiModel.getSubAngebotsname(), subNameModifier,
                    b_2.a(R.color.defaultTextColorGrey, composer, 6), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 48, 0, 131064);
        }
        composer.M();
        g2.g_2 preisModifier = q3_2.a(androidx.compose.foundation.layout.j_2.m(modifier, 0.0F, t3.g_2.t(largeSpacing),
                0.0F, 0.0F, 13, null), "angebote_item_price");
        String preis = angebotsContentUiModel.getPreis();
        a0_2 preisFontWeight = fontWeights.b();
        w2_2.b(preis, preisModifier, 0L, t3.s_2.f(16), null, preisFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 199728, 0, 131028);
        composer.x(288005574);
        if (angebotsContentUiModel.getZahlungsintervall() != null) {
            g2.g_2 zahlungsintervallModifier = q3_2.a(androidx.compose.foundation.layout.j_2.m(modifier, 0.0F,
                    t3.g_2.t(smallSpacing), 0.0F, 0.0F, 13, null), "angebote_item_zahlungsintervall");
            String zahlungsintervall = angebotsContentUiModel.getZahlungsintervall();
            long zahlungsintervallFontSize = t3.s_2.f(12);
            w2_2.b(zahlungsintervall, zahlungsintervallModifier, b_2.a(R.color.defaultTextColorGrey, composer, 6),
                    zahlungsintervallFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3120, 0, 131056);
        }
        composer.M();
        composer.x(1386713720);
        if (angebotsContentUiModel.isTeilstreckenpreis()) {
            g2.g_2 teilpreisModifier = q3_2.a(androidx.compose.foundation.layout.j_2.m(modifier, 0.0F,
                    t3.g_2.t(smallSpacing), 0.0F, 0.0F, 13, null), "angebote_item_teilpreisinfo");
            w2_2.b(d3.h_2.c(R.string.teilstreckenpreis, composer, 6), teilpreisModifier,
                    b_2.a(R.color.defaultTextColorGrey, composer, 6), t3.s_2.f(12), null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 3120, 0, 131056);
        }
        composer.M();
        composer.M();
        composer.q();
        composer.M();
        composer.M();
        composer.M();
        composer.q();
        composer.M();
        composer.M();
        if (u1.m_2.I()) {
            u1.m_2.S();
        }
        ScopeUpdateScope updateScope = composer.j();
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int ignored) {
                    DallaToItemsComposeKt.angebotUpperSmallDisplays(angebotsContentUiModel, onAngebotSelectClick,
                            recomposer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return Unit.a;
                }
            }
            updateScope.a(new Restart());
        }
    }

    /**
     * Journey block for regular screens: a row with headline and direction label on the left,
     * price on the right, and the argument rows below. Null information renders nothing but still
     * registers the restart scope.
     */
    private static final void angebotsInformationen(OfferPositionUiModel.InformationViewModel information, int titleRes,
            String testTag, Composer parentComposer, int changed) {
        Composer composer = parentComposer.g(-1704152682);
        if (u1.m_2.I()) {
            u1.m_2.T(-1704152682, changed, -1,
                    "db.vendo.android.vendigator.view.dallato.AngebotsInformationen (DallaToItemsCompose.kt:506)");
        }
        if (information != null) {
            g2.g_2.a_2 modifier = g2.g_2.a_6;
            g2.g_2 rowModifier = q3_2.a(modifier, testTag);
            g2.b_2.a_2 alignment = g2.b_2.a;
            g2.b_2.c_2 centerVertically = alignment.i();
            composer.x(693286680);
            h1.a_2 arrangement = h1.a_2.a;
            c0_2 rowMeasurePolicy = h1.c0_2.a(arrangement.e(), centerVertically, composer, 48);
            composer.x(-1323940314);
            int rowKeyHash = u1.i_2.a(composer, 0);
            u_2 rowLocals = composer.n();
            a3.g_2.a_2 uiNode = a3.g_2.i;
            Function0 rowFactory = uiNode.a();
            lz.q_2 rowContent = v_2.b(rowModifier);
            if (!(composer.i() instanceof u1.e_2)) {
                u1.i_2.c();
            }
            composer.E();
            if (composer.e()) {
                composer.l(rowFactory);
            } else {
                composer.o();
            }
            Composer rowUpdater = j3_2.a(composer);
            j3_2.c(rowUpdater, rowMeasurePolicy, uiNode.c());
            j3_2.c(rowUpdater, rowLocals, uiNode.e());
            Function2 rowSetKeyHash = uiNode.b();
            if (rowUpdater.e() || !Intrinsics.c(rowUpdater.y(), rowKeyHash)) {
                rowUpdater.p(rowKeyHash);
                rowUpdater.w(rowKeyHash, rowSetKeyHash);
            }
            rowContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.x(2058660585);
            g2.g_2 textColumnModifier = d0_2.c(e0_2.a, modifier, 1.0F, false, 2, null);
            composer.x(-483455358);
            c0_2 textColumnMeasurePolicy = h1.f_2.a(arrangement.f(), alignment.k(), composer, 0);
            composer.x(-1323940314);
            int textColumnKeyHash = u1.i_2.a(composer, 0);
            u_2 textColumnLocals = composer.n();
            Function0 textColumnFactory = uiNode.a();
            lz.q_2 textColumnContent = v_2.b(textColumnModifier);
            if (!(composer.i() instanceof u1.e_2)) {
                u1.i_2.c();
            }
            composer.E();
            if (composer.e()) {
                composer.l(textColumnFactory);
            } else {
                composer.o();
            }
            Composer textColumnUpdater = j3_2.a(composer);
            j3_2.c(textColumnUpdater, textColumnMeasurePolicy, uiNode.c());
            j3_2.c(textColumnUpdater, textColumnLocals, uiNode.e());
            Function2 textColumnSetKeyHash = uiNode.b();
            if (textColumnUpdater.e() || !Intrinsics.c(textColumnUpdater.y(), textColumnKeyHash)) {
                textColumnUpdater.p(textColumnKeyHash);
                textColumnUpdater.w(textColumnKeyHash, textColumnSetKeyHash);
            }
            textColumnContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.x(2058660585);
            h1.h_2 textColumnScope = h1.h_2.a;
            composer.x(-1156649805);
            if (information.getHeadline() != null) {
                g2.g_2 headlineModifier = q3_2.a(androidx.compose.foundation.layout.j_2.m(modifier, 0.0F, 0.0F, 0.0F,
                        t3.g_2.t(4), 7, null), "angebote_item_angebotsinfo_headline");
                String headline = information.getHeadline();
                a0_2 headlineFontWeight = a0_2.b.b();
                long headlineLineHeight = t3.s_2.f(20);
                w2_2.b(headline, headlineModifier, 0L, t3.s_2.f(16), null, headlineFontWeight, null, 0L, null, null,
                        headlineLineHeight, 0, false, 0, 0, null, null, composer, 199728, 6, 130004);
            }
            composer.M();
            composer.x(990781334);
            if (information.isHinRueck()) {
                g2.g_2 hinRueckModifier = q3_2.a(modifier, "angebote_item_angebotsinfo_hinrueck");
                // Passes the caller's change bits for titleRes (slot 2, shifted onto slot 1) so
                // the string lookup can skip when the resource id did not change.
                w2_2.b(d3.h_2.c(titleRes, composer, changed >> 3 & 0xe), hinRueckModifier,
                        b_2.a(R.color.defaultTextColorGrey, composer, 6), 0L, null, null, null, 0L, null, null,
                        t3.s_2.f(20), 0, false, 0, 0, null, null, composer, 48, 6, 130040);
            }
            composer.M();
            composer.M();
            composer.q();
            composer.M();
            composer.M();
            composer.x(-1398773559);
            if (information.getPreis() != null) {
                g2.g_2 preisModifier = q3_2.a(androidx.compose.foundation.layout.m_2.A(modifier, alignment.j(), false, 2,
                        null), "angebote_item_angebotsinfo_price");
                w2_2.b(information.getPreis(), preisModifier, b_2.a(R.color.defaultTextColorGrey, composer, 6), 0L, null,
                        null, null, 0L, null, null, t3.s_2.f(20), 0, false, 0, 0, null, null, composer, 48, 6, 130040);
            }
            composer.M();
            composer.M();
            composer.q();
            composer.M();
            composer.M();
            // The argument column and its 4dp top spacer are added only for a non-empty list, so
            // an offer without arguments leaves no gap.
            if (!information.getArguments().isEmpty()) {
                g0_2.a(androidx.compose.foundation.layout.m_2.i(modifier, t3.g_2.t(4)), composer, 6);
                h1.a_2.f_2 argumentSpacing = arrangement.m(t3.g_2.t(8));
                composer.x(-483455358);
                c0_2 argumentsMeasurePolicy = h1.f_2.a(argumentSpacing, alignment.k(), composer, 6);
                composer.x(-1323940314);
                int argumentsKeyHash = u1.i_2.a(composer, 0);
                u_2 argumentsLocals = composer.n();
                Function0 argumentsFactory = uiNode.a();
                lz.q_2 argumentsContent = v_2.b(modifier);
                if (!(composer.i() instanceof u1.e_2)) {
                    u1.i_2.c();
                }
                composer.E();
                if (composer.e()) {
                    composer.l(argumentsFactory);
                } else {
                    composer.o();
                }
                Composer argumentsUpdater = j3_2.a(composer);
                j3_2.c(argumentsUpdater, argumentsMeasurePolicy, uiNode.c());
                j3_2.c(argumentsUpdater, argumentsLocals, uiNode.e());
                Function2 argumentsSetKeyHash = uiNode.b();
                if (argumentsUpdater.e() || !Intrinsics.c(argumentsUpdater.y(), argumentsKeyHash)) {
                    argumentsUpdater.p(argumentsKeyHash);
                    argumentsUpdater.w(argumentsKeyHash, argumentsSetKeyHash);
                }
                argumentsContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
                composer.x(2058660585);
                composer.x(-1398772867);
                int index = 0;
                for (OfferPositionUiModel.ArgumentViewModel argument : information.getArguments()) {
                    int nextIndex = index + 1;
                    // The index comes from a counter rather than the list. The negative-index
                    // check guards only against an int overflow after more than Integer.MAX_VALUE
                    // items.
                    if (index < 0) {
                        az.s_2.u();
                    }
                    // index is passed to each row, presumably so that the row can tell its
                    // position, for example to style the first row differently.
                    DBComposeKt.argumentRow(argument.getTitle(), argument.getSubtitle(), argument.getIcon(),
                            argument.getIconContentDescription(), index, composer, 0, 0);
                    index = nextIndex;
                }
                composer.M();
                composer.M();
                composer.q();
                composer.M();
                composer.M();
            }
        }
        if (u1.m_2.I()) {
            u1.m_2.S();
        }
        ScopeUpdateScope updateScope = composer.j();
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int ignored) {
                    // The restart calls the public wrapper that forwards here; any change to the
                    // signature has to be made in both places.
                    DallaToItemsComposeKt.showAngebotsInformationen(information, titleRes, testTag, recomposer,
                            y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return Unit.a;
                }
            }
            updateScope.a(new Restart());
        }
    }

    /**
     * Stacked journey block for small displays: headline, direction label and price one below the
     * other with 8dp gaps, then the argument column. Unlike the regular layout, the argument
     * column is emitted even for an empty list.
     */
    private static final void angebotsInformationenSmallDisplays(OfferPositionUiModel.InformationViewModel information,
            int titleRes, String testTag, Composer parentComposer, int changed) {
        Composer composer = parentComposer.g(-1106245906);
        if (u1.m_2.I()) {
            u1.m_2.T(-1106245906, changed, -1,
                    "db.vendo.android.vendigator.view.dallato.AngebotsInformationenSmallDisplays (DallaToItemsCompose.kt:567)");
        }
        if (information != null) {
            g2.g_2.a_2 modifier = g2.g_2.a_6;
            g2.g_2 columnModifier = q3_2.a(modifier, testTag);
            composer.x(-483455358);
            h1.a_2 arrangement = h1.a_2.a;
            h1.a_2.m_2 top = arrangement.f();
            g2.b_2.a_2 alignment = g2.b_2.a;
            c0_2 columnMeasurePolicy = h1.f_2.a(top, alignment.k(), composer, 0);
            composer.x(-1323940314);
            int columnKeyHash = u1.i_2.a(composer, 0);
            u_2 columnLocals = composer.n();
            a3.g_2.a_2 uiNode = a3.g_2.i;
            Function0 columnFactory = uiNode.a();
            lz.q_2 columnContent = v_2.b(columnModifier);
            if (!(composer.i() instanceof u1.e_2)) {
                u1.i_2.c();
            }
            composer.E();
            if (composer.e()) {
                composer.l(columnFactory);
            } else {
                composer.o();
            }
            Composer columnUpdater = j3_2.a(composer);
            j3_2.c(columnUpdater, columnMeasurePolicy, uiNode.c());
            j3_2.c(columnUpdater, columnLocals, uiNode.e());
            Function2 columnSetKeyHash = uiNode.b();
            if (columnUpdater.e() || !Intrinsics.c(columnUpdater.y(), columnKeyHash)) {
                columnUpdater.p(columnKeyHash);
                columnUpdater.w(columnKeyHash, columnSetKeyHash);
            }
            columnContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.x(2058660585);
            h1.h_2 columnScope = h1.h_2.a;
            composer.x(-388454780);
            if (information.getHeadline() != null) {
                g2.g_2 headlineModifier = q3_2.a(androidx.compose.foundation.layout.j_2.m(modifier, 0.0F, 0.0F, 0.0F,
                        t3.g_2.t(4), 7, null), "angebote_item_angebotsinfo_headline");
                String headline = information.getHeadline();
                a0_2 headlineFontWeight = a0_2.b.b();
                w2_2.b(headline, headlineModifier, 0L, t3.s_2.f(16), null, headlineFontWeight, null, 0L, null, null,
                        t3.s_2.f(20), 0, false, 0, 0, null, null, composer, 199728, 6, 130004);
            }
            composer.M();
            composer.x(-388454308);
            if (information.isHinRueck()) {
                g2.g_2 hinRueckModifier = q3_2.a(androidx.compose.foundation.layout.j_2.m(modifier, 0.0F, 0.0F, 0.0F,
                        t3.g_2.t(8), 7, null), "angebote_item_angebotsinfo_hinrueck");
                w2_2.b(d3.h_2.c(titleRes, composer, changed >> 3 & 0xe), hinRueckModifier,
                        b_2.a(R.color.defaultTextColorGrey, composer, 6), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 48, 0, 131064);
            }
            composer.M();
            composer.x(-388453884);
            if (information.getPreis() != null) {
                g2.g_2 preisModifier = q3_2.a(androidx.compose.foundation.layout.j_2.m(modifier, 0.0F, 0.0F, 0.0F,
                        t3.g_2.t(8), 7, null), "angebote_item_angebotsinfo_price");
                w2_2.b(information.getPreis(), preisModifier, b_2.a(R.color.defaultTextColorGrey, composer, 6), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
            }
            composer.M();
            // The 8dp spacing applies only between argument rows; a single row gets no extra gap.
            h1.a_2.f_2 argumentSpacing = arrangement.m(t3.g_2.t(8));
            composer.x(-483455358);
            c0_2 argumentsMeasurePolicy = h1.f_2.a(argumentSpacing, alignment.k(), composer, 6);
            composer.x(-1323940314);
            int argumentsKeyHash = u1.i_2.a(composer, 0);
            u_2 argumentsLocals = composer.n();
            Function0 argumentsFactory = uiNode.a();
            lz.q_2 argumentsContent = v_2.b(modifier);
            if (!(composer.i() instanceof u1.e_2)) {
                u1.i_2.c();
            }
            composer.E();
            if (composer.e()) {
                composer.l(argumentsFactory);
            } else {
                composer.o();
            }
            Composer argumentsUpdater = j3_2.a(composer);
            j3_2.c(argumentsUpdater, argumentsMeasurePolicy, uiNode.c());
            j3_2.c(argumentsUpdater, argumentsLocals, uiNode.e());
            Function2 argumentsSetKeyHash = uiNode.b();
            if (argumentsUpdater.e() || !Intrinsics.c(argumentsUpdater.y(), argumentsKeyHash)) {
                argumentsUpdater.p(argumentsKeyHash);
                argumentsUpdater.w(argumentsKeyHash, argumentsSetKeyHash);
            }
            argumentsContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.x(2058660585);
            composer.x(-388453370);
            int index = 0;
            for (OfferPositionUiModel.ArgumentViewModel argument : information.getArguments()) {
                int nextIndex = index + 1;
                if (index < 0) {
                    az.s_2.u();
                }
                DBComposeKt.argumentRow(argument.getTitle(), argument.getSubtitle(), argument.getIcon(),
                        argument.getIconContentDescription(), index, composer, 0, 0);
                index = nextIndex;
            }
            composer.M();
            composer.M();
            composer.q();
            composer.M();
            composer.M();
            composer.M();
            composer.q();
            composer.M();
            composer.M();
        }
        if (u1.m_2.I()) {
            u1.m_2.S();
        }
        ScopeUpdateScope updateScope = composer.j();
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int ignored) {
                    // The restart goes through the public wrapper, which forwards to this method
                    // unchanged.
                    DallaToItemsComposeKt.showAngebotsInformationenSmall(information, titleRes, testTag,
                            recomposer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return Unit.a;
                }
            }
            updateScope.a(new Restart());
        }
    }

    /**
     * An offer card for regular screens: an optional banner, then a shadowed column holding the
     * upper ticket (name, class, price) and the lower ticket (hint, journey info, buttons).
     */
    public static final void angebotsItem(OfferPositionUiModel angebotsContentUiModel, Function1 onAngebotsDetailsClick,
            Function1 onAngebotSelectClick, Composer parentComposer, int changed) {
        Composer composer = parentComposer.g(-59564000);
        if (u1.m_2.I()) {
            u1.m_2.T(-59564000, changed, -1,
                    "db.vendo.android.vendigator.view.dallato.AngebotsItem (DallaToItemsCompose.kt:68)");
        }
        composer.x(712388424);
        // The banner is emitted above the shadowed column, not inside it, so the shadow does not
        // surround the banner.
        if (angebotsContentUiModel.isLeuchturm()) {
            leuchturm(angebotsContentUiModel.getLeuchturmText(), angebotsContentUiModel.isPremium(), composer, 0);
        }
        composer.M();
        // The shape is resolved after the banner group closes; the leuchturm flag keeps the shadow
        // outline and the banner edge consistent.
        n1.g_2 backgroundShape = simpleTicketBackgroundShape(angebotsContentUiModel.isLeuchturm(), composer, 0);
        // 4dp elevation shadow clipped to the ticket outline, so upper and lower parts cast a
        // single shadow.
        g2.g_2 shadowModifier = i2.j_2.b(g2.g_2.a_6, t3.g_2.t(4), backgroundShape, false, 0L, 0L, 28, null);
        composer.x(-483455358);
        c0_2 columnMeasurePolicy = h1.f_2.a(h1.a_2.a.f(), g2.b_2.a.k(), composer, 0);
        composer.x(-1323940314);
        int columnKeyHash = u1.i_2.a(composer, 0);
        u_2 columnLocals = composer.n();
        a3.g_2.a_2 uiNode = a3.g_2.i;
        Function0 columnFactory = uiNode.a();
        lz.q_2 columnContent = v_2.b(shadowModifier);
        if (!(composer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        composer.E();
        if (composer.e()) {
            composer.l(columnFactory);
        } else {
            composer.o();
        }
        Composer columnUpdater = j3_2.a(composer);
        j3_2.c(columnUpdater, columnMeasurePolicy, uiNode.c());
        j3_2.c(columnUpdater, columnLocals, uiNode.e());
        Function2 columnSetKeyHash = uiNode.b();
        if (columnUpdater.e() || !Intrinsics.c(columnUpdater.y(), columnKeyHash)) {
            columnUpdater.p(columnKeyHash);
            columnUpdater.w(columnKeyHash, columnSetKeyHash);
        }
        columnContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
        composer.x(2058660585);
        h1.h_2 columnScope = h1.h_2.a;
        // Shifting changed right by 3 moves the caller's slot-2 bits onto slot 1's 0x70 position
        // for onAngebotSelectClick, the second parameter of angebotUpper; the extra 8 marks the
        // model argument as uncertain so it is compared again.
        angebotUpper(angebotsContentUiModel, onAngebotSelectClick, composer, changed >> 3 & 0x70 | 8);
        // The lower part keeps the caller's bits for the two callbacks in slots 2 and 3 (0x70,
        // 0x380) and again marks the model as uncertain with 8.
        angebotLower(angebotsContentUiModel, onAngebotsDetailsClick, onAngebotSelectClick, composer,
                changed & 0x70 | 8 | changed & 0x380);
        composer.M();
        composer.q();
        composer.M();
        composer.M();
        if (u1.m_2.I()) {
            u1.m_2.S();
        }
        ScopeUpdateScope updateScope = composer.j();
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int ignored) {
                    DallaToItemsComposeKt.angebotsItem(angebotsContentUiModel, onAngebotsDetailsClick,
                            onAngebotSelectClick, recomposer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return Unit.a;
                }
            }
            updateScope.a(new Restart());
        }
    }

    /**
     * Small-screen variant of angebotsItem; same structure, but the upper and lower parts stack
     * their content vertically instead of laying it out in a row.
     */
    public static final void angebotsItemSmallDisplays(OfferPositionUiModel angebotsContentUiModel,
            Function1 onAngebotsDetailsClick, Function1 onAngebotSelectClick, Composer parentComposer, int changed) {
        Composer composer = parentComposer.g(1198671512);
        if (u1.m_2.I()) {
            u1.m_2.T(1198671512, changed, -1,
                    "db.vendo.android.vendigator.view.dallato.AngebotsItemSmallDisplays (DallaToItemsCompose.kt:87)");
        }
        composer.x(1004985788);
        if (angebotsContentUiModel.isLeuchturm()) {
            leuchturm(angebotsContentUiModel.getLeuchturmText(), angebotsContentUiModel.isPremium(), composer, 0);
        }
        composer.M();
        n1.g_2 backgroundShape;
        // Same shape rule as simpleTicketBackgroundShape, written inline: square top-start corner
        // only when a banner sits above.
        if (angebotsContentUiModel.isLeuchturm()) {
            float topStart = t3.g_2.t(0);
            float cornerRadius = 4;
            backgroundShape = n1.h_2.d(topStart, t3.g_2.t(cornerRadius), t3.g_2.t(cornerRadius), t3.g_2.t(cornerRadius));
        } else {
            backgroundShape = n1.h_2.c(t3.g_2.t(4));
        }
        g2.g_2 shadowModifier = i2.j_2.b(g2.g_2.a_6, t3.g_2.t(4), backgroundShape, false, 0L, 0L, 28, null);
        composer.x(-483455358);
        c0_2 columnMeasurePolicy = h1.f_2.a(h1.a_2.a.f(), g2.b_2.a.k(), composer, 0);
        composer.x(-1323940314);
        int columnKeyHash = u1.i_2.a(composer, 0);
        u_2 columnLocals = composer.n();
        a3.g_2.a_2 uiNode = a3.g_2.i;
        Function0 columnFactory = uiNode.a();
        lz.q_2 columnContent = v_2.b(shadowModifier);
        if (!(composer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        composer.E();
        if (composer.e()) {
            composer.l(columnFactory);
        } else {
            composer.o();
        }
        Composer columnUpdater = j3_2.a(composer);
        j3_2.c(columnUpdater, columnMeasurePolicy, uiNode.c());
        j3_2.c(columnUpdater, columnLocals, uiNode.e());
        Function2 columnSetKeyHash = uiNode.b();
        if (columnUpdater.e() || !Intrinsics.c(columnUpdater.y(), columnKeyHash)) {
            columnUpdater.p(columnKeyHash);
            columnUpdater.w(columnKeyHash, columnSetKeyHash);
        }
        columnContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
        composer.x(2058660585);
        h1.h_2 columnScope = h1.h_2.a;
        angebotUpperSmallDisplays(angebotsContentUiModel, onAngebotSelectClick, composer, changed >> 3 & 0x70 | 8);
        angebotLowerSmallDisplays(angebotsContentUiModel, onAngebotsDetailsClick, onAngebotSelectClick, composer,
                changed & 0x70 | 8 | changed & 0x380);
        composer.M();
        composer.q();
        composer.M();
        composer.M();
        if (u1.m_2.I()) {
            u1.m_2.S();
        }
        ScopeUpdateScope updateScope = composer.j();
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int ignored) {
                    DallaToItemsComposeKt.angebotsItemSmallDisplays(angebotsContentUiModel,
                            onAngebotsDetailsClick, onAngebotSelectClick, recomposer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return Unit.a;
                }
            }
            updateScope.a(new Restart());
        }
    }

    /**
     * Dashed horizontal line separating the upper and lower ticket halves; its colour comes from a
     * resource.
     */
    public static final void dashedItemDivider(Composer parentComposer, int changed) {
        Composer composer = parentComposer.g(324965796);
        // With no parameters, changed == 0 means nothing to compare, so the divider is skipped
        // whenever the composer allows skipping.
        if (changed == 0 && composer.h()) {
            composer.G();
        } else {
            if (u1.m_2.I()) {
                u1.m_2.T(324965796, changed, -1,
                        "db.vendo.android.vendigator.view.dallato.DashedItemDivider (DallaToItemsCompose.kt:454)");
            }
            long color = b_2.a(R.color.reiseLineDivider, composer, 6);
            // Full width with 4dp horizontal padding, so the dashes start and stop 4dp inside the
            // card edges.
            g2.g_2 dividerModifier = androidx.compose.foundation.layout.j_2.k(androidx.compose.foundation.layout.m_2.h(
                    g2.g_2.a_6, 0.0F, 1, null), t3.g_2.t(4), 0.0F, 2, null);
            composer.x(-29021952);
            // The draw lambda captures color, so it is rebuilt only when the resolved divider
            // colour changes; otherwise the cached instance keeps the draw modifier stable.
            boolean colorChanged = composer.d(color);
            Object drawLambda = composer.y();
            if (colorChanged || drawLambda == Composer.a.a()) {
                // Draws a dashed horizontal line across the full width.
                final class DrawDashedLine extends Lambda implements Function1 {
                    DrawDashedLine() {
                        super(1);
                    }

                    public final void draw(n2.e_2 drawScope) {
                        // Draws a 1dp line at y = 0 from x = 0 to the full width, with a dash
                        // pattern of 5dp on, 3dp off converted to pixels for the current density.
                        n2.e_2.z1(drawScope, color, k2.f_2.b.c(), k2.g_2.a(k2.l_2.i(drawScope.c()), 0.0F),
                                drawScope.f1(t3.g_2.t(1)), 0,
                                l2.h2_2.a.a(new float[]{drawScope.f1(t3.g_2.t(5)), drawScope.f1(t3.g_2.t(3))}, 0.0F),
                                0.0F, null, 0, 464, null);
                    }

                    @Override
                    public Object invoke(Object o1) {
                        draw((n2.e_2) o1);
                        return Unit.a;
                    }
                }
                drawLambda = new DrawDashedLine();
                composer.p(drawLambda);
            }
            Function1 onDraw = (Function1) drawLambda;
            composer.M();
            // An empty box with the drawing modifier; it has no content of its own.
            androidx.compose.foundation.layout.d_2.a(androidx.compose.ui.draw.b_2.b(dividerModifier, onDraw), composer, 0);
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        }
        ScopeUpdateScope updateScope = composer.j();
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int ignored) {
                    DallaToItemsComposeKt.dashedItemDivider(recomposer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return Unit.a;
                }
            }
            updateScope.a(new Restart());
        }
    }

    /**
     * Bottom row of the lower ticket: details button on the start side, and on the end side a
     * select button that appears only for selectable offers. The row has 8dp top padding and takes
     * the full width.
     */
    private static final void detailsAndSelect(boolean selectable, Function0 onDetailsClick, Function0 onSelectClick,
            Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.g(190765562);
        // Each parameter has a 3-bit slot in changed; a zero slot means the caller did not know,
        // so the value is compared against the slot table here. 4/32/256 mark a change and
        // 2/16/128 mark no change for slots 1, 2 and 3.
        if ((changed & 0xe) == 0) {
            dirty = (composer.a(selectable) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.B(onDetailsClick) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.B(onSelectClick) ? 256 : 128;
        }
        // The mask 0x2db selects the three parameter slots' change bits; 146 means all three are
        // reported unchanged (2 + 16 + 128), so when the composer can skip, the whole row is
        // skipped and the previous output stays.
        if ((dirty & 0x2db) == 146 && composer.h()) {
            composer.G();
        } else {
            if (u1.m_2.I()) {
                u1.m_2.T(190765562, dirty, -1,
                        "db.vendo.android.vendigator.view.dallato.DetailsAndSelect (DallaToItemsCompose.kt:619)");
            }
            g2.g_2.a_2 modifier = g2.g_2.a_6;
            g2.g_2 rowModifier = androidx.compose.foundation.layout.j_2.m(androidx.compose.foundation.layout.m_2.h(modifier,
                    0.0F, 1, null), 0.0F, t3.g_2.t(8), 0.0F, 0.0F, 13, null);
            g2.b_2.c_2 centerVertically = g2.b_2.a.i();
            composer.x(693286680);
            c0_2 rowMeasurePolicy = h1.c0_2.a(h1.a_2.a.e(), centerVertically, composer, 48);
            composer.x(-1323940314);
            int rowKeyHash = u1.i_2.a(composer, 0);
            u_2 rowLocals = composer.n();
            a3.g_2.a_2 uiNode = a3.g_2.i;
            Function0 rowFactory = uiNode.a();
            lz.q_2 rowContent = v_2.b(rowModifier);
            if (!(composer.i() instanceof u1.e_2)) {
                u1.i_2.c();
            }
            composer.E();
            if (composer.e()) {
                composer.l(rowFactory);
            } else {
                composer.o();
            }
            Composer rowUpdater = j3_2.a(composer);
            j3_2.c(rowUpdater, rowMeasurePolicy, uiNode.c());
            j3_2.c(rowUpdater, rowLocals, uiNode.e());
            Function2 rowSetKeyHash = uiNode.b();
            if (rowUpdater.e() || !Intrinsics.c(rowUpdater.y(), rowKeyHash)) {
                rowUpdater.p(rowKeyHash);
                rowUpdater.w(rowKeyHash, rowSetKeyHash);
            }
            rowContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.x(2058660585);
            e0_2 rowScope = e0_2.a;
            composer.x(-807805152);
            // The details lambda is rebuilt only when onDetailsClick changed (slot value 32) or
            // nothing is cached yet; otherwise the remembered instance is reused so detailsButton
            // sees a stable callback.
            int detailsChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object detailsLambda = composer.y();
            if (detailsChanged != 0 || detailsLambda == Composer.a.a()) {
                final class DetailsClick extends Lambda implements Function0 {
                    DetailsClick() {
                        super(0);
                    }

                    public final void onClick() {
                        onDetailsClick.invoke();
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.a;
                    }
                }
                detailsLambda = new DetailsClick();
                composer.p(detailsLambda);
            }
            Function0 detailsAction = (Function0) detailsLambda;
            composer.M();
            DBComposeKt.detailsButton(detailsAction, composer, 0);
            // A weight-1 spacer pushes the select button to the far end of the row.
            g0_2.a(d0_2.c(rowScope, modifier, 1.0F, false, 2, null), composer, 0);
            composer.x(-23718573);
            // The select button appears only for selectable offers; the details button stays
            // visible in both cases.
            if (selectable) {
                g2.g_2 selectModifier = q3_2.a(modifier, "angebote_item_select_button");
                composer.x(-807804900);
                // Same caching rule for the select lambda, keyed on slot 3 (value 256). Its group
                // is opened only while selectable is true, so toggling selectable adds or drops
                // this cached slot.
                int selectChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object selectLambda = composer.y();
                if (selectChanged != 0 || selectLambda == Composer.a.a()) {
                    final class SelectClick extends Lambda implements Function0 {
                        SelectClick() {
                            super(0);
                        }

                        public final void onClick() {
                            onSelectClick.invoke();
                        }

                        @Override
                        public Object invoke() {
                            onClick();
                            return Unit.a;
                        }
                    }
                    selectLambda = new SelectClick();
                    composer.p(selectLambda);
                }
                Function0 selectAction = (Function0) selectLambda;
                composer.M();
                DBComposeKt.textButton(selectAction, R.string.btnSelect, selectModifier, null, false, composer, 432, 24);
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
        ScopeUpdateScope updateScope = composer.j();
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int ignored) {
                    // The restart goes through the public wrapper; it passes the original changed
                    // bits, not dirty, so the comparisons run again.
                    DallaToItemsComposeKt.showDetailsAndSelect(selectable, onDetailsClick, onSelectClick,
                            recomposer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return Unit.a;
                }
            }
            updateScope.a(new Restart());
        }
    }

    /**
     * Banner above a highlighted offer: grey background with 2dp rounded top corners, an optional
     * premium icon and optional white 12sp bold text.
     */
    public static final void leuchturm(String text, boolean isPremium, Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.g(322985033);
        if ((changed & 0xe) == 0) {
            dirty = (composer.O(text) ? 4 : 2) | changed;
        }
        // When the caller left slot 2 unknown, isPremium is compared against the stored value: 32
        // marks changed, 16 unchanged.
        int dirtyAll = (changed & 0x70) == 0 ? dirty | (composer.a(isPremium) ? 32 : 16) : dirty;
        // 0x5b covers the two parameter slots; 18 (2 + 16) means both text and isPremium are
        // unchanged, allowing the banner to be skipped.
        if ((dirtyAll & 0x5b) == 18 && composer.h()) {
            composer.G();
        } else {
            if (u1.m_2.I()) {
                u1.m_2.T(322985033, dirtyAll, -1,
                        "db.vendo.android.vendigator.view.dallato.Leuchturm (DallaToItemsCompose.kt:414)");
            }
            g2.g_2.a_2 modifier = g2.g_2.a_6;
            float spacing = 4;
            g2.g_2 shadowModifier = i2.j_2.b(androidx.compose.foundation.layout.j_2.m(modifier, 0.0F, t3.g_2.t(spacing),
                    0.0F, 0.0F, 13, null), t3.g_2.t(spacing), null, false, 0L, 0L, 30, null);
            long backgroundColor = b_2.a(R.color.dbCoolGray500, composer, 6);
            float cornerRadius = 2;
            float topStart = t3.g_2.t(cornerRadius);
            float topEnd = t3.g_2.t(cornerRadius);
            float noCorner = 0;
            // Only the top corners are rounded (2dp) so the banner sits flush on the ticket below
            // it, whose own top-start corner is square in the leuchturm case.
            g2.g_2 backgroundModifier = c_2.c(shadowModifier, backgroundColor, n1.h_2.d(topStart, topEnd,
                    t3.g_2.t(noCorner), t3.g_2.t(noCorner)));
            float startPadding = 16;
            g2.g_2 rowModifier = androidx.compose.foundation.layout.j_2.m(backgroundModifier, t3.g_2.t(startPadding), 0.0F,
                    0.0F, 0.0F, 14, null);
            g2.b_2.c_2 centerVertically = g2.b_2.a.i();
            composer.x(693286680);
            c0_2 rowMeasurePolicy = h1.c0_2.a(h1.a_2.a.e(), centerVertically, composer, 48);
            composer.x(-1323940314);
            int rowKeyHash = u1.i_2.a(composer, 0);
            u_2 rowLocals = composer.n();
            a3.g_2.a_2 uiNode = a3.g_2.i;
            Function0 rowFactory = uiNode.a();
            lz.q_2 rowContent = v_2.b(rowModifier);
            if (!(composer.i() instanceof u1.e_2)) {
                u1.i_2.c();
            }
            composer.E();
            if (composer.e()) {
                composer.l(rowFactory);
            } else {
                composer.o();
            }
            Composer rowUpdater = j3_2.a(composer);
            j3_2.c(rowUpdater, rowMeasurePolicy, uiNode.c());
            j3_2.c(rowUpdater, rowLocals, uiNode.e());
            Function2 rowSetKeyHash = uiNode.b();
            if (rowUpdater.e() || !Intrinsics.c(rowUpdater.y(), rowKeyHash)) {
                rowUpdater.p(rowKeyHash);
                rowUpdater.w(rowKeyHash, rowSetKeyHash);
            }
            rowContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.x(2058660585);
            e0_2 rowScope = e0_2.a;
            composer.x(820437963);
            if (isPremium) {
                float iconTop = t3.g_2.t(spacing);
                float iconBottom = t3.g_2.t(spacing);
                g2.g_2 iconModifier = q3_2.a(androidx.compose.foundation.layout.j_2.m(modifier, 0.0F, iconTop,
                        t3.g_2.t(6), iconBottom, 1, null), "angebote_item_leuchturm_icon");
                t_2.a(d3.e_2.d(R.drawable.ic_indicator_premium_no_padding, composer, 6), null, iconModifier, null, null,
                        0.0F, null, composer, 56, 120);
            }
            composer.M();
            composer.x(-956967346);
            // A null text still draws the banner background and, for premium, the icon; only the
            // label is left out.
            if (text != null) {
                float textEnd = t3.g_2.t(startPadding);
                g2.g_2 textModifier = q3_2.a(androidx.compose.foundation.layout.j_2.m(modifier, 0.0F,
                        t3.g_2.t(spacing), textEnd, t3.g_2.t(spacing), 1, null), "angebote_item_leuchturm_text");
                a0_2 textFontWeight = a0_2.b.b();
                long textFontSize = t3.s_2.f(12);
                long textLineHeight = t3.s_2.f(16);
                w2_2.b(text, textModifier, b_2.a(R.color.white, composer, 6), textFontSize, null, textFontWeight, null, 0L,
                        null, null, textLineHeight, 0, false, 0, 0, null, null, composer, dirtyAll & 0xe | 0x30c00, 6,
                        130000);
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
        ScopeUpdateScope updateScope = composer.j();
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int ignored) {
                    DallaToItemsComposeKt.leuchturm(text, isPremium, recomposer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return Unit.a;
                }
            }
            updateScope.a(new Restart());
        }
    }

    /**
     * Grey rounded note, at least 20dp high, shown above the journey info when the offer cannot be
     * booked; with null text nothing is drawn.
     */
    private static final void nichtBuchbarText(String text, Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.g(139991930);
        if ((changed & 0xe) == 0) {
            dirty = (composer.O(text) ? 4 : 2) | changed;
        }
        // 0xb covers slot 1; 2 means text is reported unchanged, so an unchanged string lets the
        // whole block be skipped.
        if ((dirty & 0xb) == 2 && composer.h()) {
            composer.G();
        } else {
            if (u1.m_2.I()) {
                u1.m_2.T(139991930, dirty, -1,
                        "db.vendo.android.vendigator.view.dallato.NichtBuchbarText (DallaToItemsCompose.kt:476)");
            }
            // Null text emits nothing, so offers without a reason render no grey box and take no
            // space.
            if (text != null) {
                g2.g_2.a_2 modifier = g2.g_2.a_6;
                g2.g_2 boxModifier = androidx.compose.foundation.layout.j_2.m(androidx.compose.foundation.layout.m_2.h(
                        androidx.compose.foundation.layout.m_2.k(modifier, t3.g_2.t(20), 0.0F, 2, null), 0.0F, 1, null),
                        0.0F, 0.0F, 0.0F, t3.g_2.t(12), 7, null);
                long backgroundColor = b_2.a(R.color.greyBackground, composer, 6);
                float cornerRadius = 4;
                g2.g_2 columnModifier = c_2.c(boxModifier, backgroundColor, n1.h_2.c(t3.g_2.t(cornerRadius)));
                composer.x(-483455358);
                c0_2 columnMeasurePolicy = h1.f_2.a(h1.a_2.a.f(), g2.b_2.a.k(), composer, 0);
                composer.x(-1323940314);
                int columnKeyHash = u1.i_2.a(composer, 0);
                u_2 columnLocals = composer.n();
                a3.g_2.a_2 uiNode = a3.g_2.i;
                Function0 columnFactory = uiNode.a();
                lz.q_2 columnContent = v_2.b(columnModifier);
                if (!(composer.i() instanceof u1.e_2)) {
                    u1.i_2.c();
                }
                composer.E();
                if (composer.e()) {
                    composer.l(columnFactory);
                } else {
                    composer.o();
                }
                Composer columnUpdater = j3_2.a(composer);
                j3_2.c(columnUpdater, columnMeasurePolicy, uiNode.c());
                j3_2.c(columnUpdater, columnLocals, uiNode.e());
                Function2 columnSetKeyHash = uiNode.b();
                if (columnUpdater.e() || !Intrinsics.c(columnUpdater.y(), columnKeyHash)) {
                    columnUpdater.p(columnKeyHash);
                    columnUpdater.w(columnKeyHash, columnSetKeyHash);
                }
                columnContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
                composer.x(2058660585);
                h1.h_2 columnScope = h1.h_2.a;
                float verticalPadding = t3.g_2.t(cornerRadius);
                w2_2.b(text,
                        q3_2.a(androidx.compose.foundation.layout.m_2.h(androidx.compose.foundation.layout.j_2.j(modifier,
                        t3.g_2.t(8), verticalPadding), 0.0F, 1, null), "angebote_item_nichtbuchbar"), 0L, 0L, null, null,
                        null, 0L, null, r3.j_2.g(r3.j_2.b.f()), t3.s_2.f(20), 0, false, 0, 0, null, null, composer,
                        dirty & 0xe, 6, 129532);
                composer.M();
                composer.q();
                composer.M();
                composer.M();
            }
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        }
        ScopeUpdateScope updateScope = composer.j();
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int ignored) {
                    // The restart goes through showNichtBuchbarText, which forwards to this method
                    // unchanged.
                    DallaToItemsComposeKt.showNichtBuchbarText(text, recomposer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return Unit.a;
                }
            }
            updateScope.a(new Restart());
        }
    }

    // Entry points used by the restart lambdas of the private composables.
    public static final void showAngebotsInformationen(OfferPositionUiModel.InformationViewModel information,
            int titleRes, String testTag, Composer composer, int changed) {
        angebotsInformationen(information, titleRes, testTag, composer, changed);
    }

    public static final void showAngebotsInformationenSmall(OfferPositionUiModel.InformationViewModel information,
            int titleRes, String testTag, Composer composer, int changed) {
        angebotsInformationenSmallDisplays(information, titleRes, testTag, composer, changed);
    }

    public static final void showDetailsAndSelect(boolean selectable, Function0 onDetailsClick, Function0 onSelectClick,
            Composer composer, int changed) {
        detailsAndSelect(selectable, onDetailsClick, onSelectClick, composer, changed);
    }

    public static final void showNichtBuchbarText(String text, Composer composer, int changed) {
        nichtBuchbarText(text, composer, changed);
    }

    /**
     * Outline for the shadow around the whole item. It opens its own group, so callers must call
     * it unconditionally on every composition to keep the group order stable.
     */
    private static final n1.g_2 simpleTicketBackgroundShape(boolean leuchturm, Composer composer, int changed) {
        composer.x(992155349);
        if (u1.m_2.I()) {
            u1.m_2.T(992155349, changed, -1,
                    "db.vendo.android.vendigator.view.dallato.getSimpleTicketBackgroundShape (DallaToItemsCompose.kt:326)");
        }
        n1.g_2 shape;
        // With a banner above, the top-start corner stays square (0dp) so it joins the banner; the
        // other three corners are 4dp. Without a banner all four corners are 4dp.
        if (leuchturm) {
            float topStart = t3.g_2.t(0);
            float cornerRadius = 4;
            shape = n1.h_2.d(topStart, t3.g_2.t(cornerRadius), t3.g_2.t(cornerRadius), t3.g_2.t(cornerRadius));
        } else {
            shape = n1.h_2.c(t3.g_2.t(4));
        }
        if (u1.m_2.I()) {
            u1.m_2.S();
        }
        composer.M();
        return shape;
    }

    /**
     * Opens and closes its own group like simpleTicketBackgroundShape; it must be called on every
     * composition, not conditionally.
     */
    private static final s2_2 ticketShapeUpper(boolean leuchturm, Composer composer, int changed) {
        composer.x(994257379);
        if (u1.m_2.I()) {
            u1.m_2.T(994257379, changed, -1,
                    "db.vendo.android.vendigator.view.dallato.getTicketShapeUpper (DallaToItemsCompose.kt:318)");
        }
        // The upper ticket gets a bottom notch when it sits under a leuchturm banner and a
        // top-right cut otherwise; both use a 4dp size.
        s2_2 shape = leuchturm ? new BottomNotchShape(t3.g_2.t(4), null) : new TopRightCutShape(t3.g_2.t(4), null);
        if (u1.m_2.I()) {
            u1.m_2.S();
        }
        composer.M();
        return shape;
    }
}
