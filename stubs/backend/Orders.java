package backend;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Stands in for the backend's order service for manually added orders (mob/auftrag/{auftragsnummer}/manuellLaden
 * and .../manuellLaden/bestand): a small set of booked orders, each an offer for a journey between two stations
 * of the timetable on a day, under its order number and the surname it was booked for. An order is handed out
 * only for its number together with its surname (any case); otherwise the answer is the backend's "order not
 * found" error. The older (Bestand) system holds none of these orders.
 * It also stands in for the invoice service of these orders (mob/rechnungen/auftrag/{auftragsnummer} and
 * .../buchungskundendaten), reached with the order's journey id as its anonymous access token: the buyer's
 * name and address on the order, whether the invoice was fetched before, and the invoice itself, a PDF written
 * from the order (only for an order that allows an invoice; fetching it marks it as fetched).
 * Before its invoice is issued, the buyer can give the address it is issued to (PUT .../adresse).
 * An order carries the ids of the passenger-rights requests filed for it (fgrInfo.antragIds). A journey that arrived an
 * hour late or more (last week's, 345678901234; 678901234567 of three days ago, booked with an account) offers a request
 * once its day has passed (fgrMoeglich); the server's passenger-rights form (WebHandovers) files one.
 * It also stands in for the cancellation service of these orders (mob/storno/auftrag/{auftragsnummer}/optionen and
 * .../stornierung), reached with the order's journey id as its anonymous access token: an order not yet cancelled
 * whose travel day has not passed offers one option, its refund worked out from the order's price by its offer's
 * conditions (Flexpreis: free of charge; Sparpreis: less a fee); cancelling with that option (and the payment
 * reference the options named) marks the order cancelled. No money moves.
 * Each order not cancelled has its mobile ticket (an HTML page written from the order, with the barcode data of its
 * entitlement), sent with its journey when the journey itself is asked for (mob/auftrag/{auftragsnummer}/lorneno/{lornenoId}).
 * The order of the journey under way today (the ICE 11 run that left last) carries its ticket in every answer, and the
 * journey chain the backend monitors for it (quameZa), as an order booked for today has; the chain's alternatives
 * (GET mob/reisen/{rkUuid}/alternativen, FreeTrips) are those of the order's connection; the alternative chosen for it
 * (PUT mob/reisen/{rkUuid}/alternativen) becomes the chain's plan.
 * It also stands in for the monitoring of the orders' journeys (POST mob/ueberwachung/auftrag/{auftragsnummer}): the
 * monitoring settings sent for a journey of the order become those of its journey chain.
 * A basket booked at the basket service (Baskets) becomes an order here: its product, bought today for the
 * signed-in customer, handed out like the others for its number and the customer's surname.
 * An order booked with a customer account counts for it: while one of them, not cancelled, is still to be travelled
 * (its day has not passed), the account cannot be deleted (ahead). One of the orders here was booked with the account
 * of Erika Muster (Accounts), in 2nd class with the reduction of her BahnCard 25 (Cards); its ticket can be checked in (kciTicketRefId, Checkins). The orders booked with an account are listed in its overview (mob/reisenuebersicht), and
 * their journeys are handed out to it (mob/auftrag/{auftragsnummer}/lorneno/{lornenoId}).
 */
final class Orders {

    private static final class Order {
        final String surname;
        final String offer;
        final String from;
        final String to;
        final LocalDate day;
        /** The booked connection (a kontext of the timetable). */
        final String kontext;
        final String firstName;
        final String street;
        final String zip;
        final String city;
        final boolean invoice;
        boolean invoiceFetched;
        /** The passenger-rights requests filed for the order. */
        final List<String> antragIds;
        boolean cancelled;
        /** The means of payment the order was paid with (as the cancellation service names it). */
        final String zahlungsart;
        /** The card it was paid with (KreditkarteStornoDatenModel: type, masked number, expiry), for a card payment. */
        Map<String, Object> card;
        /** The customer account it was booked with (Accounts' id), or null for one booked without an account. */
        String customer;
        /** Its mobile ticket and monitored journey chain are handed out with it. */
        boolean mobileTicket;
        /** The name and address lines the invoice is issued to, once the buyer gave them; else the order's own. */
        String[] invoiceAddress;
        /** The monitoring of its journey chain, once set (JSON as sent); before that, changes are reported. */
        Object ueberwachung;
        /** Its journey chain's plan once an alternative was chosen for it (a kontext of the timetable), and when (epoch seconds). */
        String plan;
        long planChanged;
        /** The minutes its journey arrived late. */
        int delay;
        /** Its ticket's reference at the comfort check-in (Checkins), for an order that can be checked in. */
        String kciTicketRefId;
        /** Its class (KLASSE_1, KLASSE_2), or null for one sent without a class. */
        String klasse;
        /** The reductions of its traveller (ermaessigungen keys). */
        List<String> ermaessigungen = List.of();
        /** The values its booking gave for the booking parameters its offers asked for, by key (BAHNCARDNUMMER: the present card's number). */
        Map<String, List<String>> parameters = Map.of();

        Order(String surname, String offer, String from, String to, LocalDate day, String kontext,
              String firstName, String street, String zip, String city, boolean invoice, boolean invoiceFetched, List<String> antragIds,
              String zahlungsart) {
            this.surname = surname;
            this.offer = offer;
            this.from = from;
            this.to = to;
            this.day = day;
            this.kontext = kontext;
            this.firstName = firstName;
            this.street = street;
            this.zip = zip;
            this.city = city;
            this.invoice = invoice;
            this.invoiceFetched = invoiceFetched;
            this.antragIds = new ArrayList<>(antragIds);
            this.zahlungsart = zahlungsart;
        }
    }

    private final Map<String, Order> orders = new LinkedHashMap<>();
    /** The price of each offer the orders were booked at (EUR) and the fee its conditions keep back on cancelling. */
    private static final Map<String, BigDecimal[]> PRICES = Map.of(
            "Flexpreis", new BigDecimal[]{new BigDecimal("89.90"), BigDecimal.ZERO},
            "Sparpreis", new BigDecimal[]{new BigDecimal("29.90"), new BigDecimal("10.00")});
    private final LocalDate today;
    private final Timetable timetable;
    private final Function<Timetable.Connection, Map<String, Object>> verbindung;

    /** [verbindung] writes a connection of the timetable as the app reads it. */
    Orders(Timetable timetable, LocalDate today, Function<Timetable.Connection, Map<String, Object>> verbindung) {
        this.timetable = timetable;
        this.verbindung = verbindung;
        this.today = today;
        List<Timetable.Station> stations = timetable.stations;
        // The first run of the ICE 11 between its first two stops, one way and back.
        orders.put("123456789012", new Order("Muster", "Flexpreis", stations.get(0).name, stations.get(1).name, today.plusDays(3),
                "V1|ICE 11,H," + today.plusDays(3) + ",0,0,1", "Max", "Musterweg 1", "20095", "Hamburg", true, false, List.of(), "paypal"));
        Order beispiel = new Order("Beispiel", "Sparpreis", stations.get(1).name, stations.get(0).name, today.plusDays(10),
                "V1|ICE 11,R," + today.plusDays(10) + ",0,4,5", "Erika", "Beispielstr. 5", "30159", "Hannover", true, true, List.of(), "kreditkarte");
        beispiel.card = card("M", "XXXXXXXXXXXX5454", "2029", "11");
        orders.put("210987654321", beispiel);
        // A journey next week, booked with Erika Muster's account.
        Order booked = new Order("Muster", "Sparpreis", stations.get(1).name, stations.get(0).name, today.plusDays(5),
                "V1|ICE 11,R," + today.plusDays(5) + ",0,4,5", "Erika", "Hauptstraße 1", "10115", "Berlin", true, false, List.of(), "kreditkarte");
        booked.customer = "6f1d2c3a-0001";
        // Paid with the account's saved card (PaymentMethods).
        booked.card = card("V", "XXXXXXXXXXXX4242", "2031", "09");
        // Its ticket can be checked in on its train (Checkins holds the ticket on the order's trip).
        booked.kciTicketRefId = Checkins.ticketRef("567890123456");
        // Booked in 2nd class with the account's BahnCard 25 (Cards), the reduction keyed with the app's card prefix.
        booked.klasse = "KLASSE_2";
        booked.ermaessigungen = List.of("TORTATRA25");
        orders.put("567890123456", booked);
        // A journey of last week, for which a passenger-rights request has been filed.
        Order delayed = new Order("Schmidt", "Flexpreis", stations.get(0).name, stations.get(1).name, today.minusDays(7),
                "V1|ICE 11,H," + today.minusDays(7) + ",0,0,1", "Jan", "Lindenallee 3", "10115", "Berlin", true, false, List.of("FGR-345678901234-1"), "velvilix");
        delayed.delay = 75;
        orders.put("345678901234", delayed);
        // The run of the ICE 11 that left last (it is under way now), over its whole line.
        Timetable.Line ice = timetable.fromKontext("V1|ICE 11,H," + today + ",0,0,1").legs.get(0).trip.line;
        long minutes = java.time.Duration.between(today.atStartOfDay(Timetable.ZONE), ZonedDateTime.now(Timetable.ZONE)).toMinutes();
        String running = "V1|ICE 11,H," + today + "," + Math.floorDiv(minutes - ice.first, ice.interval) + ",0," + (ice.stops.length - 1);
        Order underWay = new Order("Weber", "Flexpreis", ice.stops[0].name, ice.stops[ice.stops.length - 1].name, today, running,
                "Anna", "Hafenstr. 2", "20457", "Hamburg", true, false, List.of(), "paypal");
        underWay.mobileTicket = true;
        orders.put("456789012345", underWay);
        // A journey of three days ago booked with Erika Muster's account, which arrived 80 minutes late.
        Order late = new Order("Muster", "Flexpreis", stations.get(0).name, stations.get(1).name, today.minusDays(3),
                "V1|ICE 11,H," + today.minusDays(3) + ",0,0,1", "Erika", "Hauptstraße 1", "10115", "Berlin", true, false, List.of(), "paypal");
        late.customer = "6f1d2c3a-0001";
        late.delay = 80;
        orders.put("678901234567", late);
    }

    /**
     * Records the order [number] that a basket was booked as (Baskets): its product [offer] bought on [day] for the
     * traveller [firstName] [surname] with the account [customer], paid with [zahlungsart] (with a card: [card], the
     * booking's kreditkarte, else null); a fare's order is the journey of its connection [kontext] on the connection's
     * day, a product (null kontext) has no journey of the timetable. It keeps the values the booking gave for the
     * booking parameters its offers asked for, [parameters] by key.
     */
    void booked(String number, String customer, String surname, String firstName, String offer, LocalDate day, String zahlungsart,
                com.google.gson.JsonObject card, String kontext, Map<String, List<String>> parameters) {
        Timetable.Connection connection = kontext == null ? null : timetable.fromKontext(kontext);
        Order order = connection == null ? new Order(surname, offer, null, null, day, null, firstName, null, null, null, false, false, List.of(),
                zahlungsart) : new Order(surname, offer, connection.legs.get(0).trip.stops[connection.legs.get(0).from].name,
                connection.legs.get(connection.legs.size() - 1).trip.stops[connection.legs.get(connection.legs.size() - 1).to].name,
                connection.legs.get(0).trip.day, kontext, firstName, null, null, null, false, false, List.of(), zahlungsart);
        order.customer = customer;
        if (card != null) {
            order.card = card(card.get("kreditkartentyp").getAsString(), card.get("maskiertepan").getAsString(),
                    card.get("ablaufjahr").getAsString(), card.get("ablaufmonat").getAsString());
        }
        order.parameters = parameters;
        orders.put(number, order);
    }

    /** The values the booking of the order [number] gave for the booking parameters its offers asked for, by key; null for an order it does not hold. */
    Map<String, List<String>> parameters(String number) {
        Order order = orders.get(number);
        return order == null ? null : order.parameters;
    }

    /** The connection of the order [number] as the app reads it (VerbindungModel), or null for an order with no journey. */
    Map<String, Object> verbindung(String number) {
        Order order = orders.get(number);
        Timetable.Connection connection = order == null || order.kontext == null ? null : timetable.fromKontext(order.kontext);
        return connection == null ? null : verbindung.apply(connection);
    }

    /**
     * The journey [lornenoId] of the order [number] booked without an account (GET mob/auftrag/{auftragsnummer}/lorneno/{lornenoId},
     * the journey id its anonymous access token), or null.
     */
    Map<String, Object> lorneno(String number, String lornenoId) {
        Order order = byToken(number, lornenoId);
        return order == null || order.customer != null ? null : journey(number, order, true, true);
    }

    /**
     * The orders booked with the account [customer] that are still to be travelled (not cancelled, their day not
     * passed), each as a reason that prevents deleting the account.
     */
    List<String> ahead(String customer) {
        LocalDate now = LocalDate.now(Timetable.ZONE);
        List<String> reasons = new ArrayList<>();
        orders.forEach((number, order) -> {
            if (customer.equals(order.customer) && !order.cancelled && !order.day.isBefore(now)) {
                reasons.add("Order " + number + " (" + (order.from == null ? order.offer : order.from + " – " + order.to)
                        + ") is still to be travelled on " + order.day.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")) + ".");
            }
        });
        return reasons;
    }

    /** The order of the journey [lornenoId] (its anonymous access token), or null. */
    private Order byToken(String number, String lornenoId) {
        Order order = orders.get(number);
        return order != null && (number + "-1").equals(lornenoId) ? order : null;
    }

    /** The buyer's data on the order, or null when the token does not open it. */
    Map<String, Object> bookingCustomerData(String number, String lornenoId) {
        Order order = byToken(number, lornenoId);
        if (order == null) {
            return null;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("rechnungabgerufen", order.invoiceFetched);
        answer.put("vorname", order.firstName);
        answer.put("nachname", order.surname);
        answer.put("strasse", order.street);
        answer.put("plz", order.zip);
        answer.put("ort", order.city);
        answer.put("land", "DE");
        answer.put("hauptadresse", true);
        answer.put("version", 1);
        return answer;
    }

    /**
     * The order's invoice as {"pdfDocument": Base64}, marking it as fetched; null when the token does not open
     * the order, and an empty map when the order allows no invoice.
     */
    Map<String, Object> invoice(String number, String lornenoId) {
        Order order = byToken(number, lornenoId);
        if (order == null) {
            return null;
        }
        if (!order.invoice) {
            return Map.of();
        }
        order.invoiceFetched = true;
        String[] address = order.invoiceAddress != null ? order.invoiceAddress
                : new String[]{order.firstName + " " + order.surname, order.street, order.zip + " " + order.city};
        String[] lines = {"Rechnung zum Auftrag " + number, address[0], address[1], address[2],
                order.offer + ": " + order.from + " - " + order.to + ", " + order.day};
        return Map.of("pdfDocument", Base64.getEncoder().encodeToString(pdf(lines)));
    }

    /**
     * Sets the name and address that the order's invoice is issued to. Answers null when the token does not open the
     * order, else the error type: RECHNUNG_CREATION_NOT_POSSIBLE for an order that allows no invoice,
     * RECHNUNGSADRESSE_CONFLICT once its invoice has been issued; an empty string when the address is stored.
     */
    String setInvoiceAddress(String number, String lornenoId, String firstName, String surname, String street, String zip,
                             String city) {
        Order order = byToken(number, lornenoId);
        if (order == null) {
            return null;
        }
        if (!order.invoice) {
            return "RECHNUNG_CREATION_NOT_POSSIBLE";
        }
        if (order.invoiceFetched) {
            return "RECHNUNGSADRESSE_CONFLICT";
        }
        order.invoiceAddress = new String[]{firstName + " " + surname, street, zip + " " + city};
        return "";
    }

    /** A one-page PDF showing [lines] (Latin-1 text in Helvetica). */
    private static byte[] pdf(String[] lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 790 Td 16 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + text.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.toString().getBytes(StandardCharsets.ISO_8859_1).length);
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format("%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The order's journeys, or null when no order of the system asked for has that number and surname. */
    Map<String, Object> load(String number, String surname, boolean bestand) {
        Order order = bestand ? null : orders.get(number);
        if (order == null || !order.surname.equalsIgnoreCase(surname.trim())) {
            return null;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("anonymerZugriff", Map.of("accessToken", "order-" + number));
        answer.put("auftragsbezogeneReisen", List.of(journey(number, order, true, false)));
        return answer;
    }

    /**
     * The orders booked with the account [customer] (GET mob/reisenuebersicht): each with its change date and the id
     * of its journey.
     */
    List<Map<String, Object>> overview(String customer) {
        List<Map<String, Object>> indices = new ArrayList<>();
        orders.forEach((number, order) -> {
            if (customer.equals(order.customer)) {
                indices.add(Map.of("aenderungsDatum", order.day.atStartOfDay(Timetable.ZONE).minusDays(14).toOffsetDateTime().toString(),
                        "auftragsnummer", number, "lornenoIds", List.of(number + "-1")));
            }
        });
        return indices;
    }

    /**
     * The journey [lornenoId] of the order [number] booked with the account [customer]
     * (GET mob/auftrag/{auftragsnummer}/lorneno/{lornenoId}), or null.
     */
    Map<String, Object> journey(String number, String lornenoId, String customer) {
        Order order = orders.get(number);
        return order != null && customer.equals(order.customer) && (number + "-1").equals(lornenoId) ? journey(number, order, false, true) : null;
    }

    /**
     * The order's journey; [anonymous] when it is handed out without the account it was booked with. Its mobile ticket
     * goes with it when the journey itself is asked for ([ticket]: mob/auftrag/{auftragsnummer}/lorneno/{lornenoId}, as
     * the app fetches a ticket to show), and with every answer for the order of a mobileTicket.
     */
    private Map<String, Object> journey(String number, Order order, boolean anonymous, boolean ticket) {
        ZonedDateTime start = order.day.atStartOfDay(Timetable.ZONE);
        ZonedDateTime end = start.plusDays(1).minusSeconds(1);
        Map<String, Object> journey = new LinkedHashMap<>();
        journey.put("buchungsdatum", start.minusDays(14).toOffsetDateTime().toString());
        journey.put("aenderungsDatum", start.minusDays(14).toOffsetDateTime().toString());
        journey.put("auftragsnummer", number);
        journey.put("angebotsname", order.offer);
        journey.put("anzeigename", order.from == null ? order.offer : order.from + " – " + order.to);
        journey.put("lornenoId", number + "-1");
        journey.put("reisendenInformation", List.of(Map.of("anzahl", 1, "typ", "ERWACHSENER", "ermaessigungen", order.ermaessigungen)));
        journey.put("reservierungen", new ArrayList<>());
        journey.put("istStorniert", order.cancelled);
        journey.put("istGesperrt", false);
        journey.put("istVerknuepft", false);
        journey.put("upgradeAuftrag", false);
        journey.put("autonomeRes", false);
        journey.put("anonymeBuchung", anonymous);
        journey.put("ticketStatus", order.cancelled ? "STORNIERT" : "GUELTIG");
        journey.put("mobilePlusStatus", "KEIN_MOBILEPLUS");
        journey.put("resStatus", "KEINE_ELVENOR");
        journey.put("fahrradResStatus", "KEINE_ELVENOR");
        journey.put("teilpreis", false);
        journey.put("raeumlicheGueltigkeit", new ArrayList<>());
        journey.put("zeitlicheGueltigkeit", Map.of("ersterGeltungszeitpunkt", start.toOffsetDateTime().toString(), "letzterGeltungszeitpunkt", end.toOffsetDateTime().toString()));
        journey.put("materialisierungsart", "MOB");
        journey.put("letzterGeltungszeitpunkt", end.toOffsetDateTime().toString());
        journey.put("privaterKundenkontobezug", false);
        journey.put("rechnungsausstellung", order.invoice);
        journey.put("fgrInfo", Map.of("fgrMoeglich", claimPossible(order), "antragIds", List.copyOf(order.antragIds), "possiblePositionIds", List.of(), "mehrfacheinreichungPossible", false));
        Timetable.Connection connection = order.kontext == null ? null : timetable.fromKontext(order.kontext);
        if (connection != null) {
            journey.put("verbindung", Map.of("verbindung", verbindung.apply(connection), "tripUUID", tripUuid(number)));
        }
        if (order.kciTicketRefId != null) {
            journey.put("kciTicketRefId", order.kciTicketRefId);
        }
        if (order.klasse != null) {
            journey.put("klasse", order.klasse);
        }
        if ((order.mobileTicket || ticket) && !order.cancelled) {
            String html = "<html><body><h1>" + order.offer + "</h1><p>" + journey.get("anzeigename") + ", " + order.day
                    + "</p><p>" + order.firstName + " " + order.surname + "</p><p>Auftrag " + number + "</p></body></html>";
            // The ticket's barcode data (JalnolixDatenModel.vdvBarcodeData): the order's entitlement, from which the app
            // makes the Aztec barcode; shown from the start of the travel day to its end.
            String entitlement = "AUFTRAG " + number + ";" + order.offer + ";" + java.util.Objects.toString(order.from, "") + ";"
                    + java.util.Objects.toString(order.to, "") + ";" + order.day
                    + ";" + order.firstName + " " + order.surname;
            Map<String, Object> jalnolix = new LinkedHashMap<>();
            jalnolix.put("showCounter", false);
            jalnolix.put("fahrtberechtigungAnlagezeitpunkt", start.minusDays(14).toOffsetDateTime().toString());
            jalnolix.put("anzeigedauerVon", start.toOffsetDateTime().toString());
            jalnolix.put("anzeigedauerBis", end.toOffsetDateTime().toString());
            jalnolix.put("auftragsnummer", number);
            jalnolix.put("angebotsname", order.offer);
            jalnolix.put("vdvBarcodeData", Base64.getEncoder().encodeToString(entitlement.getBytes(StandardCharsets.UTF_8)));
            journey.put("ticket", Map.of("ticket", Base64.getEncoder().encodeToString(html.getBytes(StandardCharsets.UTF_8)), "mediaTyp", "text/html",
                    "jalnolix", jalnolix));
            if (connection != null && order.mobileTicket) {
                journey.put("quameZa", quameZa(number, order));
            }
        }
        if (connection == null) {
            journey.put("katalog", Map.of("ersterGeltungszeitpunkt", start.toOffsetDateTime().toString(), "letzterGeltungszeitpunkt", end.toOffsetDateTime().toString()));
        }
        return journey;
    }

    /** The id (rkUuid) of the journey chain monitored for the order [number]. */
    private static String rkUuid(String number) {
        return java.util.UUID.nameUUIDFromBytes(("rk-" + number).getBytes(StandardCharsets.UTF_8)).toString();
    }

    /** The plan of the monitored journey chain [rkUuid] of an order (of a mobileTicket), or null. */
    Timetable.Connection chain(String rkUuid) {
        String number = chainOrder(rkUuid);
        return number == null ? null : timetable.fromKontext(plan(orders.get(number)));
    }

    /**
     * GET mob/reisen/{rkUuid} for an order's journey chain, reached with the order's journey id [lornenoId] as its
     * anonymous access token: the chain ({"quameZa": …}) following its plan, or null for no order's chain or a token
     * that does not open it.
     */
    Map<String, Object> chain(String rkUuid, String lornenoId) {
        String number = chainOrder(rkUuid);
        Order order = number == null ? null : byToken(number, lornenoId);
        return order == null ? null : Map.of("quameZa", quameZa(number, order));
    }

    /** The number of the order (of a mobileTicket) whose monitored journey chain is [rkUuid], or null. */
    private String chainOrder(String rkUuid) {
        for (Map.Entry<String, Order> entry : orders.entrySet()) {
            Order order = entry.getValue();
            if (order.mobileTicket && order.kontext != null && rkUuid(entry.getKey()).equals(rkUuid)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** The kontext of the order's journey chain: the alternative chosen for it, else the booked connection. */
    private static String plan(Order order) {
        return order.plan != null ? order.plan : order.kontext;
    }

    /**
     * PUT mob/reisen/{rkUuid}/alternativen for an order's journey chain: [chosen] (FreeTrips.choose) becomes the chain's
     * plan and [ueberwachung] its monitoring; answers the chain ({"quameZa": …}), or null for no order's chain.
     */
    Map<String, Object> choose(String rkUuid, Timetable.Connection chosen, Object ueberwachung) {
        String number = chainOrder(rkUuid);
        if (number == null || chosen == null) {
            return null;
        }
        Order order = orders.get(number);
        order.plan = chosen.kontext();
        order.planChanged = java.time.Instant.now().getEpochSecond();
        order.ueberwachung = ueberwachung;
        return Map.of("quameZa", quameZa(number, order));
    }

    /** The trip UUID of the journey of the order [number]. */
    static String tripUuid(String number) {
        return java.util.UUID.nameUUIDFromBytes(number.getBytes(StandardCharsets.UTF_8)).toString();
    }

    /**
     * The cancellation options of the order (StornoInfoResponseModel), or null when the token does not open it: none
     * once it is cancelled or its travel day has passed, else one option cancelling the whole order, refunding its
     * price less its offer's fee to the means of payment it was paid with.
     */
    Map<String, Object> stornoOptions(String number, String lornenoId) {
        Order order = byToken(number, lornenoId);
        if (order == null) {
            return null;
        }
        BigDecimal[] price = PRICES.get(order.offer);
        List<Map<String, Object>> options = new ArrayList<>();
        if (!order.cancelled && !order.day.isBefore(today) && price != null) {
            BigDecimal refund = price[0].subtract(price[1]).max(BigDecimal.ZERO);
            String text = price[1].signum() == 0 ? "Kostenlose Stornierung bis zum Reisetag."
                    : "Stornierung gegen ein Entgelt von " + price[1].toPlainString().replace('.', ',') + " EUR.";
            options.add(Map.of(
                    "stornoOptionId", number + "-S1",
                    "stornierbareLeistungen", List.of(Map.of("istFahrradElvenor", false, "leistungsname", order.offer,
                            "preis", euro(price[0]), "klasse", "KLASSE_2", "anzahlPersonen", 1)),
                    "stornoKondition", Map.of("ueArt", "STORNIERUNG", "textLang", text, "auszahlungsbetrag", euro(refund)),
                    "fahrtrichtung", "EINFACHE_FAHRT"));
        }
        Map<String, Object> zahlungsdetails = new LinkedHashMap<>(Map.of("zahlungsart", order.zahlungsart, "portalId", "P-" + number,
                "reportingId", "R-" + number));
        if (order.card != null) {
            zahlungsdetails.put("kreditkarte", order.card);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("stornoInfo", Map.of("zahlungsdetails", zahlungsdetails, "stornoOptionen", options));
        Timetable.Connection connection = order.kontext == null ? null : timetable.fromKontext(order.kontext);
        if (connection != null) {
            info.put("verbindungsuebersicht", Map.of("einfacheFahrt", Map.of(
                    "abgangsDatum", Timetable.format(connection.departure()), "ankunftsDatum", Timetable.format(connection.arrival()))));
        }
        return info;
    }

    /**
     * Cancels the order with the option [stornoOptionId] offered for it and the payment reference its options named;
     * the answer is the cancelled journey ({"einfacheFahrt": …}), null when the token does not open the order, and
     * an empty map when the option or the reference is not the order's (or it cannot be cancelled any more).
     */
    Map<String, Object> cancel(String number, String lornenoId, String portalId, String reportingId, String stornoOptionId) {
        Order order = byToken(number, lornenoId);
        if (order == null) {
            return null;
        }
        List<?> options = (List<?>) ((Map<?, ?>) stornoOptions(number, lornenoId).get("stornoInfo")).get("stornoOptionen");
        boolean offered = options.stream().anyMatch(o -> ((Map<?, ?>) o).get("stornoOptionId").equals(stornoOptionId));
        if (!offered || !("P-" + number).equals(portalId) || !("R-" + number).equals(reportingId)) {
            return Map.of();
        }
        order.cancelled = true;
        return Map.of("einfacheFahrt", ((List<?>) load(number, order.surname, false).get("auftragsbezogeneReisen")).get(0));
    }

    /**
     * POST mob/ueberwachung/auftrag/{auftragsnummer}: each wish's monitoring ([wishes]: journey id to monitoring, JSON
     * as sent) becomes that of the order's journey chain; false, keeping nothing, for an unknown order or a wish for
     * a journey that is not the order's.
     */
    boolean monitor(String number, Map<String, Object> wishes) {
        Order order = orders.get(number);
        if (order == null || !wishes.keySet().stream().allMatch((number + "-1")::equals)) {
            return false;
        }
        wishes.values().forEach(ueberwachung -> order.ueberwachung = ueberwachung);
        return true;
    }

    /** The journey chain the backend monitors for the order's journey (changes are reported), following its plan. */
    private Map<String, Object> quameZa(String number, Order order) {
        Timetable.Connection connection = timetable.fromKontext(plan(order));
        Object ueberwachung = order.ueberwachung;
        Map<String, Object> quameZa = new LinkedHashMap<>();
        quameZa.put("rkUuid", rkUuid(number));
        quameZa.put("reisekettenId", Long.parseLong(number));
        quameZa.put("relevanteAbweichungen", false);
        quameZa.put("bribelor", "NICHT_RELEVANT");
        quameZa.put("alternativensuche", "ALTERNATIVEN_KANN");
        quameZa.put("reiseplanUrsprung", order.plan == null ? "ORGINAL" : "ALTERNATIVE");
        quameZa.put("reiseplanStatus", "FAHRBAR");
        quameZa.put("verbindung", verbindung.apply(connection));
        quameZa.put("aenderungsDatum", Timetable.format(order.plan == null ? connection.departure() - 14 * 86400L : order.planChanged));
        quameZa.put("ueberwachungsStatus", ueberwachung == null ? "ABWEICHUNGSALARM" : FreeTrips.status(ueberwachung));
        quameZa.put("reisekettenTyp", "AUFTRAG");
        quameZa.put("ueberwachung", ueberwachung != null ? ueberwachung : Map.of("alarmeinstellungen", Map.of("abweichungsAlarm", true, "regelAlarm", false)));
        quameZa.put("lornenoId", number + "-1");
        return quameZa;
    }

    /** A card as the cancellation service names it (KreditkarteStornoDatenModel). */
    private static Map<String, Object> card(String type, String maskedNumber, String year, String month) {
        return Map.of("kreditkartentyp", type, "maskierteKreditkartenNummer", maskedNumber, "ablaufjahr", year, "ablaufmonat", month);
    }

    private static Map<String, Object> euro(BigDecimal amount) {
        return Map.of("betrag", amount, "waehrung", "EUR");
    }

    /** A passenger-rights request can be filed for the order: its journey, on a day that has passed, arrived an hour late or more. */
    private boolean claimPossible(Order order) {
        return order.delay >= 60 && !order.cancelled && order.day.isBefore(today);
    }

    /** Files a passenger-rights request for the order [number]: its new id, or null when the order offers none. */
    synchronized String fileClaim(String number) {
        Order order = orders.get(number);
        if (order == null || !claimPossible(order)) {
            return null;
        }
        String id = "FGR-" + number + "-" + (order.antragIds.size() + 1);
        order.antragIds.add(id);
        return id;
    }
}
