package backend;

import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * Stands in for the backend's free-trip service (mob/reisen): journeys the app keeps on the server under an id
 * (rkUuid), each a connection of the timetable named by its kontext. A journey whose change cannot be made (the
 * next train leaves before the earlier one arrives plus the minimum transfer time) is broken (GEBROCHEN) and
 * must be replaced (ALTERNATIVEN_MUSS); otherwise it is travelable and alternatives may be searched.
 * GET mob/reisen/{id}/alternativen answers the alternatives: the timetable's connections to the journey's
 * destination from the station where it breaks, leaving after the arrival there plus the transfer time (with the
 * stops up to that station as the search from the train), or, for a travelable journey, the later connections
 * between its first and last station. PUT mob/reisen/{id}/alternativen takes the chosen alternative in the
 * journey's place from there on (for an order's journey chain, Orders keeps it). A journey's monitoring status
 * follows the alarms its request asks for. Only a signed-in customer keeps journeys (StubServer answers POST
 * mob/reisen without a valid token with 401).
 * It also stands in for the monitoring of these journeys (POST mob/ueberwachung/quameza/{id}): the monitoring settings
 * sent (alarms, name, lead time, repetition on weekdays) become the journey's, and the journey comes back with them;
 * a journey that has already arrived is no longer monitored. GET mob/reisen/{id} answers a journey as it is kept,
 * DELETE mob/reisen/{id} lets the account that keeps it drop it.
 * The overview of the customer who keeps them (mob/reisenuebersicht) lists them with the time each was last changed.
 */
final class FreeTrips {

    private final Map<String, String> kontexte = new ConcurrentHashMap<>();
    /** Where each journey's plan comes from (ORGINAL, or ALTERNATIVE once one was chosen). */
    private final Map<String, String> ursprung = new ConcurrentHashMap<>();
    /** Each journey's monitoring settings, as last sent. */
    private final Map<String, Object> ueberwachungen = new ConcurrentHashMap<>();
    /** The account that keeps each journey, its number and when it was last changed (epoch seconds). */
    private final Map<String, String> customers = new ConcurrentHashMap<>();
    private final Map<String, Long> numbers = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicLong nextNumber = new java.util.concurrent.atomic.AtomicLong();
    private final Map<String, Long> changed = new ConcurrentHashMap<>();
    private final Timetable timetable;
    private final Function<Timetable.Connection, Map<String, Object>> verbindung;

    /** [verbindung] writes a connection of the timetable as the app reads it. */
    FreeTrips(Timetable timetable, Function<Timetable.Connection, Map<String, Object>> verbindung) {
        this.timetable = timetable;
        this.verbindung = verbindung;
    }

    /**
     * POST mob/reisen: keeps the journey of [kontext] for the account [customer] and answers it ({"quameZa": …}); null
     * when the kontext names nothing.
     */
    Map<String, Object> create(String customer, String kontext, Object ueberwachung) {
        Timetable.Connection connection = timetable.fromKontext(kontext);
        if (connection == null) {
            return null;
        }
        String rkUuid = UUID.randomUUID().toString();
        kontexte.put(rkUuid, kontext);
        customers.put(rkUuid, customer);
        numbers.put(rkUuid, nextNumber.incrementAndGet());
        changed.put(rkUuid, Instant.now().getEpochSecond());
        return quameZa(rkUuid, connection, "ORGINAL", ueberwachung);
    }

    /** The journeys the account [customer] keeps (GET mob/reisenuebersicht): each with its number, change and start time. */
    List<Map<String, Object>> overview(String customer) {
        List<Map<String, Object>> indices = new ArrayList<>();
        customers.forEach((rkUuid, owner) -> {
            Timetable.Connection connection = owner.equals(customer) ? timetable.fromKontext(kontexte.get(rkUuid)) : null;
            if (connection != null) {
                indices.add(Map.of("reisekettenId", numbers.get(rkUuid), "rkUuid", rkUuid,
                        "aenderungsDatum", Timetable.format(changed.get(rkUuid)), "startDatum", Timetable.format(connection.departure())));
            }
        });
        return indices;
    }

