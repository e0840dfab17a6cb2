package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.Normalizer;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the timetable and fare system behind the app's backend (for StubServer, which
 * replaces that backend in tests and the start command): a handful of stations with coordinates
 * and a few lines with stop times and fares per kilometre. Location searches, connections and
 * their prices are computed from this data.
 */
final class Timetable {

    static final ZoneId ZONE = ZoneId.of("Europe/Berlin");
    static final int DEFAULT_TRANSFER_MINUTES = 5;
    private static final int DEFAULT_MAX_CHANGES = 2;
    private static final int PAGE_SIZE = 5;

    static final class Station {
        final String evaNr;
        final String name;
        final double latitude;
        final double longitude;
        final int platforms;

        Station(String evaNr, String name, double latitude, double longitude, int platforms) {
            this.evaNr = evaNr;
            this.name = name;
            this.latitude = latitude;
            this.longitude = longitude;
            this.platforms = platforms;
        }

        /** Location id in the "A=1@O=name@X=lon*1e6@Y=lat*1e6@L=evaNr@" form the app parses. */
        String locationId() {
            return "A=1@O=" + name + "@X=" + Math.round(longitude * 1e6) + "@Y=" + Math.round(latitude * 1e6) + "@L=" + evaNr + "@";
        }
    }

    static final class Line {
        final String name;
        final String kurztext;
        final String product;
        final String gattung;
        final boolean longDistance;
        final int numberBase;
        final double eurPerKm;
        final Station[] stops;
        final int[] arrival;
        final int first;
        final int interval;
        final int last;

        /** Runs leave either end every interval minutes from first to last (minutes after midnight). */
        Line(String name, String kurztext, String product, String gattung, boolean longDistance, int numberBase, double eurPerKm,
             Station[] stops, int[] arrival, int first, int interval, int last) {
            this.name = name;
            this.kurztext = kurztext;
            this.product = product;
            this.gattung = gattung;
            this.longDistance = longDistance;
            this.numberBase = numberBase;
            this.eurPerKm = eurPerKm;
            this.stops = stops;
            this.arrival = arrival;
            this.first = first;
            this.interval = interval;
            this.last = last;
        }
    }

    /** One run of a line in one direction on one service day; times in epoch seconds. */
    static final class Trip {
        final Line line;
        final boolean reverse;
        final LocalDate day;
        final int run;
        final Station[] stops;
        final long[] arr;
        final long[] dep;

        Trip(Line line, boolean reverse, LocalDate day, int run) {
            this.line = line;
            this.reverse = reverse;
            this.day = day;
            this.run = run;
            int n = line.stops.length;
            int total = line.arrival[n - 1];
            long start = day.atStartOfDay(ZONE).toEpochSecond() + 60L * (line.first + run * line.interval);
            stops = new Station[n];
            arr = new long[n];
            dep = new long[n];
            for (int i = 0; i < n; i++) {
                int k = reverse ? n - 1 - i : i;
                // one minute's stop at every intermediate station
                int arrive = reverse ? total - departureOffset(line, k) : line.arrival[k];
                int leave = reverse ? total - line.arrival[k] : departureOffset(line, k);
                stops[i] = line.stops[k];
                arr[i] = start + 60L * arrive;
                dep[i] = start + 60L * leave;
            }
        }

        private static int departureOffset(Line line, int k) {
            return k == 0 || k == line.stops.length - 1 ? line.arrival[k] : line.arrival[k] + 1;
        }

        int indexOf(Station station) {
            for (int i = 0; i < stops.length; i++) {
                if (stops[i] == station) {
                    return i;
                }
            }
            return -1;
        }

        int number() {
            return line.numberBase + 2 * run + (reverse ? 1 : 0);
        }
    }

    static final class Leg {
        final Trip trip;
        final int from;
        final int to;

        Leg(Trip trip, int from, int to) {
            this.trip = trip;
            this.from = from;
            this.to = to;
        }

        double km() {
            double km = 0;
            for (int i = from; i < to; i++) {
                km += distanceMeters(trip.stops[i].latitude, trip.stops[i].longitude, trip.stops[i + 1].latitude, trip.stops[i + 1].longitude) / 1000;
            }
            return km;
        }
    }

