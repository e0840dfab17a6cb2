/*
 * Builds a domain Velderen tree from a VelderenModel tree in one top-down pass. mapVelderen
 * converts the status, each vehicle group, the optional track and the direction. Each group
 * converts its trip reference and its vehicles, and each vehicle converts its type, status,
 * orientation, equipment features and optional track position. The methods keep no state, so each
 * result depends only on its argument and the methods can be called in any order. An exception
 * from any nested call reaches the caller of mapVelderen, so a conversion either returns a whole
 * Velderen or fails.
 */
package app.dorsalin;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.data.net.models.velderen.AusstattungsartModel;
import db.vendo.android.vendigator.data.net.models.velderen.AusstattungsmerkmalModel;
import db.vendo.android.vendigator.data.net.models.velderen.AusstattungsmerkmalStatusModel;
import db.vendo.android.vendigator.data.net.models.velderen.BahnhofModel;
import db.vendo.android.vendigator.data.net.models.velderen.FahrtreferenzModel;
import db.vendo.android.vendigator.data.net.models.velderen.FahrttypModel;
import db.vendo.android.vendigator.data.net.models.velderen.FahrzeugGleisPositionModel;
import db.vendo.android.vendigator.data.net.models.velderen.FahrzeugModel;
import db.vendo.android.vendigator.data.net.models.velderen.FahrzeuggruppeModel;
import db.vendo.android.vendigator.data.net.models.velderen.FahrzeugkategorieModel;
import db.vendo.android.vendigator.data.net.models.velderen.FahrzeugorientierungModel;
import db.vendo.android.vendigator.data.net.models.velderen.FahrzeugstatusModel;
import db.vendo.android.vendigator.data.net.models.velderen.FahrzeugtypModel;
import db.vendo.android.vendigator.data.net.models.velderen.GleisModel;
import db.vendo.android.vendigator.data.net.models.velderen.RelativePositionModel;
import db.vendo.android.vendigator.data.net.models.velderen.SektorModel;
import db.vendo.android.vendigator.data.net.models.velderen.VelderenModel;
import db.vendo.android.vendigator.data.net.models.velderen.VelderenStatusModel;
import db.vendo.android.vendigator.domain.model.velderen.AusstattungsArt;
import db.vendo.android.vendigator.domain.model.velderen.AusstattungsStatus;
import db.vendo.android.vendigator.domain.model.velderen.AustattungsMerkmal;
import db.vendo.android.vendigator.domain.model.velderen.Bahnhof;
import db.vendo.android.vendigator.domain.model.velderen.FahrtReferenz;
import db.vendo.android.vendigator.domain.model.velderen.FahrtTyp;
import db.vendo.android.vendigator.domain.model.velderen.Fahrtrichtung;
import db.vendo.android.vendigator.domain.model.velderen.Fahrzeug;
import db.vendo.android.vendigator.domain.model.velderen.FahrzeugGleisPosition;
import db.vendo.android.vendigator.domain.model.velderen.FahrzeugGruppe;
import db.vendo.android.vendigator.domain.model.velderen.FahrzeugKategorie;
import db.vendo.android.vendigator.domain.model.velderen.FahrzeugOrientierung;
import db.vendo.android.vendigator.domain.model.velderen.FahrzeugStatus;
import db.vendo.android.vendigator.domain.model.velderen.FahrzeugTyp;
import db.vendo.android.vendigator.domain.model.velderen.Gleis;
import db.vendo.android.vendigator.domain.model.velderen.Sektor;
import db.vendo.android.vendigator.domain.model.velderen.Velderen;
import db.vendo.android.vendigator.domain.model.velderen.VelderenStatus;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts velderen network models into domain models, one static method per model type. Each
 * method rejects a null receiver through Intrinsics.checkNotNullParameter before reading any field, and nested lists are
 * mapped element by element, keeping the source order.
 */
