package backend;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the backend's multi-trip card service (GET mob/mehrfahrtenkarten?verbraucht=&tarifgeber=), which
 * cannot be had here. It holds the multi-trip cards of the stub's customer account (see Accounts), each with its
 * number of units, its validity and the journeys it was redeemed for. A card's free units and its status follow
 * from these: no units left is VERBRAUCHT, past its validity is ABGELAUFEN, otherwise FREI. verbraucht=false
 * answers the FREI cards, verbraucht=true the used-up and expired ones; tarifgeber, when given, keeps only that
 * tariff issuer's cards.
 */
final class MultiTripCards {

    private static final class Redemption {
        final String order;
        final LocalDate day;
        final int units;

        Redemption(String order, LocalDate day, int units) {
            this.order = order;
            this.day = day;
            this.units = units;
        }
    }

    private static final class Card {
        final String accountId;
        final String order;
        final int tariffIssuer;
        final String product;
        final String name;
        final int units;
        final LocalDate booked;
        final LocalDate validUntil;
        final List<Redemption> redemptions;

        Card(String accountId, String order, int tariffIssuer, String product, String name, int units, LocalDate booked,
             LocalDate validUntil, List<Redemption> redemptions) {
            this.accountId = accountId;
            this.order = order;
            this.tariffIssuer = tariffIssuer;
            this.product = product;
            this.name = name;
            this.units = units;
            this.booked = booked;
            this.validUntil = validUntil;
            this.redemptions = redemptions;
        }

        int free() {
            int used = 0;
            for (Redemption redemption : redemptions) {
                used += redemption.units;
            }
            return Math.max(units - used, 0);
        }

        String status(LocalDate today) {
            if (free() == 0) {
                return "VERBRAUCHT";
            }
            return validUntil.isBefore(today) ? "ABGELAUFEN" : "FREI";
        }
    }

    private final ZoneId zone;
    private final List<Card> cards = new ArrayList<>();

    /** The cards of the stub's account (6f1d2c3a-0001), dated from the day the server starts. */
    MultiTripCards(LocalDate today, ZoneId zone) {
        this.zone = zone;
        String account = "6f1d2c3a-0001";
        cards.add(new Card(account, "MF4711000001", 1, "MFK10", "10-Fahrten-Karte", 10, today.minusDays(30), today.plusMonths(11),
                List.of(new Redemption("A1000001", today.minusDays(20), 1), new Redemption("A1000002", today.minusDays(12), 2))));
        cards.add(new Card(account, "MF4711000002", 2, "MFK4", "4-Fahrten-Karte", 4, today.minusDays(5), today.plusMonths(6), List.of()));
        cards.add(new Card(account, "MF4711000003", 1, "MFK4", "4-Fahrten-Karte", 4, today.minusMonths(8), today.plusMonths(4),
                List.of(new Redemption("A1000003", today.minusMonths(7), 2), new Redemption("A1000004", today.minusMonths(6), 2))));
        cards.add(new Card(account, "MF4711000004", 2, "MFK10", "10-Fahrten-Karte", 10, today.minusMonths(14), today.minusMonths(2),
                List.of(new Redemption("A1000005", today.minusMonths(13), 3))));
    }

    /** The account's cards for the query, in the JSON shape the app reads (MehrfahrtenkarteModel). */
    List<Map<String, Object>> of(Accounts.Account account, boolean usedUp, Integer tariffIssuer, LocalDate today) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Card card : cards) {
            String status = card.status(today);
            if (!card.accountId.equals(account.id) || usedUp == status.equals("FREI")
                    || (tariffIssuer != null && tariffIssuer != card.tariffIssuer)) {
                continue;
            }
            List<Map<String, Object>> redemptions = new ArrayList<>();
            for (Redemption redemption : card.redemptions) {
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("auftragsnummer", redemption.order);
                json.put("istVendoAuftrag", true);
                json.put("buchungszeitpunkt", redemption.day.atTime(9, 0).atZone(zone).toOffsetDateTime().toString());
                json.put("einheitenEingeloest", redemption.units);
                redemptions.add(json);
            }
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("auftragsnummer", card.order);
            json.put("istVendoAuftrag", true);
            json.put("tarifgeber", card.tariffIssuer);
            json.put("produktId", card.product);
            json.put("anzeigeName", card.name);
            json.put("einheitenGesamt", card.units);
            json.put("buchungszeitpunkt", card.booked.atTime(10, 0).atZone(zone).toOffsetDateTime().toString());
            json.put("einheitenFrei", card.free());
            json.put("einloesungenList", redemptions);
            json.put("kartenstatus", status);
            result.add(json);
        }
        return result;
    }
}
