package backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the catalogue service behind mob/katalog/info/{clusterId} (the offers the app's
 * shop lists per cluster: the discount cards, "BC", and the regional offers, "REGIONALEANGEBOTE"),
 * which cannot be had here. It holds a small catalogue of offers, each in one cluster with its
 * class frames and prices, display texts, request parameters and the filter values it carries,
 * and answers a cluster with its offers in catalogue order and only those filter criteria, and of
 * them only those values, that the cluster's offers carry. A cluster it does not hold is not found.
 * It also stands in for the transport associations' ticket shops (the web page jalnolix/shop/{vknr} and
 * mob/katalog/verbundshop/angebot): a shop page opens a session and lists the association's tickets; a ticket chosen in
 * a session is handed out as an offer context like mob/katalog/angebot's.
 * For mob/katalog/angebot it hands out a bookable context for an offer frame of the requested id
 * and class (none for a frame it does not hold), which the basket (Baskets) books. A card is issued to a
 * person and is booked only with a customer account; the other offers can also be booked as a guest.
 */
final class Katalog {

    static final class Frame {
        final String offerId;
        final String travelClass;
        final BigDecimal price;

        Frame(String offerId, String travelClass, String price) {
            this.offerId = offerId;
            this.travelClass = travelClass;
            this.price = new BigDecimal(price);
        }
    }

    static final class Offer {
        final String cluster;
        final String name;
        final String iconId;
        final List<Frame> frames;
        final List<String[]> texts;
        final Map<String, String> filterValues;
        /** The booking parameters its basket position asks for (BuchungsParameterModel without the position's instance id). */
        final List<Map<String, Object>> bookingParameters;

        /** frames: the main frame first; texts: {category, short text, long text, icon id}; filterValues: criterion id to value id. */
        Offer(String cluster, String name, String iconId, List<Frame> frames, List<String[]> texts, Map<String, String> filterValues) {
            this(cluster, name, iconId, frames, texts, filterValues, List.of());
        }

        Offer(String cluster, String name, String iconId, List<Frame> frames, List<String[]> texts, Map<String, String> filterValues,
              List<Map<String, Object>> bookingParameters) {
            this.bookingParameters = bookingParameters;
            this.cluster = cluster;
            this.name = name;
            this.iconId = iconId;
            this.frames = frames;
            this.texts = texts;
            this.filterValues = filterValues;
        }
    }

    /** The filter criteria: id, name and values (value id to name), in the order they are shown. */
    private final Map<String, Map<String, String>> criterionValues = new LinkedHashMap<>();
    private final Map<String, String> criterionNames = new LinkedHashMap<>();
    private final List<Offer> offers = new ArrayList<>();

    Katalog() {
        criterionNames.put("RABATT", "Rabatt");
        criterionValues.put("RABATT", new LinkedHashMap<>());
        criterionValues.get("RABATT").put("25", "25 %");
        criterionValues.get("RABATT").put("50", "50 %");
        criterionValues.get("RABATT").put("100", "100 %");
        criterionNames.put("GELTUNG", "Geltungsbereich");
        criterionValues.put("GELTUNG", new LinkedHashMap<>());
        criterionValues.get("GELTUNG").put("LAND", "Ein Bundesland");
        criterionValues.get("GELTUNG").put("REGION", "Eine Region");

        offers.add(new Offer("BC", "BahnCard 25", "IXROTO52KLASSE",
                List.of(new Frame("BC25-K2", "KLASSE_2", "62.90"), new Frame("BC25-K1", "KLASSE_1", "125.00")),
                cardTexts("25 % Rabatt auf Flex- und Sparpreise", "25 % auf jede Fahrt"), Map.of("RABATT", "25"),
                // It follows on the customer's present BahnCard, whose number (16 digits, Luhn-checked) the booking asks for.
                List.of(Map.of("typ", "BAHNCARDPARAMETER", "typUI", "TEXTERFASSUNG", "key", "BAHNCARDNUMMER", "anzahl", 1,
                        "bezeichnung", "Bisherige BahnCard", "label", "BahnCard-Nummer", "infoText", "Die Nummer auf Ihrer bisherigen BahnCard",
                        "genaueAnzahlErfassen", true, "bedingung", Map.of("pattern", "[0-9]{16}", "contentType", "LUHN", "minLength", 16,
                                "maxLength", 16, "validierungsFehler", "Keine gültige BahnCard-Nummer")))));
        offers.add(new Offer("BC", "BahnCard 50", "WELSATEC02KLASSE",
                List.of(new Frame("BC50-K2", "KLASSE_2", "250.00"), new Frame("BC50-K1", "KLASSE_1", "505.00")),
                cardTexts("50 % Rabatt auf Flexpreise", "50 % auf jede Fahrt zum Flexpreis"), Map.of("RABATT", "50")));
        offers.add(new Offer("BC", "BahnCard 100", "TORTATRA1002KLASSE",
                List.of(new Frame("BC100-K2", "KLASSE_2", "4899.00"), new Frame("BC100-K1", "KLASSE_1", "8287.00")),
                cardTexts("Ein Jahr fahren, so oft Sie wollen", "Alle Fahrten inklusive"), Map.of("RABATT", "100")));
        offers.add(new Offer("REGIONALEANGEBOTE", "Länder-Ticket", null,
                List.of(new Frame("LT-2", "KLASSENLOS", "29.00")),
                List.<String[]>of(new String[]{"KATALOG_TEASER", "Einen Tag im ganzen Bundesland", "Einen Tag im ganzen Bundesland", "GUELTIGKEIT"}),
                Map.of("GELTUNG", "LAND")));
        offers.add(new Offer("REGIONALEANGEBOTE", "Regio-Tageskarte", null,
                List.of(new Frame("RT-2", "KLASSENLOS", "12.50")),
                List.<String[]>of(new String[]{"KATALOG_TEASER", "Einen Tag in der Region", "Einen Tag in der Region", "GUELTIGKEIT"}),
                Map.of("GELTUNG", "REGION")));
        // The tickets of the transport associations' shops (cluster VERBUND-{Verkehr number}), second class.
        String[][] verbundTickets = {{"EZ", "Einzelfahrt", "2.90"}, {"TK", "Tageskarte", "7.80"}};
        for (int verkehr = 1; verkehr <= 4; verkehr++) {
            for (String[] ticket : verbundTickets) {
                offers.add(new Offer("VERBUND-" + verkehr, ticket[1], null,
                        List.of(new Frame("V" + verkehr + "-" + ticket[0], "KLASSE_2", ticket[2])), List.of(), Map.of()));
            }
        }
    }

