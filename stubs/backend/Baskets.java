package backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stands in for the basket service behind mob/warenkorb (the basket a purchase is booked from),
 * which cannot be had here. It creates a basket from offer contexts that the catalogue (Katalog)
 * handed out, one position per offer at the price of the offer's frame, and totals it; it records
 * the payment type chosen for a basket it holds (mob/warenkorb/{id}/zahlungsart) and removes positions
 * from it when a booking is left (mob/warenkorb/{id}/delete). A context the catalogue did not hand
 * out, or a basket it does not hold, is not found.
 */
final class Baskets {

    private final Katalog katalog;
    private final Map<String, Map<String, Object>> baskets = new HashMap<>();

    Baskets(Katalog katalog) {
        this.katalog = katalog;
    }

    /** A new basket (WarenkorbResponseModel) for the request's offer contexts, or null when one of them is unknown. */
    synchronized Map<String, Object> create(JsonObject request) {
        String id = "WK-" + (baskets.size() + 1);
        List<Object> positions = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        boolean card = false;
        for (JsonElement element : request.getAsJsonArray("angebote")) {
            JsonObject context = element.getAsJsonObject();
            Katalog.Issued issued = katalog.issued(context.get("gesamtAngebotsId").getAsString(), context.get("angebotsId").getAsString());
            if (issued == null) {
                return null;
            }
            card |= issued.offer.cluster.equals("BC");
            total = total.add(issued.frame.price);
            Map<String, Object> offer = new LinkedHashMap<>();
            offer.put("angebotsIdList", List.of(issued.frame.offerId));
            offer.put("positionsIdList", List.of(id + "-P" + (positions.size() + 1)));
            offer.put("preis", price(issued.frame.price));
            offer.put("teilpreisInformationen", List.of());
            offer.put("name", issued.offer.name);
            offer.put("nutzungsInformationen", List.of());
            offer.put("reisendenInformationen", List.of());
            offer.put("konditionen", List.of());
            offer.put("peltelinPunkteSammelfaehig", false);
            offer.put("buchungsParameterList", List.of());
            offer.put("angebotsTyp", issued.offer.cluster.equals("BC") ? "TORTATRA" : "REISEANGEBOT");
            offer.put("kontextTyp", "STANDARD");
            offer.put("fvMarketingAbfragen", false);
            offer.put("emobileBcUnterdrueckt", false);
            positions.add(Map.of("fahrtrichtung", "HINFAHRT", "reservierungsPositionen", List.of(), "angebotsPosition", offer));
        }
        Map<String, Object> basket = new LinkedHashMap<>();
        basket.put("warenkorbId", id);
        basket.put("preis", price(total));
        basket.put("istTeilpreis", false);
        basket.put("ticketAlsPdfVersendbar", true);
        basket.put("positionen", positions);
        basket.put("velvilixPositionen", List.of());
        // A card is issued to a person: its holder's birth date and address are asked for.
        basket.put("identifikationsparameter", Map.of("aenderbar", true, "geburtsdatum", Map.of("required", card),
                "hauptadresse", card, "lieferadresse", false));
        if (request.has("kundenprofilId") && !request.get("kundenprofilId").isJsonNull()) {
            basket.put("kundenprofilId", request.get("kundenprofilId").getAsString());
        }
        baskets.put(id, basket);
        return Map.of("warenkorb", basket);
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
     * Removes the positions the request names (PositionenZumLoeschenModel) from a held basket, totals the rest and
     * answers the basket (WarenkorbResponseModel), or null when it does not hold the basket.
     */
    @SuppressWarnings("unchecked")
    synchronized Map<String, Object> deletePositions(String basketId, JsonObject request) {
        Map<String, Object> basket = baskets.get(basketId);
        if (basket == null) {
            return null;
        }
        List<String> ids = new ArrayList<>();
        request.getAsJsonArray("warenkorbPositionList").forEach(id -> ids.add(id.getAsString()));
        List<Object> positions = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Object position : (List<Object>) basket.get("positionen")) {
            Map<String, Object> offer = (Map<String, Object>) ((Map<String, Object>) position).get("angebotsPosition");
            if (!ids.containsAll((List<String>) offer.get("positionsIdList"))) {
                positions.add(position);
                total = total.add((BigDecimal) ((Map<String, Object>) offer.get("preis")).get("betrag"));
            }
        }
        basket.put("positionen", positions);
        basket.put("preis", price(total));
        return Map.of("warenkorb", basket);
    }

    private static Map<String, Object> price(BigDecimal amount) {
        return Map.of("betrag", amount, "waehrung", "EUR");
    }
}
