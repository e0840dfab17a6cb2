/*
 * Turns journey segments and location data into station display models. mapToStationUiModel picks
 * an Ort from a segment, resolves its station number through toStationPair and clamps the time
 * with valueOrNow against the injected clock. buildStationDetails and mapProductCategories turn a
 * LocationDetails product list into icon ids, or into labeled items limited to the products in
 * allowedProducts. The injected clock is the only time source, so a fixed Clock makes results
 * repeatable.
 */
package app.station.mapper;

import app.journey.segment.FahrzeugAbschnittStartUiModel;
import app.journey.segment.FahrzeugAbschnittUiModel;
import app.journey.segment.SectionEndUiModel;
import app.journey.segment.TimedSegmentUiModel;
import app.journey.segment.ZwischenhaltUiModel;
import app.station.LocalTransportItemUiModel;
import app.station.StationDetailsUiModel;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.domain.model.location.LocationDetails;
import db.vendo.android.vendigator.domain.model.location.LocationProduktGattung;
import db.vendo.android.vendigator.domain.model.location.Product;
import db.vendo.android.vendigator.domain.model.beldalin.Ort;

import app.travel.TravelDisplayHelpers;

import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import nearbylocations.NearbyLocationsUiModel;

import kotlin.Pair;

public final class StationUiMapper {
    private final Clock clock;
    private final List<Product> allowedProducts;

    public StationUiMapper(Clock clock) {
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.clock = clock;
        // mapProductCategories keeps only these six products and drops every other product of a
        // location; buildStationDetails does not consult this list.
        this.allowedProducts = CollectionsKt.listOf(new Product[]{Product.SBAHNEN, Product.BUSSE, Product.SCHIFFE, Product.UBAHN, Product.STRASSENBAHN, Product.ANRUFPFLICHTIGEVERKEHRE});
    }

    // Bit 4 of the mask selects a null default for the third argument.
    public static NearbyLocationsUiModel buildStationDetails$default(StationUiMapper instance, StationDetailsUiModel stationDetailsUiModel, LocationDetails locationDetails, String str, int i, Object obj) {
        // No other mask bit is read, so the model and details are always passed through as given.
        if ((i & 4) != 0) {
            str = null;
        }
        return instance.buildStationDetails(stationDetailsUiModel, locationDetails, str);
    }

    public final NearbyLocationsUiModel buildStationDetails(StationDetailsUiModel belvavikUiModel, LocationDetails locationDetails, String str) {
        Intrinsics.checkNotNullParameter(belvavikUiModel, "belvavikUiModel");
        Intrinsics.checkNotNullParameter(locationDetails, "locationDetails");
        String name = belvavikUiModel.getLocationId();
        String entfernung = locationDetails.getHaltName();
        List<LocationProduktGattung> iterable = locationDetails.getProduktGattungen();
        // Presized to the product count; the loop keeps input order and duplicates, adding one
        // icon id per entry.
        List<Integer> mapper = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (LocationProduktGattung locationProduktGattung : iterable) {
            mapper.add(TravelDisplayHelpers.gattungIconRes(TravelDisplayHelpers.productGattung(locationProduktGattung.getProduktGattung())));
        }

        // Passes the model's location id first, the halt name second, the optional str unchanged
        // and an empty string last.
        return new NearbyLocationsUiModel(name, entfernung, str, mapper, "");
    }

