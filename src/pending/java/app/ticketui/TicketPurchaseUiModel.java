/*
 * Models the ticket purchase screen as a tree of value objects. The top-level model holds the
 * price text, flags, three QuameZaUiModel sections, two Welvovel sections, an address and two raw
 * lists. Each QuameZaUiModel in turn holds an OrtUndZeitInformationen for its Hinfahrt and
 * Rueckfahrt slots and a TicketDetailsViewModel. Every class checks its required references in the
 * constructor, keeps each value exactly as passed, and offers getters but no setters. Equality,
 * hashing and toString are structural and recurse through the nested models, so two trees built
 * from equal values compare equal and hash alike.
 */
package app.ticketui;

import db.vendo.android.vendigator.domain.model.beldalin.Klasse;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable view state for the ticket purchase screen; gesamtpreisEur, gutscheine and
 * katalogKonditionen are required non-null, while traveller, trip, TortaTra and address sections
 * may be null to mean the section is absent.
 */
public final class TicketPurchaseUiModel {
    /**
     * Stored and compared only as a String with no parsing here, so two models holding the same
     * amount written differently are unequal.
     */
    private final String gesamtpreisEur;
    private final boolean sammelfaehig;
    private final WelvovelDetailsViewModel welvovelDetails;
    private final WelvovelDritteViewModel welvovelDritte;
    /**
     * A raw list stored by reference, not copied, so a caller that later changes this list also
     * changes what equals and hashCode report for this model.
     */
    private final List gutscheine;
    private final boolean showAddVelvilix;
    /**
     * These three sections share one type and each may be null; equality pairs them by position,
     * so swapping the Hinfahrt and Rueckfahrt values yields an unequal model.
     */
    private final TicketPurchaseUiModel.QuameZaUiModel quameZaHinfahrt;
    private final TicketPurchaseUiModel.QuameZaUiModel quameZaRueckfahrt;
    private final TicketPurchaseUiModel.QuameZaUiModel tortaTraDetails;
    private final boolean hasTeilpreis;
    /**
     * Required raw list handled like gutscheine; its element type is not fixed by this class, so
     * producers and readers must agree on what it holds.
     */
    private final List katalogKonditionen;
    private final boolean showSendOnlineTicketToggle;
    /**
     * A plain int rather than text; it is compared with != and hashed through Integer.hashCode,
     * which returns the int itself.
     */
    private final int buttonText;
    private final TicketPurchaseUiModel.AddressViewModel billingAddress;
    private final boolean fvMarketingAbfragen;
    private final boolean showBookForOtherPerson;
    /**
     * The only parameter that the default-argument constructor can replace; it is still read by
     * equals, hashCode and toString.
     */
    private final boolean isStreckenzeitkarte;
    /**
     * May be null; QuameZaUiModel has its own field of the same name, and the two are stored and
     * compared independently.
     */
    private final String peltelinUpsellText;

    public TicketPurchaseUiModel(String gesamtpreisEur, boolean sammelfaehig, WelvovelDetailsViewModel welvovelDetails, TicketPurchaseUiModel.WelvovelDritteViewModel welvovelDritte, List gutscheine, boolean showAddVelvilix, TicketPurchaseUiModel.QuameZaUiModel quameZaHinfahrt, TicketPurchaseUiModel.QuameZaUiModel quameZaRueckfahrt, TicketPurchaseUiModel.QuameZaUiModel tortaTraDetails, boolean hasTeilpreis, List katalogKonditionen, boolean showSendOnlineTicketToggle, int buttonText, TicketPurchaseUiModel.AddressViewModel billingAddress, boolean fvMarketingAbfragen, boolean showBookForOtherPerson, boolean isStreckenzeitkarte, String peltelinUpsellText) {
        // Only these three references are checked; every other object parameter may be null, and
        // any null field contributes 0 to hashCode.
        Intrinsics.checkNotNullParameter(gesamtpreisEur, "gesamtpreisEur");
        Intrinsics.checkNotNullParameter(gutscheine, "gutscheine");
        Intrinsics.checkNotNullParameter(katalogKonditionen, "katalogKonditionen");
        this.gesamtpreisEur = gesamtpreisEur;
        this.sammelfaehig = sammelfaehig;
        this.welvovelDetails = welvovelDetails;
        this.welvovelDritte = welvovelDritte;
        this.gutscheine = gutscheine;
        this.showAddVelvilix = showAddVelvilix;
        this.quameZaHinfahrt = quameZaHinfahrt;
        this.quameZaRueckfahrt = quameZaRueckfahrt;
        this.tortaTraDetails = tortaTraDetails;
        this.hasTeilpreis = hasTeilpreis;
        this.katalogKonditionen = katalogKonditionen;
        this.showSendOnlineTicketToggle = showSendOnlineTicketToggle;
        this.buttonText = buttonText;
        this.billingAddress = billingAddress;
        this.fvMarketingAbfragen = fvMarketingAbfragen;
        this.showBookForOtherPerson = showBookForOtherPerson;
        this.isStreckenzeitkarte = isStreckenzeitkarte;
        this.peltelinUpsellText = peltelinUpsellText;
    }

