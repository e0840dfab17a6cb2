package backend;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the backend's station boards and train-run services, which cannot be had here: a station's departures
 * (mob/jalledor/abfahrt) and arrivals (mob/jalledor/ankunft) for one hour from the time asked, a train's run with all its
 * stops (mob/wellerex/{id}, the id naming the run as a connection's sections and the boards name it), and the coach
 * sequence of a long-distance train at one of its departures (mob/zuglaeufe/{risWellerexId}/halte/by-abfahrt/{risAbfahrtId}/velderen,
 * the coaches of the seat map: first class 11 and 12, second class 5 to 7, behind the power car). Everything is
 * computed from the Timetable's lines; a regional train has no coach sequence.
 */
final class StationBoards {

    /** The coach sequence's platform, in metres along it, and its sectors. */
    private static final double PLATFORM_LENGTH = 400;
    private static final List<String> SECTORS = List.of("A", "B", "C", "D", "E");
    private static final double COACH_LENGTH = 26;

    private final Timetable timetable;

    StationBoards(Timetable timetable) {
        this.timetable = timetable;
    }

    /** The platform a trip uses at a stop (each line and direction keeps its own platform at a station). */
    static String platform(Timetable timetable, Timetable.Trip trip, int stop) {
        return String.valueOf(1 + (2 * timetable.lines.indexOf(trip.line) + (trip.reverse ? 1 : 0)) % trip.stops[stop].platforms);
    }

    /** The id of a train's whole run: its kontext from the first to the last stop. */
    static String runId(Timetable.Trip trip) {
        return new Timetable.Connection(List.of(new Timetable.Leg(trip, 0, trip.stops.length - 1))).kontext();
    }

    /** The id of a train's departure at one of its stops: the stop's station and index in the run. */
    static String departureId(Timetable.Trip trip, int stop) {
        return trip.stops[stop].evaNr + "-" + stop;
    }

    /**
     * The departures (arrival=false) or arrivals of the station that the request's ursprungsBahnhofId names, for one hour
     * from its datum and anfragezeit (HH:mm; now when missing), of the products in garnetia, in time order; null for an
     * unknown station. The board's other station (ankunftsBahnhofId / abfahrtsBahnhofId), when given, keeps the trains
     * that go on to it (or came from it).
     */
    List<Object> board(String stationId, String date, String time, Collection<String> products, String otherStationId, boolean arrival) {
        Timetable.Station station = timetable.stationFor(stationId);
        Timetable.Station other = otherStationId == null ? null : timetable.stationFor(otherStationId);
        if (station == null || (otherStationId != null && other == null)) {
            return null;
        }
        ZonedDateTime now = ZonedDateTime.now(Timetable.ZONE);
        LocalDate day = date == null ? now.toLocalDate() : LocalDate.parse(date);
        LocalTime at = time == null ? now.toLocalTime() : LocalTime.parse(time);
        long from = day.atTime(at).atZone(Timetable.ZONE).toEpochSecond();
        long until = from + 3600;
        List<Object[]> found = new ArrayList<>();
        for (Timetable.Trip trip : trips(day.minusDays(1), day)) {
            int i = trip.indexOf(station);
            if (i < 0 || (arrival ? i == 0 : i == trip.stops.length - 1) || !Timetable.servesAny(List.of(trip.line.product), products)) {
                continue;
            }
            long when = arrival ? trip.arr[i] : trip.dep[i];
            int j = other == null ? -1 : trip.indexOf(other);
            if (when < from || when >= until || (other != null && (arrival ? j < 0 || j >= i : j <= i))) {
                continue;
            }
            found.add(new Object[]{when, trip, i});
        }
        found.sort(Comparator.comparingLong(entry -> (Long) entry[0]));
        List<Object> positions = new ArrayList<>();
        for (Object[] entry : found) {
            Timetable.Trip trip = (Timetable.Trip) entry[1];
            int i = (Integer) entry[2];
            Map<String, Object> position = new LinkedHashMap<>();
            position.put("abfrageOrt", ort(station));
            position.put(arrival ? "ankunftsDatum" : "abgangsDatum", Timetable.format((Long) entry[0]));
            position.put("wellerexId", runId(trip));
            position.put("echtzeitNotizen", List.of());
            position.put("kurztext", trip.line.kurztext);
            position.put("mitteltext", trip.line.kurztext + " " + trip.number());
            position.put("gleis", platform(timetable, trip, i));
            if (arrival) {
                position.put("abgangsOrt", ort(trip.stops[0]));
            } else {
                position.put("richtung", trip.stops[trip.stops.length - 1].name);
            }
            position.put("produktGattung", trip.line.gattung);
            positions.add(position);
        }
        return positions;
    }

    /** The run that a wellerexId names (WellerexModel): all its stops with times and platforms; null for an unknown id. */
    Map<String, Object> run(String wellerexId) {
        Timetable.Trip trip = trip(wellerexId);
        if (trip == null) {
            return null;
        }
        List<Object> stops = new ArrayList<>();
        for (int i = 0; i < trip.stops.length; i++) {
            Map<String, Object> stop = new LinkedHashMap<>();
            stop.put("ort", ort(trip.stops[i]));
            stop.put("auslastungsInfos", List.of());
            stop.put("gleis", platform(timetable, trip, i));
            stop.put("ankunftsDatum", i == 0 ? null : Timetable.format(trip.arr[i]));
            stop.put("abgangsDatum", i == trip.stops.length - 1 ? null : Timetable.format(trip.dep[i]));
            stops.add(stop);
        }
        String train = trip.line.kurztext + " " + trip.number();
        Map<String, Object> run = new LinkedHashMap<>();
        run.put("halte", stops);
        run.put("echtzeitNotizen", List.of());
        run.put("himNotizen", List.of());
        run.put("attributNotizen", List.of());
        run.put("reisetag", trip.day.toString());
        run.put("produktGattung", trip.line.gattung);
        run.put("garnetiaNummer", train);
        run.put("kurztext", trip.line.kurztext);
        run.put("mitteltext", train);
        run.put("langtext", train + " (" + trip.line.name + ")");
        run.put("richtung", trip.stops[trip.stops.length - 1].name);
        // every line of the data set runs daily
        run.put("fahrplan", Map.of("regulaererFahrplan", "täglich"));
        return run;
    }

    /**
     * The coach sequence (VelderenModel) of the run risWellerexId at its departure risAbfahrtId: the platform with its
     * sectors, the power car and the coaches in the train's direction; null for an unknown run or departure, or a regional
     * train.
     */
    Map<String, Object> coachSequence(String risWellerexId, String risAbfahrtId) {
        Timetable.Trip trip = trip(risWellerexId);
        if (trip == null || !trip.line.longDistance) {
            return null;
        }
        int stop = -1;
        for (int i = 0; i < trip.stops.length - 1; i++) {
            if (departureId(trip, i).equals(risAbfahrtId)) {
                stop = i;
            }
        }
        if (stop < 0) {
            return null;
        }
        List<Object> sectors = new ArrayList<>();
        double sectorLength = PLATFORM_LENGTH / SECTORS.size();
        for (int s = 0; s < SECTORS.size(); s++) {
            sectors.add(Map.of("bezeichnung", SECTORS.get(s), "start", position(s * sectorLength), "ende", position((s + 1) * sectorLength)));
        }
        // the train stands in the middle of the platform: power car, first class 11 and 12, second class 5 to 7
        List<String[]> coaches = List.of(new String[]{null, "POWERCAR"}, new String[]{"11", "PASSENGERCARRIAGE_FIRST_CLASS"},
                new String[]{"12", "PASSENGERCARRIAGE_FIRST_CLASS"}, new String[]{"5", "PASSENGERCARRIAGE_ECONOMY_CLASS"},
                new String[]{"6", "PASSENGERCARRIAGE_ECONOMY_CLASS"}, new String[]{"7", "PASSENGERCARRIAGE_ECONOMY_CLASS"});
        double start = (PLATFORM_LENGTH - coaches.size() * COACH_LENGTH) / 2;
        List<Object> vehicles = new ArrayList<>();
        for (int c = 0; c < coaches.size(); c++) {
            // the reverse runs stand the other way round on the platform
            int k = trip.reverse ? coaches.size() - 1 - c : c;
            double begin = start + k * COACH_LENGTH;
            String[] coach = coaches.get(c);
            Map<String, Object> vehicle = new LinkedHashMap<>();
            vehicle.put("fahrzeugtyp", Map.of("fahrzeugkategorie", coach[1], "baureihe", trip.line.kurztext.equals("ICE") ? "401" : "IC2",
                    "ersteKlasse", coach[1].endsWith("FIRST_CLASS"), "zweiteKlasse", coach[1].endsWith("ECONOMY_CLASS")));
            vehicle.put("status", "OPEN");
            vehicle.put("orientierung", "FORWARDS");
            vehicle.put("ausstattungsmerkmale", List.of());
            if (coach[0] != null) {
                vehicle.put("ordnungsnummer", Integer.parseInt(coach[0]));
            }
            vehicle.put("positionAmGleis", Map.of("start", position(begin), "ende", position(begin + COACH_LENGTH),
                    "sektor", SECTORS.get((int) Math.min(SECTORS.size() - 1, (begin + COACH_LENGTH / 2) / sectorLength))));
            vehicles.add(vehicle);
        }
        String platform = platform(timetable, trip, stop);
        Map<String, Object> reference = new LinkedHashMap<>();
        reference.put("typ", trip.line.kurztext.equals("ICE") ? "HIGH_SPEED_TRAIN" : "INTERCITY_TRAIN");
        reference.put("gattung", trip.line.kurztext);
        reference.put("fahrtnummer", trip.number());
        reference.put("ziel", Map.of("bezeichnung", trip.stops[trip.stops.length - 1].name));
        reference.put("produktname", trip.line.kurztext);
        Map<String, Object> sequence = new LinkedHashMap<>();
        sequence.put("fahrtrichtung", trip.reverse ? "LINKS" : "RECHTS");
        sequence.put("status", "MATCHES_SCHEDULE");
        sequence.put("fahrzeuggruppen", List.of(Map.of("bezeichnung", trip.line.kurztext + " " + trip.number(), "fahrtreferenz", reference,
                "fahrzeuge", vehicles)));
        sequence.put("gleisSoll", platform);
        sequence.put("gleis", Map.of("bezeichnung", platform, "start", position(0), "ende", position(PLATFORM_LENGTH), "sektoren", sectors));
        return sequence;
    }

    private static Map<String, Object> position(double metres) {
        return Map.of("position", metres);
    }

    /** The trip that a run id (runId) names; null if it names none or only part of a run. */
    private Timetable.Trip trip(String id) {
        Timetable.Connection connection = timetable.fromKontext(id);
        if (connection == null || connection.legs.size() != 1) {
            return null;
        }
        Timetable.Leg leg = connection.legs.get(0);
        return leg.from == 0 && leg.to == leg.trip.stops.length - 1 ? leg.trip : null;
    }

    private List<Timetable.Trip> trips(LocalDate first, LocalDate last) {
        List<Timetable.Trip> trips = new ArrayList<>();
        for (LocalDate day = first; !day.isAfter(last); day = day.plusDays(1)) {
            for (Timetable.Line line : timetable.lines) {
                for (int run = 0; line.first + run * line.interval <= line.last; run++) {
                    trips.add(new Timetable.Trip(line, false, day, run));
                    trips.add(new Timetable.Trip(line, true, day, run));
                }
            }
        }
        return trips;
    }

    private static Map<String, Object> ort(Timetable.Station station) {
        Map<String, Object> ort = new LinkedHashMap<>();
        ort.put("name", station.name);
        ort.put("locationId", station.locationId());
        ort.put("evaNr", station.evaNr);
        ort.put("position", Map.of("latitude", station.latitude, "longitude", station.longitude));
        return ort;
    }
}
