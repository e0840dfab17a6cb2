package backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the web services that the app hands a customer over to, which cannot be had here: the Deutschland-Ticket
 * order (POST /mob/garderex/bestellanfrage: the order request becomes an order page, garderex/bestellung/{id}, whose
 * order button orders the ticket for the signed-in customer and goes on to the request's materialisation link with the
 * subscription's number and the customer's surname, and whose other link goes to the request's cancel link) and the identity server's session links
 * (POST self-impersonation/create-session-link: a one-time link, self-impersonation/session/{id}, that opens the
 * request's redirectUri in the signed-in customer's web session, a cookie), and the pages the app hands over to at the
 * server's root (?routingtyp=mobile): with an order number the passenger-rights form for that order, which files the
 * request and goes on to the app's success link; else the customer's portal: their cards, and a form that adds a card by
 * its number. The subscriptions page lists the Deutschland-Tickets that the signed-in customer has ordered, or says there
 * are none.
 */
final class WebHandovers {

    private static final class Order {
        final String ticket;
        final String validFrom;
        final String from;
        final String to;
        final String done;
        final String cancel;
        /** The surname of the customer who asked for it, or null without a signed-in customer. */
        final String surname;
        /** The account of the customer who asked for it, or null without a signed-in customer. */
        final String accountId;

        Order(String ticket, String validFrom, String from, String to, String done, String cancel, String surname, String accountId) {
            this.ticket = ticket;
            this.validFrom = validFrom;
            this.from = from;
            this.to = to;
            this.done = done;
            this.cancel = cancel;
            this.surname = surname;
            this.accountId = accountId;
        }
    }

    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    /** The ordered subscriptions by account id: each its number and the order it came from. */
    private final Map<String, Map<String, Order>> subscriptions = new ConcurrentHashMap<>();
    /** Unused session links: the customer's account id and the page the link opens. */
    private final Map<String, String[]> sessions = new ConcurrentHashMap<>();
    /** Used session links: the web session (its cookie) and the customer's account id. */
    private final Map<String, String> webSessions = new ConcurrentHashMap<>();

    /** Keeps the order request (GarderexBestellanfrageModel) and answers its page (GarderexResponseModel); null when it lacks a link. */
    Map<String, Object> orderRequest(String baseUrl, JsonObject request, Accounts.Account account) {
        JsonObject info = request.has("aboInfo") && request.get("aboInfo").isJsonObject() ? request.getAsJsonObject("aboInfo") : null;
        String done = PaymentMethods.text(request, "materialisierungsUrl");
        String cancel = PaymentMethods.text(request, "abbrechenUrl");
        if (info == null || done == null || done.isBlank() || cancel == null || cancel.isBlank()) {
            return null;
        }
        String id = UUID.randomUUID().toString();
        orders.put(id, new Order(PaymentMethods.text(info, "ticketAnfrage"), PaymentMethods.text(info, "gueltigAb"),
                PaymentMethods.text(info, "auskunftStartBahnhof"), PaymentMethods.text(info, "auskunftZielBahnhof"), done, cancel,
                account == null ? null : account.lastName, account == null ? null : account.id));
        return Map.of("redirectUrl", baseUrl + "garderex/bestellung/" + id);
    }

    /** The order page's body: what is ordered, and the links to order or to cancel; null for an unknown order. */
    String orderPage(String id) {
        Order order = orders.get(id);
        if (order == null) {
            return null;
        }
        StringBuilder page = new StringBuilder("<h1>Deutschland-Ticket</h1>");
        if (order.ticket != null) {
            page.append("<p>").append(StubServer.escape(order.ticket)).append("</p>");
        }
        if (order.from != null && order.to != null) {
            page.append("<p>").append(StubServer.escape(order.from)).append(" – ").append(StubServer.escape(order.to)).append("</p>");
        }
        if (order.validFrom != null) {
            page.append("<p>Gültig ab ").append(StubServer.escape(day(order.validFrom))).append("</p>");
        }
        if (order.surname != null) {
            page.append("<form method=\"post\" action=\"").append(StubServer.escape(id)).append("\"><button type=\"submit\">Bestellen</button></form>");
        }
        return page.append("<p><a href=\"").append(StubServer.escape(order.cancel)).append("\">Abbrechen</a></p>").toString();
    }

    /** The day of an order's start (dd.MM.yyyy), or the start as given when it is no date-time. */
    private static String day(String validFrom) {
        try {
            return java.time.OffsetDateTime.parse(validFrom).format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        } catch (java.time.format.DateTimeParseException e) {
            return validFrom;
        }
    }

    /**
     * Orders the ticket of the order page [id]: the materialisation link with the new subscription's number and the
     * customer's surname; null for an unknown order or one without a customer.
     */
    String order(String id) {
        Order order = orders.remove(id);
        if (order == null || order.surname == null) {
            return null;
        }
        String number = String.valueOf(700000000L + (long) (Math.random() * 99999999L));
        subscriptions.computeIfAbsent(order.accountId, k -> new java.util.LinkedHashMap<>()).put(number, order);
        return order.done + (order.done.contains("?") ? "&" : "?") + "abonummer=" + number + "&nachname="
                + java.net.URLEncoder.encode(order.surname, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** A one-time session link for the account (CreateSessionLinkResponseModel) that opens the request's redirectUri. */
    Map<String, Object> sessionLink(String baseUrl, Accounts.Account account, JsonObject request) {
        String id = UUID.randomUUID().toString();
        sessions.put(id, new String[]{account.id, PaymentMethods.text(request, "redirectUri")});
        return Map.of("sessionLink", baseUrl + "self-impersonation/session/" + id);
    }

    /** Uses a session link: the page it opens (empty when it names none); null when the link is unknown or used. */
    String useSessionLink(String id) {
        String[] session = sessions.remove(id);
        if (session != null) {
            webSessions.put(id, session[0]);
        }
        return session == null ? null : session[1] == null ? "" : session[1];
    }

    /** The account of the web session that the request's Cookie header names, or null. */
    String customer(String cookies) {
        if (cookies != null) {
            for (String cookie : cookies.split(";\\s*")) {
                if (cookie.startsWith("session=")) {
                    return webSessions.get(cookie.substring("session=".length()));
                }
            }
        }
        return null;
    }

    /**
     * The page at the server's root: for an order number the passenger-rights form of that order (kundenwunschid, its
     * journey), which posts to fgr/antrag; else the portal of the customer [accountId] (null: not signed in) with
     * [cardNumbers] and a form that posts a card number to karten/hinzufuegen.
     */
    static String rootPage(Map<String, String> query, String accountId, List<String> cardNumbers) {
        String order = query.get("auftragsnummer");
        if (order != null) {
            return "<h1>Fahrgastrechte</h1><p>Auftrag " + StubServer.escape(order) + "</p>"
                    + "<form method=\"post\" action=\"/fgr/antrag\"><input type=\"hidden\" name=\"auftragsnummer\" value=\""
                    + StubServer.escape(order) + "\"><button type=\"submit\">Antrag senden</button></form>";
        }
        if (accountId == null) {
            return "<h1>Kundenkonto</h1><p>Bitte melden Sie sich in der App an.</p>";
        }
        StringBuilder page = new StringBuilder("<h1>Kundenkonto</h1><h2>BahnCards</h2><ul>");
        for (String number : cardNumbers) {
            page.append("<li>").append(StubServer.escape(number)).append("</li>");
        }
        return page.append("</ul><form method=\"post\" action=\"/karten/hinzufuegen\"><label>Kartennummer <input name=\"nummer\" ")
                .append("inputmode=\"numeric\" pattern=\"[0-9]{16}\" required></label><button type=\"submit\">Karte hinzufügen</button></form>")
                .toString();
    }

    /**
     * Whether the root page's raw query is the profile's subscriptions link (app/helpurl/CorrelatedUrlBuilder), which names
     * the correlation id first; the card portal's link (TortaTraMapper) and the passenger-rights form name the routing type first.
     */
    static boolean isSubscriptionsLink(String rawQuery) {
        return rawQuery != null && rawQuery.startsWith("corid=");
    }

    /** The subscriptions page of the customer [accountId] (null: not signed in): their subscriptions, or that there are none. */
    String subscriptionsPage(String accountId) {
        if (accountId == null) {
            return "<h1>Abos</h1><p>Bitte melden Sie sich in der App an.</p>";
        }
        Map<String, Order> ordered = subscriptions.getOrDefault(accountId, Map.of());
        if (ordered.isEmpty()) {
            return "<h1>Abos</h1><p>Sie haben keine Abos.</p>";
        }
        StringBuilder page = new StringBuilder("<h1>Abos</h1><ul>");
        ordered.forEach((number, order) -> {
            page.append("<li>Deutschland-Ticket, Abonummer ").append(StubServer.escape(number));
            if (order.validFrom != null) {
                page.append(", gültig ab ").append(StubServer.escape(day(order.validFrom)));
            }
            page.append("</li>");
        });
        return page.append("</ul>").toString();
    }
}