    // Default-argument constructor: isStreckenzeitkarte defaults to false
    public TicketPurchaseUiModel(String gesamtpreisEur, boolean sammelfaehig, WelvovelDetailsViewModel welvovelDetails, WelvovelDritteViewModel welvovelDritte, List gutscheine, boolean showAddVelvilix, QuameZaUiModel quameZaHinfahrt, QuameZaUiModel quameZaRueckfahrt, QuameZaUiModel tortaTraDetails, boolean hasTeilpreis, List katalogKonditionen, boolean showSendOnlineTicketToggle, int buttonText, AddressViewModel billingAddress, boolean fvMarketingAbfragen, boolean showBookForOtherPerson, boolean isStreckenzeitkarte, String peltelinUpsellText, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bit 0x10000, the parameter at index 16 counting from zero, is consulted. E.g. mask
        // 0x10000 with isStreckenzeitkarte true still gives false, while mask 0 keeps true. Other
        // mask bits and the marker are ignored.
        this(gesamtpreisEur, sammelfaehig, welvovelDetails, welvovelDritte, gutscheine, showAddVelvilix, quameZaHinfahrt, quameZaRueckfahrt, tortaTraDetails, hasTeilpreis, katalogKonditionen, showSendOnlineTicketToggle, buttonText, billingAddress, fvMarketingAbfragen, showBookForOtherPerson, (defaultsMask & 0x10000) != 0 ? false : isStreckenzeitkarte, peltelinUpsellText);
    }

    public final QuameZaUiModel getTortaTraDetails() {
        return this.tortaTraDetails;
    }

    public final String getPeltelinUpsellText() {
        return this.peltelinUpsellText;
    }

    public final AddressViewModel getBillingAddress() {
        return this.billingAddress;
    }

    public final int getButtonText() {
        return this.buttonText;
    }

    public final boolean getFvMarketingAbfragen() {
        return this.fvMarketingAbfragen;
    }

    public final String getGesamtpreisEur() {
        return this.gesamtpreisEur;
    }

    /**
     * Returns the very list passed to the constructor, so changes made through it also alter this
     * model's equality and hash; getKatalogKonditionen behaves the same way.
     */
    public final List getGutscheine() {
        return this.gutscheine;
    }

    public final boolean getHasTeilpreis() {
        return this.hasTeilpreis;
    }

    public final List getKatalogKonditionen() {
        return this.katalogKonditionen;
    }

    public final QuameZaUiModel getQuameZaHinfahrt() {
        return this.quameZaHinfahrt;
    }

    public final QuameZaUiModel getQuameZaRueckfahrt() {
        return this.quameZaRueckfahrt;
    }

    public final WelvovelDetailsViewModel getWelvovelDetails() {
        return this.welvovelDetails;
    }

    public final WelvovelDritteViewModel getWelvovelDritte() {
        return this.welvovelDritte;
    }

    public final boolean getSammelfaehig() {
        return this.sammelfaehig;
    }

    public final boolean getShowAddVelvilix() {
        return this.showAddVelvilix;
    }

