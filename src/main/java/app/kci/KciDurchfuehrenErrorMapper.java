/*
 * Turns an error response into a KciDurchfuehrenError, or into null when nothing applies. The
 * response's error model is read as a FehlerModel. An EKTOKEN code wins outright; otherwise the
 * type string in the model's details picks the result through a switch on its hash. Most known
 * types map to a fixed singleton error, and a second group of known types yields a Generic error
 * carrying the type string. Unknown types, a missing model, missing details or a null type all
 * give null.
 */
package app.kci;

import db.vendo.android.vendigator.data.net.models.kci.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.kci.FehlerDetailsModel;
import db.vendo.android.vendigator.data.net.models.kci.FehlerModel;
import db.vendo.android.vendigator.domain.model.error.kci.KciDurchfuehrenError;

import app.network.errors.SpecificErrorMapper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import network.service.ErrorResponse;

/**
 * Holds no instance state, so mapSpecificError keeps nothing between calls and one instance can
 * map any number of responses.
 */
public final class KciDurchfuehrenErrorMapper implements SpecificErrorMapper {

    /**
     * A static holder with no members; nothing in this class reads it.
     */
    public static final Companion Companion = new Companion(null);

    @Override
    public KciDurchfuehrenError mapSpecificError(ErrorResponse errorWrapper) {
        // Throws before anything is read if the wrapper is null.
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        // The cast throws a ClassCastException if the response carries a model of another class; a
        // null model passes the cast and is handled below.
        FehlerModel fehlerModel = (FehlerModel) errorWrapper.getErrorModel();
        // Stays null throughout the switch, so every return generic inside it returns null; it
        // becomes non-null only at the construction after the switch.
        KciDurchfuehrenError.Generic generic = null;

        // Checked before the details, so an EKTOKEN code yields EkToken even when the details name
        // a type that maps elsewhere; reference comparison works because FehlerCodeModel is an
        // enum.
        if ((fehlerModel != null ? fehlerModel.getCode() : null) == FehlerCodeModel.EKTOKEN) {
            // Returned without looking at the details at all; like every fixed result below, it is
            // a shared INSTANCE rather than a new object.
            return KciDurchfuehrenError.EkToken.INSTANCE;
        }

        // Reads the model again with its own null check, so a response without a model gets a null
        // typ here rather than failing.
        FehlerModel detailFehlerModel = (FehlerModel) errorWrapper.getErrorModel();
        FehlerDetailsModel details;
        // Null-safe walk from model to details to typ; any missing link gives a null typ, which
        // skips the switch and returns null.
        String typ = (detailFehlerModel == null || (details = detailFehlerModel.getDetails()) == null)
                ? null : details.getTyp();
        // Guards the switch, since calling hashCode on a null typ would throw a
        // NullPointerException.
        if (typ != null) {
            // Types without a specific error break out to a generic error carrying the type;
            // unknown types map to no error.
            switch (typ.hashCode()) {
                // Each label is the hashCode of the string compared under it; the equals check
                // rejects a different string that shares the hash, and such a string returns null
                // rather than this case's error. Example: ELVENOR_PASST_NICHT_ZUM_TICKET matches
                // here and returns ReservationNotMatchingTicket.
                case -1932569698:
                    if (!typ.equals("ELVENOR_PASST_NICHT_ZUM_TICKET")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.ReservationNotMatchingTicket.INSTANCE;
                case -1892460154:
                    if (!typ.equals("ZU_VIELE_BAHNCARDS")) {
                        return generic;
                    }
                    // A break, as here, skips the singleton errors and leaves the switch for the
                    // Generic construction below; the same holds for every case that ends in
                    // break.
                    break;
                case -1706908184:
                    if (!typ.equals("ZUG_NICHT_KCI_FAEHIG")) {
                        return generic;
                    }
                    break;
                case -1693069648:
                    if (!typ.equals("BAHN_CARD_RABATTSTUFE_NICHT_KORREKT")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.TortaTraDiscountIncorrect.INSTANCE;
                case -1690649515:
                    if (!typ.equals("BAHN_COMFORT_PLATZ_BEREITS_RESERVIERT")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.BahnComfortSeatAlreadyReserved.INSTANCE;
                case -1619335919:
                    if (!typ.equals("ANZAHL_RESERVIERUNGEN_UNGLEICH_WELVOVEL")) {
                        return generic;
                    }
                    break;
                case -1569387042:
                    if (!typ.equals("ZUG_NICHT_IDENTIFIZIERT")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.TrainNotIdentified.INSTANCE;
                case -1549864137:
                    if (!typ.equals("ELVENOR_NOTWENDIG")) {
                        return generic;
                    }
                    break;
                case -1475046294:
                    if (!typ.equals("PLATZ_BEREITS_BELEGT")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.SeatsAlreadyOccupied.INSTANCE;
                case -1464907643:
                    if (!typ.equals("TORTATRA_DOPPELNUTZUNG")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.TortaTraMultipleUse.INSTANCE;
                case -1428466337:
                    if (!typ.equals("ZU_VIELE_WELVOVEL")) {
                        return generic;
                    }
                    break;
                case -1316563273:
                    if (!typ.equals("GLEICHE_PLAETZE")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.GleichePlaetze.INSTANCE;
                case -1286084843:
                    if (!typ.equals("ELVENOR_NICHT_GEFUNDEN")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.ReservationNotFound.INSTANCE;
                case -1254701149:
                    if (!typ.equals("PLATZ_IST_SONDERPLATZ")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.SeatIsSpecial.INSTANCE;
                case -1177246566:
                    if (!typ.equals("ELVENOR_NICHT_ABRUFBAR")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.ReservationNotAvailable.INSTANCE;
                case -1140508568:
                    if (!typ.equals("ZU_VIELE_TORTATRA_NUMMERN")) {
                        return generic;
                    }
                    break;
                case -1098943140:
                    if (!typ.equals("PLAETZE_NICHT_IM_ZUG")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.SeatsNotInTrain.INSTANCE;
                // KCI_ZEITLICH_NOCH_NICHT_MOEGLICH here and KCI_ZEITLICH_NICHT_MEHR_MOEGLICH
                // further down differ by one word and split into TooEarly and TooLate.
                case -1066435887:
                    if (!typ.equals("KCI_ZEITLICH_NOCH_NICHT_MOEGLICH")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.TooEarly.INSTANCE;
                case -961777582:
                    if (!typ.equals("ALTER_CHECKIN_NICHT_GEFUNDEN")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.CheckinNotFound.INSTANCE;
                case -925094788:
                    if (!typ.equals("KINDER_NICHT_ERLAUBT")) {
                        return generic;
                    }
                    break;
                case -666675800:
                    if (!typ.equals("PLATZ_BEREITS_RESERVIERT")) {
                        return generic;
                    }
                    // PLATZ_BEREITS_RESERVIERT and BAHN_COMFORT_PLATZ_BEREITS_RESERVIERT are
                    // distinct strings with their own labels and map to different errors, so the
                    // whole string must match, not a suffix.
                    return KciDurchfuehrenError.SeatsAlreadyReserved.INSTANCE;
                case -633974995:
                    if (!typ.equals("TICKET_AUF_ANDEREM_PLATZ_EINGECHECKT")) {
                        return generic;
                    }
                    break;
                case -368000055:
                    if (!typ.equals("UMCHECKEN_ZEITLICH_NOCH_NICHT_MOEGLICH")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.PlatzwechselNotYetAvailable.INSTANCE;
                case -361231056:
                    if (!typ.equals("TORTATRA_NUMMER_FEHLT")) {
                        return generic;
                    }
                    break;
                case -322277235:
                    if (!typ.equals("PLATZ_NUR_FUER_BAHN_COMFORT")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.BahnComfortOnly.INSTANCE;
                case -307361268:
                    if (!typ.equals("ELVENOR_ABGELAUFEN")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.ReservationExpired.INSTANCE;
                case -170421126:
                    if (!typ.equals("UNEXPECTED_ERROR")) {
                        return generic;
                    }
                    // Only the literal type UNEXPECTED_ERROR gets this singleton; types the switch
                    // does not know give null, not UnexpectedError.
                    return KciDurchfuehrenError.UnexpectedError.INSTANCE;
                case -149656137:
                    if (!typ.equals("KEIN_WEITERES_UMCHECKEN_MOEGLICH")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.NoMorePlatzwechselPossible.INSTANCE;
                case -119539784:
                    if (!typ.equals("ANZAHL_PLAETZE_UNGLEICH_WELVOVEL")) {
                        return generic;
                    }
                    break;
                case 19122831:
                    if (!typ.equals("RABATTSTUFE_NICHT_KCI_FAEHIG")) {
                        return generic;
                    }
                    break;
                case 157941776:
                    if (!typ.equals("ZU_VIELE_WELVOVEL_OHNE_ELVENOR")) {
                        return generic;
                    }
                    break;
                case 273648671:
                    if (!typ.equals("KEIN_TICKET_GEFUNDEN")) {
                        return generic;
                    }
                    break;
                case 378815213:
                    if (!typ.equals("ERNEUTER_KCI_VERSUCH")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.RenewedKciAttempt.INSTANCE;
                case 389671450:
                    if (!typ.equals("PLAETZE_FUER_FAHRSCHEINKLASSE_NICHT_ERLAUBT")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.SeatsNotAllowedForClass.INSTANCE;
                case 552999179:
                    if (!typ.equals("TICKET_STIMMT_NICHT_MIT_KCI_UEBEREIN")) {
                        return generic;
                    }
                    break;
                case 602260352:
                    if (!typ.equals("KEINE_PASSENDE_TORTATRA")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.TortaTraNotProvided.INSTANCE;
                case 648915599:
                    if (!typ.equals("BAHN_CARD_KLASSE_NICHT_AUSREICHEND")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.TortaTraClassNotSufficient.INSTANCE;
                // Unlike the other labels this one has no equals check, so any type string with
                // this hash returns null.
                case 661015796:
                    // FEHLER_BEI_SCHREIBEN_PLATZBELEGUNG maps to no error
                    return generic;
                case 661532227:
                    if (!typ.equals("KEIN_KCI_VORHANDEN")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.NoKCiAvailable.INSTANCE;
                case 690848607:
                    if (!typ.equals("KCI_ZEITLICH_NICHT_MEHR_MOEGLICH")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.TooLate.INSTANCE;
                case 710201875:
                    if (!typ.equals("PLATZ_IST_EXPRESS_PLATZ")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.SeatIsExpressPlatz.INSTANCE;
                case 721352975:
                    if (!typ.equals("BAHN_CARD_UNGUELTIG")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.TortaTraInvalid.INSTANCE;
                case 835911176:
                    if (!typ.equals("BAHN_CARD_NICHT_AUF_REISENDEN_AUSGESTELLT")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.TortaTraTravelerMismatch.INSTANCE;
                case 912421687:
                    if (!typ.equals("ANZAHL_PLAETZE_STIMMT_NICHT_MIT_KCI_UEBEREIN")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.NumberOfSeatsIsNotCorrect.INSTANCE;
                case 1028942364:
                    if (!typ.equals("TICKET_GEAENDERT")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.TicketChanged.INSTANCE;
                case 1099154101:
                    if (!typ.equals("TICKET_STORNIERT")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.TicketCanceled.INSTANCE;
                case 1456228740:
                    if (!typ.equals("PLATZ_IST_NICHT_FREI")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.SeatNotEmpty.INSTANCE;
                case 1637307877:
                    if (!typ.equals("TICKET_BEREITS_KONTROLLIERT")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.TicketAlreadyChecked.INSTANCE;
                case 1832687778:
                    if (!typ.equals("ZUGTEILWECHSEL_NICHT_ERLAUBT")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.TrainPartSwitchingError.INSTANCE;
                case 2068708065:
                    if (!typ.equals("BAHN_CARD_BUSINESS_ERFORDERLICH")) {
                        return generic;
                    }
                    return KciDurchfuehrenError.TortaTraBusinessRequired.INSTANCE;
                case 2117597060:
                    if (!typ.equals("PLATZ_FUER_CHECKIN_OHNE_ELVENOR_DEAKTIVIERT")) {
                        return generic;
                    }
                    break;
                // Also reached by a string that resembles a listed type but differs in case, for
                // example a lower-case spelling, since both hashCode and equals are
                // case-sensitive.
                default:
                    return generic;
            }
            // Reached only from the break cases after a passed equals check; the Generic carries
            // the raw type string unchanged. Example: KINDER_NICHT_ERLAUBT hits its label, passes
            // equals and breaks, giving Generic("KINDER_NICHT_ERLAUBT").
            generic = new KciDurchfuehrenError.Generic(typ);
        }
        // Null when typ was null, otherwise the Generic, since all other paths have already
        // returned inside the switch.
        return generic;
    }

    /**
     * Has no members; the public constructor ignores its marker argument and only delegates to the
     * private one, which lets the static field above create its instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