    static final class Connection {
        final List<Leg> legs;

        Connection(List<Leg> legs) {
            this.legs = legs;
        }

        long departure() {
            Leg leg = legs.get(0);
            return leg.trip.dep[leg.from];
        }

        long arrival() {
            Leg leg = legs.get(legs.size() - 1);
            return leg.trip.arr[leg.to];
        }

        int changes() {
            return legs.size() - 1;
        }

        /** Encodes the legs so that a later request can rebuild exactly this connection. */
        String kontext() {
            StringBuilder sb = new StringBuilder("V1");
            for (Leg leg : legs) {
                sb.append('|').append(leg.trip.line.name).append(',').append(leg.trip.reverse ? 'R' : 'H').append(',')
                        .append(leg.trip.day).append(',').append(leg.trip.run).append(',').append(leg.from).append(',').append(leg.to);
            }
            return sb.toString();
        }
    }

    /** A traveller type with its fare factor, and reductions with the share they take off. */
    static final class TravellerType {
        final long id;
        final String key;
        final String name;
        final String plural;
        final String description;
        final double fareFactor;
        final boolean bicycle;
        final Integer standardAge;

        TravellerType(long id, String key, String name, String plural, String description, double fareFactor, boolean bicycle, Integer standardAge) {
            this.id = id;
            this.key = key;
            this.name = name;
            this.plural = plural;
            this.description = description;
            this.fareFactor = fareFactor;
            this.bicycle = bicycle;
            this.standardAge = standardAge;
        }
    }

    static final class Reduction {
        final long id;
        final String key;
        final String name;
        final double share;

        Reduction(long id, String key, String name, double share) {
            this.id = id;
            this.key = key;
            this.name = name;
            this.share = share;
        }
    }

    final List<Station> stations = new ArrayList<>();
    final List<Line> lines = new ArrayList<>();

    /** The transport association of the Rhein-Main stations (its code in the master data, StubServer.verbundseiten). */
    static final String ASSOCIATION = "RMN";
    /** The association's tariff zone of each of its stations. */
    private final Map<Station, Integer> zones = new LinkedHashMap<>();
    final List<TravellerType> travellerTypes = Arrays.asList(
            new TravellerType(13, "ERWACHSENER", "Erwachsener", "Erwachsene", "ab 15 Jahre", 1.0, false, 27),
            new TravellerType(11, "KIND", "Kind", "Kinder", "6 bis 14 Jahre", 0.5, false, 10),
            new TravellerType(3, "FAHRRAD", "Fahrrad", "Fahrräder", "Fahrradmitnahme", 0.25, true, null));
    final List<Reduction> reductions = Arrays.asList(
            new Reduction(16, "KEINE_ERMAESSIGUNG", "Keine Ermäßigung", 0.0),
            new Reduction(17, "RABATTKARTE_25", "Rabattkarte 25", 0.25),
            new Reduction(18, "RABATTKARTE_50", "Rabattkarte 50", 0.5));