    public final boolean getShowBookForOtherPerson() {
        return this.showBookForOtherPerson;
    }

    public final boolean getShowSendOnlineTicketToggle() {
        return this.showSendOnlineTicketToggle;
    }

    /**
     * Compares every field, including isStreckenzeitkarte and peltelinUpsellText, which have no
     * getter here; the list fields are compared by List.equals, so element order matters.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TicketPurchaseUiModel)) {
            return false;
        } else {
            TicketPurchaseUiModel that = (TicketPurchaseUiModel)other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so nested
            // models and lists compare structurally.
            if (!Intrinsics.areEqual(this.gesamtpreisEur, that.gesamtpreisEur)) {
                return false;
            } else if (this.sammelfaehig != that.sammelfaehig) {
                return false;
            } else if (!Intrinsics.areEqual(this.welvovelDetails, that.welvovelDetails)) {
                return false;
            } else if (!Intrinsics.areEqual(this.welvovelDritte, that.welvovelDritte)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gutscheine, that.gutscheine)) {
                return false;
            } else if (this.showAddVelvilix != that.showAddVelvilix) {
                return false;
            } else if (!Intrinsics.areEqual(this.quameZaHinfahrt, that.quameZaHinfahrt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.quameZaRueckfahrt, that.quameZaRueckfahrt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tortaTraDetails, that.tortaTraDetails)) {
                return false;
            } else if (this.hasTeilpreis != that.hasTeilpreis) {
                return false;
            } else if (!Intrinsics.areEqual(this.katalogKonditionen, that.katalogKonditionen)) {
                return false;
            } else if (this.showSendOnlineTicketToggle != that.showSendOnlineTicketToggle) {
                return false;
            } else if (this.buttonText != that.buttonText) {
                return false;
            } else if (!Intrinsics.areEqual(this.billingAddress, that.billingAddress)) {
                return false;
            } else if (this.fvMarketingAbfragen != that.fvMarketingAbfragen) {
                return false;
            } else if (this.showBookForOtherPerson != that.showBookForOtherPerson) {
                return false;
            } else if (this.isStreckenzeitkarte != that.isStreckenzeitkarte) {
                return false;
            } else {
                return Intrinsics.areEqual(this.peltelinUpsellText, that.peltelinUpsellText);
            }
        }
    }

    /**
     * Folds all eighteen fields with the 31 multiplier, in the same order equals checks them, so
     * equal models hash equally; int overflow simply wraps around.
     */
    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. If gesamtpreisEur hashed to 10
        // and sammelfaehig were true, this line would give (10*31+1231)*31 = 47771.
        int result = (this.gesamtpreisEur.hashCode() * 31 + Boolean.hashCode(this.sammelfaehig)) * 31;
        result = (result + (this.welvovelDetails == null ? 0 : this.welvovelDetails.hashCode())) * 31;
        // gutscheine is hashed without a null check because the constructor rejects null;
        // List.hashCode depends on element order as well as content.
        result = (((result + (this.welvovelDritte == null ? 0 : this.welvovelDritte.hashCode())) * 31 + this.gutscheine.hashCode()) * 31 + Boolean.hashCode(this.showAddVelvilix)) * 31;
        result = (result + (this.quameZaHinfahrt == null ? 0 : this.quameZaHinfahrt.hashCode())) * 31;
        result = (result + (this.quameZaRueckfahrt == null ? 0 : this.quameZaRueckfahrt.hashCode())) * 31;
        // katalogKonditionen is likewise hashed without a guard; buttonText adds its own int
        // value.
        result = (((((result + (this.tortaTraDetails == null ? 0 : this.tortaTraDetails.hashCode())) * 31 + Boolean.hashCode(this.hasTeilpreis)) * 31 + this.katalogKonditionen.hashCode()) * 31 + Boolean.hashCode(this.showSendOnlineTicketToggle)) * 31 + Integer.hashCode(this.buttonText)) * 31;
        result = ((((result + (this.billingAddress == null ? 0 : this.billingAddress.hashCode())) * 31 + Boolean.hashCode(this.fvMarketingAbfragen)) * 31 + Boolean.hashCode(this.showBookForOtherPerson)) * 31 + Boolean.hashCode(this.isStreckenzeitkarte)) * 31;
        String upsellText = this.peltelinUpsellText;
        // As the last field it is added without a trailing multiply by 31.
        return result + (upsellText != null ? upsellText.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed prefix is TicketkaufUiModel rather than the class name, so text matching
        // this output must expect that prefix. Nested models print through their own toString.
        return "TicketkaufUiModel(gesamtpreisEur=" + this.gesamtpreisEur + ", sammelfaehig=" + this.sammelfaehig + ", welvovelDetails=" + this.welvovelDetails + ", welvovelDritte=" + this.welvovelDritte + ", gutscheine=" + this.gutscheine + ", showAddVelvilix=" + this.showAddVelvilix + ", quameZaHinfahrt=" + this.quameZaHinfahrt + ", quameZaRueckfahrt=" + this.quameZaRueckfahrt + ", tortaTraDetails=" + this.tortaTraDetails + ", hasTeilpreis=" + this.hasTeilpreis + ", katalogKonditionen=" + this.katalogKonditionen + ", showSendOnlineTicketToggle=" + this.showSendOnlineTicketToggle + ", buttonText=" + this.buttonText + ", billingAddress=" + this.billingAddress + ", fvMarketingAbfragen=" + this.fvMarketingAbfragen + ", showBookForOtherPerson=" + this.showBookForOtherPerson + ", isStreckenzeitkarte=" + this.isStreckenzeitkarte + ", peltelinUpsellText=" + this.peltelinUpsellText + ')';
    }

