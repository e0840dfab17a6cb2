package backend;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the backend's order service for manually added orders (mob/auftrag/{auftragsnummer}/manuellLaden
 * and .../manuellLaden/bestand): a small set of booked orders, each an offer for a journey between two stations
 * of the timetable on a day, under its order number and the surname it was booked for. An order is handed out
 * only for its number together with its surname (any case); otherwise the answer is the backend's "order not
 * found" error. The older (Bestand) system holds none of these orders.
 */
final class Orders {

    private static final class Order {
        final String surname;
        final String offer;
        final String from;
        final String to;
        final LocalDate day;

        Order(String surname, String offer, String from, String to, LocalDate day) {
            this.surname = surname;
            this.offer = offer;
            this.from = from;
            this.to = to;
            this.day = day;
        }
    }

    private final Map<String, Order> orders = new LinkedHashMap<>();

    Orders(Timetable timetable, LocalDate today) {
        List<Timetable.Station> stations = timetable.stations;
        orders.put("123456789012", new Order("Muster", "Flexpreis", stations.get(0).name, stations.get(1).name, today.plusDays(3)));
        orders.put("210987654321", new Order("Beispiel", "Sparpreis", stations.get(1).name, stations.get(0).name, today.plusDays(10)));
    }

    /** The order's journeys, or null when no order of the system asked for has that number and surname. */
    Map<String, Object> load(String number, String surname, boolean bestand) {
        Order order = bestand ? null : orders.get(number);
        if (order == null || !order.surname.equalsIgnoreCase(surname.trim())) {
            return null;
        }
        ZonedDateTime start = order.day.atStartOfDay(Timetable.ZONE);
        ZonedDateTime end = start.plusDays(1).minusSeconds(1);
        Map<String, Object> journey = new LinkedHashMap<>();
        journey.put("buchungsdatum", start.minusDays(14).toOffsetDateTime().toString());
        journey.put("aenderungsDatum", start.minusDays(14).toOffsetDateTime().toString());
        journey.put("auftragsnummer", number);
        journey.put("angebotsname", order.offer);
        journey.put("anzeigename", order.from + " – " + order.to);
        journey.put("lornenoId", number + "-1");
        journey.put("reisendenInformation", List.of(Map.of("anzahl", 1, "typ", "ERWACHSENER", "ermaessigungen", new ArrayList<>())));
        journey.put("reservierungen", new ArrayList<>());
        journey.put("istStorniert", false);
        journey.put("istGesperrt", false);
        journey.put("istVerknuepft", false);
        journey.put("upgradeAuftrag", false);
        journey.put("autonomeRes", false);
        journey.put("anonymeBuchung", true);
        journey.put("ticketStatus", "GUELTIG");
        journey.put("mobilePlusStatus", "KEIN_MOBILEPLUS");
        journey.put("resStatus", "KEINE_ELVENOR");
        journey.put("fahrradResStatus", "KEINE_ELVENOR");
        journey.put("teilpreis", false);
        journey.put("raeumlicheGueltigkeit", new ArrayList<>());
        journey.put("zeitlicheGueltigkeit", Map.of("ersterGeltungszeitpunkt", start.toOffsetDateTime().toString(), "letzterGeltungszeitpunkt", end.toOffsetDateTime().toString()));
        journey.put("materialisierungsart", "MOB");
        journey.put("letzterGeltungszeitpunkt", end.toOffsetDateTime().toString());
        journey.put("privaterKundenkontobezug", false);
        journey.put("rechnungsausstellung", false);
        journey.put("katalog", Map.of("ersterGeltungszeitpunkt", start.toOffsetDateTime().toString(), "letzterGeltungszeitpunkt", end.toOffsetDateTime().toString()));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("anonymerZugriff", Map.of("accessToken", "order-" + number));
        answer.put("auftragsbezogeneReisen", List.of(journey));
        return answer;
    }
}