    /**
     * PUT mob/reisen/{id}/alternativen: the journey continues with the alternative [ctxRecon] (a connection of the
     * timetable) from where it breaks, or is replaced by it when it does not break; null for an unknown journey or
     * an alternative that names nothing or does not start there.
     */
    Map<String, Object> choose(String rkUuid, String ctxRecon, Object ueberwachung) {
        String kontext = kontexte.get(rkUuid);
        Timetable.Connection chosen = kontext == null ? null : choose(timetable.fromKontext(kontext), ctxRecon);
        if (chosen == null) {
            return null;
        }
        kontexte.put(rkUuid, chosen.kontext());
        changed.put(rkUuid, Instant.now().getEpochSecond());
        return quameZa(rkUuid, chosen, "ALTERNATIVE", ueberwachung);
    }

    /**
     * The journey chain that follows [connection] (a kept journey's or an order's, Orders) continued with the alternative
     * [ctxRecon] from where it breaks, or replaced by it when it does not break; null when [connection] is null or the
     * alternative names nothing or does not start there.
     */
    Timetable.Connection choose(Timetable.Connection connection, String ctxRecon) {
        Timetable.Connection alternative = timetable.fromKontext(ctxRecon);
        if (connection == null || alternative == null) {
            return null;
        }
        List<Timetable.Leg> legs = new ArrayList<>(connection.legs.subList(0, breakAfter(connection) + 1));
        Timetable.Leg start = alternative.legs.get(0);
        Timetable.Station from = legs.isEmpty() ? connection.legs.get(0).trip.stops[connection.legs.get(0).from]
                : legs.get(legs.size() - 1).trip.stops[legs.get(legs.size() - 1).to];
        if (start.trip.stops[start.from] != from) {
            return null;
        }
        legs.addAll(alternative.legs);
        return new Timetable.Connection(legs);
    }

    /** DELETE mob/reisen/{id}: the account [customer] no longer keeps the journey; false when it keeps no such journey. */
    boolean delete(String customer, String rkUuid) {
        if (!customer.equals(customers.get(rkUuid))) {
            return false;
        }
        kontexte.remove(rkUuid);
        ursprung.remove(rkUuid);
        ueberwachungen.remove(rkUuid);
        customers.remove(rkUuid);
        numbers.remove(rkUuid);
        changed.remove(rkUuid);
        return true;
    }

    /** GET mob/reisen/{id}: the journey as it is kept, with its monitoring ({"quameZa": …}); null for an unknown journey. */
    Map<String, Object> get(String rkUuid) {
        String kontext = kontexte.get(rkUuid);
        Timetable.Connection connection = kontext == null ? null : timetable.fromKontext(kontext);
        return connection == null ? null : quameZa(rkUuid, connection, ursprung.get(rkUuid), ueberwachungen.get(rkUuid));
    }

    /**
     * POST mob/ueberwachung/quameza/{id}: [ueberwachung] becomes the journey's monitoring, and the journey is answered
     * with it ({"quameZa": …}); null for an unknown journey, an empty map for one that has already arrived.
     */
    Map<String, Object> monitor(String rkUuid, Object ueberwachung) {
        String kontext = kontexte.get(rkUuid);
        Timetable.Connection connection = kontext == null ? null : timetable.fromKontext(kontext);
        if (connection == null) {
            return null;
        }
        if (connection.arrival() < Instant.now().getEpochSecond()) {
            return Map.of();
        }
        changed.put(rkUuid, Instant.now().getEpochSecond());
        return quameZa(rkUuid, connection, ursprung.get(rkUuid), ueberwachung);
    }