    Timetable() {
        Station hamburg = station("8100001", "Hamburg Hbf", 53.552736, 10.006909, 14);
        Station hannover = station("8100002", "Hannover Hbf", 52.376761, 9.741021, 14);
        Station goettingen = station("8100003", "Göttingen", 51.536523, 9.926791, 10);
        Station kassel = station("8100004", "Kassel-Wilhelmshöhe", 51.313115, 9.446845, 10);
        Station fulda = station("8100005", "Fulda", 50.554722, 9.684026, 8);
        Station frankfurt = station("8100006", "Frankfurt(Main)Hbf", 50.107149, 8.663785, 24);
        Station airport = station("8100007", "Frankfurt(M) Flughafen Fernbf", 50.053167, 8.570185, 7);
        Station mainz = station("8100008", "Mainz Hbf", 50.001112, 8.258722, 6);
        Station koeln = station("8100009", "Köln Hbf", 50.942823, 6.958730, 11);
        Station berlin = station("8100010", "Berlin Hbf", 52.525592, 13.369545, 16);
        Station frankfurtSued = station("8100011", "Frankfurt(Main)Süd", 50.099265, 8.686456, 6);
        Station wiesbaden = station("8100012", "Wiesbaden Hbf", 50.070788, 8.243640, 10);

        lines.add(new Line("ICE 11", "ICE", "HOCHGESCHWINDIGKEITSZUEGE", "ICE", true, 570, 0.27,
                new Station[]{hamburg, hannover, goettingen, kassel, fulda, frankfurt}, new int[]{0, 80, 115, 135, 165, 220}, 6 * 60, 120, 20 * 60));
        lines.add(new Line("ICE 22", "ICE", "HOCHGESCHWINDIGKEITSZUEGE", "ICE", true, 640, 0.27,
                new Station[]{berlin, hannover, koeln}, new int[]{0, 100, 265}, 7 * 60, 120, 19 * 60));
        lines.add(new Line("IC 33", "IC", "INTERCITYUNDEUROCITYZUEGE", "IC_EC", true, 2010, 0.22,
                new Station[]{koeln, mainz, airport, frankfurt}, new int[]{0, 110, 135, 150}, 6 * 60 + 30, 120, 20 * 60 + 30));
        lines.add(new Line("RE 4", "RE", "NAHVERKEHRSONSTIGEZUEGE", "RB", false, 4400, 0.18,
                new Station[]{frankfurt, airport, mainz, wiesbaden}, new int[]{0, 12, 35, 50}, 5 * 60 + 15, 60, 23 * 60 + 15));
        lines.add(new Line("S 5", "S", "SBAHNEN", "SBAHN", false, 35000, 0.2,
                new Station[]{frankfurtSued, frankfurt, airport}, new int[]{0, 6, 18}, 5 * 60, 30, 23 * 60 + 30));
        zones.put(frankfurtSued, 1);
        zones.put(frankfurt, 1);
        zones.put(airport, 2);
        zones.put(mainz, 3);
        zones.put(wiesbaden, 4);
    }

    /**
     * The association's zones a connection passes (the stops of its legs), in the order passed; null for a connection
     * that uses a long-distance train or leaves the association's area (the association's tickets do not hold there).
     */
    Set<Integer> associationZones(Connection c) {
        Set<Integer> passed = new LinkedHashSet<>();
        for (Leg leg : c.legs) {
            for (int i = leg.from; i <= leg.to; i++) {
                Integer zone = zones.get(leg.trip.stops[i]);
                if (zone == null || leg.trip.line.longDistance) {
                    return null;
                }
                passed.add(zone);
            }
        }
        return passed;
    }

    /** The price level of the association's whole area: the number of its zones. */
    int associationLevels() {
        return new HashSet<>(zones.values()).size();
    }

    /**
     * The association's single-trip fare of a price level (the number of zones it holds in) for the travellers: 1.90
     * plus 1.10 a zone, first class half as much again, each traveller by the factor of their type (the association
     * grants no railcard reductions).
     */
    BigDecimal associationFare(int level, List<String> travellerKeys, boolean firstClass) {
        double total = 0;
        for (String key : travellerKeys) {
            for (TravellerType type : travellerTypes) {
                if (type.key.equals(key)) {
                    total += roundToTenCents((1.90 + 1.10 * level) * (firstClass ? 1.5 : 1.0) * type.fareFactor);
                }
            }
        }
        return BigDecimal.valueOf(total).setScale(2, RoundingMode.HALF_UP);
    }

    private Station station(String evaNr, String name, double latitude, double longitude, int platforms) {
        Station station = new Station(evaNr, name, latitude, longitude, platforms);
        stations.add(station);
        return station;
    }

    Station stationFor(String locationIdOrEvaNr) {
        if (locationIdOrEvaNr == null) {
            return null;
        }
        String evaNr = locationIdOrEvaNr;
        for (String part : locationIdOrEvaNr.split("@")) {
            if (part.startsWith("L=")) {
                evaNr = part.substring(2);
            }
        }
        for (Station station : stations) {
            if (station.evaNr.equals(evaNr)) {
                return station;
            }
        }
        return null;
    }

