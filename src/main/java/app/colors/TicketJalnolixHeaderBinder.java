/*
 * Fills a ticket header binding from an optional JalnolixHeaderUiModel. Four text views receive
 * the valid-from, order number, offer name and validity text through setVisibleText. Two spacer
 * views are then shown or set to View.GONE based on those same values. A null model is handled
 * like a model whose four fields are all null. The single static method holds no state.
 */
package app.colors;

import android.view.View;
import android.widget.TextView;

import ticket.TicketAvailableUiModel;

import ui.extensions.TextViewVisibilityKt;
import ui.extensions.ViewExtensionsKt;

import app.ui.binding2.TicketJalnolixHeaderBinding;

import validity.VerbundValidityUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class TicketJalnolixHeaderBinder {
    public static final void bindJalnolixHeader(TicketJalnolixHeaderBinding ticketJalnolixHeaderBinding, TicketAvailableUiModel.JalnolixHeaderUiModel jalnolixHeaderUiModel) {
        Intrinsics.checkNotNullParameter(ticketJalnolixHeaderBinding, "<this>");
        // The spacer below the first line needs content on both lines: valid-from or order number,
        // and offer name or validity text. For example, only validFrom set gives false, validFrom
        // with offerName gives true, and a null model gives false.
        boolean showBottomSpace = ((jalnolixHeaderUiModel != null ? jalnolixHeaderUiModel.getValidFrom() : null) != null
                || (jalnolixHeaderUiModel != null ? jalnolixHeaderUiModel.getOrderNumber() : null) != null)
                && ((jalnolixHeaderUiModel != null ? jalnolixHeaderUiModel.getOfferName() : null) != null
                || (jalnolixHeaderUiModel != null ? jalnolixHeaderUiModel.getValidityText() : null) != null);
        // View.GONE is passed as the hidden state, so when the spacer is off it takes no layout
        // space.
        ticketJalnolixHeaderBinding.firstLineBottomSpace.setVisibility(ViewExtensionsKt.toVisibility(showBottomSpace, View.GONE));
        TextView textView = ticketJalnolixHeaderBinding.gueltigAb;
        // Throws, naming the view, if the binding field is null, before any text is set on it.
        Intrinsics.checkNotNullExpressionValue(textView, "ticketJalnolixHeaderGueltigAb");
        TextViewVisibilityKt.setVisibleText(textView, jalnolixHeaderUiModel != null ? jalnolixHeaderUiModel.getValidFrom() : null);
        TextView textView2 = ticketJalnolixHeaderBinding.auftragsNummer;
        Intrinsics.checkNotNullExpressionValue(textView2, "ticketJalnolixHeaderAuftragsnummer");
        TextViewVisibilityKt.setVisibleText(textView2, jalnolixHeaderUiModel != null ? jalnolixHeaderUiModel.getOrderNumber() : null);
        TextView textView3 = ticketJalnolixHeaderBinding.angebotsName;
        Intrinsics.checkNotNullExpressionValue(textView3, "ticketJalnolixHeaderAngebotsname");
        TextViewVisibilityKt.setVisibleText(textView3, jalnolixHeaderUiModel != null ? jalnolixHeaderUiModel.getOfferName() : null);
        TextView textView4 = ticketJalnolixHeaderBinding.gueltigkeitText;
        Intrinsics.checkNotNullExpressionValue(textView4, "ticketJalnolixHeaderGueltigkeitText");
        TextViewVisibilityKt.setVisibleText(textView4, jalnolixHeaderUiModel != null ? jalnolixHeaderUiModel.getValidityText() : null);
        // Each of the four header fields is passed once.
        ticketJalnolixHeaderBinding.ticketTopSpace.setVisibility(ViewExtensionsKt.toVisibility(VerbundValidityUtils.hasValidity(jalnolixHeaderUiModel != null ? jalnolixHeaderUiModel.getValidFrom() : null, jalnolixHeaderUiModel != null ? jalnolixHeaderUiModel.getOrderNumber() : null, jalnolixHeaderUiModel != null ? jalnolixHeaderUiModel.getOfferName() : null, jalnolixHeaderUiModel != null ? jalnolixHeaderUiModel.getValidityText() : null), View.GONE));
    }
}
