/*
 * Value object for per-trip option settings, plus a catalogue of twelve OptionsItem entries for an
 * options list. An instance holds seven booleans, a TravelAction and an AlternativeKind, either of
 * which may be null; equals and hashCode cover all nine fields in constructor order. The static
 * items are built once when the class loads and are only reachable through the Companion getters,
 * so every caller shares the same objects. Each item couples a key string, a label resource and a
 * colour setting.
 */
package ticket;

import de.hafas.android.db.huawei.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.bottomsheet.OptionsItem;

public final class TripDetailsOptions {
    public static final Companion Companion = new Companion(null);
    /**
     * This item and the next share the key OPTIONS_KEY_SEARCH_ALTERNATIVE and differ only in
     * label, so the key alone does not tell them apart. Most items pass 0, 4 and null as trailing
     * arguments instead of a colour.
     */
    private static final OptionsItem searchAlternativeOption = new OptionsItem("OPTIONS_KEY_SEARCH_ALTERNATIVE", R.string.searchAlternatives, 0, 4, null);
    private static final OptionsItem moreAlternativesOption = new OptionsItem("OPTIONS_KEY_SEARCH_ALTERNATIVE", R.string.moreAlternatives, 0, 4, null);
    private static final OptionsItem bookTicketOption = new OptionsItem("OPTIONS_KEY_BOOK_TICKET", R.string.journeyBookTicket, 0, 4, null);
    private static final OptionsItem requestFgrOption = new OptionsItem("OPTIONS_KEY_REQUEST_FGR", R.string.fgrBeantragen, 0, 4, null);
    private static final OptionsItem openInvoiceOption = new OptionsItem("OPTIONS_KEY_OPEN_INVOICE", R.string.openRechnung, 0, 4, null);
    private static final OptionsItem feedbackOption = new OptionsItem("OPTIONS_KEY_OPEN_FEEDBACK", R.string.quamezaFeedbackZurReise, 0, 4, null);
    /**
     * The cancel item and the three delete items are the only ones given R.color.errorTextColor.
     */
    private static final OptionsItem cancelTicketOption = new OptionsItem("OPTIONS_KEY_OPEN_CANCEL_TICKET", R.string.ticketGoToStornoOptionen, R.color.errorTextColor);
    private static final OptionsItem supportEmailOption = new OptionsItem("OPTIONS_KEY_OPEN_SUPPORT_EMAIL", R.string.emailToSupport, 0, 4, null);
    private static final OptionsItem editOrderOption = new OptionsItem("OPTIONS_KEY_OPEN_EDIT_ORDER", R.string.bestandsauftragEditOrder, 0, 4, null);
    /**
     * The three delete items share label and colour; only their keys separate trip, single-order
     * and multi-order deletion.
     */
    private static final OptionsItem deleteTripOption = new OptionsItem("OPTIONS_KEY_DELETE_TRIP", R.string.reiseLoeschen, R.color.errorTextColor);
    private static final OptionsItem deleteSingleOrderOption = new OptionsItem("OPTIONS_KEY_DELETE_SINGLE_ORDER", R.string.reiseLoeschen, R.color.errorTextColor);
    private static final OptionsItem deleteMultiOrderOption = new OptionsItem("OPTIONS_KEY_DELETE_MULTI_ORDER", R.string.reiseLoeschen, R.color.errorTextColor);
    private final AlternativeKind alternativenSuche;
    private final boolean auftragBearbeiten;
    private final boolean emailAnSupport;
    private final boolean cyvevio;
    private final boolean feedbackZurReise;
    private final boolean rechnungOeffnen;
    /**
     * May be null, like alternativenSuche; equals compares it null-safely with
     * Intrinsics.areEqual, and hashCode counts null as 0.
     */
    private final TravelAction reiseLoeschen;
    private final boolean stornieren;
    private final boolean ticketBuchen;

    public final boolean getStornieren() {
        return this.stornieren;
    }

    public final boolean getTicketBuchen() {
        return this.ticketBuchen;
    }

    public final boolean getCyvevio() {
        return this.cyvevio;
    }

    public final TravelAction getReiseLoeschen() {
        return this.reiseLoeschen;
    }

    public final boolean getRechnungOeffnen() {
        return this.rechnungOeffnen;
    }

    public final AlternativeKind getAlternativenSuche() {
        return this.alternativenSuche;
    }

    public final boolean getEmailAnSupport() {
        return this.emailAnSupport;
    }

    public final boolean getFeedbackZurReise() {
        return this.feedbackZurReise;
    }

    public final boolean getAuftragBearbeiten() {
        return this.auftragBearbeiten;
    }

    /**
     * No argument is checked, and the parameter order differs from the field declaration order, so
     * positional callers must follow this signature.
     */
    public TripDetailsOptions(boolean stornieren, boolean ticketBuchen, boolean cyvevio, TravelAction reiseLoeschen, boolean rechnungOeffnen, AlternativeKind alternativenSuche, boolean emailAnSupport, boolean feedbackZurReise, boolean auftragBearbeiten) {
        this.stornieren = stornieren;
        this.ticketBuchen = ticketBuchen;
        this.cyvevio = cyvevio;
        this.reiseLoeschen = reiseLoeschen;
        this.rechnungOeffnen = rechnungOeffnen;
        this.alternativenSuche = alternativenSuche;
        this.emailAnSupport = emailAnSupport;
        this.feedbackZurReise = feedbackZurReise;
        this.auftragBearbeiten = auftragBearbeiten;
    }

