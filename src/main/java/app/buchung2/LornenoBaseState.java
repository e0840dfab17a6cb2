/*
 * Sits above the other buchung2 states: the request's LocalLorneno, four typed lists and seven
 * single-valued detail slots, two of which, VerbindungState and UpgradePositionState, are state
 * objects with lists of their own. Readers must null-check every detail getter but not the list
 * getters. LornenoState extends this class with one more list.
 */
package app.buchung2;

import kotlin.collections.CollectionsKt;
import java.util.List;
import local.CatalogInfo;
import local.FgrInfo;
import local.LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen;
import local.LocalLorneno;
import local.LocalManuellGeladeneAuftragsInformationen;
import local.LocalJalnolixInformationen;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base state for a customer request. The request and four lists are always non-null; the seven
 * detail and nested-state fields start null and are filled by setters. Subclasses can override
 * getLorneno.
 */
public class LornenoBaseState {

    /**
     * No method here reassigns it; the constructor is the only writer.
     */
    private LocalLorneno lorneno;
    /**
     * Read back as List<QuameZaState>, so it holds nested state objects, each with its own
     * VerbindungState list, unlike the other three lists, which hold plain local models.
     */
    private List lornenoTexte;
    /**
     * Element types follow the getters: Zeiten holds LocalReisendenInformation, Hinweise
     * LocalReservierungen, Ereignisse LocalRaeumlicheGueltigkeit.
     */
    private List lornenoZeiten;
    private List lornenoHinweise;
    private List lornenoEreignisse;

    /**
     * Setters for these seven fields have no null check, so passing null clears a value that was
     * set earlier.
     */
    private FgrInfo buchungsDetails;
    private CatalogInfo preisDetails;
    private LocalJalnolixInformationen lornenoBuchung;
    private LocalManuellGeladeneAuftragsInformationen lornenoKontakt;
    private VerbindungState verbindungState;
    private UpgradePositionState upgradeState;
    private LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen kciStatusDetails;

    public LornenoBaseState(LocalLorneno lorneno) {
        Intrinsics.checkNotNullParameter(lorneno, "lorneno");
        this.lorneno = lorneno;
        // Only the four lists get initial values from CollectionsKt.emptyList; the detail fields stay null.
        this.lornenoTexte = CollectionsKt.emptyList();
        this.lornenoZeiten = CollectionsKt.emptyList();
        this.lornenoHinweise = CollectionsKt.emptyList();
        this.lornenoEreignisse = CollectionsKt.emptyList();
    }

    public final FgrInfo getBuchungsDetails() {
        return this.buchungsDetails;
    }

    public final CatalogInfo getPreisDetails() {
        return this.preisDetails;
    }

    /**
     * The only non-final method in the class, so an override decides what callers get.
     */
    public LocalLorneno getLorneno() {
        return this.lorneno;
    }

    public final LocalManuellGeladeneAuftragsInformationen getLornenoKontakt() {
        return this.lornenoKontakt;
    }

    public final List<local.LocalRaeumlicheGueltigkeit> getLornenoEreignisse() {
        return this.lornenoEreignisse;
    }

    public final List<QuameZaState> getLornenoTexte() {
        return this.lornenoTexte;
    }

    public final List<local.LocalReisendenInformation> getLornenoZeiten() {
        return this.lornenoZeiten;
    }

    public final List<local.LocalReservierungen> getLornenoHinweise() {
        return this.lornenoHinweise;
    }

    public final LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen getKciStatusDetails() {
        return this.kciStatusDetails;
    }

    public final UpgradePositionState getUpgradeState() {
        return this.upgradeState;
    }

    public final VerbindungState getVerbindungState() {
        return this.verbindungState;
    }

    public final LocalJalnolixInformationen getLornenoBuchung() {
        return this.lornenoBuchung;
    }

    /**
     * Accepts null, which resets the booking details to the unset state they start in.
     */
    public final void setBuchungsDetails(FgrInfo fgrInfo) {
        this.buchungsDetails = fgrInfo;
    }

    public final void setPreisDetails(CatalogInfo catalogInfo) {
        this.preisDetails = catalogInfo;
    }

    public final void setLornenoKontakt(LocalManuellGeladeneAuftragsInformationen kontakt) {
        this.lornenoKontakt = kontakt;
    }

    /**
     * Unlike the detail setters, each list setter rejects null and replaces the whole list.
     */
    public final void setLornenoEreignisse(List lornenoEreignisse) {
        Intrinsics.checkNotNullParameter(lornenoEreignisse, "<set-?>");
        this.lornenoEreignisse = lornenoEreignisse;
    }

    /**
     * Elements must be QuameZaState, since getLornenoTexte returns them typed as such.
     */
    public final void setLornenoTexte(List lornenoTexte) {
        Intrinsics.checkNotNullParameter(lornenoTexte, "<set-?>");
        this.lornenoTexte = lornenoTexte;
    }

    public final void setLornenoZeiten(List lornenoZeiten) {
        Intrinsics.checkNotNullParameter(lornenoZeiten, "<set-?>");
        this.lornenoZeiten = lornenoZeiten;
    }

    public final void setLornenoHinweise(List lornenoHinweise) {
        Intrinsics.checkNotNullParameter(lornenoHinweise, "<set-?>");
        this.lornenoHinweise = lornenoHinweise;
    }

    /**
     * Accepts null, like the other detail setters.
     */
    public final void setKciStatusDetails(LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen localAuftragsbezogeneReiseStreckenzeitkarteninformationen) {
        this.kciStatusDetails = localAuftragsbezogeneReiseStreckenzeitkarteninformationen;
    }

    public final void setUpgradeState(UpgradePositionState upgradePositionState) {
        this.upgradeState = upgradePositionState;
    }

    public final void setVerbindungState(VerbindungState verbindungState) {
        this.verbindungState = verbindungState;
    }

    public final void setLornenoBuchung(LocalJalnolixInformationen localJalnolixInformationen) {
        this.lornenoBuchung = localJalnolixInformationen;
    }
}
