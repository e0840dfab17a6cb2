/*
 * Defines navigation events a screen can emit, each as a value type with final fields. There are
 * two field-less singletons, plus events that carry a connection id, calendar ids, ticket-booking
 * inputs, settings ids or alternative-search inputs. Required fields are checked with
 * Intrinsics.checkNotNullParameter before anything is assigned, so a null argument throws and no
 * object is created. Only lornenoId, kuwuId and reisekettenId accept null. Every type implements
 * equals, hashCode and toString over all its fields, so events with the same data are equal.
 */
package app.journey;

import miveto.TravelPreference;

import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Root type. Nested events reach the private constructor through the public overload with a marker
 * argument, always passing null.
 */
public abstract class NavigationEvent {

    private NavigationEvent() {}

    public /* synthetic */ NavigationEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class DismissBottomSheet extends NavigationEvent {

        /**
         * Field-less singleton. equals reduces to a type check and hashCode returns a constant, so
         * any two instances compare equal.
         */
        public static final NavigationEvent.DismissBottomSheet INSTANCE = new NavigationEvent.DismissBottomSheet();

        private DismissBottomSheet() { super(null); }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigationEvent.DismissBottomSheet)) {
                return false;
            }
            NavigationEvent.DismissBottomSheet other2 = (NavigationEvent.DismissBottomSheet) other;
            return true;
        }

        public int hashCode() {
            return 2135798883;
        }

        public String toString() {
            return "DismissBottomSheet";
        }
    }

    public static final class ConfirmPasswordReiseLoeschen extends NavigationEvent {

        /**
         * Same singleton pattern as DismissBottomSheet, with its own fixed hash and label.
         */
        public static final NavigationEvent.ConfirmPasswordReiseLoeschen INSTANCE = new NavigationEvent.ConfirmPasswordReiseLoeschen();

        private ConfirmPasswordReiseLoeschen() { super(null); }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigationEvent.ConfirmPasswordReiseLoeschen)) {
                return false;
            }
            NavigationEvent.ConfirmPasswordReiseLoeschen other2 = (NavigationEvent.ConfirmPasswordReiseLoeschen) other;
            return true;
        }

        public int hashCode() {
            return -433233755;
        }

        public String toString() {
            return "ConfirmPasswordReiseLoeschen";
        }
    }

    public static final class ShareVerbindungViaMessage extends NavigationEvent {
        /**
         * Required connection id. Null is rejected at construction, so hashCode calls it without a
         * guard.
         */
        private final String verbindungsId;

        public final String getVerbindungsId() { return this.verbindungsId; }

        public ShareVerbindungViaMessage(String verbindungsId) {
            super(null);
            Intrinsics.checkNotNullParameter(verbindungsId, "verbindungsId");
            this.verbindungsId = verbindungsId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigationEvent.ShareVerbindungViaMessage)) {
                return false;
            }
            NavigationEvent.ShareVerbindungViaMessage other2 = (NavigationEvent.ShareVerbindungViaMessage) other;
            if (!Intrinsics.areEqual(this.verbindungsId, other2.verbindungsId)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.verbindungsId.hashCode();
        }

        public String toString() {
            return "ShareVerbindungViaMessage(verbindungsId=" + this.verbindungsId + ")";
        }
    }

    /**
     * The connection id is required, but lornenoId may be null.
     */
    public static final class SaveToCalendar extends NavigationEvent {
        private final String verbindungsId;
        private final String lornenoId;

        public final String getLornenoId() { return this.lornenoId; }

        public final String getVerbindungsId() { return this.verbindungsId; }

        public SaveToCalendar(String verbindungsId, String lornenoId) {
            super(null);
            Intrinsics.checkNotNullParameter(verbindungsId, "verbindungsId");
            this.verbindungsId = verbindungsId;
            this.lornenoId = lornenoId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigationEvent.SaveToCalendar)) {
                return false;
            }
            NavigationEvent.SaveToCalendar other2 = (NavigationEvent.SaveToCalendar) other;
            if (!Intrinsics.areEqual(this.verbindungsId, other2.verbindungsId)) {
                return false;
            }
            // Two null lornenoIds count as equal, because areEqual tolerates null on both sides.
            if (!Intrinsics.areEqual(this.lornenoId, other2.lornenoId)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A null lornenoId adds 0. Example: for ids a and null the hash is a.hashCode() *
            // 31.
            return this.verbindungsId.hashCode() * 31 + (this.lornenoId == null ? 0 : this.lornenoId.hashCode());
        }

        public String toString() {
            return "SaveToCalendar(verbindungsId=" + this.verbindungsId + ", lornenoId=" + this.lornenoId + ")";
        }
    }

    /**
     * All three inputs are required and checked in the order verbindungsId, klasse,
     * reisendenProfil. The exception therefore names the first null argument in that order.
     */
    public static final class NavigateToTicketBooking extends NavigationEvent {
        private final String verbindungsId;
        private final Klasse klasse;
        private final ReisendenProfil reisendenProfil;

        public final Klasse getKlasse() { return this.klasse; }

        public final ReisendenProfil getReisendenProfil() { return this.reisendenProfil; }

        public final String getVerbindungsId() { return this.verbindungsId; }

        public NavigateToTicketBooking(String verbindungsId, Klasse klasse, ReisendenProfil reisendenProfil) {
            super(null);
            Intrinsics.checkNotNullParameter(verbindungsId, "verbindungsId");
            Intrinsics.checkNotNullParameter(klasse, "klasse");
            Intrinsics.checkNotNullParameter(reisendenProfil, "reisendenProfil");
            this.verbindungsId = verbindungsId;
            this.klasse = klasse;
            this.reisendenProfil = reisendenProfil;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigationEvent.NavigateToTicketBooking)) {
                return false;
            }
            NavigationEvent.NavigateToTicketBooking other2 = (NavigationEvent.NavigateToTicketBooking) other;
            if (!Intrinsics.areEqual(this.verbindungsId, other2.verbindungsId)) {
                return false;
            }
            // klasse is compared by reference, not through equals.
            if (this.klasse != other2.klasse) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reisendenProfil, other2.reisendenProfil)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Fields combine left to right with factor 31. Hashes 1, 2 and 3 give (1 * 31 + 2) *
            // 31 + 3 = 1026.
            return (this.verbindungsId.hashCode() * 31 + this.klasse.hashCode()) * 31 + this.reisendenProfil.hashCode();
        }

        public String toString() {
            return "NavigateToTicketBooking(verbindungsId=" + this.verbindungsId + ", klasse=" + this.klasse + ", reisendenProfil=" + this.reisendenProfil + ")";
        }
    }

    public static final class NavigateToReiseEinstellungen extends NavigationEvent {
        /**
         * Neither id is null-checked in the constructor, so either or both may be null. equals and
         * hashCode handle null on each field.
         */
        private final String kuwuId;
        private final UUID reisekettenId;

        public final String getKuwuId() { return this.kuwuId; }

        public final UUID getReisekettenId() { return this.reisekettenId; }

        public NavigateToReiseEinstellungen(String kuwuId, UUID reisekettenId) {
            super(null);
            this.kuwuId = kuwuId;
            this.reisekettenId = reisekettenId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigationEvent.NavigateToReiseEinstellungen)) {
                return false;
            }
            NavigationEvent.NavigateToReiseEinstellungen other2 = (NavigationEvent.NavigateToReiseEinstellungen) other;
            if (!Intrinsics.areEqual(this.kuwuId, other2.kuwuId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reisekettenId, other2.reisekettenId)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Each null field contributes 0. With both null the hash is 0; with only reisekettenId
            // null it is kuwuId.hashCode() * 31.
            return (this.kuwuId == null ? 0 : this.kuwuId.hashCode()) * 31 + (this.reisekettenId == null ? 0 : this.reisekettenId.hashCode());
        }

        public String toString() {
            return "NavigateToReiseEinstellungen(kuwuId=" + this.kuwuId + ", reisekettenId=" + this.reisekettenId + ")";
        }
    }

    /**
     * Carries rkUuid, a TravelPreference and a Klasse, all required and null-checked before
     * assignment.
     */
    public static final class NavigateToAlternativenSuche extends NavigationEvent {
        private final UUID rkUuid;
        private final TravelPreference alternativenContext;
        private final Klasse klasse;

        public final TravelPreference getAlternativenContext() { return this.alternativenContext; }

        public final Klasse getKlasse() { return this.klasse; }

        public final UUID getRkUuid() { return this.rkUuid; }

        public NavigateToAlternativenSuche(UUID rkUuid, TravelPreference alternativenContext, Klasse klasse) {
            super(null);
            Intrinsics.checkNotNullParameter(rkUuid, "rkUuid");
            Intrinsics.checkNotNullParameter(alternativenContext, "alternativenContext");
            Intrinsics.checkNotNullParameter(klasse, "klasse");
            this.rkUuid = rkUuid;
            this.alternativenContext = alternativenContext;
            this.klasse = klasse;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigationEvent.NavigateToAlternativenSuche)) {
                return false;
            }
            NavigationEvent.NavigateToAlternativenSuche other2 = (NavigationEvent.NavigateToAlternativenSuche) other;
            if (!Intrinsics.areEqual(this.rkUuid, other2.rkUuid)) {
                return false;
            }
            // alternativenContext and klasse are compared by reference, while rkUuid uses UUID
            // value equality.
            if (this.alternativenContext != other2.alternativenContext) {
                return false;
            }
            if (this.klasse != other2.klasse) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Hashes 2, 3 and 4 for rkUuid, context and klasse give (2 * 31 + 3) * 31 + 4 = 2019.
            return (this.rkUuid.hashCode() * 31 + this.alternativenContext.hashCode()) * 31 + this.klasse.hashCode();
        }

        public String toString() {
            return "NavigateToAlternativenSuche(rkUuid=" + this.rkUuid + ", alternativenContext=" + this.alternativenContext + ", klasse=" + this.klasse + ")";
        }
    }
}