    List<Line> linesAt(Station station) {
        List<Line> result = new ArrayList<>();
        for (Line line : lines) {
            if (Arrays.asList(line.stops).contains(station)) {
                result.add(line);
            }
        }
        return result;
    }

    /** Product groups served at a station, in line order. */
    Set<String> productsAt(Station station) {
        Set<String> result = new LinkedHashSet<>();
        for (Line line : linesAt(station)) {
            result.add(line.product);
        }
        return result;
    }

    /** Departures per day at the station over all its lines: how much a station weighs in a search. */
    int weight(Station station) {
        int weight = 0;
        for (Line line : linesAt(station)) {
            weight += 2 * ((line.last - line.first) / line.interval + 1);
        }
        return weight;
    }

    // ---- location search ----

    static String normalize(String text) {
        String plain = Normalizer.normalize(text.toLowerCase(Locale.GERMAN).replace("ß", "ss"), Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "");
        return plain.replaceAll("[^a-z0-9]+", " ").trim();
    }

    /**
     * 0 when the name does not match; otherwise higher for a closer match. Every word typed must
     * begin a word of the name.
     */
    static int matchScore(String name, String searchTerm) {
        String normalizedName = normalize(name);
        String normalizedTerm = normalize(searchTerm);
        if (normalizedTerm.isEmpty()) {
            return 0;
        }
        List<String> words = Arrays.asList(normalizedName.split(" "));
        for (String typed : normalizedTerm.split(" ")) {
            boolean found = false;
            for (String word : words) {
                found |= word.startsWith(typed);
            }
            if (!found) {
                return 0;
            }
        }
        if (normalizedName.equals(normalizedTerm)) {
            return 3;
        }
        return normalizedName.startsWith(normalizedTerm) ? 2 : 1;
    }

    static boolean servesAny(Collection<String> stationProducts, Collection<String> wanted) {
        if (wanted == null || wanted.isEmpty() || wanted.contains("ALL")) {
            return true;
        }
        for (String product : stationProducts) {
            if (wanted.contains(product)) {
                return true;
            }
        }
        return false;
    }

