/*
 * Describes the mutable state of one booking flow through paired getters and setters. That state
 * covers the outbound and return Verbindung, selected ids, travel offers, cart, customer,
 * traveller and payment data, confirmation, session id, channel and several boolean flags.
 * CrossSellSelection and UpsellSelection gather base offers and offer contexts and check them
 * against a Warenkorb. ReservationRequirement is either a data-carrying Required or the
 * NotRequired singleton. Companion exposes one shared default ReisendenProfil, and DefaultImpls
 * fills the defaulted isAdditional argument of setWarenkorb from a bit mask.
 */
package app.api;

import db.vendo.android.vendigator.domain.model.buchung.CallContext;
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsKontext;
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPosition;
import db.vendo.android.vendigator.domain.model.beldalin.TortatraInfo;
import db.vendo.android.vendigator.domain.model.beldalin.BasisReiseAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil;
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.Upsell;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten;
import db.vendo.android.vendigator.domain.model.warenkorb.ReisenderDaten;
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbExtensionKt;
import db.vendo.android.vendigator.domain.model.warenkorb.ZahlungsDaten;
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.Auftragsbestaetigung;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public interface BookingSession {
    /**
     * Interface fields are implicitly public static final, so callers reach the shared profile as
     * BookingSession.COMPANION.defaultProfile() without any implementing instance.
     */
    Companion COMPANION = Companion.INSTANCE;

    void setCallContext(CallContext context);

    void setTortatraEnabled(boolean enabled);

    void setAuftragsbestaetigung(Auftragsbestaetigung bestaetigung);

    void setKombiRueckEnabled(boolean enabled);

    /**
     * Raw Set: no element type is declared, so the compiler checks nothing about what
     * setSelectedIds stores or what callers cast the elements to.
     */
    Set getSelectedIds();

    ReservationRequirement getReservationRequirement();

    void setSessionId(String id);

    boolean isTortatraEnabled();

    void setKundenDaten(KundenDaten daten);

    void setHinVerbindung(Verbindung verbindung);

    void setReisendenProfil(ReisendenProfil profil);

    void setRueckVerbindung(Verbindung verbindung);

    void setSelectedIds(Set ids);

    ReservierungsAngebot getReservierungsAngebot();

    void setReservierungsAngebot(ReservierungsAngebot angebot);

    void setZahlungsDaten(ZahlungsDaten daten);

    Verbindung getHinVerbindung();

    ReisendenProfil getReisendenProfil();

    Auftragsbestaetigung getBestaetigung();

    boolean isKombiRueckEnabled();

    void setUpsellSelection(UpsellSelection selection);

    void setRueckfahrtSelected(boolean selected);

    boolean isRueckfahrtSelected();

    boolean isLoading();

    String getSessionId();

    void setAngebotsPosition(AngebotsPosition angebotsPosition);

    UpsellSelection getUpsellSelection();

    Warenkorb getWarenkorb();

    boolean isElvenorSelected();

    void setChannel(BookingChannel channel);

    void setReisenderDaten(ReisenderDaten daten);

    /**
     * Takes a raw List, unlike the typed List<AngebotsKontext> fields of the selection classes, so
     * element types are not checked here.
     */
    void setReiseAngebote(List angebote);

    void setLoading(boolean loading);

    void setElvenorSelected(boolean selected);

    CallContext getCallContext();

    /**
     * Like isUpsellAvailable and isBestaetigt, this flag has no setter in the interface, so
     * callers can only read it.
     */
    boolean isCrossSellPending();

    void setKombiEnabled(boolean enabled);

    AngebotsPosition getAngebotsPosition();

    ZahlungsDaten getZahlungsDaten();

    Verbindung getRueckVerbindung();

    KundenDaten getKundenDaten();

    void setBasisAuftragsNummer(String nummer);

    CrossSellSelection getCrossSellSelection();

    void setReservationRequirement(ReservationRequirement requirement);

    void reset();

    ReisenderDaten getReisenderDaten();

    /**
     * Every implementation must provide this two-argument form. DefaultImpls.setWarenkorb$default
     * routes defaulted calls here with isAdditional forced to true.
     */
    void setWarenkorb(Warenkorb warenkorb, boolean isAdditional);

    BookingChannel getChannel();

    boolean isUpsellAvailable();

    String getBasisAuftragsNummer();

    void setCrossSellSelection(CrossSellSelection selection);

    boolean isBestaetigt();

    List getReiseAngebote();

    /**
     * Three constants. values() and ordinal() follow the declared order, so a constant inserted
     * before the end shifts the ordinals of those after it.
     */
    enum BookingChannel {
        BC,
        REGIONALEANGEBOTE,
        JALNOLIX_SHOP
    }

    /**
     * The private constructor and INSTANCE keep exactly one Companion, which COMPANION exposes.
     */
    final class Companion {
        static final Companion INSTANCE = new Companion();
        /**
         * Built once when Companion is initialised, from an empty list. defaultProfile returns
         * this same object on every call, so identity comparisons against it hold across calls.
         */
        private static final ReisendenProfil DEFAULT_PROFILE = new ReisendenProfil(Collections.emptyList());

        private Companion() {}

        public final ReisendenProfil defaultProfile() {
            return DEFAULT_PROFILE;
        }
    }

    /**
     * Value type for a chosen cross-sell offer, with final fields set once in the constructor.
     * equals, hashCode and toString all cover the same five fields.
     */
    final class CrossSellSelection {
        private final BasisReiseAngebot basisAngebot;
        private final BasisReiseAngebot basisAngebotKombiRueck;
        private final TortatraInfo tortatraInfo;
        private final List<AngebotsKontext> reiseAngebote;
        private final List<AngebotsKontext> reservierungsAngebote;

        public CrossSellSelection(BasisReiseAngebot basisAngebot, BasisReiseAngebot basisAngebotKombiRueck,
                TortatraInfo tortatraInfo, List<AngebotsKontext> reiseAngebote,
                List<AngebotsKontext> reservierungsAngebote) {
            this.basisAngebot = basisAngebot;
            this.basisAngebotKombiRueck = basisAngebotKombiRueck;
            this.tortatraInfo = tortatraInfo;
            // The lists are stored as passed, not copied, so a caller that later changes them also
            // changes this selection and its hashCode.
            this.reiseAngebote = reiseAngebote;
            this.reservierungsAngebote = reservierungsAngebote;
        }

        /**
         * Order of the result: travel offers, then reservation offers, then the Tortatra offer
         * last; tortatraInfo must not be null here.
         */
        public final List<AngebotsKontext> getAllAngebote() {
            // A fresh ArrayList is built on each call, so callers may modify the result without
            // touching the stored lists. Example: two travel offers and one reservation offer give
            // three entries plus the Tortatra one, four in all.
            List<AngebotsKontext> angebote = new ArrayList<>(reiseAngebote);
            angebote.addAll(reservierungsAngebote);
            angebote.add(tortatraInfo.getAngebotsKontext());
            return angebote;
        }

        public final TortatraInfo getTortatraInfo() {
            return tortatraInfo;
        }

        // True when every travel offer of the selection is already in the cart; false for an empty selection.
        public final boolean isInWarenkorb(Warenkorb warenkorb) {
            if (reiseAngebote.isEmpty()) {
                return false;
            }
            // Ids are gathered first, in travel-offer order; duplicate ids are kept and simply
            // checked twice.
            List<String> ids = new ArrayList<>(reiseAngebote.size());
            for (AngebotsKontext kontext : reiseAngebote) {
                ids.add(kontext.getAngebotsId());
            }
            for (String id : ids) {
                // The cart's id collection is fetched again for each id. Example: selection ids A
                // and B against cart ids A and C: A passes, B fails, so the result is false.
                if (!WarenkorbExtensionKt.getReiseAngeboteIds(warenkorb).contains(id)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * instanceof rejects null and other classes, so an UpsellSelection with identical fields
         * never equals a CrossSellSelection. Fields compare through Objects.equals, which
         * tolerates null on either side.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CrossSellSelection)) {
                return false;
            }
            CrossSellSelection other = (CrossSellSelection) o;
            if (!Objects.equals(basisAngebot, other.basisAngebot)) {
                return false;
            }
            if (!Objects.equals(basisAngebotKombiRueck, other.basisAngebotKombiRueck)) {
                return false;
            }
            if (!Objects.equals(tortatraInfo, other.tortatraInfo)) {
                return false;
            }
            if (!Objects.equals(reiseAngebote, other.reiseAngebote)) {
                return false;
            }
            if (!Objects.equals(reservierungsAngebote, other.reservierungsAngebote)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // basisAngebot and tortatraInfo are dereferenced directly, so hashing fails when
            // either is null, though equals accepts nulls.
            int result = basisAngebot.hashCode() * 31;
            BasisReiseAngebot kombiRueck = basisAngebotKombiRueck;
            // Each step multiplies by 31 and adds the next field's hash, in the same field order
            // as equals; a null basisAngebotKombiRueck adds 0. Example: hashes 1 and 2 for
            // basisAngebot and tortatraInfo, no return base offer and two empty lists (hash 1
            // each) give 31, 961, 963, 29853, 29854, 925474 and finally 925475.
            return (((result + (kombiRueck == null ? 0 : kombiRueck.hashCode())) * 31 + tortatraInfo.hashCode()) * 31
                    + reiseAngebote.hashCode()) * 31 + reservierungsAngebote.hashCode();
        }

        @Override
        public String toString() {
            return "CrossSellSelection(basisAngebot=" + basisAngebot + ", basisAngebotKombiRueck="
                    + basisAngebotKombiRueck + ", tortatraInfo=" + tortatraInfo + ", reiseAngebote=" + reiseAngebote
                    + ", reservierungsAngebote=" + reservierungsAngebote + ")";
        }
    }

    /**
     * Static helpers for callers that pass a mask marking which arguments took their default. A
     * non-null handler always raises UnsupportedOperationException before any call is made.
     */
    abstract class DefaultImpls {
        // Applies the default value of isAdditional when bit 2 of the mask is set.
        public static void setWarenkorb$default(BookingSession session, Warenkorb warenkorb, boolean isAdditional,
                int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setWarenkorb");
            }
            // Example: mask 2 or 3 sends true whatever isAdditional holds; mask 0 or 1 passes
            // isAdditional through unchanged.
            session.setWarenkorb(warenkorb, (mask & 2) != 0 ? true : isAdditional);
        }
    }

    /**
     * The private constructor lets only classes nested in BookingSession extend this type; here
     * those are Required and NotRequired.
     */
    abstract class ReservationRequirement {
        private ReservationRequirement() {}

        /**
         * Carries basisAuftragsNummer, einstiegstyp and requestContext, all fixed at construction
         * and exposed through plain getters.
         */
        public static final class Required extends ReservationRequirement {
            private final String basisAuftragsNummer;
            private final String einstiegstyp;
            private final ReisewunschContext requestContext;

            public Required(String basisAuftragsNummer, String einstiegstyp, ReisewunschContext requestContext) {
                super();
                this.basisAuftragsNummer = basisAuftragsNummer;
                this.einstiegstyp = einstiegstyp;
                this.requestContext = requestContext;
            }

            public final String getBasisAuftragsNummer() {
                return basisAuftragsNummer;
            }

            public final String getEinstiegstyp() {
                return einstiegstyp;
            }

            public final ReisewunschContext getRequestContext() {
                return requestContext;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Required)) {
                    return false;
                }
                Required other = (Required) o;
                if (!Objects.equals(basisAuftragsNummer, other.basisAuftragsNummer)) {
                    return false;
                }
                if (!Objects.equals(einstiegstyp, other.einstiegstyp)) {
                    return false;
                }
                // requestContext is compared by reference, not with equals, so two Required values
                // match only when they hold the identical context instance.
                return requestContext == other.requestContext;
            }

            @Override
            public int hashCode() {
                return (basisAuftragsNummer.hashCode() * 31 + einstiegstyp.hashCode()) * 31 + requestContext.hashCode();
            }

            @Override
            public String toString() {
                // Prints the label IsRequired, not the class name Required, which matters when
                // matching log output.
                return "IsRequired(basisAuftragsNummer=" + basisAuftragsNummer + ", einstiegstyp=" + einstiegstyp
                        + ", requestContext=" + requestContext + ")";
            }
        }

        public static final class NotRequired extends ReservationRequirement {
            /**
             * The private constructor stops code outside BookingSession from creating further
             * instances, so this is the value to pass around.
             */
            public static final NotRequired INSTANCE = new NotRequired();

            private NotRequired() {
                super();
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof NotRequired)) {
                    return false;
                }
                return true;
            }

            /**
             * equals treats every NotRequired as equal, so a fixed constant, the same for each
             * instance, keeps hashCode consistent with it.
             */
            @Override
            public int hashCode() {
                return 2110400053;
            }

            @Override
            public String toString() {
                return "NotRequired";
            }
        }
    }

    /**
     * Immutable value of a chosen upsell offer; same shape as CrossSellSelection but with no
     * Tortatra entry.
     */
    final class UpsellSelection {
        private final BasisReiseAngebot basisAngebot;
        private final BasisReiseAngebot basisAngebotKombiRueck;
        /**
         * Takes the place that tortatraInfo has in CrossSellSelection. It takes part in equals,
         * hashCode and toString, but getAllAngebote does not add it.
         */
        private final Upsell upsell;
        private final List<AngebotsKontext> reiseAngebote;
        /**
         * No getter exposes this list alone; it reaches callers only through getAllAngebote and
         * toString.
         */
        private final List<AngebotsKontext> reservierungsAngebote;

        public UpsellSelection(BasisReiseAngebot basisAngebot, BasisReiseAngebot basisAngebotKombiRueck,
                Upsell upsell, List<AngebotsKontext> reiseAngebote, List<AngebotsKontext> reservierungsAngebote) {
            this.basisAngebot = basisAngebot;
            this.basisAngebotKombiRueck = basisAngebotKombiRueck;
            this.upsell = upsell;
            // As in CrossSellSelection, both lists are kept by reference, not copied.
            this.reiseAngebote = reiseAngebote;
            this.reservierungsAngebote = reservierungsAngebote;
        }

        /**
         * Travel offers first, then reservation offers; unlike the cross-sell form, no Tortatra
         * offer is appended.
         */
        public final List<AngebotsKontext> getAllAngebote() {
            // A fresh list is built on each call. Example: two travel offers and one reservation
            // offer give three entries, with nothing appended.
            List<AngebotsKontext> angebote = new ArrayList<>(reiseAngebote);
            angebote.addAll(reservierungsAngebote);
            return angebote;
        }

        public final BasisReiseAngebot getBasisAngebot() {
            return basisAngebot;
        }

        public final BasisReiseAngebot getBasisAngebotKombiRueck() {
            return basisAngebotKombiRueck;
        }

        public final List<AngebotsKontext> getReiseAngebote() {
            return reiseAngebote;
        }

        public final Upsell getUpsell() {
            return upsell;
        }

        /**
         * Compares field by field with Objects.equals. Being a separate class, it never equals a
         * CrossSellSelection even when the fields match.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpsellSelection)) {
                return false;
            }
            UpsellSelection other = (UpsellSelection) o;
            if (!Objects.equals(basisAngebot, other.basisAngebot)) {
                return false;
            }
            if (!Objects.equals(basisAngebotKombiRueck, other.basisAngebotKombiRueck)) {
                return false;
            }
            if (!Objects.equals(upsell, other.upsell)) {
                return false;
            }
            if (!Objects.equals(reiseAngebote, other.reiseAngebote)) {
                return false;
            }
            if (!Objects.equals(reservierungsAngebote, other.reservierungsAngebote)) {
                return false;
            }
            return true;
        }

        // True when every travel offer of the selection is already in the cart; false for an empty selection.
        public final boolean isInWarenkorb(Warenkorb warenkorb) {
            if (reiseAngebote.isEmpty()) {
                return false;
            }
            // Same check as CrossSellSelection.isInWarenkorb: ids in travel-offer order, each
            // tested against the cart's id collection, stopping at the first one missing.
            List<String> ids = new ArrayList<>(reiseAngebote.size());
            for (AngebotsKontext kontext : reiseAngebote) {
                ids.add(kontext.getAngebotsId());
            }
            for (String id : ids) {
                if (!WarenkorbExtensionKt.getReiseAngeboteIds(warenkorb).contains(id)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = basisAngebot.hashCode() * 31;
            BasisReiseAngebot kombiRueck = basisAngebotKombiRueck;
            // Same 31-based fold as CrossSellSelection, with upsell in the third place; a null
            // basisAngebotKombiRueck adds 0.
            return (((result + (kombiRueck == null ? 0 : kombiRueck.hashCode())) * 31 + upsell.hashCode()) * 31
                    + reiseAngebote.hashCode()) * 31 + reservierungsAngebote.hashCode();
        }

        @Override
        public String toString() {
            return "UpsellSelection(basisAngebot=" + basisAngebot + ", basisAngebotKombiRueck="
                    + basisAngebotKombiRueck + ", upsell=" + upsell + ", reiseAngebote=" + reiseAngebote
                    + ", reservierungsAngebote=" + reservierungsAngebote + ")";
        }
    }
}