    public final StationDetailsUiModel mapToStationUiModel(TimedSegmentUiModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Stays null when the item matches none of the four branches or no station number is
        // found, so callers must handle a null result.
        StationDetailsUiModel stationDetailsUiModel = null;
        if (item instanceof FahrzeugAbschnittUiModel) {
            // Prefer the departure station; fall back to the arrival station.
            Pair<Ort, String> stationPair = toStationPair(item.getStartOrt());
            if (stationPair != null) {
                Ort ort = stationPair.component1();
                String evaNr = stationPair.component2();
                stationDetailsUiModel = new StationDetailsUiModel(evaNr, ((FahrzeugAbschnittUiModel) item).getStartLocation(), valueOrNow(item.getStartDateTime(), this.clock), ort.getStationId(), ort.getPosition(), ort.getLocationId());
            } else {
                Pair<Ort, String> arrivalPair = toStationPair(item.getEndOrt());
                if (arrivalPair != null) {
                    Ort ort2 = arrivalPair.component1();
                    String evaNr = arrivalPair.component2();
                    stationDetailsUiModel = new StationDetailsUiModel(evaNr, ((FahrzeugAbschnittUiModel) item).getEndLocation(), valueOrNow(item.getEndDateTime(), this.clock), ort2.getStationId(), ort2.getPosition(), ort2.getLocationId());
                }
            }
        } else if (item instanceof FahrzeugAbschnittStartUiModel) {
            // Only the start Ort is tried here; without a station number the method returns null
            // at once.
            Pair<Ort, String> stationPair = toStationPair(item.getStartOrt());
            if (stationPair == null) {
                return null;
            }
            Ort ort2 = stationPair.component1();
            String evaNr = stationPair.component2();
            stationDetailsUiModel = new StationDetailsUiModel(evaNr, ((FahrzeugAbschnittStartUiModel) item).getStartLocation(), valueOrNow(item.getStartDateTime(), this.clock), ort2.getStationId(), ort2.getPosition(), ort2.getLocationId());
        } else if (item instanceof SectionEndUiModel) {
            // Mirrors the start case, using only the end Ort, end location and end time.
            Pair<Ort, String> stationPair = toStationPair(item.getEndOrt());
            if (stationPair == null) {
                return null;
            }
            Ort ort2 = stationPair.component1();
            String evaNr = stationPair.component2();
            stationDetailsUiModel = new StationDetailsUiModel(evaNr, ((SectionEndUiModel) item).getEndLocation(), valueOrNow(item.getEndDateTime(), this.clock), ort2.getStationId(), ort2.getPosition(), ort2.getLocationId());
        } else if (item instanceof ZwischenhaltUiModel) {
            // Takes the station number from the start Ort but the time from getEndDateTime and the
            // location from getOrt.
            Pair<Ort, String> stationPair = toStationPair(item.getStartOrt());
            if (stationPair != null) {
                Ort ort2 = stationPair.component1();
                String evaNr = stationPair.component2();
                stationDetailsUiModel = new StationDetailsUiModel(evaNr, ((ZwischenhaltUiModel) item).getOrt(), valueOrNow(item.getEndDateTime(), this.clock), ort2.getStationId(), ort2.getPosition(), ort2.getLocationId());
            }
        }
        return stationDetailsUiModel;
    }

    public final Pair<Ort, String> toStationPair(Ort ort) {
        String mainMastEvaNr;
        String evaNr;
        // Prefers mainMastEvaNr and falls back to evaNr: an Ort with mainMastEvaNr A and evaNr B
        // yields A, one with only evaNr B yields B, and one with neither, or a null Ort, yields
        // null.
        if (ort != null && (mainMastEvaNr = ort.getMainMastEvaNr()) != null) {
            return new Pair<>(ort, mainMastEvaNr);
        }
        if (ort == null || (evaNr = ort.getEvaNr()) == null) {
            return null;
        }
        return new Pair<>(ort, evaNr);
    }

    public final LocalDateTime valueOrNow(LocalDateTime localDateTime, Clock clock) {
        Intrinsics.checkNotNullParameter(clock, "clock");
        // Keeps the given time only if it lies strictly after now; null, past and present values
        // all become the current time from the same clock. With the clock at 10:00, 10:30 stays
        // 10:30, while 09:30 or exactly 10:00 gives 10:00.
        return (localDateTime == null || !localDateTime.isAfter(LocalDateTime.now(clock))) ? ZonedDateTime.now(clock).toLocalDateTime() : localDateTime;
    }

    public final List<LocalTransportItemUiModel> mapProductCategories(LocationDetails details) {
        Intrinsics.checkNotNullParameter(details, "details");
        List<LocationProduktGattung> iterable = (List) details.getProduktGattungen();
        List<LocationProduktGattung> filter = new ArrayList();
        for (Object element : iterable) {
            Object typed = element;
            LocationProduktGattung locationProduktGattung = (LocationProduktGattung) typed;
            // Keeps an entry only if its product is in allowedProducts, preserving input order.
            if (this.allowedProducts.contains(locationProduktGattung.getProduktGattung())) {
                filter.add(locationProduktGattung);
            }
        }

        // Returns null instead of an empty list, both for locations without products and for those
        // with only other products.
        if (filter.isEmpty()) {
            return null;
        }
        List<LocalTransportItemUiModel> mapper = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filter, 10));
        for (LocationProduktGattung locationProduktGattung : filter) {
            // The product names are joined with ", " with no prefix, suffix or limit, so the ...
            // truncation marker never appears.
            mapper.add(new LocalTransportItemUiModel(TravelDisplayHelpers.gattungIconRes(TravelDisplayHelpers.productGattung(locationProduktGattung.getProduktGattung())), TravelDisplayHelpers.productLabelResId(locationProduktGattung.getProduktGattung()), CollectionsKt.joinToString(locationProduktGattung.getProdukte(), ", ", "", "", -1, "...", null)));
        }

        return mapper;
    }
}
