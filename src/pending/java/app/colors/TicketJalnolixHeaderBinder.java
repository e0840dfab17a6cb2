package app.colors;

import android.widget.TextView;

import ticket.TicketAvailableUiModel;

import extensions.TextViewExtensions;
import extensions.ViewExtensionsKt;

import app.ui.binding2.TicketJalnolixHeaderBinding;

import validity.VerbundValidityUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class TicketJalnolixHeaderBinder {
    /**
     * A null model is allowed and hides all four fields.
     */
    public static final void bindJalnolixHeader(TicketJalnolixHeaderBinding ticketJalnolixHeaderBinding, TicketAvailableUiModel.JalnolixHeaderUiModel jalnolixHeaderUiModel) {
        Intrinsics.checkNotNullParameter(ticketJalnolixHeaderBinding, "<this>");
        // The spacer shows only when a first-line field (valid-from or order number) and a
        // second-line field (offer name or validity text) are both present.
        boolean showBottomSpace = ((jalnolixHeaderUiModel != null ? jalnolixHeaderUiModel.getValidFrom() : null) != null
                || (jalnolixHeaderUiModel != null ? jalnolixHeaderUiModel.getOrderNumber() : null) != null)
                && ((jalnolixHeaderUiModel != null ? jalnolixHeaderUiModel.getOfferName() : null) != null
                || (jalnolixHeaderUiModel != null ? jalnolixHeaderUiModel.getValidityText() : null) != null);
        ticketJalnolixHeaderBinding.firstLineBottomSpace.setVisibility(ViewExtensionsKt.toVisibility$default(showBottomSpace, 0, 1, null));
        TextView textView = ticketJalnolixHeaderBinding.gueltigAb;
        Intrinsics.checkNotNullExpressionValue(textView, "ticketJalnolixHeaderGueltigAb");
        TextViewExtensions.setTextOrHide$default(textView, jalnolixHeaderUiModel != null ? jalnolixHeaderUiModel.getValidFrom() : null, 0, 2, null);
        TextView textView2 = ticketJalnolixHeaderBinding.auftragsNummer;
        Intrinsics.checkNotNullExpressionValue(textView2, "ticketJalnolixHeaderAuftragsnummer");
        TextViewExtensions.setTextOrHide$default(textView2, jalnolixHeaderUiModel != null ? jalnolixHeaderUiModel.getOrderNumber() : null, 0, 2, null);
        TextView textView3 = ticketJalnolixHeaderBinding.angebotsName;
        Intrinsics.checkNotNullExpressionValue(textView3, "ticketJalnolixHeaderAngebotsname");
        TextViewExtensions.setTextOrHide$default(textView3, jalnolixHeaderUiModel != null ? jalnolixHeaderUiModel.getOfferName() : null, 0, 2, null);
        TextView textView4 = ticketJalnolixHeaderBinding.gueltigkeitText;
        Intrinsics.checkNotNullExpressionValue(textView4, "ticketJalnolixHeaderGueltigkeitText");
        TextViewExtensions.setTextOrHide$default(textView4, jalnolixHeaderUiModel != null ? jalnolixHeaderUiModel.getValidityText() : null, 0, 2, null);
        // getOrderNumber is passed as both the second and the third argument.
        ticketJalnolixHeaderBinding.ticketTopSpace.setVisibility(ViewExtensionsKt.toVisibility$default(VerbundValidityUtils.hasValidity(jalnolixHeaderUiModel != null ? jalnolixHeaderUiModel.getValidFrom() : null, jalnolixHeaderUiModel != null ? jalnolixHeaderUiModel.getOrderNumber() : null, jalnolixHeaderUiModel != null ? jalnolixHeaderUiModel.getOrderNumber() : null, jalnolixHeaderUiModel != null ? jalnolixHeaderUiModel.getValidityText() : null), 0, 1, null));
    }
}