public abstract class VelderenMapper {
    /**
     * Entry point of the conversion. The status is converted before the groups, so an unhandled
     * status constant throws before any group is read.
     */
    public static final Velderen mapVelderen(VelderenModel velderenModel) {
        // The label passed to the check is "<this>", not the parameter name, so a null argument
        // fails with a message naming "<this>" before any getter runs.
        Intrinsics.checkNotNullParameter(velderenModel, "<this>");
        // mapVelderenStatus rejects null, so a missing status ends the whole conversion here
        // rather than producing a Velderen without a status.
        VelderenStatus mapVelderenStatus = mapVelderenStatus(velderenModel.getStatus());
        // The for loop below dereferences this Iterable, so getFahrzeuggruppen must not return
        // null; an empty list is accepted and gives an empty group list.
        Iterable<FahrzeuggruppeModel> fahrzeuggruppen = velderenModel.getFahrzeuggruppen();
        // The capacity comes from CollectionsKt.collectionSizeOrDefault with 10 as its second argument. That value only presizes
        // the list, so the result holds exactly one FahrzeugGruppe per source group, even when the
        // source is empty.
        ArrayList<FahrzeugGruppe> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fahrzeuggruppen, 10));
        for (FahrzeuggruppeModel mapFahrzeugGruppe : fahrzeuggruppen) {
            // mapFahrzeugGruppe rejects a null argument, so a single null entry in the group list
            // aborts the whole conversion.
            arrayList.add(VelderenMapper.mapFahrzeugGruppe(mapFahrzeugGruppe));
        }
        String gleisSoll = velderenModel.getGleisSoll();
        String gleisVorschau = velderenModel.getGleisVorschau();
        // The track is the only top-level part with a null branch below. mapGleis itself rejects
        // null, so an absent track must be caught before that call.
        GleisModel gleis = velderenModel.getGleis();
        // Argument order must follow the Velderen constructor: status, groups, target track,
        // preview track, mapped gleis, direction. gleisSoll and gleisVorschau pass through
        // unchanged, including null.
        return new Velderen(mapVelderenStatus, arrayList, gleisSoll, gleisVorschau, gleis != null ? VelderenMapper.mapGleis(gleis) : null, VelderenMapper.mapFahrtrichtung(velderenModel.getFahrtrichtung()));
    }

    /**
     * Every enum constant needs its own branch. A constant added to the model but not handled here
     * reaches the default branch and throws, which aborts the whole velderen mapping.
     */
    public static final VelderenStatus mapVelderenStatus(VelderenStatusModel velderenStatusModel) {
        Intrinsics.checkNotNullParameter(velderenStatusModel, "<this>");
        switch (velderenStatusModel) {
            // Status constants keep the same name on both sides, for example DIFFERS_FROM_SCHEDULE
            // becomes VelderenStatus.DIFFERS_FROM_SCHEDULE.
            case MATCHES_SCHEDULE:
                return VelderenStatus.MATCHES_SCHEDULE;
            case DIFFERS_FROM_SCHEDULE:
                return VelderenStatus.DIFFERS_FROM_SCHEDULE;
            case NO_SCHEDULE:
                return VelderenStatus.NO_SCHEDULE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Builds one group from its name, its converted trip reference and its converted vehicles,
     * passed to the FahrzeugGruppe constructor in that order.
     */
    public static final FahrzeugGruppe mapFahrzeugGruppe(FahrzeuggruppeModel fahrzeuggruppeModel) {
        Intrinsics.checkNotNullParameter(fahrzeuggruppeModel, "<this>");
        String bezeichnung = fahrzeuggruppeModel.getBezeichnung();
        // There is no null branch here, unlike the track in mapVelderen: mapFahrtReferenz rejects
        // null, so every group needs a trip reference.
        FahrtReferenz mapFahrtReferenz = VelderenMapper.mapFahrtReferenz(fahrzeuggruppeModel.getFahrtreferenz());
        Iterable<FahrzeugModel> fahrzeuge = fahrzeuggruppeModel.getFahrzeuge();
        // The same presizing as in mapVelderen applies. A group with no vehicles gets an empty
        // list, never null.
        ArrayList<Fahrzeug> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fahrzeuge, 10));
        for (FahrzeugModel mapFahrzeug : fahrzeuge) {
            arrayList.add(VelderenMapper.mapFahrzeug(mapFahrzeug));
        }
        return new FahrzeugGruppe(bezeichnung, mapFahrtReferenz, arrayList);
    }

    /**
     * Only the type and the destination are converted. gattung, fahrtnummer, linie and produktname
     * go to the constructor exactly as the getters return them. The arguments are positional, so
     * their order must match the FahrtReferenz constructor. mapBahnhof rejects null, so the
     * destination is required.
     */
    public static final FahrtReferenz mapFahrtReferenz(FahrtreferenzModel fahrtreferenzModel) {
        Intrinsics.checkNotNullParameter(fahrtreferenzModel, "<this>");
        return new FahrtReferenz(VelderenMapper.mapFahrtTyp(fahrtreferenzModel.getTyp()), fahrtreferenzModel.getGattung(), fahrtreferenzModel.getFahrtnummer(), VelderenMapper.mapBahnhof(fahrtreferenzModel.getZiel()), fahrtreferenzModel.getLinie(), fahrtreferenzModel.getProduktname());
    }

    /**
     * There are seventeen handled constants, each mapped to the domain constant with the same
     * name.
     */
    public static final FahrtTyp mapFahrtTyp(FahrttypModel fahrttypModel) {
        Intrinsics.checkNotNullParameter(fahrttypModel, "<this>");
        switch (fahrttypModel) {
            case HIGH_SPEED_TRAIN:
                return FahrtTyp.HIGH_SPEED_TRAIN;
            case INTERCITY_TRAIN:
                return FahrtTyp.INTERCITY_TRAIN;
            case INTER_REGIONAL_TRAIN:
                return FahrtTyp.INTER_REGIONAL_TRAIN;
            case REGIONAL_TRAIN:
                return FahrtTyp.REGIONAL_TRAIN;
            case CITY_TRAIN:
                return FahrtTyp.CITY_TRAIN;
            case SUBWAY:
                return FahrtTyp.SUBWAY;
            case TRAM:
                return FahrtTyp.TRAM;
            case BUS:
                return FahrtTyp.BUS;
            case FERRY:
                return FahrtTyp.FERRY;
            case FLIGHT:
                return FahrtTyp.FLIGHT;
            case CAR:
                return FahrtTyp.CAR;
            case TAXI:
                return FahrtTyp.TAXI;
            case SHUTTLE:
                return FahrtTyp.SHUTTLE;
            case BIKE:
                return FahrtTyp.BIKE;
            case SCOOTER:
                return FahrtTyp.SCOOTER;
            case WALK:
                return FahrtTyp.WALK;
            // UNKNOWN is an ordinary value here and maps like the others. It is not a fallback: a
            // constant with no case still reaches the default branch and throws.
            case UNKNOWN:
                return FahrtTyp.UNKNOWN;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Only the station name is carried over into the domain Bahnhof.
     */
    public static final Bahnhof mapBahnhof(BahnhofModel bahnhofModel) {
        Intrinsics.checkNotNullParameter(bahnhofModel, "<this>");
        return new Bahnhof(bahnhofModel.getBezeichnung());
    }

    /**
     * The type, status and orientation are converted first, in that order, and each rejects null.
     * The equipment list is converted next. The order number and track position follow, and both
     * may be null.
     */
    public static final Fahrzeug mapFahrzeug(FahrzeugModel fahrzeugModel) {
        Intrinsics.checkNotNullParameter(fahrzeugModel, "<this>");
        // mapFahrzeugTyp converts the category, so an unhandled category throws from inside this
        // call and aborts the whole conversion.
        FahrzeugTyp mapFahrzeugTyp = VelderenMapper.mapFahrzeugTyp(fahrzeugModel.getFahrzeugtyp());
        FahrzeugStatus mapFahrzeugStatus = VelderenMapper.mapFahrzeugStatus(fahrzeugModel.getStatus());
        FahrzeugOrientierung mapFahrzeugOrientierung = VelderenMapper.mapFahrzeugOrientierung(fahrzeugModel.getOrientierung());
        Iterable<AusstattungsmerkmalModel> ausstattungsmerkmale = fahrzeugModel.getAusstattungsmerkmale();
        ArrayList<AustattungsMerkmal> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ausstattungsmerkmale, 10));
        for (AusstattungsmerkmalModel mapAusstattungsmerkmal : ausstattungsmerkmale) {
            arrayList.add(VelderenMapper.mapAusstattungsmerkmal(mapAusstattungsmerkmal));
        }
        // The order number is read as a boxed Integer and passed on as one, so a null value
        // reaches the Fahrzeug unchanged without an unboxing failure.
        Integer ordnungsnummer = fahrzeugModel.getOrdnungsnummer();
        FahrzeugGleisPositionModel positionAmGleis = fahrzeugModel.getPositionAmGleis();
        // A vehicle with no track position gets null. Otherwise mapFahrzeugGleisPosition unwraps
        // the start and end positions.
        return new Fahrzeug(mapFahrzeugTyp, mapFahrzeugStatus, mapFahrzeugOrientierung, arrayList, ordnungsnummer, positionAmGleis != null ? VelderenMapper.mapFahrzeugGleisPosition(positionAmGleis) : null);
    }

    /**
     * Only the category is converted. baureihe, ersteKlasse, zweiteKlasse and layoutId go through
     * as the getters return them, in the positional order of the FahrzeugTyp constructor.
     */
    public static final FahrzeugTyp mapFahrzeugTyp(FahrzeugtypModel fahrzeugtypModel) {
        Intrinsics.checkNotNullParameter(fahrzeugtypModel, "<this>");
        return new FahrzeugTyp(VelderenMapper.mapFahrzeugKategorie(fahrzeugtypModel.getFahrzeugkategorie()), fahrzeugtypModel.getBaureihe(), fahrzeugtypModel.getErsteKlasse(), fahrzeugtypModel.getZweiteKlasse(), fahrzeugtypModel.getLayoutId());
    }

    /**
     * There are twenty-six handled category constants. Most map to the domain constant with the
     * same name.
     */
    public static final FahrzeugKategorie mapFahrzeugKategorie(FahrzeugkategorieModel fahrzeugkategorieModel) {
        Intrinsics.checkNotNullParameter(fahrzeugkategorieModel, "<this>");
        switch (fahrzeugkategorieModel) {
            case DOUBLEDECK_FIRST_ECONOMY_CLASS:
                return FahrzeugKategorie.DOUBLEDECK_FIRST_ECONOMY_CLASS;
            case DOUBLEDECK_FIRST_CLASS:
                return FahrzeugKategorie.DOUBLEDECK_FIRST_CLASS;
            case DOUBLEDECK_ECONOMY_CLASS:
                return FahrzeugKategorie.DOUBLEDECK_ECONOMY_CLASS;
            // On this branch the model and domain constant names differ
            // (DOUBLEDECK_CONTROLCAR_FIRST_ECONOMOY_CLASS becomes
            // DOUBLEDECK_CONTROLCAR_FIRST_ECONOMY_CLASS), so matching by identical name does not
            // hold here.
            case DOUBLEDECK_CONTROLCAR_FIRST_ECONOMOY_CLASS:
                return FahrzeugKategorie.DOUBLEDECK_CONTROLCAR_FIRST_ECONOMY_CLASS;
            case DOUBLEDECK_CONTROLCAR_FIRST_CLASS:
                return FahrzeugKategorie.DOUBLEDECK_CONTROLCAR_FIRST_CLASS;
            case DOUBLEDECK_CONTROLCAR_ECONOMY_CLASS:
                return FahrzeugKategorie.DOUBLEDECK_CONTROLCAR_ECONOMY_CLASS;
            case DOUBLEDECK_CARCARRIER_PASSENGERTRAIN:
                return FahrzeugKategorie.DOUBLEDECK_CARCARRIER_PASSENGERTRAIN;
            case PASSENGERCARRIAGE_FIRST_ECONOMY_CLASS:
                return FahrzeugKategorie.PASSENGERCARRIAGE_FIRST_ECONOMY_CLASS;
            case PASSENGERCARRIAGE_FIRST_CLASS:
                return FahrzeugKategorie.PASSENGERCARRIAGE_FIRST_CLASS;
            case PASSENGERCARRIAGE_ECONOMY_CLASS:
                return FahrzeugKategorie.PASSENGERCARRIAGE_ECONOMY_CLASS;
            case CONTROLCAR_FIRST_CLASS:
                return FahrzeugKategorie.CONTROLCAR_FIRST_CLASS;
            case CONTROLCAR_ECONOMY_CLASS:
                return FahrzeugKategorie.CONTROLCAR_ECONOMY_CLASS;
            case CONTROLCAR_FIRST_ECONOMY_CLASS:
                return FahrzeugKategorie.CONTROLCAR_FIRST_ECONOMY_CLASS;
            case DININGCAR:
                return FahrzeugKategorie.DININGCAR;
            case HALFDININGCAR_FIRST_CLASS:
                return FahrzeugKategorie.HALFDININGCAR_FIRST_CLASS;
            case HALFDININGCAR_ECONOMY_CLASS:
                return FahrzeugKategorie.HALFDININGCAR_ECONOMY_CLASS;
            case SLEEPER_FIRST_CLASS:
                return FahrzeugKategorie.SLEEPER_FIRST_CLASS;
            case SLEEPER_FIRST_ECONOMY_CLASS:
                return FahrzeugKategorie.SLEEPER_FIRST_ECONOMY_CLASS;
            case SLEEPER_ECONOMY_CLASS:
                return FahrzeugKategorie.SLEEPER_ECONOMY_CLASS;
            case COUCHETTE_FIRST_CLASS:
                return FahrzeugKategorie.COUCHETTE_FIRST_CLASS;
            case COUCHETTE_ECONOMY_CLASS:
                return FahrzeugKategorie.COUCHETTE_ECONOMY_CLASS;
            case BAGGAGECAR:
                return FahrzeugKategorie.BAGGAGECAR;
            case HALFBAGGAGECAR:
                return FahrzeugKategorie.HALFBAGGAGECAR;
            case LOCOMOTIVE:
                return FahrzeugKategorie.LOCOMOTIVE;
            case POWERCAR:
                return FahrzeugKategorie.POWERCAR;
            // UNDEFINED is mapped like any other category. Only a constant without a case throws.
            case UNDEFINED:
                return FahrzeugKategorie.UNDEFINED;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * There are only two handled states. Any other model constant throws and aborts the conversion
     * of the whole vehicle and its Velderen.
     */
    public static final FahrzeugStatus mapFahrzeugStatus(FahrzeugstatusModel fahrzeugstatusModel) {
        Intrinsics.checkNotNullParameter(fahrzeugstatusModel, "<this>");
        switch (fahrzeugstatusModel) {
            case OPEN:
                return FahrzeugStatus.OPEN;
            case CLOSED:
                return FahrzeugStatus.CLOSED;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The model names are plural and the domain names singular, for example FORWARDS becomes
     * FORWARD and BACKWARDS becomes BACKWARD. UNDEFINED keeps its name.
     */
    public static final FahrzeugOrientierung mapFahrzeugOrientierung(FahrzeugorientierungModel fahrzeugorientierungModel) {
        Intrinsics.checkNotNullParameter(fahrzeugorientierungModel, "<this>");
        switch (fahrzeugorientierungModel) {
            case FORWARDS:
                return FahrzeugOrientierung.FORWARD;
            case BACKWARDS:
                return FahrzeugOrientierung.BACKWARD;
            case UNDEFINED:
                return FahrzeugOrientierung.UNDEFINED;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Java evaluates arguments left to right, so the type is converted before the status is read.
     * An unhandled type therefore throws before getStatus is called. Both parts are required,
     * since both mappers reject null.
     */
    public static final AustattungsMerkmal mapAusstattungsmerkmal(AusstattungsmerkmalModel ausstattungsmerkmalModel) {
        Intrinsics.checkNotNullParameter(ausstattungsmerkmalModel, "<this>");
        return new AustattungsMerkmal(VelderenMapper.mapAusstattungsArt(ausstattungsmerkmalModel.getArt()), VelderenMapper.mapAusstattungsStatus(ausstattungsmerkmalModel.getStatus()));
    }

    /**
     * There are four handled states, mapped by identical name. RESERVED is a separate value, not
     * folded into NOT_AVAILABLE.
     */
    public static final AusstattungsStatus mapAusstattungsStatus(AusstattungsmerkmalStatusModel ausstattungsmerkmalStatusModel) {
        Intrinsics.checkNotNullParameter(ausstattungsmerkmalStatusModel, "<this>");
        switch (ausstattungsmerkmalStatusModel) {
            case AVAILABLE:
                return AusstattungsStatus.AVAILABLE;
            case NOT_AVAILABLE:
                return AusstattungsStatus.NOT_AVAILABLE;
            case RESERVED:
                return AusstattungsStatus.RESERVED;
            case UNDEFINED:
                return AusstattungsStatus.UNDEFINED;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * There are fifteen handled feature types, and unlike the category and status enums there is
     * no UNDEFINED case here. Any model constant not listed throws, and through mapFahrzeug that
     * aborts the whole Velderen conversion.
     */
    public static final AusstattungsArt mapAusstattungsArt(AusstattungsartModel ausstattungsartModel) {
        Intrinsics.checkNotNullParameter(ausstattungsartModel, "<this>");
        switch (ausstattungsartModel) {
            case BISTRO:
                return AusstattungsArt.BISTRO;
            case AIR_CONDITION:
                return AusstattungsArt.AIR_CONDITION;
            case BIKE_SPACE:
                return AusstattungsArt.BIKE_SPACE;
            case WHEELCHAIR_SPACE:
                return AusstattungsArt.WHEELCHAIR_SPACE;
            case TOILET_WHEELCHAIR:
                return AusstattungsArt.TOILET_WHEELCHAIR;
            case ZONE_MULTI_PURPOSE:
                return AusstattungsArt.ZONE_MULTI_PURPOSE;
            case BOARDING_AID:
                return AusstattungsArt.BOARDING_AID;
            case CABIN_INFANT:
                return AusstattungsArt.CABIN_INFANT;
            case ZONE_QUIET:
                return AusstattungsArt.ZONE_QUIET;
            case ZONE_FAMILY:
                return AusstattungsArt.ZONE_FAMILY;
            case INFO:
                return AusstattungsArt.INFO;
            case SEATS_SEVERELY_DISABLED:
                return AusstattungsArt.SEATS_SEVERELY_DISABLED;
            case SEATS_BAHN_COMFORT:
                return AusstattungsArt.SEATS_BAHN_COMFORT;
            case SEATS_LUFTHANSA_EXPRESS_RAIL:
                return AusstattungsArt.SEATS_LUFTHANSA_EXPRESS_RAIL;
            case WIFI:
                return AusstattungsArt.WIFI;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The start and end wrappers are dereferenced without a null check, so both must be present.
     * Only their position values are kept, and the sector is passed through unchanged, in the
     * constructor order start, end, sector.
     */
    public static final FahrzeugGleisPosition mapFahrzeugGleisPosition(FahrzeugGleisPositionModel fahrzeugGleisPositionModel) {
        Intrinsics.checkNotNullParameter(fahrzeugGleisPositionModel, "<this>");
        return new FahrzeugGleisPosition(fahrzeugGleisPositionModel.getStart().getPosition(), fahrzeugGleisPositionModel.getEnde().getPosition(), fahrzeugGleisPositionModel.getSektor());
    }

    /**
     * Builds a track from its name, unwrapped start and end positions and converted sectors. For
     * example, a track with start 0.0, end 420.0 and sectors A and B becomes Gleis(name, 0.0,
     * 420.0, [A', B']), with the sectors in source order.
     */
    public static final Gleis mapGleis(GleisModel gleisModel) {
        Intrinsics.checkNotNullParameter(gleisModel, "<this>");
        String bezeichnung = gleisModel.getBezeichnung();
        // getStart and getEnde must not return null here, since their positions are read directly
        // into primitive doubles.
        double position = gleisModel.getStart().getPosition();
        double position2 = gleisModel.getEnde().getPosition();
        Iterable<SektorModel> sektoren = gleisModel.getSektoren();
        ArrayList<Sektor> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sektoren, 10));
        // mapSektor rejects null, so a null sector entry aborts the conversion of the track and of
        // the Velderen that holds it.
        for (SektorModel mapSektor : sektoren) {
            arrayList.add(VelderenMapper.mapSektor(mapSektor));
        }
        return new Gleis(bezeichnung, position, position2, arrayList);
    }

    /**
     * The start and end are unwrapped as in mapGleis. Only the cube position is optional.
     */
    public static final Sektor mapSektor(SektorModel sektorModel) {
        Intrinsics.checkNotNullParameter(sektorModel, "<this>");
        RelativePositionModel abschnittswuerfelPosition;
        String bezeichnung = sektorModel.getBezeichnung();
        double position = sektorModel.getStart().getPosition();
        double position2 = sektorModel.getEnde().getPosition();
        abschnittswuerfelPosition = sektorModel.getAbschnittswuerfelPosition();
        // A present cube position is boxed with Double.valueOf so that an absent one can be passed
        // as null. For example, a relative position of 0.5 becomes Double 0.5, and a missing one
        // becomes null.
        return new Sektor(bezeichnung, position, position2, abschnittswuerfelPosition != null ? Double.valueOf(abschnittswuerfelPosition.getPosition()) : null);
    }

    /**
     * The model names are German and the domain names English: RECHTS becomes RIGHT, LINKS becomes
     * LEFT and UNBEKANNT becomes UNKNOWN. mapVelderen calls this without a null branch, so a
     * missing direction fails the whole conversion.
     */
    public static final Fahrtrichtung mapFahrtrichtung(VelderenModel.FahrtrichtungModel fahrtrichtungModel) {
        Intrinsics.checkNotNullParameter(fahrtrichtungModel, "<this>");
        switch (fahrtrichtungModel) {
            case RECHTS:
                return Fahrtrichtung.RIGHT;
            case LINKS:
                return Fahrtrichtung.LEFT;
            case UNBEKANNT:
                return Fahrtrichtung.UNKNOWN;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
