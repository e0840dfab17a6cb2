package app.booking.details;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.ui.platform.q3_2;

import app.components.ComposeComponentsKt;
import app.support2.IconSemantics;
import app.ticketui.AlternativeSelectionUiModel;
import app.ticketui.ContingentType;

import de.hafas.android.db.huawei.R;

import h1.f_2;
import h1.h_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.material.w2_2;

import t3.g_2;
import t3.s_2;

import u1.e_2;
import u1.f2_2;
import u1.h2_2;
import u1.i_2;
import u1.j3_2;
import u1.k_2;
import u1.m_2;
import u1.y1_2;

/**
 * Draws one selection row: an icon, a label, optional info text and a switch. Only GALROLIO and
 * BAHN_BONUS are handled; any other type throws NoWhenBranchMatchedException.
 */
public abstract class AlternativeSelectionKt {
    /**
     * i carries change bits from the caller: mask 14 (bits 1-3) belongs to uiModel and mask 112
     * (bits 4-6) to function1.
     */
    public static final void showAlternativeSelection(final AlternativeSelectionUiModel alternativeSelectionUiModel, final Function1 function1, k_2 composer, final int i) {
        int dirty;
        Intrinsics.checkNotNullParameter(alternativeSelectionUiModel, "uiModel");
        Intrinsics.checkNotNullParameter(function1, "onSelectionChanged");
        k_2 composer2 = composer.g(1593782687);
        int changed = i;
        // When the caller left a slot empty it is filled here. uiModel gets 4 or 2 depending on
        // composer2.O(uiModel); function1 gets 32 or 16 the same way.
        if ((changed & 14) == 0) {
            dirty = (composer2.O(alternativeSelectionUiModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer2.B(function1) ? 32 : 16;
        }
        // 91 = 1+2+8+16+64 and 18 = 2+16. So the masked value equals 18 only when the slots hold 2
        // and 16 and bit 0 is clear. Only then can the composer2.G() branch be reached.
        if ((dirty & 91) != 18 || !composer2.h()) {
            if (m_2.I()) {
                m_2.T(1593782687, dirty, -1, "db.vendo.android.vendigator.view.buchung.AlternativeSelection (BuchungCompose.kt:44)");
            }
            // Padding above and below both the icon and the text column: 22 for GALROLIO, 12 for
            // BAHN_BONUS.
            float iconPadding = g_2.t(alternativeSelectionUiModel.getType() == ContingentType.GALROLIO ? (float) 22 : 12);
            g2.g_2.a_2 modifier = g2.g_2.a_6;
            g2.g_2 outerModifier = q3_2.a(modifier, "TEST_TAG_ALTERNATIVE_SELECTION");
            // Every composer2.x(...) opened from here is closed by a composer2.M() below, and each
            // composer2.E() by a composer2.q(), in reverse order. Moving or adding a block means
            // moving both ends together.
            composer2.x(-483455358);
            h1.a_2 arrangement = h1.a_2.a;
            h1.a_2.m_2 outerArrangement = arrangement.f();
            g2.b_2.a_2 alignment = g2.b_2.a;
            y2.c0_2 outerPolicy = f_2.a(outerArrangement, alignment.k(), composer2, 0);
            composer2.x(-1323940314);
            int outerKeyHash = i_2.a(composer2, 0);
            u1.u_2 outerLocals = composer2.n();
            a3.g_2.a_2 node = a3.g_2.i;
            lz.a_2 outerFactory = node.a();
            lz.q_2 outerContent = y2.v_2.b(outerModifier);
            if (!(composer2.i() instanceof e_2)) {
                i_2.c();
            }
            composer2.E();
            if (composer2.e()) {
                composer2.l(outerFactory);
            } else {
                composer2.o();
            }
            k_2 outerUpdater = j3_2.a(composer2);
            j3_2.c(outerUpdater, outerPolicy, node.c());
            j3_2.c(outerUpdater, outerLocals, node.e());
            Function2 outerSetKeyHash = node.b();
            // The key hash is written only when the node is inserted or the stored value differs,
            // so an unchanged hash causes no write.
            if (outerUpdater.e() || !Intrinsics.areEqual(outerUpdater.y(), Integer.valueOf(outerKeyHash))) {
                outerUpdater.p(Integer.valueOf(outerKeyHash));
                outerUpdater.w(Integer.valueOf(outerKeyHash), outerSetKeyHash);
            }
            outerContent.K0(h2_2.a(h2_2.b(composer2)), composer2, 0);
            composer2.x(2058660585);
            h_2 columnScope = h_2.a;
            g2.g_2 backgroundModifier = c_2.d(androidx.compose.foundation.layout.m_2.h(modifier, 0.0f, 1, null), d3.b_2.a(R.color.lightBackground, composer2, 6), null, 2, null);
            float f = (float) 24;
            // Mask 10 (bits 1 and 3) leaves the second and fourth values at their defaults, so
            // only 24 and 20 take effect.
            g2.g_2 rowModifier = j_2.m(backgroundModifier, g_2.t(f), 0.0f, g_2.t(20), 0.0f, 10, null);
            g2.b_2.c_2 rowAlignment = alignment.i();
            composer2.x(693286680);
            y2.c0_2 rowPolicy = h1.c0_2.a(arrangement.e(), rowAlignment, composer2, 48);
            composer2.x(-1323940314);
            int rowKeyHash = i_2.a(composer2, 0);
            u1.u_2 rowLocals = composer2.n();
            lz.a_2 rowFactory = node.a();
            lz.q_2 rowContent = y2.v_2.b(rowModifier);
            if (!(composer2.i() instanceof e_2)) {
                i_2.c();
            }
            composer2.E();
            if (composer2.e()) {
                composer2.l(rowFactory);
            } else {
                composer2.o();
            }
            k_2 rowUpdater = j3_2.a(composer2);
            j3_2.c(rowUpdater, rowPolicy, node.c());
            j3_2.c(rowUpdater, rowLocals, node.e());
            Function2 rowSetKeyHash = node.b();
            if (rowUpdater.e() || !Intrinsics.areEqual(rowUpdater.y(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.p(Integer.valueOf(rowKeyHash));
                rowUpdater.w(Integer.valueOf(rowKeyHash), rowSetKeyHash);
            }
            rowContent.K0(h2_2.a(h2_2.b(composer2)), composer2, 0);
            composer2.x(2058660585);
            h1.e0_2 rowScope = h1.e0_2.a;
            g2.g_2 contentModifier = h1.d0_2.c(rowScope, modifier, 1.0f, false, 2, null);
            composer2.x(-483455358);
            y2.c0_2 contentPolicy = f_2.a(arrangement.f(), alignment.k(), composer2, 0);
            composer2.x(-1323940314);
            int contentKeyHash = i_2.a(composer2, 0);
            u1.u_2 contentLocals = composer2.n();
            lz.a_2 contentFactory = node.a();
            lz.q_2 contentContent = y2.v_2.b(contentModifier);
            if (!(composer2.i() instanceof e_2)) {
                i_2.c();
            }
            composer2.E();
            if (composer2.e()) {
                composer2.l(contentFactory);
            } else {
                composer2.o();
            }
            k_2 contentUpdater = j3_2.a(composer2);
            j3_2.c(contentUpdater, contentPolicy, node.c());
            j3_2.c(contentUpdater, contentLocals, node.e());
            Function2 contentSetKeyHash = node.b();
            if (contentUpdater.e() || !Intrinsics.areEqual(contentUpdater.y(), Integer.valueOf(contentKeyHash))) {
                contentUpdater.p(Integer.valueOf(contentKeyHash));
                contentUpdater.w(Integer.valueOf(contentKeyHash), contentSetKeyHash);
            }
            contentContent.K0(h2_2.a(h2_2.b(composer2)), composer2, 0);
            composer2.x(2058660585);
            g2.b_2.c_2 iconRowAlignment = alignment.l();
            composer2.x(693286680);
            y2.c0_2 iconRowPolicy = h1.c0_2.a(arrangement.e(), iconRowAlignment, composer2, 48);
            composer2.x(-1323940314);
            int iconRowKeyHash = i_2.a(composer2, 0);
            u1.u_2 iconRowLocals = composer2.n();
            lz.a_2 iconRowFactory = node.a();
            lz.q_2 iconRowContent = y2.v_2.b(modifier);
            if (!(composer2.i() instanceof e_2)) {
                i_2.c();
            }
            composer2.E();
            if (composer2.e()) {
                composer2.l(iconRowFactory);
            } else {
                composer2.o();
            }
            k_2 iconRowUpdater = j3_2.a(composer2);
            j3_2.c(iconRowUpdater, iconRowPolicy, node.c());
            j3_2.c(iconRowUpdater, iconRowLocals, node.e());
            Function2 iconRowSetKeyHash = node.b();
            if (iconRowUpdater.e() || !Intrinsics.areEqual(iconRowUpdater.y(), Integer.valueOf(iconRowKeyHash))) {
                iconRowUpdater.p(Integer.valueOf(iconRowKeyHash));
                iconRowUpdater.w(Integer.valueOf(iconRowKeyHash), iconRowSetKeyHash);
            }
            iconRowContent.K0(h2_2.a(h2_2.b(composer2)), composer2, 0);
            composer2.x(2058660585);
            o2.c_2 painter = d3.e_2.d(iconRes(alternativeSelectionUiModel.getType()), composer2, 0);
            // The same color id feeds both the drawn tint and IconSemantics, and the same drawable
            // id feeds both painter and semantics. The semantics therefore always match what is
            // shown.
            long iconTint = d3.b_2.a(iconTintColor(alternativeSelectionUiModel.getType(), alternativeSelectionUiModel.isSelected()), composer2, 0);
            float iconEndPadding = (float) 12;
            // Mask 1 defaults only the first value: the icon gets iconPadding above and below it
            // and 12 after it.
            r1.w0_2.a(painter, null, IconSemantics.drawableSemantics(IconSemantics.iconColorSemantics(q3_2.a(j_2.m(modifier, 0.0f, iconPadding, g_2.t(iconEndPadding), iconPadding, 1, null), "TEST_TAG_ALTERNATIVE_SELECTION_ICON"), iconTintColor(alternativeSelectionUiModel.getType(), alternativeSelectionUiModel.isSelected())), iconRes(alternativeSelectionUiModel.getType())), iconTint, composer2, 56, 0);
            // Mask 5 (bits 0 and 2) keeps only the two iconPadding values, so the text column
            // lines up vertically with the icon.
            g2.g_2 textModifier = j_2.m(h1.d0_2.c(rowScope, modifier, 1.0f, false, 2, null), 0.0f, iconPadding, 0.0f, iconPadding, 5, null);
            composer2.x(-483455358);
            y2.c0_2 textPolicy = f_2.a(arrangement.f(), alignment.k(), composer2, 0);
            composer2.x(-1323940314);
            int textKeyHash = i_2.a(composer2, 0);
            u1.u_2 textLocals = composer2.n();
            lz.a_2 textFactory = node.a();
            lz.q_2 textContent = y2.v_2.b(textModifier);
            if (!(composer2.i() instanceof e_2)) {
                i_2.c();
            }
            composer2.E();
            if (composer2.e()) {
                composer2.l(textFactory);
            } else {
                composer2.o();
            }
            k_2 textUpdater = j3_2.a(composer2);
            j3_2.c(textUpdater, textPolicy, node.c());
            j3_2.c(textUpdater, textLocals, node.e());
            Function2 textSetKeyHash = node.b();
            if (textUpdater.e() || !Intrinsics.areEqual(textUpdater.y(), Integer.valueOf(textKeyHash))) {
                textUpdater.p(Integer.valueOf(textKeyHash));
                textUpdater.w(Integer.valueOf(textKeyHash), textSetKeyHash);
            }
            textContent.K0(h2_2.a(h2_2.b(composer2)), composer2, 0);
            composer2.x(2058660585);
            String label = d3.h_2.c(labelRes(alternativeSelectionUiModel.getType()), composer2, 0);
            long labelColor = d3.b_2.a(R.color.defaultTextColor, composer2, 6);
            long f2 = s_2.f(20);
            long f3 = s_2.f(14);
            w2_2.b(label, q3_2.a(modifier, "TEST_TAG_ALTERNATIVE_SELECTION_LABEL"), labelColor, f3, null, null, null, 0L, null, null, f2, 0, false, 0, 0, null, null, composer2, 3120, 6, 130032);
            // BAHN_BONUS shows its count text here, inside the text column under the label.
            // GALROLIO shows it further down, below the shadow.
            composer2.x(-1300854794);
            if (alternativeSelectionUiModel.getType() == ContingentType.BAHN_BONUS) {
                // count both picks the plural form and fills the format argument, so each form
                // shows the actual number.
                String info = d3.h_2.b(infoPluralsRes(alternativeSelectionUiModel.getType()), alternativeSelectionUiModel.getCount(), new Object[]{Integer.valueOf(alternativeSelectionUiModel.getCount())}, composer2, 512);
                long infoColor = d3.b_2.a(R.color.defaultTextColorGrey, composer2, 6);
                long f4 = s_2.f(20);
                long f5 = s_2.f(14);
                w2_2.b(info, q3_2.a(androidx.compose.foundation.layout.m_2.h(modifier, 0.0f, 1, null), "TEST_TAG_ALTERNATIVE_SELECTION_INFO"), infoColor, f5, null, null, null, 0L, null, null, f4, 0, false, 0, 0, null, null, composer2, 3120, 6, 130032);
            }
            composer2.M();
            composer2.M();
            composer2.q();
            composer2.M();
            composer2.M();
            composer2.M();
            composer2.q();
            composer2.M();
            composer2.M();
            composer2.M();
            composer2.q();
            composer2.M();
            composer2.M();
            boolean isSelected = alternativeSelectionUiModel.isSelected();
            // Mask 14 keeps only the first value, 5, before the switch.
            ComposeComponentsKt.selectionSwitch(isSelected, function1, q3_2.a(j_2.m(modifier, g_2.t((float) 5), 0.0f, 0.0f, 0.0f, 14, null), "TEST_TAG_ALTERNATIVE_SELECTION_SWITCH"), false, composer2, (dirty & 112) | 384, 8);
            composer2.M();
            composer2.q();
            composer2.M();
            composer2.M();
            ComposeComponentsKt.dropShadowMedium(composer2, 0);
            if (alternativeSelectionUiModel.getType() == ContingentType.GALROLIO) {
                composer2.x(-1633089612);
                String info = d3.h_2.b(infoPluralsRes(alternativeSelectionUiModel.getType()), alternativeSelectionUiModel.getCount(), new Object[]{Integer.valueOf(alternativeSelectionUiModel.getCount())}, composer2, 512);
                long infoColor = d3.b_2.a(R.color.defaultTextColorGrey, composer2, 6);
                long f6 = s_2.f(20);
                long f7 = s_2.f(14);
                // Mask 2 defaults the second value: 24 on both sides and 12 below.
                w2_2.b(info, q3_2.a(j_2.m(androidx.compose.foundation.layout.m_2.h(modifier, 0.0f, 1, null), g_2.t(f), 0.0f, g_2.t(f), g_2.t(iconEndPadding), 2, null), "TEST_TAG_ALTERNATIVE_SELECTION_INFO"), infoColor, f7, null, null, null, 0L, null, null, f6, 0, false, 0, 0, null, null, composer2, 3120, 6, 130032);
                composer2.M();
            } else {
                // BAHN_BONUS takes this branch. Its info text was already drawn above, so only the
                // 10 sizing call follows here.
                composer2.x(-1633089082);
                h1.g0_2.a(androidx.compose.foundation.layout.m_2.i(modifier, g_2.t((float) 10)), composer2, 6);
                composer2.M();
            }
            composer2.M();
            composer2.q();
            composer2.M();
            composer2.M();
            if (m_2.I()) {
                m_2.S();
            }
        } else {
            composer2.G();
        }
        f2_2 scope = composer2.j();
        if (scope != null) {
            // Re-runs this composable with the same arguments when its scope is recomposed.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(k_2 restartComposer, int changedFlags) {
                    // The original i is passed with bit 0 set, not changedFlags.
                    AlternativeSelectionKt.showAlternativeSelection(alternativeSelectionUiModel, function1, restartComposer, y1_2.a(i | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((k_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new Restart());
        }
    }

    /**
     * Unselected rows use seatUnselected for either type. Only selection switches to seatSelected
     * or dbRed. A null type throws NullPointerException from the switch.
     */
    private static final int iconTintColor(ContingentType contingentType, boolean z) {
        int color = R.color.seatUnselected;
        switch (contingentType) {
            case GALROLIO:
                if (z) {
                    color = R.color.seatSelected;
                }
                break;
            case BAHN_BONUS:
                if (z) {
                    color = R.color.dbRed;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return color;
    }

    /**
     * Each of these four mappings needs a case for every ContingentType passed in, or it throws
     * NoWhenBranchMatchedException.
     */
    private static final int iconRes(ContingentType contingentType) {
        switch (contingentType) {
            case GALROLIO:
                return R.drawable.ic_seat_aisle_20;
            case BAHN_BONUS:
                return R.drawable.ic_peltelin;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private static final int infoPluralsRes(ContingentType contingentType) {
        switch (contingentType) {
            case GALROLIO:
                return R.plurals.useGalrolioInfo;
            case BAHN_BONUS:
                return R.plurals.usePelteLinInfo;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private static final int labelRes(ContingentType contingentType) {
        switch (contingentType) {
            case GALROLIO:
                return R.string.useGalrolioLabel;
            case BAHN_BONUS:
                return R.string.usePelteLinLabel;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
