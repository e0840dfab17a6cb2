/*
 * Defines two concrete states under one abstract base: MfkAbschnitteUiModel, holding a list of
 * EinloesungUiModel rows, and MfkEmptyStateModel, holding a single int text id. Every type here is
 * immutable and compares field by field. MfkAbschnitteUiModel delegates equality to List.equals,
 * which calls EinloesungUiModel.equals on each element pair in order, so two list states are equal
 * only when all rows match in sequence. Non-null fields are checked in the constructors, so equals
 * and hashCode dereference them without guards.
 */
package app.ticket;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The only no-argument constructor is private; the subclasses below reach it through the public
 * marker constructor.
 */
public abstract class MfkAbschnitteState {
    private MfkAbschnitteState() {
    }

    /**
     * Ignores its argument and delegates to the private constructor; the subclasses here call it
     * with null.
     */
    public /* synthetic */ MfkAbschnitteState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * A row value held inside MfkAbschnitteUiModel's list. It does not extend MfkAbschnitteState,
     * so a row is never itself a state.
     */
    public static final class EinloesungUiModel {
        private final String auftragsnummer;
        private final String einloesungDate;
        private final String einloesungDetails;
        private final int invoiceText;
        private final int invoiceStatusIcon;
        private final boolean invoicePossible;
        private final int invoiceTextColor;

        public EinloesungUiModel(
            String auftragsnummer,
            String einloesungDate,
            String einloesungDetails,
            int invoiceText,
            int invoiceStatusIcon,
            boolean invoicePossible,
            int invoiceTextColor) {
            // auftragsnummer and einloesungDetails must be non-null or construction throws;
            // einloesungDate may be null, and the int and boolean fields cannot be.
            Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
            Intrinsics.checkNotNullParameter(einloesungDetails, "einloesungDetails");
            this.auftragsnummer = auftragsnummer;
            this.einloesungDate = einloesungDate;
            this.einloesungDetails = einloesungDetails;
            this.invoiceText = invoiceText;
            this.invoiceStatusIcon = invoiceStatusIcon;
            this.invoicePossible = invoicePossible;
            this.invoiceTextColor = invoiceTextColor;
        }

        public final String getAuftragsnummer() {
            return auftragsnummer;
        }

        public final String getEinloesungDate() {
            return einloesungDate;
        }

        public final String getEinloesungDetails() {
            return einloesungDetails;
        }

        public final boolean getInvoicePossible() {
            return invoicePossible;
        }

        public final int getInvoiceStatusIcon() {
            return invoiceStatusIcon;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EinloesungUiModel)) {
                return false;
            }
            EinloesungUiModel other = (EinloesungUiModel) o;
            if (!Intrinsics.areEqual(auftragsnummer, other.auftragsnummer)) {
                return false;
            }
            if (!Intrinsics.areEqual(einloesungDate, other.einloesungDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(einloesungDetails, other.einloesungDetails)) {
                return false;
            }
            // The int and boolean fields are compared by value after the three strings; the order
            // only affects how early a mismatch returns.
            if (invoiceText != other.invoiceText) {
                return false;
            }
            if (invoiceStatusIcon != other.invoiceStatusIcon) {
                return false;
            }
            if (invoicePossible != other.invoicePossible) {
                return false;
            }
            if (invoiceTextColor != other.invoiceTextColor) {
                return false;
            }
            return true;
        }

        public final int getInvoiceText() {
            return invoiceText;
        }

        public final int getInvoiceTextColor() {
            return invoiceTextColor;
        }

        @Override
        public int hashCode() {
            // Only einloesungDate is null-guarded, contributing 0 when absent. Boolean.hashCode
            // gives 1231 for true and 1237 for false, so two rows differing only in
            // invoicePossible have hashes that differ by (1237-1231)*31 = 186.
            int hash = auftragsnummer.hashCode() * 31;
            String einloesungDate = this.einloesungDate;
            return (((((hash + (einloesungDate == null ? 0 : einloesungDate.hashCode())) * 31 + einloesungDetails.hashCode()) * 31 + Integer.hashCode(invoiceText)) * 31 + Integer.hashCode(invoiceStatusIcon)) * 31 + Boolean.hashCode(invoicePossible)) * 31 + Integer.hashCode(invoiceTextColor);
        }

        @Override
        public String toString() {
            return "MfkEinloesungUiModel(auftragsnummer=" + auftragsnummer + ", einloesungDate=" + einloesungDate + ", einloesungDetails=" + einloesungDetails + ", invoiceText=" + invoiceText + ", invoiceStatusIcon=" + invoiceStatusIcon + ", invoicePossible=" + invoicePossible + ", invoiceTextColor=" + invoiceTextColor + ")";
        }
    }

    /**
     * The list state. The list reference is kept as passed, so changing its contents afterwards
     * changes this object's equals and hashCode results.
     */
    public static final class MfkAbschnitteUiModel extends MfkAbschnitteState {
        private final List<EinloesungUiModel> einloesungen;

        public MfkAbschnitteUiModel(
            List<EinloesungUiModel> einloesungen) {
            super(null);
            // Rejects a null list. An empty list is accepted and gives a valid state whose
            // hashCode is 1 under the List contract.
            Intrinsics.checkNotNullParameter(einloesungen, "einloesungen");
            this.einloesungen = einloesungen;
        }

        public final List<EinloesungUiModel> getEinloesungen() {
            return einloesungen;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MfkAbschnitteUiModel)) {
                return false;
            }
            MfkAbschnitteUiModel other = (MfkAbschnitteUiModel) o;
            if (!Intrinsics.areEqual(einloesungen, other.einloesungen)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Delegates to List.hashCode, which combines element hashes in order, so it stays
            // consistent with the order-sensitive list comparison in equals.
            return einloesungen.hashCode();
        }

        @Override
        public String toString() {
            return "MfkEntwerteteAbschnitteUiModel(einloesungen=" + einloesungen + ")";
        }
    }

    /**
     * The empty state, identified only by its int text id. Two instances with the same id are
     * equal and hash to that id, since Integer.hashCode returns the value itself.
     */
    public static final class MfkEmptyStateModel extends MfkAbschnitteState {
        private final int emptyStateTextId;

        public MfkEmptyStateModel(int emptyStateTextId) {
            super(null);
            this.emptyStateTextId = emptyStateTextId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MfkEmptyStateModel)) {
                return false;
            }
            MfkEmptyStateModel other = (MfkEmptyStateModel) o;
            if (emptyStateTextId != other.emptyStateTextId) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(emptyStateTextId);
        }

        @Override
        public String toString() {
            return "MfkEntwerteteAbschnitteEmptyStateModel(emptyStateTextId=" + emptyStateTextId + ")";
        }
    }
}
