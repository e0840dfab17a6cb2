/*
 * Keeps one checkout's state in memory behind BookingSession: the cart, outbound and return
 * connections, customer, traveller and payment data, the confirmation, the session token and a set
 * of flags. Most members are plain accessors, but several fields are read by getters whose names
 * differ from the field names, so follow the code rather than the names. The derived answers
 * isBestaetigt, isKombiRueckEnabled, isUpsellAvailable and getSelectedIds are recomputed on each
 * call from the stored cart, AngebotsPosition and selections. setWarenkorb with updatePositionen
 * true rebuilds the booking parameter positions from the cart and fills the base order number from
 * the current ReservationRequirement. For that reason, the requirement has to be set before the
 * cart for the number to appear. reset puts every field back to null, false, empty or a default
 * value.
 */
package app.repository;

import app.api.BookingSession;
import app.api.BookingSession.BookingChannel;
import app.api.BookingSession.CrossSellSelection;
import app.api.BookingSession.ReservationRequirement;
import app.api.BookingSession.ReservationRequirement.Required;
import app.api.BookingSession.UpsellSelection;
import kotlin.collections.CollectionsKt;
import db.vendo.android.vendigator.domain.model.buchung.CallContext;
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel;
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPosition;
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPositionExtensionKt;
import db.vendo.android.vendigator.domain.model.beldalin.TortatraInfo;
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.warenkorb.BuchungsParameterKt;
import db.vendo.android.vendigator.domain.model.warenkorb.BuchungsParameterPosition;
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten;
import db.vendo.android.vendigator.domain.model.warenkorb.ReisenderDaten;
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbAngebot;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbExtensionKt;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbPosition;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbPositionKt;
import db.vendo.android.vendigator.domain.model.warenkorb.ZahlungsDaten;
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.Auftragsbestaetigung;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CheckoutStateHolder implements BookingSession {

    private ReservierungsAngebot reservierungsAngebot;

    private Verbindung trainConnection;

    private ZahlungsDaten zahlungsDaten;

    private Verbindung returnConnection;

    private ReisenderDaten reisenderDaten;

    private Warenkorb warenkorb;

    /**
     * Read by getReiseAngebote. It starts as an empty list, so callers see no positions rather
     * than null before a cart is set.
     */
    private List<? extends BuchungsParameterPosition> positionen = CollectionsKt.emptyList();

    private String token;

    private Auftragsbestaetigung auftragsbestaetigung;

    /**
     * Starts from the interface's default profile. reset instead installs a profile built from an
     * empty list.
     */
    private ReisendenProfil reisendenProfil = BookingSession.COMPANION.defaultProfile();

    private KundenDaten kundenDaten;

    private AngebotsPosition angebotsPosition;

    /**
     * Holds the value given to setBasisAuftragsNummer and returned by getBasisAuftragsNummer.
     */
    private String lastError;

    /**
     * Holds the UpsellSelection from setUpsellSelection.
     */
    private UpsellSelection saveState;

    private CallContext callContext = CallContext.DEFAULT;

    /**
     * Backs isElvenorSelected and setElvenorSelected.
     */
    private boolean reservationRequired;
    /**
     * Backs isRueckfahrtSelected and setRueckfahrtSelected.
     */
    private boolean skipPayment;
    /**
     * Backs isLoading and setLoading.
     */
    private boolean pendingChanges;
    /**
     * Backs isCrossSellPending and setKombiEnabled.
     */
    private boolean requiresReview;
    /**
     * Written by setKombiRueckEnabled and by setAngebotsPosition; it is the fallback used by
     * resolveAnonymBuchbar.
     */
    private boolean anonymBuchbar;
    /**
     * Backs isTortatraEnabled and setTortatraEnabled.
     */
    private boolean emobileSelected;

    private BookingChannel checkoutMode;
    /**
     * Holds the CrossSellSelection from setCrossSellSelection.
     */
    private CrossSellSelection tortatraInfo;

    /**
     * Backs get/setReservationRequirement. NotRequired means applyBasisAuftragsNummer leaves
     * parameters untouched.
     */
    private ReservationRequirement paymentStatus = ReservationRequirement.NotRequired.INSTANCE;

    /**
     * An explicit override for getSelectedIds. While it is null, that getter computes the
     * intersection from the cart instead.
     */
    private Set<Renrevel.Type> allowedPaymentTypes;

    /**
     * Setzt die Basis-Auftragsnummer aus der aktuellen ReservationRequirement in den passenden Parameter
     */
    private List<? extends BuchungsParameterPosition> applyBasisAuftragsNummer(List<? extends BuchungsParameterPosition> buchungsParameter) {
        // Only the first parameter recognised as a base order number is used; later matches are
        // ignored.
        BuchungsParameterPosition basisAuftragsNummerParam = null;
        for (BuchungsParameterPosition pos : buchungsParameter) {
            if (BuchungsParameterKt.isBasisAuftragsNummer(pos.getParameter())) {
                basisAuftragsNummerParam = pos;
                break;
            }
        }

        // With no such parameter, or a requirement other than Required, the list comes back
        // unchanged. The method mutates the matching element in place and returns the same list
        // instance.
        if (basisAuftragsNummerParam != null) {
            ReservationRequirement requirement = getReservationRequirement();
            if (requirement instanceof Required) {
                // Replaces the input values with a one-element list holding the number from the
                // Required requirement, not the value stored by setBasisAuftragsNummer.
                basisAuftragsNummerParam.setInputValues(CollectionsKt.listOf(((Required) requirement).getBasisAuftragsNummer()));
            }
        }

        return buchungsParameter;
    }

    @Override
    public void setCallContext(@NotNull CallContext callContext) {
        Intrinsics.checkNotNullParameter(callContext, "<set-?>");
        this.callContext = callContext;
    }

    @Override
    public void setTortatraEnabled(boolean enabled) {
        emobileSelected = enabled;
    }

    @Override
    public boolean isTortatraEnabled() {
        return emobileSelected;
    }

    @Override
    public void setKombiRueckEnabled(boolean enabled) {
        anonymBuchbar = enabled;
    }

    @Override
    public void setAuftragsbestaetigung(@NotNull Auftragsbestaetigung auftragsbestaetigung) {
        Intrinsics.checkNotNullParameter(auftragsbestaetigung, "auftragsbestaetigung");
        this.auftragsbestaetigung = auftragsbestaetigung;
    }

    @Override
    public Auftragsbestaetigung getBestaetigung() {
        return auftragsbestaetigung;
    }

    @Override
    public void setUpsellSelection(@Nullable UpsellSelection state) {
        this.saveState = state;
    }

    @Override
    public void setReservierungsAngebot(@Nullable ReservierungsAngebot reservierungsAngebot) {
        this.reservierungsAngebot = reservierungsAngebot;
    }

    @Override
    public boolean isCrossSellPending() {
        return requiresReview;
    }

    @Override
    public void setKundenDaten(@Nullable KundenDaten kundenDaten) {
        this.kundenDaten = kundenDaten;
    }

    @Override
    public Set<Renrevel.Type> getSelectedIds() {
        Set<Renrevel.Type> itemIds = allowedPaymentTypes;
        return itemIds == null ? getAllowedPaymentTypesIntersection() : itemIds;
    }

    @Override
    public void setHinVerbindung(@Nullable Verbindung hinVerbindung) {
        this.trainConnection = hinVerbindung;
    }

    @Override
    public void setReisendenProfil(ReisendenProfil reisendenProfil) {
        Intrinsics.checkNotNullParameter(reisendenProfil, "<set-?>");
        this.reisendenProfil = reisendenProfil;
    }

    @Override
    public boolean isBestaetigt() {
        // True only for the BC channel with a cart that has at least one position whose offer has
        // emobileBcUnterdrueckt set. A null cart, null positions or positions without an offer
        // give false.
        if (getChannel() == BookingChannel.BC) {
            Warenkorb warenkorbNullsafe = warenkorb;
            if (warenkorbNullsafe != null) {
                List<WarenkorbPosition> positionen = warenkorbNullsafe.getPositionen();
                if (positionen != null) {
                    Iterable<WarenkorbPosition> list = positionen;
                    Collection destination = new ArrayList();
                    for (Object element : list) {
                        WarenkorbPosition it = (WarenkorbPosition) element;

                        WarenkorbAngebot angebot = it.getAngebot();
                        if (angebot != null ? angebot.getEmobileBcUnterdrueckt() : false) {
                            destination.add(element);
                        }
                    }
                    List filteredRueckfahrt = (List) destination;

                    // For example, two positions where only the second offer has the flag give a
                    // one-element filtered list, so the result is true.
                    if (!filteredRueckfahrt.isEmpty()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public ReisendenProfil getReisendenProfil() {
        return reisendenProfil;
    }

    @Override
    public void setRueckVerbindung(@Nullable Verbindung rueckVerbindung) {
        this.returnConnection = rueckVerbindung;
    }

    @Override
    public void setChannel(BookingChannel checkoutMode) {
        this.checkoutMode = checkoutMode;
    }

    @Override
    public Verbindung getRueckVerbindung() {
        return returnConnection;
    }

    @Override
    public KundenDaten getKundenDaten() {
        return kundenDaten;
    }

    @Override
    public void setBasisAuftragsNummer(String basisAuftragsNummer) {
        this.lastError = basisAuftragsNummer;
    }

    @Override
    public ReservierungsAngebot getReservierungsAngebot() {
        return reservierungsAngebot;
    }

    @Override
    public boolean isLoading() {
        return pendingChanges;
    }

    @Override
    public BookingChannel getChannel() {
        return checkoutMode;
    }

    @Override
    public CallContext getCallContext() {
        return callContext;
    }

    @Override
    public void setZahlungsDaten(@NotNull ZahlungsDaten zahlungsDaten) {
        Intrinsics.checkNotNullParameter(zahlungsDaten, "zahlungsDaten");
        this.zahlungsDaten = zahlungsDaten;
    }

    @Override
    public void setCrossSellSelection(@Nullable CrossSellSelection data) {
        this.tortatraInfo = data;
    }

    @Override
    public Verbindung getHinVerbindung() {
        return trainConnection;
    }

    public final void updatePositionen(@NotNull List<WarenkorbPosition> warenkorbPositionen) {
        Intrinsics.checkNotNullParameter(warenkorbPositionen, "warenkorbPositionen");
        setReiseAngebote(applyBasisAuftragsNummer(WarenkorbPositionKt.mapBuchungsparameterPositionen(warenkorbPositionen)));
    }

    public boolean resolveAnonymBuchbar() {
        // Die Tortatra-Angabe der Cross-Sell-Auswahl hat Vorrang, sofern diese im Warenkorb liegt
        CrossSellSelection crossSellSelection = getCrossSellSelection();
        // Falls back to the flag derived from the AngebotsPosition when there is no selection, it
        // is not in the cart, or it carries no Tortatra info.
        if (crossSellSelection != null && crossSellSelection.isInWarenkorb(warenkorb)) {
            // Reads the selection again through the getter. It is the same field checked above, so
            // the null test only guards the Tortatra info lookup.
            CrossSellSelection selection = getCrossSellSelection();
            if (selection != null) {
                TortatraInfo info = selection.getTortatraInfo();
                if (info != null) {
                    return info.getAnonymBuchbar();
                }
            }
        }
        return anonymBuchbar;
    }

    @Override
    public boolean isKombiRueckEnabled() {
        // For example, anonymously bookable with a cart whose identification parameters have
        // Lieferadresse true gives false. With no cart or no identification parameters it gives
        // true.
        if (resolveAnonymBuchbar()) {
            return (warenkorb != null ? warenkorb.getIdentifikationsParameter() : null) == null || !((warenkorb != null ? warenkorb.getIdentifikationsParameter() : null).getLieferadresse());
        } else {
            return false;
        }
    }

    @Override
    public boolean isRueckfahrtSelected() {
        return skipPayment;
    }

    @Override
    public void setReiseAngebote(@NotNull List positionen) {
        Intrinsics.checkNotNullParameter(positionen, "positionen");
        this.positionen = positionen;
    }

    @Override
    public void setReservationRequirement(@NotNull ReservationRequirement paymentStatus) {
        Intrinsics.checkNotNullParameter(paymentStatus, "<set-?>");
        this.paymentStatus = paymentStatus;
    }

    @Override
    public void reset() {
        reservierungsAngebot = null;
        trainConnection = null;
        returnConnection = null;
        warenkorb = null;
        kundenDaten = null;
        zahlungsDaten = null;
        auftragsbestaetigung = null;
        token = null;

        // Setters are used instead of direct writes so each flag goes through its own accessor;
        // the order among them does not matter for the result.
        setRueckfahrtSelected(false);
        setElvenorSelected(false);
        setCallContext(CallContext.DEFAULT);
        setLoading(false);
        setChannel(null);
        setKombiEnabled(false);
        setBasisAuftragsNummer(null);
        setTortatraEnabled(false);
        positionen = CollectionsKt.emptyList();
        reisenderDaten = null;
        // Clearing the AngebotsPosition also resets the anonymBuchbar flag to false through
        // setKombiRueckEnabled.
        setAngebotsPosition(null);
        setUpsellSelection(null);
        setCrossSellSelection(null);
        setReisendenProfil(new ReisendenProfil(CollectionsKt.emptyList()));
        setReservationRequirement(ReservationRequirement.NotRequired.INSTANCE);
        // Null restores the computed payment-type intersection for getSelectedIds.
        setSelectedIds(null);
    }

    @Override
    public ReisenderDaten getReisenderDaten() {
        return reisenderDaten;
    }

    @Override
    public void setSessionId(@NotNull String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "token");
        token = sessionId;
    }

    @Override
    public boolean isUpsellAvailable() {
        KundenDaten kdnDaten = this.kundenDaten;
        // True when customer data exist but carry no CyviNor data; null customer data give false.
        return kdnDaten != null && (kdnDaten != null ? kdnDaten.getCyviNorDaten() : null) == null;
    }

    @Override
    public void setWarenkorb(Warenkorb warenkorb, boolean updatePositionen) {
        this.warenkorb = warenkorb;
        // With updatePositionen false the previous parameter positions stay as they were, even if
        // they came from a different cart.
        if (updatePositionen) {
            List list = warenkorb != null ? warenkorb.getPositionen() : null;
            // A null cart or null position list becomes an empty list, so the parameter positions
            // are rebuilt as empty rather than left stale.
            List listElvis = list != null ? list : CollectionsKt.emptyList();
            updatePositionen(listElvis);
        }
    }

    @Override
    public Warenkorb getWarenkorb() {
        return warenkorb;
    }

    @Override
    public AngebotsPosition getAngebotsPosition() {
        return angebotsPosition;
    }

    @Override
    public void setAngebotsPosition(AngebotsPosition angebotsPosition) {
        // The flag is derived before the position is stored and overwrites any value set earlier
        // through setKombiRueckEnabled. A null position sets it to false.
        setKombiRueckEnabled(angebotsPosition != null ? AngebotsPositionExtensionKt.anonymBuchbar(angebotsPosition) : false);
        this.angebotsPosition = angebotsPosition;
    }

    @Override
    public void setSelectedIds(Set set) {
        allowedPaymentTypes = set;
    }

    @Override
    public void setLoading(boolean isLoading) {
        this.pendingChanges = isLoading;
    }

    @Override
    public void setReisenderDaten(ReisenderDaten reisenderDaten) {
        this.reisenderDaten = reisenderDaten;
    }

    @Override
    public void setRueckfahrtSelected(boolean isSelected) {
        this.skipPayment = isSelected;
    }

        @Override
        public void setKombiEnabled(boolean enabled) {
            this.requiresReview = enabled;
        }

        @Nullable
        public final Set<Renrevel.Type> getAllowedPaymentTypesIntersection() {
        // Builds the payment types allowed for every offer in the cart. It gets the cart's offer
        // ids, asks the AngebotsPosition for the allowed types per id, and intersects those sets.
        Warenkorb warenkorbInner = this.warenkorb;
        List<String> allAngebotsIds = warenkorbInner != null ? WarenkorbExtensionKt.getAllAngebotsIds(warenkorbInner) : null;
        Set<String> ids = allAngebotsIds != null ? CollectionsKt.toSet(allAngebotsIds) : null;
        // No cart, or a cart without offer ids, gives null rather than an empty set.
        if (ids == null || ids.isEmpty()) {
            return null;
        } else {
            AngebotsPosition position = getAngebotsPosition();
            Set<Set<Renrevel.Type>> list = position != null ? AngebotsPositionExtensionKt.getZulaessigeZahlungsartenByAngebotsIds(position, ids) : null;
            // A missing AngebotsPosition or no allowed-type sets also gives null. The emptiness
            // check means the reduction below always has a first element.
            if (list != null && !list.isEmpty()) {
                Iterator<Set<Renrevel.Type>> iterator = list.iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Set<Renrevel.Type> acc = iterator.next();
                while (iterator.hasNext()) {
                    Set<Renrevel.Type> itemList = iterator.next();
                    // For example, {A, B, C} and {B, C, D} reduce to {B, C}. Disjoint sets give an
                    // empty set, which is returned as empty, not as null.
                    acc = CollectionsKt.intersect(acc, itemList);
                }
                return acc;
            } else {
                return null;
            }
        }
    }

    @Override
    public String getSessionId() {
        return token;
    }

    @Override
    public void setElvenorSelected(boolean isSelected) {
        this.reservationRequired = isSelected;
    }

    @Override
    public UpsellSelection getUpsellSelection() {
        return saveState;
    }

    @Override
    public boolean isElvenorSelected() {
        return reservationRequired;
    }

    @Override
    public @NotNull ReservationRequirement getReservationRequirement() {
        return paymentStatus;
    }

    @Override
    public ZahlungsDaten getZahlungsDaten() {
        return zahlungsDaten;
    }

    @Override
    public CrossSellSelection getCrossSellSelection() {
        return tortatraInfo;
    }

    @Override
    public List<? extends BuchungsParameterPosition> getReiseAngebote() {
        return positionen;
    }

    @Override
    public String getBasisAuftragsNummer() {
        return lastError;
    }

}