    private static List<String[]> cardTexts(String headline, String advantage) {
        return List.of(
                new String[]{"KATALOG_UEBERSCHRIFT", headline, headline, null},
                new String[]{"KATALOG_VORTEILE_UEBERSCHRIFT", "Ihre Vorteile", "Ihre Vorteile", null},
                new String[]{"KATALOG_VORTEILE", advantage, advantage, "INKLUSIVE"},
                new String[]{"KATALOG_VORTEILE", "Gilt ein Jahr ab dem gewählten Tag", "Gilt ein Jahr ab dem gewählten Tag", "GUELTIGKEIT"},
                new String[]{"KATALOG_HINWEIS_UEBERSCHRIFT", "Gut zu wissen", "Gut zu wissen", null},
                new String[]{"KATALOG_HINWEIS", "Kündigung bis sechs Wochen vor Ablauf", "Kündigung bis sechs Wochen vor Ablauf", null});
    }

    /** The offers of a cluster with the filter criteria they carry (KatalogInfosModel), or null for a cluster not held. */
    Map<String, Object> cluster(String clusterId) {
        List<Object> infos = new ArrayList<>();
        Map<String, List<String>> usedValues = new LinkedHashMap<>();
        for (Offer offer : offers) {
            if (!offer.cluster.equals(clusterId)) {
                continue;
            }
            List<Object> refs = new ArrayList<>();
            for (Map.Entry<String, String> value : offer.filterValues.entrySet()) {
                refs.add(Map.of("kriteriumId", value.getKey(), "auspraegungId", value.getValue()));
                usedValues.computeIfAbsent(value.getKey(), k -> new ArrayList<>()).add(value.getValue());
            }
            List<Object> texts = new ArrayList<>();
            for (String[] text : offer.texts) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("kategorie", text[0]);
                item.put("textKurz", text[1]);
                item.put("textLang", text[2]);
                item.put("iconId", text[3]);
                texts.add(item);
            }
            List<Object> refFrames = new ArrayList<>();
            for (Frame frame : offer.frames.subList(1, offer.frames.size())) {
                refFrames.add(frame(frame));
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("anzeigeName", offer.name);
            info.put("anzeigeTexte", texts);
            info.put("hauptangebot", frame(offer.frames.get(0)));
            info.put("refAngebote", refFrames);
            info.put("anfrageParameterList", List.of(Map.of("name", "REISETAG", "erfassen", true, "bedingungVon", "P0D", "bedingungBis", "P3M")));
            info.put("filterReferenzList", refs);
            info.put("referenzIconId", offer.iconId);
            infos.add(info);
        }
        if (infos.isEmpty()) {
            return null;
        }
        List<Object> criteria = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> criterion : criterionValues.entrySet()) {
            List<String> used = usedValues.get(criterion.getKey());
            if (used == null) {
                continue;
            }
            List<Object> values = new ArrayList<>();
            criterion.getValue().forEach((id, name) -> {
                if (used.contains(id)) {
                    values.add(Map.of("id", id, "anzeigeName", name));
                }
            });
            criteria.add(Map.of("id", criterion.getKey(), "anzeigeName", criterionNames.get(criterion.getKey()), "auspraegungList", values));
        }
        return Map.of("angebotsInfos", infos, "filterKriteriumList", criteria);
    }

    /** An offer context handed out by offer(): the offer and frame it books, for the basket (see Baskets). */
    static final class Issued {
        final Offer offer;
        final Frame frame;

        Issued(Offer offer, Frame frame) {
            this.offer = offer;
            this.frame = frame;
        }
    }

    private final Map<String, Issued> issued = new LinkedHashMap<>();

    /**
     * Answers mob/katalog/angebot (KatalogAngebotModel): a bookable context for the frame of the requested offer id in the
     * requested class, or null when no such frame is held (the class must be the frame's).
     */
    synchronized Map<String, Object> offer(String offerId, String travelClass) {
        for (Offer offer : offers) {
            for (Frame frame : offer.frames) {
                if (frame.offerId.equals(offerId) && frame.travelClass.equals(travelClass)) {
                    String id = "GA-" + (issued.size() + 1);
                    issued.put(id, new Issued(offer, frame));
                    return Map.of("angebotsKontext", Map.of("angebotsId", frame.offerId, "gesamtAngebotsId", id,
                                    "spezifischeGesamtLoesungsId", id + "-S", "uebergreifendeGesamtLoesungsId", id + "-U"),
                            "anonymBuchbar", !offer.cluster.equals("BC"), "nurMitAGBuchbar", false, "preisunterdrueckung", false,
                            "zulaessigeZahlungsarten", List.of("KREDITKARTE", "SELBENOR", "PAYPAL"));
                }
            }
        }
        return null;
    }

    /** Shop sessions (session id to the Verkehr number of the association's shop that opened it). */
    private final Map<String, String> shopSessions = new LinkedHashMap<>();

    /**
     * The shop page of the association with this Verkehr number (GET jalnolix/shop/{vknr}): opens a shop session and
     * lists the association's tickets, each a link to the app's success URL with the session, the Verkehr number and
     * the ticket's product id (sess, vknr, mf_prod_id), and a link to the back URL; null for an association without
     * tickets.
     */
    synchronized String shopPage(String verkehrsnummer, String successUrl, String backUrl) {
        String session = "SESS-" + (shopSessions.size() + 1);
        StringBuilder items = new StringBuilder();
        for (Offer offer : offers) {
            if (offer.cluster.equals("VERBUND-" + verkehrsnummer)) {
                Frame frame = offer.frames.get(0);
                items.append("<li><a href=\"").append(successUrl).append("?sess=").append(session).append("&amp;vknr=")
                        .append(verkehrsnummer).append("&amp;mf_prod_id=").append(frame.offerId).append("\">")
                        .append(offer.name).append(" ").append(frame.price).append(" EUR</a></li>");
            }
        }
        if (items.length() == 0) {
            return null;
        }
        shopSessions.put(session, verkehrsnummer);
        return "<ul>" + items + "</ul><a href=\"" + backUrl + "\">Back</a>";
    }

    /**
     * Answers mob/katalog/verbundshop/angebot (JalnolixShopAngebotModel): the bookable context of the ticket chosen in a
     * shop session of this association (the first ticket when no product id is given), or null for an unknown session,
     * a session of another association or a ticket the association does not sell.
     */
    synchronized Map<String, Object> shopOffer(String sessionId, String verkehrsnummer, String productId) {
        if (!verkehrsnummer.equals(shopSessions.get(sessionId))) {
            return null;
        }
        for (Offer offer : offers) {
            Frame frame = offer.frames.get(0);
            if (offer.cluster.equals("VERBUND-" + verkehrsnummer) && (productId == null || frame.offerId.equals(productId))) {
                return offer(frame.offerId, frame.travelClass);
            }
        }
        return null;
    }

    /** The context handed out under this id for this offer id, or null. */
    synchronized Issued issued(String gesamtAngebotsId, String offerId) {
        Issued context = issued.get(gesamtAngebotsId);
        return context != null && context.frame.offerId.equals(offerId) ? context : null;
    }

    private static Map<String, Object> frame(Frame frame) {
        return Map.of("angebotsId", frame.offerId, "klasse", frame.travelClass,
                "abPreis", Map.of("betrag", frame.price, "waehrung", "EUR"));
    }
}