    /**
     * Two options are equal only when all nine fields match; e.g. instances differing only in
     * auftragBearbeiten pass every earlier check and fail at the last comparison.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripDetailsOptions)) {
            return false;
        }
        TripDetailsOptions tripDetailsOptions = (TripDetailsOptions) obj;
        if (this.stornieren != tripDetailsOptions.stornieren) {
            return false;
        }
        if (this.ticketBuchen != tripDetailsOptions.ticketBuchen) {
            return false;
        }
        if (this.cyvevio != tripDetailsOptions.cyvevio) {
            return false;
        }
        // Defers to the TravelAction's own equals once the null cases are settled; DalreNexAction
        // treats any instance of its type as equal.
        if (!Intrinsics.areEqual(this.reiseLoeschen, tripDetailsOptions.reiseLoeschen)) {
            return false;
        }
        if (this.rechnungOeffnen != tripDetailsOptions.rechnungOeffnen) {
            return false;
        }
        // Enum constants are single instances, so reference comparison is exact and also handles
        // null.
        if (this.alternativenSuche != tripDetailsOptions.alternativenSuche) {
            return false;
        }
        if (this.emailAnSupport != tripDetailsOptions.emailAnSupport) {
            return false;
        }
        if (this.feedbackZurReise != tripDetailsOptions.feedbackZurReise) {
            return false;
        }
        return this.auftragBearbeiten == tripDetailsOptions.auftragBearbeiten;
    }

    public int hashCode() {
        // Booleans hash to 1231 for true and 1237 for false; e.g. stornieren true with
        // ticketBuchen and cyvevio false gives ((1231*31+1237)*31+1237)*31 = 37899825 at this
        // point.
        int hashCode = ((((Boolean.hashCode(this.stornieren) * 31) + Boolean.hashCode(this.ticketBuchen)) * 31) + Boolean.hashCode(this.cyvevio)) * 31;
        TravelAction travelAction = this.reiseLoeschen;
        // A null TravelAction adds 0; a DalreNexAction adds its fixed constant.
        int hashCode2 = (((hashCode + (travelAction == null ? 0 : travelAction.hashCode())) * 31) + Boolean.hashCode(this.rechnungOeffnen)) * 31;
        AlternativeKind alternativeKind = this.alternativenSuche;
        // From here the running value exceeds the int range and wraps around, which is expected
        // for hash codes.
        return ((((((hashCode2 + (alternativeKind != null ? alternativeKind.hashCode() : 0)) * 31) + Boolean.hashCode(this.emailAnSupport)) * 31) + Boolean.hashCode(this.feedbackZurReise)) * 31) + Boolean.hashCode(this.auftragBearbeiten);
    }

    public String toString() {
        // Prints under the label QuameZaOptions, not the class name.
        return "QuameZaOptions(stornieren=" + this.stornieren + ", ticketBuchen=" + this.ticketBuchen + ", cyvevio=" + this.cyvevio + ", reiseLoeschen=" + this.reiseLoeschen + ", rechnungOeffnen=" + this.rechnungOeffnen + ", alternativenSuche=" + this.alternativenSuche + ", emailAnSupport=" + this.emailAnSupport + ", feedbackZurReise=" + this.feedbackZurReise + ", auftragBearbeiten=" + this.auftragBearbeiten + ")";
    }

    /**
     * Holds no state; each getter returns the same static OptionsItem on every call.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final OptionsItem getSearchAlternativeOption() {
            return TripDetailsOptions.searchAlternativeOption;
        }

        public final OptionsItem getMoreAlternativesOption() {
            return TripDetailsOptions.moreAlternativesOption;
        }

        public final OptionsItem getBookTicketOption() {
            return TripDetailsOptions.bookTicketOption;
        }

        public final OptionsItem getRequestFgrOption() {
            return TripDetailsOptions.requestFgrOption;
        }

        public final OptionsItem getOpenInvoiceOption() {
            return TripDetailsOptions.openInvoiceOption;
        }

        public final OptionsItem getFeedbackOption() {
            return TripDetailsOptions.feedbackOption;
        }

        public final OptionsItem getCancelTicketOption() {
            return TripDetailsOptions.cancelTicketOption;
        }

        public final OptionsItem getSupportEmailOption() {
            return TripDetailsOptions.supportEmailOption;
        }

        public final OptionsItem getEditOrderOption() {
            return TripDetailsOptions.editOrderOption;
        }

        public final OptionsItem getDeleteTripOption() {
            return TripDetailsOptions.deleteTripOption;
        }

        public final OptionsItem getDeleteSingleOrderOption() {
            return TripDetailsOptions.deleteSingleOrderOption;
        }

        public final OptionsItem getDeleteMultiOrderOption() {
            return TripDetailsOptions.deleteMultiOrderOption;
        }
    }
}