    private Map<String, Object> quameZa(String rkUuid, Timetable.Connection connection, String ursprung, Object ueberwachung) {
        this.ursprung.put(rkUuid, ursprung);
        ueberwachungen.put(rkUuid, ueberwachung);
        boolean broken = breakAfter(connection) >= 0;
        Map<String, Object> quameZa = new java.util.LinkedHashMap<>();
        quameZa.put("rkUuid", rkUuid);
        quameZa.put("reisekettenId", numbers.get(rkUuid));
        quameZa.put("relevanteAbweichungen", broken);
        quameZa.put("bribelor", "NICHT_RELEVANT");
        quameZa.put("alternativensuche", broken ? "ALTERNATIVEN_MUSS" : "ALTERNATIVEN_KANN");
        quameZa.put("reiseplanUrsprung", ursprung);
        quameZa.put("reiseplanStatus", broken ? "GEBROCHEN" : "FAHRBAR");
        quameZa.put("verbindung", verbindung.apply(connection));
        quameZa.put("aenderungsDatum", Timetable.format(changed.get(rkUuid)));
        quameZa.put("ueberwachungsStatus", status(ueberwachung));
        quameZa.put("reisekettenTyp", "FREI");
        quameZa.put("ueberwachung", ueberwachung);
        return Map.of("quameZa", quameZa);
    }

    /** The status follows the alarms asked for: changes and reminders, changes alone, or none (reminders alone). */
    static String status(Object ueberwachung) {
        JsonObject alarme = ((JsonObject) ueberwachung).getAsJsonObject("alarmeinstellungen");
        return !alarme.get("abweichungsAlarm").getAsBoolean() ? "INAKTIV"
                : alarme.get("regelAlarm").getAsBoolean() ? "REGELALARM" : "ABWEICHUNGSALARM";
    }

    /**
     * GET mob/reisen/{id}/alternativen: {"verbindungen": […], "sucheAusZug": …}; null for an unknown journey, an
     * empty list when the timetable has no alternative.
     */
    Map<String, Object> alternatives(String rkUuid) {
        String kontext = kontexte.get(rkUuid);
        Timetable.Connection connection = kontext == null ? null : timetable.fromKontext(kontext);
        return connection == null ? null : alternatives(connection);
    }

    /** The alternatives of a journey chain that follows [connection] (an order's, Orders), worked out as for a kept journey. */
    Map<String, Object> alternatives(Timetable.Connection connection) {
        List<Timetable.Leg> legs = connection.legs;
        Timetable.Leg last = legs.get(legs.size() - 1);
        Timetable.Station to = last.trip.stops[last.to];
        int breakAfter = breakAfter(connection);
        Timetable.Station from;
        long after;
        Map<String, Object> answer = new java.util.LinkedHashMap<>();
        if (breakAfter >= 0) {
            Timetable.Leg arriving = legs.get(breakAfter);
            from = arriving.trip.stops[arriving.to];
            after = arriving.trip.arr[arriving.to] + 60L * Timetable.DEFAULT_TRANSFER_MINUTES;
            List<Object> stops = new ArrayList<>();
            for (int l = 0; l <= breakAfter; l++) {
                Timetable.Leg leg = legs.get(l);
                for (int i = leg.from + 1; i <= leg.to; i++) {
                    Timetable.Station stop = leg.trip.stops[i];
                    stops.add(Map.of("name", stop.name, "locationId", stop.locationId(), "evaNr", stop.evaNr,
                            "ankunftsDatum", Timetable.format(leg.trip.arr[i])));
                }
            }
            answer.put("sucheAusZug", Map.of("unterwegsHalte", stops, "alternativStartId", from.locationId()));
        } else {
            Timetable.Leg first = legs.get(0);
            from = first.trip.stops[first.from];
            after = connection.departure() + 60;
        }
        List<Object> verbindungen = new ArrayList<>();
        for (Timetable.Connection alternative : timetable.connections(from, to, Instant.ofEpochSecond(after).atZone(Timetable.ZONE),
                false, null, null, null, null, List.of(), Map.of())) {
            verbindungen.add(verbindung.apply(alternative));
        }
        answer.put("verbindungen", verbindungen);
        return answer;
    }

    /** The index of the leg after which the journey's change cannot be made, or -1. */
    private static int breakAfter(Timetable.Connection connection) {
        for (int l = 0; l + 1 < connection.legs.size(); l++) {
            Timetable.Leg arriving = connection.legs.get(l);
            Timetable.Leg leaving = connection.legs.get(l + 1);
            if (leaving.trip.dep[leaving.from] < arriving.trip.arr[arriving.to] + 60L * Timetable.DEFAULT_TRANSFER_MINUTES) {
                return l;
            }
        }
        return -1;
    }
}