    static double distanceMeters(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- connections ----

    /**
     * Connections from one station to another around the requested time: departing at or after
     * it (arrival=false) or arriving at or before it (arrival=true), or, with a paging context
     * from an earlier answer, the ones just before or after that page. A via with a stay (minutes, in stays) is left
     * no earlier than the stay after the arrival there.
     */
    List<Connection> connections(Station from, Station to, ZonedDateTime time, boolean arrival, String context,
                                 Integer maxChanges, Integer transferMinutes, Collection<String> products, List<Station> vias,
                                 Map<Station, Integer> stays) {
        long pivot = time.toEpochSecond();
        boolean before = arrival;
        if (context != null && context.matches("(frueher|spaeter):-?\\d+")) {
            before = context.startsWith("frueher");
            pivot = Long.parseLong(context.substring(context.indexOf(':') + 1));
        }
        LocalDate day = Instant.ofEpochSecond(pivot).atZone(ZONE).toLocalDate();
        List<Trip> trips = new ArrayList<>();
        for (LocalDate d = day.minusDays(1); !d.isAfter(day.plusDays(1)); d = d.plusDays(1)) {
            for (Line line : lines) {
                if (!servesAny(List.of(line.product), products)) {
                    continue;
                }
                for (int run = 0; line.first + run * line.interval <= line.last; run++) {
                    trips.add(new Trip(line, false, d, run));
                    trips.add(new Trip(line, true, d, run));
                }
            }
        }
        Map<Station, List<Trip>> tripsAt = new LinkedHashMap<>();
        for (Trip trip : trips) {
            for (Station stop : trip.stops) {
                tripsAt.computeIfAbsent(stop, s -> new ArrayList<>()).add(trip);
            }
        }
        List<Connection> found = new ArrayList<>();
        int changes = maxChanges != null ? maxChanges : DEFAULT_MAX_CHANGES;
        long transfer = 60L * (transferMinutes != null ? transferMinutes : DEFAULT_TRANSFER_MINUTES);
        Set<Station> visited = new HashSet<>();
        visited.add(from);
        for (Trip trip : tripsAt.getOrDefault(from, List.of())) {
            int i = trip.indexOf(from);
            // departures more than a day from the requested time cannot make the page
            if (i < trip.stops.length - 1 && Math.abs(trip.dep[i] - pivot) <= 24 * 3600) {
                ride(tripsAt, new Leg(trip, i, i), to, new ArrayList<>(), changes, transfer, stays, visited, found);
            }
        }
        List<Connection> viaAll = new ArrayList<>();
        for (Connection c : found) {
            if (passesVias(c, vias)) {
                viaAll.add(c);
            }
        }
        List<Connection> candidates = dominantOnly(viaAll);
        final boolean byArrival = arrival && context == null;
        candidates.sort(Comparator.comparingLong(c -> byArrival ? c.arrival() : c.departure()));
        List<Connection> page = new ArrayList<>();
        for (Connection c : candidates) {
            long t = byArrival ? c.arrival() : c.departure();
            boolean inRange = before ? (context == null ? t <= pivot : t < pivot) : (context == null ? t >= pivot : t > pivot);
            if (inRange) {
                page.add(c);
            }
        }
        if (before) {
            return new ArrayList<>(page.subList(Math.max(0, page.size() - PAGE_SIZE), page.size()));
        }
        return new ArrayList<>(page.subList(0, Math.min(PAGE_SIZE, page.size())));
    }

    /**
     * Rides the trip of the given leg from its boarding stop and changes to other lines on the way; at a stop with a
     * stay it leaves with the first train of each line (lines ridden before too) that goes on the stay after the arrival.
     */
    private void ride(Map<Station, List<Trip>> tripsAt, Leg boarding, Station to, List<Leg> legs, int changesLeft, long transfer,
                      Map<Station, Integer> stays, Set<Station> visited, List<Connection> found) {
        Trip trip = boarding.trip;
        for (int j = boarding.from + 1; j < trip.stops.length; j++) {
            Station stop = trip.stops[j];
            if (visited.contains(stop)) {
                return;
            }
            List<Leg> withLeg = new ArrayList<>(legs);
            withLeg.add(new Leg(trip, boarding.from, j));
            if (stop == to) {
                found.add(new Connection(withLeg));
                return;
            }
            if (stays.containsKey(stop)) {
                visited.add(stop);
                for (Trip next : earliestPerLine(tripsAt.get(stop), stop, trip.arr[j] + 60L * stays.get(stop), List.of())) {
                    ride(tripsAt, new Leg(next, next.indexOf(stop), next.indexOf(stop)), to, withLeg, changesLeft, transfer, stays, visited, found);
                }
                visited.remove(stop);
                return;
            }
            if (changesLeft > 0) {
                visited.add(stop);
                for (Trip next : earliestPerLine(tripsAt.get(stop), stop, trip.arr[j] + transfer, withLeg)) {
                    ride(tripsAt, new Leg(next, next.indexOf(stop), next.indexOf(stop)), to, withLeg, changesLeft - 1, transfer, stays, visited, found);
                }
                visited.remove(stop);
            }
        }
    }

    /** For each line and direction not used yet, the first trip leaving the stop at or after readyAt. */
    private static List<Trip> earliestPerLine(List<Trip> trips, Station stop, long readyAt, List<Leg> used) {
        Map<String, Trip> earliest = new LinkedHashMap<>();
        for (Trip t : trips) {
            boolean lineUsed = false;
            for (Leg leg : used) {
                lineUsed |= leg.trip.line == t.line;
            }
            int i = t.indexOf(stop);
            if (lineUsed || i < 0 || i == t.stops.length - 1 || t.dep[i] < readyAt) {
                continue;
            }
            String key = t.line.name + t.reverse;
            Trip known = earliest.get(key);
            if (known == null || t.dep[i] < known.dep[known.indexOf(stop)]) {
                earliest.put(key, t);
            }
        }
        return new ArrayList<>(earliest.values());
    }

    /** Drops every connection that another one beats: leaves no earlier, arrives no later, changes no more often. */
    private static List<Connection> dominantOnly(List<Connection> all) {
        List<Connection> result = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            Connection c = all.get(i);
            boolean beaten = false;
            for (int k = 0; k < all.size(); k++) {
                Connection d = all.get(k);
                if (k == i || d.departure() < c.departure() || d.arrival() > c.arrival() || d.changes() > c.changes()) {
                    continue;
                }
                // of equal ones the first stays
                boolean same = d.departure() == c.departure() && d.arrival() == c.arrival() && d.changes() == c.changes();
                beaten |= !same || k < i;
            }
            if (!beaten) {
                result.add(c);
            }
        }
        return result;
    }