    /**
     * Wraps one nullable address string; two instances with null addresses are equal and both hash
     * to 0.
     */
    public static final class AddressViewModel {
        private final String address;

        public AddressViewModel(String address) {
            this.address = address;
        }

        public final String getAddress() {
            return this.address;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AddressViewModel)) {
                return false;
            } else {
                AddressViewModel that = (AddressViewModel)other;
                return Intrinsics.areEqual(this.address, that.address);
            }
        }

        @Override
        public int hashCode() {
            return this.address == null ? 0 : this.address.hashCode();
        }

        @Override
        public String toString() {
            return "AddressViewModel(address=" + this.address + ')';
        }
    }

    /**
     * Pairs a required text with a required positionsId; equality needs both to match.
     */
    public static final class VelvilixInformationViewModel {
        private final String velvilixText;
        private final String positionsId;

        public VelvilixInformationViewModel(String velvilixText, String positionsId) {
            Intrinsics.checkNotNullParameter(velvilixText, "velvilixText");
            Intrinsics.checkNotNullParameter(positionsId, "positionsId");
            this.velvilixText = velvilixText;
            this.positionsId = positionsId;
        }

        public final String getVelvilixText() {
            return this.velvilixText;
        }

        public final String getPositionsId() {
            return this.positionsId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof VelvilixInformationViewModel)) {
                return false;
            } else {
                VelvilixInformationViewModel that = (VelvilixInformationViewModel)other;
                if (!Intrinsics.areEqual(this.velvilixText, that.velvilixText)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.positionsId, that.positionsId);
                }
            }
        }

        @Override
        public int hashCode() {
            // E.g. velvilixText a (97) and positionsId b (98) give 97*31+98 = 3105.
            return this.velvilixText.hashCode() * 31 + this.positionsId.hashCode();
        }

        @Override
        public String toString() {
            return "VelvilixInformationViewModel(velvilixText=" + this.velvilixText + ", positionsId=" + this.positionsId + ')';
        }
    }

    /**
     * A required text with two independent flags, one to show a toggle and one to enable it;
     * nothing here ties toggleEnabled to showToggle.
     */
    public static final class KatalogKonditionViewModel {
        private final String text;
        private final boolean showToggle;
        private final boolean toggleEnabled;

        public KatalogKonditionViewModel(String text, boolean showToggle, boolean toggleEnabled) {
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
            this.showToggle = showToggle;
            this.toggleEnabled = toggleEnabled;
        }

        public final boolean getShowToggle() {
            return this.showToggle;
        }

        public final String getText() {
            return this.text;
        }

        public final boolean getToggleEnabled() {
            return this.toggleEnabled;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof KatalogKonditionViewModel)) {
                return false;
            } else {
                KatalogKonditionViewModel that = (KatalogKonditionViewModel)other;
                if (!Intrinsics.areEqual(this.text, that.text)) {
                    return false;
                } else if (this.showToggle != that.showToggle) {
                    return false;
                } else {
                    return this.toggleEnabled == that.toggleEnabled;
                }
            }
        }

        @Override
        public int hashCode() {
            // E.g. text a (97), showToggle true, toggleEnabled false gives (97*31+1231)*31+1237 =
            // 132615.
            return (this.text.hashCode() * 31 + Boolean.hashCode(this.showToggle)) * 31 + Boolean.hashCode(this.toggleEnabled);
        }

        @Override
        public String toString() {
            return "KatalogKonditionViewModel(text=" + this.text + ", showToggle=" + this.showToggle + ", toggleEnabled=" + this.toggleEnabled + ')';
        }
    }

    /**
     * Holds four required values and is used by QuameZaUiModel for its Hinfahrt and Rueckfahrt
     * slots; a null argument fails in the constructor.
     */
    public static final class OrtUndZeitInformationen {
        private final String startUndZielOrt;
        private final String zeitraum;
        private final String verbindungsId;
        private final Klasse klasse;

        public OrtUndZeitInformationen(String startUndZielOrt, String zeitraum, String verbindungsId, Klasse klasse) {
            Intrinsics.checkNotNullParameter(startUndZielOrt, "startUndZielOrt");
            Intrinsics.checkNotNullParameter(zeitraum, "zeitraum");
            Intrinsics.checkNotNullParameter(verbindungsId, "verbindungsId");
            Intrinsics.checkNotNullParameter(klasse, "klasse");
            this.startUndZielOrt = startUndZielOrt;
            this.zeitraum = zeitraum;
            this.verbindungsId = verbindungsId;
            this.klasse = klasse;
        }

        public final String getStartUndZielOrt() {
            return this.startUndZielOrt;
        }

        public final String getZeitraum() {
            return this.zeitraum;
        }

        public final String getVerbindungsId() {
            return this.verbindungsId;
        }

        public final Klasse getKlasse() {
            return this.klasse;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OrtUndZeitInformationen)) {
                return false;
            } else {
                OrtUndZeitInformationen that = (OrtUndZeitInformationen)other;
                if (!Intrinsics.areEqual(this.startUndZielOrt, that.startUndZielOrt)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.zeitraum, that.zeitraum)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.verbindungsId, that.verbindungsId)) {
                    return false;
                } else {
                    // klasse is compared by reference, not with equals, so only the same Klasse
                    // instance counts as a match.
                    return this.klasse == that.klasse;
                }
            }
        }

        @Override
        public int hashCode() {
            // klasse is hashed without a null check and relies on the constructor having rejected
            // null.
            return ((this.startUndZielOrt.hashCode() * 31 + this.zeitraum.hashCode()) * 31 + this.verbindungsId.hashCode()) * 31 + this.klasse.hashCode();
        }

        @Override
        public String toString() {
            return "OrtUndZeitInformationen(startUndZielOrt=" + this.startUndZielOrt + ", zeitraum=" + this.zeitraum + ", verbindungsId=" + this.verbindungsId + ", klasse=" + this.klasse + ')';
        }
    }

    /**
     * Section model used for three slots of TicketPurchaseUiModel; its constructor checks nothing,
     * so any field, including the reservierungen list, may be null.
     */
    public static final class QuameZaUiModel {
        /**
         * An Integer rather than an int, so it may be null; Intrinsics.areEqual compares it by
         * value.
         */
        private final Integer headerText;
        private final TicketPurchaseUiModel.OrtUndZeitInformationen ortUndZeitHinfahrt;
        /**
         * No getter exposes this field, but it still takes part in equals, hashCode and toString.
         */
        private final TicketPurchaseUiModel.OrtUndZeitInformationen ortUndZeitRueckfahrt;
        private final TicketPurchaseUiModel.TicketDetailsViewModel ticketDetails;
        private final List reservierungen;
        private final String peltelinUpsellText;

        public QuameZaUiModel(Integer headerText, TicketPurchaseUiModel.OrtUndZeitInformationen ortUndZeitHinfahrt, TicketPurchaseUiModel.OrtUndZeitInformationen ortUndZeitRueckfahrt, TicketPurchaseUiModel.TicketDetailsViewModel ticketDetails, List reservierungen, String peltelinUpsellText) {
            this.headerText = headerText;
            this.ortUndZeitHinfahrt = ortUndZeitHinfahrt;
            this.ortUndZeitRueckfahrt = ortUndZeitRueckfahrt;
            this.ticketDetails = ticketDetails;
            this.reservierungen = reservierungen;
            this.peltelinUpsellText = peltelinUpsellText;
        }

        public final String getPeltelinUpsellText() {
            return this.peltelinUpsellText;
        }

        public final Integer getHeaderText() {
            return this.headerText;
        }

        public final OrtUndZeitInformationen getOrtUndZeitHinfahrt() {
            return this.ortUndZeitHinfahrt;
        }

        /**
         * Returns the stored list as given, which may be null.
         */
        public final List getReservierungen() {
            return this.reservierungen;
        }

        public final TicketDetailsViewModel getTicketDetails() {
            return this.ticketDetails;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof QuameZaUiModel)) {
                return false;
            } else {
                QuameZaUiModel that = (QuameZaUiModel)other;
                if (!Intrinsics.areEqual(this.headerText, that.headerText)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.ortUndZeitHinfahrt, that.ortUndZeitHinfahrt)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.ortUndZeitRueckfahrt, that.ortUndZeitRueckfahrt)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.ticketDetails, that.ticketDetails)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.reservierungen, that.reservierungen)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.peltelinUpsellText, that.peltelinUpsellText);
                }
            }
        }

        @Override
        public int hashCode() {
            // Every field here has a null guard that maps null to 0, because this constructor
            // accepts null for all of them.
            int result = (this.headerText == null ? 0 : this.headerText.hashCode()) * 31;
            result = (result + (this.ortUndZeitHinfahrt == null ? 0 : this.ortUndZeitHinfahrt.hashCode())) * 31;
            result = (result + (this.ortUndZeitRueckfahrt == null ? 0 : this.ortUndZeitRueckfahrt.hashCode())) * 31;
            result = (result + (this.ticketDetails == null ? 0 : this.ticketDetails.hashCode())) * 31;
            result = (result + (this.reservierungen == null ? 0 : this.reservierungen.hashCode())) * 31;
            return result + (this.peltelinUpsellText != null ? this.peltelinUpsellText.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "QuameZaUiModel(headerText=" + this.headerText + ", ortUndZeitHinfahrt=" + this.ortUndZeitHinfahrt + ", ortUndZeitRueckfahrt=" + this.ortUndZeitRueckfahrt + ", ticketDetails=" + this.ticketDetails + ", reservierungen=" + this.reservierungen + ", peltelinUpsellText=" + this.peltelinUpsellText + ')';
        }
    }

    /**
     * icon is a plain int and always present, while errorTextId is an Integer and may be absent;
     * only name is checked in the constructor.
     */
    public static final class WelvovelDetailsViewModel {
        private final int icon;
        private final String name;
        private final String additionalInfo;
        private final boolean navigationEnabled;
        private final Integer errorTextId;

        public WelvovelDetailsViewModel(int icon, String name, String additionalInfo, boolean navigationEnabled, Integer errorTextId) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.icon = icon;
            this.name = name;
            this.additionalInfo = additionalInfo;
            this.navigationEnabled = navigationEnabled;
            this.errorTextId = errorTextId;
        }

        public final String getAdditionalInfo() {
            return this.additionalInfo;
        }

        public final Integer getErrorTextId() {
            return this.errorTextId;
        }

        public final int getIcon() {
            return this.icon;
        }

        public final String getName() {
            return this.name;
        }

        public final boolean getNavigationEnabled() {
            return this.navigationEnabled;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof WelvovelDetailsViewModel)) {
                return false;
            } else {
                WelvovelDetailsViewModel that = (WelvovelDetailsViewModel)other;
                if (this.icon != that.icon) {
                    return false;
                } else if (!Intrinsics.areEqual(this.name, that.name)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.additionalInfo, that.additionalInfo)) {
                    return false;
                } else if (this.navigationEnabled != that.navigationEnabled) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.errorTextId, that.errorTextId);
                }
            }
        }

        @Override
        public int hashCode() {
            // E.g. icon 1, name a, additionalInfo null, navigationEnabled true, errorTextId null:
            // (1*31+97)*31 = 3968, then (3968+0)*31+1231 = 124239, then 124239*31+0 = 3851409.
            int result = (Integer.hashCode(this.icon) * 31 + this.name.hashCode()) * 31;
            result = ((result + (this.additionalInfo == null ? 0 : this.additionalInfo.hashCode())) * 31 + Boolean.hashCode(this.navigationEnabled)) * 31;
            return result + (this.errorTextId != null ? this.errorTextId.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "WelvovelDetailsViewModel(icon=" + this.icon + ", name=" + this.name + ", additionalInfo=" + this.additionalInfo + ", navigationEnabled=" + this.navigationEnabled + ", errorTextId=" + this.errorTextId + ')';
        }
    }

    /**
     * Holds an icon, a required name and optional details; only name is checked in the
     * constructor.
     */
    public static final class WelvovelDritteViewModel {
        private final int icon;
        private final String name;
        private final String details;

        public WelvovelDritteViewModel(int icon, String name, String details) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.icon = icon;
            this.name = name;
            this.details = details;
        }

        public final String getDetails() {
            return this.details;
        }

        public final int getIcon() {
            return this.icon;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof WelvovelDritteViewModel)) {
                return false;
            } else {
                WelvovelDritteViewModel that = (WelvovelDritteViewModel)other;
                if (this.icon != that.icon) {
                    return false;
                } else if (!Intrinsics.areEqual(this.name, that.name)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.details, that.details);
                }
            }
        }

        @Override
        public int hashCode() {
            // details null adds 0; e.g. icon 1, name a and details null give (1*31+97)*31 = 3968.
            int result = (Integer.hashCode(this.icon) * 31 + this.name.hashCode()) * 31;
            return result + (this.details == null ? 0 : this.details.hashCode());
        }

        @Override
        public String toString() {
            return "WelvovelDritteViewModel(icon=" + this.icon + ", name=" + this.name + ", details=" + this.details + ')';
        }
    }

    /**
     * Only bezeichnung is required. The four int fields are primitives and always present, while
     * the six other references may be null and hash as 0.
     */
    public static final class TicketDetailsViewModel {
        private final int iconId;
        private final String bezeichnung;
        /**
         * No getter exposes this field, but it still takes part in equals, hashCode and toString.
         */
        private final int klasseIconId;
        private final int klasseDescriptionId;
        private final Integer anzahlWelvovel;
        private final String cityTicketInfo;
        private final List jalnolixKonditionen;
        private final String preis;
        private final String teilpreisInfoHinfahrt;
        private final String teilpreisInfoRueckfahrt;
        /**
         * Stored as given with no range check and compared by value as part of equality.
         */
        private final int angebotsPositionIdx;

        public TicketDetailsViewModel(int iconId, String bezeichnung, int klasseIconId, int klasseDescriptionId, Integer anzahlWelvovel, String cityTicketInfo, List jalnolixKonditionen, String preis, String teilpreisInfoHinfahrt, String teilpreisInfoRueckfahrt, int angebotsPositionIdx) {
            Intrinsics.checkNotNullParameter(bezeichnung, "bezeichnung");
            this.iconId = iconId;
            this.bezeichnung = bezeichnung;
            this.klasseIconId = klasseIconId;
            this.klasseDescriptionId = klasseDescriptionId;
            this.anzahlWelvovel = anzahlWelvovel;
            this.cityTicketInfo = cityTicketInfo;
            this.jalnolixKonditionen = jalnolixKonditionen;
            this.preis = preis;
            this.teilpreisInfoHinfahrt = teilpreisInfoHinfahrt;
            this.teilpreisInfoRueckfahrt = teilpreisInfoRueckfahrt;
            this.angebotsPositionIdx = angebotsPositionIdx;
        }

        public final int getAngebotsPositionIdx() {
            return this.angebotsPositionIdx;
        }

        public final Integer getAnzahlWelvovel() {
            return this.anzahlWelvovel;
        }

        public final String getBezeichnung() {
            return this.bezeichnung;
        }

        public final String getCityTicketInfo() {
            return this.cityTicketInfo;
        }

        public final int getIconId() {
            return this.iconId;
        }

        public final int getKlasseDescriptionId() {
            return this.klasseDescriptionId;
        }

        public final String getPreis() {
            return this.preis;
        }

        public final String getTeilpreisInfoHinfahrt() {
            return this.teilpreisInfoHinfahrt;
        }

        public final String getTeilpreisInfoRueckfahrt() {
            return this.teilpreisInfoRueckfahrt;
        }

        public final List getJalnolixKonditionen() {
            return this.jalnolixKonditionen;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof TicketDetailsViewModel)) {
                return false;
            } else {
                TicketDetailsViewModel that = (TicketDetailsViewModel)other;
                if (this.iconId != that.iconId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.bezeichnung, that.bezeichnung)) {
                    return false;
                } else if (this.klasseIconId != that.klasseIconId) {
                    return false;
                } else if (this.klasseDescriptionId != that.klasseDescriptionId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.anzahlWelvovel, that.anzahlWelvovel)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.cityTicketInfo, that.cityTicketInfo)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.jalnolixKonditionen, that.jalnolixKonditionen)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.preis, that.preis)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.teilpreisInfoHinfahrt, that.teilpreisInfoHinfahrt)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.teilpreisInfoRueckfahrt, that.teilpreisInfoRueckfahrt)) {
                    return false;
                } else {
                    return this.angebotsPositionIdx == that.angebotsPositionIdx;
                }
            }
        }

        @Override
        public int hashCode() {
            int result = (((Integer.hashCode(this.iconId) * 31 + this.bezeichnung.hashCode()) * 31 + Integer.hashCode(this.klasseIconId)) * 31 + Integer.hashCode(this.klasseDescriptionId)) * 31;
            result = (result + (this.anzahlWelvovel == null ? 0 : this.anzahlWelvovel.hashCode())) * 31;
            result = (result + (this.cityTicketInfo == null ? 0 : this.cityTicketInfo.hashCode())) * 31;
            // This list, unlike the top-level lists, has a null guard, because this constructor
            // does not check it.
            result = (result + (this.jalnolixKonditionen == null ? 0 : this.jalnolixKonditionen.hashCode())) * 31;
            result = (result + (this.preis == null ? 0 : this.preis.hashCode())) * 31;
            result = (result + (this.teilpreisInfoHinfahrt == null ? 0 : this.teilpreisInfoHinfahrt.hashCode())) * 31;
            // angebotsPositionIdx is added last after a final multiply, and Integer.hashCode
            // returns the int itself; e.g. a preceding value of 10 and index 2 give 10*31+2 = 312.
            return (result + (this.teilpreisInfoRueckfahrt != null ? this.teilpreisInfoRueckfahrt.hashCode() : 0)) * 31 + Integer.hashCode(this.angebotsPositionIdx);
        }

        @Override
        public String toString() {
            return "TicketDetailsViewModel(iconId=" + this.iconId + ", bezeichnung=" + this.bezeichnung + ", klasseIconId=" + this.klasseIconId + ", klasseDescriptionId=" + this.klasseDescriptionId + ", anzahlWelvovel=" + this.anzahlWelvovel + ", cityTicketInfo=" + this.cityTicketInfo + ", jalnolixKonditionen=" + this.jalnolixKonditionen + ", preis=" + this.preis + ", teilpreisInfoHinfahrt=" + this.teilpreisInfoHinfahrt + ", teilpreisInfoRueckfahrt=" + this.teilpreisInfoRueckfahrt + ", angebotsPositionIdx=" + this.angebotsPositionIdx + ')';
        }
    }
}
