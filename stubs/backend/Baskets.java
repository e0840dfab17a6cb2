package backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stands in for the basket service behind mob/warenkorb (the basket a purchase is booked from),
 * which cannot be had here. It creates a basket from offer contexts that the catalogue (Katalog)
 * or a connection's offers (mob/angebote/fahrplan, recon) handed out, one position per offer at the price of the
 * offer's frame or fare, and totals it; it records
 * the payment type chosen for a basket it holds (mob/warenkorb/{id}/zahlungsart) and removes positions
 * from it when a booking is left (mob/warenkorb/{id}/delete). It adds a connection's seat reservation to a held basket
 * (mob/warenkorb/{id}, PATCH), changes its seats (mob/warenkorb/{id}/platzauswahl) and removes it again (delete); a basket
 * of a seat reservation alone (the search's seat-only mode) holds a journey with no fare. A context the catalogue did not hand
 * out, or a basket it does not hold, is not found. It also books a held basket for the signed-in customer
 * (mob/buchungen): paid with one of the customer's saved credit cards or direct debits, the basket becomes an
 * order with its number and the confirmation of its product, which the order service (Orders) then serves under
 * that number and the customer's surname (a card offer's order also becomes a card of the customer, see Cards); a basket is booked once. A guest books one the same way (mob/buchungen/anonym),
 * paid with the card the request carries, under the guest's surname; a card offer only with an account. A card payment of more than 1,000 euros is confirmed at the
 * card's provider first: the booking is left open and ended by mob/buchungen/abschliessen, or given up (mob/buchungen/abbrechen; see book). The booking is where the backend charges the
 * customer's card or account; this stand-in for that billing answers that the payment was not made (the backend's
 * BOOKING_NOT_PAID) unless payments were accepted (acceptPayments, a test's own call). Nothing is charged. It redeems the
 * vouchers it knows against a held basket (mob/warenkorb/{id}/velvilix), which lowers the basket's price. A journey's fare
 * collects bonus points (the basket announces one a euro); it keeps the bonus collection each booking request carried.
 * The order keeps the values the booking request gives for the booking parameters the basket's offers ask for (a
 * BahnCard 25's: the number of the present card, see Katalog).
 */
final class Baskets {

    private final Katalog katalog;
    private final Map<String, Map<String, Object>> baskets = new HashMap<>();
    /** The catalogue's offers of each basket, in position order. */
    private final Map<String, List<Katalog.Issued>> issuedOf = new HashMap<>();
    /** The order number of each booked basket. */
    private final Map<String, String> orders = new HashMap<>();
    /** Whether a booking's payment is taken as made; until a test's own call, every payment is refused. */
    private volatile boolean paymentsAccepted;

    /** A booking's answer: the HTTP status and the body. */
    static final class Booking {
        final int status;
        final Object body;

        Booking(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    /** The order service (Orders), which serves a booked basket's order. */
    private final Orders orderService;

    /** The card service (Cards), which a booked card offer adds to the customer's cards. */
    private final Cards cards;

    Baskets(Katalog katalog, Orders orderService, Cards cards) {
        this.katalog = katalog;
        this.orderService = orderService;
        this.cards = cards;
    }

    /** The offers of the connections (mob/angebote/fahrplan, recon) by gesamtAngebotsId and angebotsId. */
    private final Map<String, Katalog.Issued> connectionOffers = new HashMap<>();

    /** The conditions (KonditionModel) of the connections' offers by angebotsId: a basket position of one carries them. */
    private final Map<String, List<Object>> conditions = new HashMap<>();

    /** The connection (its kontext) of each of the connections' offers by angebotsId, and of each basket holding one by its id. */
    private final Map<String, String> journeys = new HashMap<>();

    /** Records an offer the connection [kontext] was answered with (and its conditions), so that a basket can be made from its context. */
    synchronized void offered(String gesamtAngebotsId, String angebotsId, String name, String travelClass, BigDecimal price, List<Object> konditionen,
                              String kontext) {
        journeys.put(angebotsId, kontext);
        connectionOffers.put(gesamtAngebotsId + "|" + angebotsId, new Katalog.Issued(
                new Katalog.Offer("FAHRT", name, null, List.of(), List.of(), Map.of()), new Katalog.Frame(angebotsId, travelClass, price.toPlainString())));
        conditions.put(angebotsId, konditionen);
    }

    /** A seat reservation a connection was offered with: its name, class, price, seats, text and the legs it covers (context id, from, to). */
    private static final class Reservation {
        final String angebotsId;
        final String name;
        final String travelClass;
        final BigDecimal price;
        final int seats;
        final String text;
        final List<Object> legs;

        Reservation(String angebotsId, String name, String travelClass, BigDecimal price, int seats, String text, List<Object> legs) {
            this.angebotsId = angebotsId;
            this.name = name;
            this.travelClass = travelClass;
            this.price = price;
            this.seats = seats;
            this.text = text;
            this.legs = legs;
        }
    }

    /** The seat reservations offered with the connections, by gesamtAngebotsId and angebotsId (the reservation's and each leg's). */
    private final Map<String, Reservation> reservations = new HashMap<>();
    /** The number of the last reservation position added to a basket. */
    private int reservationNumber;

    /** Records a seat reservation a connection's offers came with, so that a basket can take it (update). */
    synchronized void offeredReservation(String gesamtAngebotsId, String angebotsId, String name, String travelClass, BigDecimal price,
                                         int seats, String text, List<Object> legs) {
        Reservation reservation = new Reservation(angebotsId, name, travelClass, price, seats, text, legs);
        reservations.put(gesamtAngebotsId + "|" + angebotsId, reservation);
        legs.forEach(leg -> reservations.put(gesamtAngebotsId + "|" + ((List<?>) leg).get(0), reservation));
    }

    /**
     * mob/warenkorb/{id} (PATCH, WarenkorbUpdateRequestModel): adds the seat reservations among the request's offer
     * contexts to the held basket's journey (with the seats chosen for each leg, sitzplatzReservierungen), once each; offers
     * already in the basket stay as they are. Null for a basket it does not hold or a context it did not offer.
     */
    @SuppressWarnings("unchecked")
    synchronized Map<String, Object> update(String basketId, JsonObject request) {
        Map<String, Object> basket = baskets.get(basketId);
        if (basket == null) {
            return null;
        }
        List<Object> positions = new ArrayList<>((List<Object>) basket.get("positionen"));
        if (positions.isEmpty()) {
            return null;
        }
        Map<String, Object> journey = new LinkedHashMap<>((Map<String, Object>) positions.get(0));
        List<Object> added = new ArrayList<>((List<Object>) journey.get("reservierungsPositionen"));
        for (JsonElement element : request.getAsJsonArray("angebote")) {
            JsonObject context = element.getAsJsonObject();
            String key = context.get("gesamtAngebotsId").getAsString() + "|" + context.get("angebotsId").getAsString();
            Reservation reservation = reservations.get(key);
            if (reservation == null) {
                if (katalog.issued(context.get("gesamtAngebotsId").getAsString(), context.get("angebotsId").getAsString()) == null
                        && !connectionOffers.containsKey(key)) {
                    return null;
                }
                continue;
            }
            if (added.stream().anyMatch(r -> reservation.angebotsId.equals(((Map<String, Object>) r).get("angebotsId")))) {
                continue;
            }
            String positionsId = basketId + "-R" + (++reservationNumber);
            List<Object> seats = new ArrayList<>();
            for (Object leg : reservation.legs) {
                List<Object> places = (List<Object>) leg;
                Map<String, Object> seat = new LinkedHashMap<>();
                seat.put("angebotsId", places.get(0));
                seat.put("positionsId", positionsId + "-" + (seats.size() + 1));
                seat.put("option", "OPTIONAL");
                seat.put("typ", "AND");
                seat.put("peltelinPunkteSammelfaehig", false);
                seat.put("abgangsOrt", places.get(1));
                seat.put("ankunftsOrt", places.get(2));
                if (request.has("sitzplatzReservierungen") && request.get("sitzplatzReservierungen").isJsonArray()) {
                    for (JsonElement chosen : request.getAsJsonArray("sitzplatzReservierungen")) {
                        JsonObject choice = chosen.getAsJsonObject();
                        if (choice.getAsJsonObject("kontext").get("angebotsId").getAsString().equals(places.get(0))) {
                            seat.put("vorlaeufigeElvenor", choice.get("sitzplatzAuswahl"));
                        }
                    }
                }
                seats.add(seat);
            }
            Map<String, Object> position = new LinkedHashMap<>();
            position.put("angebotsId", reservation.angebotsId);
            position.put("positionsId", positionsId);
            position.put("fahrtrichtung", journey.get("fahrtrichtung"));
            position.put("name", reservation.name);
            position.put("kategorie", "SITZPLATZ");
            position.put("infoTexte", List.of(Map.of("kurzText", reservation.text)));
            position.put("preis", price(reservation.price));
            position.put("sitzplatzAnzahl", reservation.seats);
            position.put("peltelinPunkteSammelfaehig", false);
            position.put("reservierungen", seats);
            position.put("klasse", reservation.travelClass);
            position.put("reisendenInformationen", List.of());
            position.put("kontextTyp", "STANDARD");
            added.add(position);
        }
        journey.put("reservierungsPositionen", added);
        positions.set(0, journey);
        basket.put("positionen", positions);
        basket.put("preis", price(due(basket, total(positions))));
        return Map.of("warenkorb", basket);
    }

    /** The price of a basket's positions: each offer's and each of its reservations'. */
    @SuppressWarnings("unchecked")
    private static BigDecimal total(List<Object> positions) {
        BigDecimal total = BigDecimal.ZERO;
        for (Object position : positions) {
            Map<String, Object> entry = (Map<String, Object>) position;
            if (entry.containsKey("angebotsPosition")) {
                total = total.add((BigDecimal) ((Map<String, Object>) ((Map<String, Object>) entry.get("angebotsPosition")).get("preis")).get("betrag"));
            }
            for (Object reservation : (List<Object>) entry.get("reservierungsPositionen")) {
                total = total.add((BigDecimal) ((Map<String, Object>) ((Map<String, Object>) reservation).get("preis")).get("betrag"));
            }
        }
        return total;
    }

    /** A new basket (WarenkorbResponseModel) for the request's offer contexts, or null when one of them is unknown. */
    synchronized Map<String, Object> create(JsonObject request) {
        String id = "WK-" + (baskets.size() + 1);
        List<Object> positions = new ArrayList<>();
        List<Katalog.Issued> issuedOffers = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        boolean card = false;
        boolean withReservation = false;
        int points = 0;
        for (JsonElement element : request.getAsJsonArray("angebote")) {
            JsonObject context = element.getAsJsonObject();
            Katalog.Issued issued = katalog.issued(context.get("gesamtAngebotsId").getAsString(), context.get("angebotsId").getAsString());
            if (issued == null) {
                issued = connectionOffers.get(context.get("gesamtAngebotsId").getAsString() + "|" + context.get("angebotsId").getAsString());
            }
            if (issued == null && reservations.containsKey(context.get("gesamtAngebotsId").getAsString() + "|" + context.get("angebotsId").getAsString())) {
                // a seat reservation: added to the basket's journey below (update)
                withReservation = true;
                continue;
            }
            if (issued == null) {
                return null;
            }
            card |= issued.offer.cluster.equals("BC");
            if (journeys.containsKey(issued.frame.offerId)) {
                journeys.put(id, journeys.get(issued.frame.offerId));
            }
            issuedOffers.add(issued);
            total = total.add(issued.frame.price);
            Map<String, Object> offer = new LinkedHashMap<>();
            offer.put("angebotsIdList", List.of(issued.frame.offerId));
            offer.put("positionsIdList", List.of(id + "-P" + (positions.size() + 1)));
            offer.put("preis", price(issued.frame.price));
            offer.put("teilpreisInformationen", List.of());
            offer.put("name", issued.offer.name);
            offer.put("nutzungsInformationen", List.of());
            offer.put("reisendenInformationen", List.of());
            offer.put("konditionen", conditions.getOrDefault(issued.frame.offerId, List.of()));
            // A journey's fare collects bonus points (one a euro); a card or a catalogue ticket does not.
            boolean collects = issued.offer.cluster.equals("FAHRT");
            points += collects ? issued.frame.price.intValue() : 0;
            offer.put("peltelinPunkteSammelfaehig", collects);
            List<Object> parameters = new ArrayList<>();
            for (Map<String, Object> parameter : issued.offer.bookingParameters) {
                Map<String, Object> instance = new LinkedHashMap<>(parameter);
                instance.put("angebotInstanzId", issued.frame.offerId);
                instance.put("fahrtrichtung", "HINFAHRT");
                parameters.add(instance);
            }
            offer.put("buchungsParameterList", parameters);
            offer.put("angebotsTyp", issued.offer.cluster.equals("BC") ? "TORTATRA" : "REISEANGEBOT");
            offer.put("kontextTyp", "STANDARD");
            offer.put("fvMarketingAbfragen", false);
            offer.put("emobileBcUnterdrueckt", false);
            positions.add(Map.of("fahrtrichtung", "HINFAHRT", "reservierungsPositionen", List.of(), "angebotsPosition", offer));
        }
        if (positions.isEmpty() && withReservation) {
            // a seat-only reservation (the search's seat-only mode): a journey with no fare, holding the reservation alone
            positions.add(Map.of("fahrtrichtung", "HINFAHRT", "reservierungsPositionen", List.of()));
        }
        Map<String, Object> basket = new LinkedHashMap<>();
        basket.put("warenkorbId", id);
        basket.put("preis", price(total));
        basket.put("istTeilpreis", false);
        basket.put("ticketAlsPdfVersendbar", true);
        basket.put("positionen", positions);
        basket.put("velvilixPositionen", List.of());
        if (points > 0) {
            basket.put("avisiertePelteLinPunkte", points);
        }
        // A card is issued to a person: its holder's birth date and address are asked for.
        basket.put("identifikationsparameter", Map.of("aenderbar", true, "geburtsdatum", Map.of("required", card),
                "hauptadresse", card, "lieferadresse", false));
        if (request.has("kundenprofilId") && !request.get("kundenprofilId").isJsonNull()) {
            basket.put("kundenprofilId", request.get("kundenprofilId").getAsString());
        }
        baskets.put(id, basket);
        issuedOf.put(id, issuedOffers);
        return withReservation ? update(id, request) : Map.of("warenkorb", basket);
    }

    /**
     * Books a held basket (request BuchungsAnfrageModel) for [account], paid with one of [methods], the account's saved
     * payment methods: answers BuchungsanfrageErgebnisModel with the order's confirmation (its product is the basket's
     * first offer, or its seat reservation, valid from now). 404 for a basket it does not hold, 422 WARENKORB_POSITION_OUTDATED
     * for a basket already booked or emptied, 422 NOT_ACCEPTED for a payment that is not one of the account's cards or debits,
     * 422 BOOKING_NOT_PAID for a payment that was not made (every payment, until payments are accepted). A card payment of
     * more than 1,000 euros is confirmed by the cardholder at the card's provider (3-D Secure): the booking is left open and answers its id and
     * the provider's page (multistepzahlungInfo), which returns to the request's successUrl; finish ends it.
     */
    synchronized Booking book(Accounts.Account account, List<Map<String, Object>> methods, JsonObject request) {
        return book(account, request, payment -> paidWithOwnMethod(payment, methods));
    }

    /**
     * mob/buchungen/anonym (BuchungsAnfrageAnonymModel): books a held basket for the guest the request names (kundendaten:
     * names and e-mail), with no account, as book does for an account: the order is recorded for the guest's surname. The
     * payment is the card the request carries in full (kreditkarte: type, masked number, expiry and the provider's pseudo
     * number); any other payment, and a basket holding a card (cluster BC, booked only with an account), is not accepted
     * (422 NOT_ACCEPTED).
     */
    synchronized Booking bookAsGuest(JsonObject request) {
        JsonObject guest = request.getAsJsonObject("kundendaten");
        Accounts.Account account = new Accounts.Account(null, guest.get("email").getAsString(), null, null,
                guest.get("vorname").getAsString(), guest.get("nachname").getAsString());
        List<Katalog.Issued> offers = issuedOf.getOrDefault(request.get("warenkorbId").getAsString(), List.of());
        boolean card = offers.stream().anyMatch(issued -> issued.offer.cluster.equals("BC"));
        return book(account, request, payment -> !card && paidWithCard(payment));
    }

    /** Books the held basket of [request] for [account] when [accepted] takes its payment (see book). */
    @SuppressWarnings("unchecked")
    private Booking book(Accounts.Account account, JsonObject request, java.util.function.Predicate<JsonObject> accepted) {
        String basketId = request.get("warenkorbId").getAsString();
        Booking refused = check(basketId);
        if (refused != null) {
            return refused;
        }
        JsonObject payment = request.getAsJsonObject("zahlungsdaten");
        if (!accepted.test(payment)) {
            return new Booking(422, error("422", "NOT_ACCEPTED"));
        }
        if (payment.has("kreditkarte") && ((BigDecimal) ((Map<String, Object>) baskets.get(basketId).get("preis")).get("betrag")).compareTo(CONFIRMED_ABOVE) > 0) {
            String buchungId = "B-" + basketId;
            openBookings.put(buchungId, Map.entry(account, request));
            return new Booking(201, Map.of("multistepzahlungInfo", Map.of("redirectUrl", request.get("successUrl").getAsString(), "buchungId", buchungId)));
        }
        return order(account, basketId, request);
    }

    /** A card payment of more than this is confirmed by the cardholder at the card's provider (3-D Secure). */
    private static final BigDecimal CONFIRMED_ABOVE = new BigDecimal("1000");

    /** The bookings left open for their provider's confirmation, by id: the account and the booking request. */
    private final Map<String, Map.Entry<Accounts.Account, JsonObject>> openBookings = new HashMap<>();

    /**
     * mob/buchungen/abschliessen (and /anonym, BuchungAbschliessenAnfrage(Anonym)Model): finishes the open booking [buchungId]
     * of [account], or, without one, of the customer with the surname [nachname]; answers the order's confirmation
     * (AuftragsbestaetigungModel) or the booking's refusal. 404 for a booking it does not hold open.
     */
    @SuppressWarnings("unchecked")
    synchronized Booking finish(Accounts.Account account, String buchungId, String nachname) {
        Map.Entry<Accounts.Account, JsonObject> open = openBookings.get(buchungId);
        if (open == null || (account != null ? open.getKey() != account : !open.getKey().lastName.equalsIgnoreCase(nachname))) {
            return new Booking(404, error("404", "NOT_FOUND"));
        }
        Booking refused = check(open.getValue().get("warenkorbId").getAsString());
        Booking booked = refused != null ? refused : order(open.getKey(), open.getValue().get("warenkorbId").getAsString(), open.getValue());
        openBookings.remove(buchungId);
        return booked.status != 201 ? booked : new Booking(200, ((Map<String, Object>) booked.body).get("auftragsbestaetigung"));
    }

    /**
     * mob/buchungen/abbrechen (BuchungAbbrechenAnfrageModel): ends the open booking [buchungId] of [account], or, without
     * one, a guest's, unbooked (204). 404 for a booking it does not hold open.
     */
    synchronized Booking cancel(Accounts.Account account, String buchungId) {
        Map.Entry<Accounts.Account, JsonObject> open = openBookings.get(buchungId);
        if (open == null || (account != null ? open.getKey() != account : open.getKey().id != null)) {
            return new Booking(404, error("404", "NOT_FOUND"));
        }
        openBookings.remove(buchungId);
        return new Booking(204, null);
    }

    /** The refusal of booking the basket [basketId] (not held, already booked or emptied), or null. */
    @SuppressWarnings("unchecked")
    private Booking check(String basketId) {
        Map<String, Object> basket = baskets.get(basketId);
        if (basket == null) {
            return new Booking(404, error("404", "NOT_FOUND"));
        }
        return orders.containsKey(basketId) || ((List<Object>) basket.get("positionen")).isEmpty()
                ? new Booking(422, error("422", "WARENKORB_POSITION_OUTDATED")) : null;
    }

    /** The basket [basketId] becomes an order of [account] when the payment is made. */
    @SuppressWarnings("unchecked")
    private Booking order(Accounts.Account account, String basketId, JsonObject request) {
        if (!paymentsAccepted) {
            return new Booking(422, error("422", "BOOKING_NOT_PAID"));
        }
        String number = String.format("7%011d", orders.size() + 1);
        orders.put(basketId, number);
        if (request.has("peltelin") && request.get("peltelin").isJsonObject()) {
            collections.put(number, request.getAsJsonObject("peltelin"));
        }
        List<Katalog.Issued> issuedOffers = issuedOf.get(basketId);
        // A basket of a seat reservation alone (no fare) is an order of its reservation.
        Map<String, Object> seat = issuedOffers.isEmpty() ? (Map<String, Object>) ((List<Object>) ((Map<String, Object>)
                ((List<Object>) baskets.get(basketId).get("positionen")).get(0)).get("reservierungsPositionen")).get(0) : null;
        String name = seat != null ? (String) seat.get("name") : issuedOffers.get(0).offer.name;
        String cluster = seat != null ? "FAHRT" : issuedOffers.get(0).offer.cluster;
        JsonObject payment = request.getAsJsonObject("zahlungsdaten");
        orderService.booked(number, account.id, account.lastName, account.firstName, name, java.time.LocalDate.now(Timetable.ZONE),
                payment.get("zahlungsart").getAsString().toLowerCase(java.util.Locale.ROOT),
                payment.has("kreditkarte") && payment.get("kreditkarte").isJsonObject() ? payment.getAsJsonObject("kreditkarte") : null, journeys.get(basketId),
                parameters(issuedOffers, request));
        // A card offer's order is a card of the customer (the card service lists it with the account's cards).
        for (Katalog.Issued issued : issuedOffers) {
            if (issued.offer.cluster.equals("BC")) {
                cards.issue(account.id, issued.frame.offerId.split("-")[0], issued.offer.name, issued.frame.travelClass, java.time.LocalDate.now());
            }
        }
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("anzeigename", name);
        product.put("klasse", seat != null ? seat.get("klasse") : issuedOffers.get(0).frame.travelClass);
        product.put("ersterGeltungszeitpunkt", java.time.ZonedDateTime.now(Timetable.ZONE).toOffsetDateTime().toString());
        product.put("lornenoId", number + "-1");
        product.put("emobileBcUnterdrueckt", false);
        Map<String, Object> confirmation = new LinkedHashMap<>();
        confirmation.put("auftragsnummer", number);
        confirmation.put("auftragstyp", cluster.equals("BC") ? "TORTATRA" : cluster.equals("FAHRT") ? "REISE" : "KATALOGREISE");
        confirmation.put("reisender", account.firstName + " " + account.lastName);
        confirmation.put("velvilixRueckerstattungen", List.of());
        confirmation.put("produkt", product);
        if (journeys.containsKey(basketId)) {
            // a fare's order is the journey of its connection (LornenoMitVerbindungModel)
            confirmation.put("fahrt", Map.of("einfacheFahrt", Map.of("lornenoId", number + "-1", "verbindung", orderService.verbindung(number))));
        }
        return new Booking(201, Map.of("auftragsbestaetigung", confirmation));
    }

    /**
     * The values that [request] (angebotsBuchungsparameter: angebotInstanzId, key, werte) gives for the booking parameters
     * that the basket's [offers] ask for, by key; a parameter that none of them asks for is not taken.
     */
    private static Map<String, List<String>> parameters(List<Katalog.Issued> offers, JsonObject request) {
        Map<String, List<String>> values = new LinkedHashMap<>();
        if (!request.has("angebotsBuchungsparameter") || !request.get("angebotsBuchungsparameter").isJsonArray()) {
            return values;
        }
        for (JsonElement element : request.getAsJsonArray("angebotsBuchungsparameter")) {
            JsonObject parameter = element.getAsJsonObject();
            String key = parameter.get("key").getAsString();
            if (offers.stream().anyMatch(issued -> issued.frame.offerId.equals(parameter.get("angebotInstanzId").getAsString())
                    && issued.offer.bookingParameters.stream().anyMatch(asked -> key.equals(asked.get("key"))))) {
                List<String> werte = new ArrayList<>();
                parameter.getAsJsonArray("werte").forEach(wert -> werte.add(wert.getAsString()));
                values.put(key, werte);
            }
        }
        return values;
    }

    /** The bonus collection (PeltelinModel: sammelwunsch, tortatraNummer) each order's booking request carried, by order number. */
    private final Map<String, JsonObject> collections = new HashMap<>();

    /** The bonus collection the booking of the order [number] asked for, or null when its request carried none. */
    synchronized JsonObject collection(String number) {
        return collections.get(number);
    }

    /** From now on a booking's payment is taken as made (a test's own call; the stand-in refuses every payment before it). */
    void acceptPayments() {
        paymentsAccepted = true;
    }

    /** The booking's payment (ZahlungsDatenModel) is one of the account's saved cards (by masked number) or debits (by their id, SelbenorModel). */
    @SuppressWarnings("unchecked")
    private static boolean paidWithOwnMethod(JsonObject payment, List<Map<String, Object>> methods) {
        String type = payment.get("zahlungsart").getAsString();
        String detailsName = type.equals("KREDITKARTE") ? "kreditkarte" : type.equals("SELBENOR") ? "selbenor" : null;
        String key = type.equals("KREDITKARTE") ? "maskiertepan" : "renrevelId";
        if (detailsName == null || !payment.has(detailsName) || !payment.getAsJsonObject(detailsName).has(key)) {
            return false;
        }
        String given = payment.getAsJsonObject(detailsName).get(key).getAsString();
        return methods.stream().anyMatch(method -> type.equals(method.get("zahlungsart")) && given.equals(
                type.equals("SELBENOR") ? method.get(key) : ((Map<String, Object>) method.get(detailsName)).get(key)));
    }

    /** The booking's payment (AnonymeZahlungsDatenModel) is a card with its type, masked number, expiry and pseudo number. */
    private static boolean paidWithCard(JsonObject payment) {
        JsonObject card = payment.get("zahlungsart").getAsString().equals("KREDITKARTE") && payment.has("kreditkarte")
                ? payment.getAsJsonObject("kreditkarte") : null;
        return card != null && List.of("kreditkartentyp", "maskiertepan", "ablaufmonat", "ablaufjahr", "ppan").stream()
                .allMatch(field -> card.has(field) && !card.get(field).isJsonNull() && !card.get(field).getAsString().isEmpty());
    }

    private static Map<String, Object> error(String status, String type) {
        return Map.of("status", status, "code", "FACHLICH", "details", Map.of("typ", type));
    }

    /** Records the payment type for a held basket and answers it (WarenkorbResponseModel), or null. */
    synchronized Map<String, Object> paymentType(String basketId, JsonObject request) {
        Map<String, Object> basket = baskets.get(basketId);
        if (basket == null) {
            return null;
        }
        basket.put("vorgeseheneZahlungsart", request.get("vorgeseheneZahlungsart").getAsString());
        return Map.of("warenkorb", basket);
    }

    /**
     * mob/warenkorb/{id}/platzauswahl (PATCH, SitzplatzUpdateRequestModel): the seat change of reservations a held basket
     * holds: the positions the request names (positionenZumLoeschen) go, and its reservations are added again with the
     * seats chosen for their legs (update). Null, the basket left as it was, for a basket it does not hold or a context
     * it did not offer.
     */
    synchronized Map<String, Object> changeSeats(String basketId, JsonObject request) {
        Map<String, Object> basket = baskets.get(basketId);
        if (basket == null) {
            return null;
        }
        Map<String, Object> before = new LinkedHashMap<>(basket);
        remove(basket, request.getAsJsonArray("positionenZumLoeschen"));
        Map<String, Object> changed = update(basketId, request);
        if (changed == null) {
            basket.putAll(before);
        }
        return changed;
    }

    /**
     * Removes the positions the request names (PositionenZumLoeschenModel) from a held basket, totals the rest and
     * answers the basket (WarenkorbResponseModel), or null when it does not hold the basket.
     */
    synchronized Map<String, Object> deletePositions(String basketId, JsonObject request) {
        Map<String, Object> basket = baskets.get(basketId);
        if (basket == null) {
            return null;
        }
        remove(basket, request.getAsJsonArray("warenkorbPositionList"));
        return Map.of("warenkorb", basket);
    }

    /** A voucher the service knows: its name, the amount it takes off a basket and the days it is valid. */
    private static final class Voucher {
        final String name;
        final BigDecimal amount;
        final java.time.LocalDate from;
        final java.time.LocalDate to;

        Voucher(String name, BigDecimal amount, java.time.LocalDate from, java.time.LocalDate to) {
            this.name = name;
            this.amount = amount;
            this.from = from;
            this.to = to;
        }
    }

    /** The vouchers by code: a 7-character voucher and a 16-character e-voucher, valid this year, and one that has run out. */
    private static final Map<String, Voucher> VOUCHERS = Map.of(
            "REISE10", new Voucher("Travel voucher", new BigDecimal("10.00"), yearStart(0), yearStart(1).minusDays(1)),
            "EGUT2500ABCD1234", new Voucher("E-voucher", new BigDecimal("25.00"), yearStart(0), yearStart(1).minusDays(1)),
            "ALT2020", new Voucher("Travel voucher", new BigDecimal("10.00"), yearStart(-6), yearStart(-5).minusDays(1)));

    private static java.time.LocalDate yearStart(int years) {
        return java.time.LocalDate.now(Timetable.ZONE).withDayOfYear(1).plusYears(years);
    }

    /**
     * mob/warenkorb/{id}/velvilix (POST, VelvilixRequestModel): redeems the voucher of the request's code against a held
     * basket: it becomes the basket's voucher position (velvilixPositionen), which takes its amount, at most the price of
     * the basket's positions, off the basket's price. 404 for a basket it does not hold; 422 VELVILIX_INVALID for a code it
     * does not know or a voucher not valid today, VELVILIX_COUNT_REACHED for a basket that holds a voucher already.
     */
    @SuppressWarnings("unchecked")
    synchronized Booking redeem(String basketId, JsonObject request) {
        Map<String, Object> basket = baskets.get(basketId);
        if (basket == null) {
            return new Booking(404, error("404", "NOT_FOUND"));
        }
        Voucher voucher = VOUCHERS.get(request.get("velvilixCode").getAsString());
        java.time.LocalDate today = java.time.LocalDate.now(Timetable.ZONE);
        if (voucher == null || today.isBefore(voucher.from) || today.isAfter(voucher.to)) {
            return new Booking(422, error("422", "VELVILIX_INVALID"));
        }
        if (!((List<Object>) basket.get("velvilixPositionen")).isEmpty()) {
            return new Booking(422, error("422", "VELVILIX_COUNT_REACHED"));
        }
        BigDecimal positionsTotal = total((List<Object>) basket.get("positionen"));
        Map<String, Object> position = new LinkedHashMap<>();
        position.put("positionsId", basketId + "-V1");
        position.put("name", voucher.name);
        position.put("konditionen", List.of());
        position.put("gueltigAb", voucher.from.atStartOfDay(Timetable.ZONE).toOffsetDateTime().toString());
        position.put("gueltigBis", voucher.to.atStartOfDay(Timetable.ZONE).toOffsetDateTime().toString());
        position.put("velvilixCode", request.get("velvilixCode").getAsString());
        position.put("preis", price(voucher.amount.min(positionsTotal)));
        basket.put("velvilixPositionen", List.of(position));
        basket.put("preis", price(due(basket, positionsTotal)));
        return new Booking(200, Map.of("warenkorb", basket));
    }

    /** What [basket] costs: the price of its positions ([positionsTotal]) less its vouchers'. */
    @SuppressWarnings("unchecked")
    private static BigDecimal due(Map<String, Object> basket, BigDecimal positionsTotal) {
        BigDecimal due = positionsTotal;
        for (Object voucher : (List<Object>) basket.get("velvilixPositionen")) {
            due = due.subtract((BigDecimal) ((Map<String, Object>) ((Map<String, Object>) voucher).get("preis")).get("betrag"));
        }
        return due.max(BigDecimal.ZERO);
    }

    /** Removes the positions of [positionIds] from [basket] (an offer's, a reservation's or a voucher's) and totals the rest. */
    @SuppressWarnings("unchecked")
    private static void remove(Map<String, Object> basket, JsonArray positionIds) {
        List<String> ids = new ArrayList<>();
        positionIds.forEach(id -> ids.add(id.getAsString()));
        List<Object> positions = new ArrayList<>();
        for (Object position : (List<Object>) basket.get("positionen")) {
            Map<String, Object> offer = (Map<String, Object>) ((Map<String, Object>) position).get("angebotsPosition");
            // a journey position with no offer (a seat reservation alone) stays while it keeps a reservation
            if (offer == null || !ids.containsAll((List<String>) offer.get("positionsIdList"))) {
                // a reservation goes with its position ids (its own and its seats')
                Map<String, Object> kept = new LinkedHashMap<>((Map<String, Object>) position);
                List<Object> reservationsKept = new ArrayList<>();
                for (Object reservation : (List<Object>) kept.get("reservierungsPositionen")) {
                    if (!ids.contains((String) ((Map<String, Object>) reservation).get("positionsId"))) {
                        reservationsKept.add(reservation);
                    }
                }
                kept.put("reservierungsPositionen", reservationsKept);
                if (offer != null || !reservationsKept.isEmpty()) {
                    positions.add(kept);
                }
            }
        }
        basket.put("positionen", positions);
        List<Object> vouchers = new ArrayList<>((List<Object>) basket.get("velvilixPositionen"));
        vouchers.removeIf(voucher -> ids.contains((String) ((Map<String, Object>) voucher).get("positionsId")));
        basket.put("velvilixPositionen", vouchers);
        basket.put("preis", price(due(basket, total(positions))));
    }

    private static Map<String, Object> price(BigDecimal amount) {
        return Map.of("betrag", amount, "waehrung", "EUR");
    }
}