    private static boolean passesVias(Connection c, List<Station> vias) {
        int next = 0;
        for (Leg leg : c.legs) {
            for (int i = leg.from; i <= leg.to && next < vias.size(); i++) {
                if (leg.trip.stops[i] == vias.get(next)) {
                    next++;
                }
            }
        }
        return next == vias.size();
    }

    /** Rebuilds a connection from the kontext of an earlier answer; null if it names nothing known. */
    Connection fromKontext(String kontext) {
        String[] parts = kontext == null ? new String[0] : kontext.split("\\|");
        if (parts.length < 2 || !parts[0].equals("V1")) {
            return null;
        }
        List<Leg> legs = new ArrayList<>();
        for (int p = 1; p < parts.length; p++) {
            String[] f = parts[p].split(",");
            Line line = null;
            for (Line l : lines) {
                if (f.length == 6 && l.name.equals(f[0])) {
                    line = l;
                }
            }
            if (line == null) {
                return null;
            }
            try {
                Trip trip = new Trip(line, f[1].equals("R"), LocalDate.parse(f[2]), Integer.parseInt(f[3]));
                int from = Integer.parseInt(f[4]);
                int to = Integer.parseInt(f[5]);
                if (from < 0 || from >= to || to >= trip.stops.length) {
                    return null;
                }
                legs.add(new Leg(trip, from, to));
            } catch (RuntimeException e) {
                return null;
            }
        }
        return new Connection(legs);
    }

    // ---- fares ----

    /**
     * The flexible fare of a connection for the travellers: the legs' kilometres times the line's
     * rate, first class half as much again, each traveller by the factor of their type less their
     * reductions. Throws IllegalArgumentException for an unknown traveller type or reduction.
     */
    BigDecimal flexFare(Connection c, List<String> travellerKeys, List<List<String>> travellerReductions, boolean firstClass) {
        double base = 0;
        for (Leg leg : c.legs) {
            base += leg.km() * leg.trip.line.eurPerKm;
        }
        base = Math.max(base, 2.5) * (firstClass ? 1.5 : 1.0);
        double total = 0;
        for (int i = 0; i < travellerKeys.size(); i++) {
            TravellerType type = null;
            for (TravellerType t : travellerTypes) {
                if (t.key.equals(travellerKeys.get(i))) {
                    type = t;
                }
            }
            if (type == null) {
                throw new IllegalArgumentException("unknown reisendenTyp " + travellerKeys.get(i));
            }
            double share = 0;
            for (String key : travellerReductions.get(i)) {
                Reduction reduction = null;
                for (Reduction r : reductions) {
                    if (r.key.equals(key)) {
                        reduction = r;
                    }
                }
                if (reduction == null) {
                    throw new IllegalArgumentException("unknown ermaessigung " + key);
                }
                share = Math.max(share, reduction.share);
            }
            total += roundToTenCents(base * type.fareFactor * (1 - share));
        }
        return BigDecimal.valueOf(total).setScale(2, RoundingMode.HALF_UP);
    }

    /** The saver fare: 60 % of the flexible one, offered only where a long-distance train is used. */
    static BigDecimal saverFare(Connection c, BigDecimal flex) {
        for (Leg leg : c.legs) {
            if (leg.trip.line.longDistance) {
                return BigDecimal.valueOf(roundToTenCents(flex.doubleValue() * 0.6)).setScale(2, RoundingMode.HALF_UP);
            }
        }
        return null;
    }

    private static double roundToTenCents(double euros) {
        return Math.round(euros * 10) / 10.0;
    }

    static String format(long epochSecond) {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(Instant.ofEpochSecond(epochSecond).atZone(ZONE));
    }
}
