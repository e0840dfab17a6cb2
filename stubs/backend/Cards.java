package backend;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the card service behind mob/emobilebahncards (the customer's discount cards as
 * shown in the app), which cannot be had here. It holds the cards of the stub's customer accounts
 * (see Accounts) and renders each card's picture and its inspection view as HTML pages from the
 * card's own data (holder, number, class, validity), base64-encoded as the app's card details
 * decode them. The inspection view is issued for 30 days from the day of the request, but never
 * beyond the card's validity. A card added by its number on the customer's web portal (WebHandovers) joins the account's cards;
 * a card booked in the shop (see Baskets) is issued to its account with a new number.
 */
final class Cards {

    static final class Card {
        final String accountId;
        final String number;
        final String type;
        final String product;
        final String travelClass;
        final boolean business;
        final LocalDate validFrom;
        final LocalDate validUntil;

        Card(String accountId, String number, String type, String product, String travelClass, boolean business,
             LocalDate validFrom, LocalDate validUntil) {
            this.accountId = accountId;
            this.number = number;
            this.type = type;
            this.product = product;
            this.travelClass = travelClass;
            this.business = business;
            this.validFrom = validFrom;
            this.validUntil = validUntil;
        }
    }

    private static final DateTimeFormatter DAY = DateTimeFormatter.ISO_LOCAL_DATE;
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    private final List<Card> cards = new ArrayList<>();

    /** The cards of the stub's account (6f1d2c3a-0001): one valid for a year from the day the server starts. */
    Cards(LocalDate today) {
        cards.add(new Card("6f1d2c3a-0001", "7081411234567895", "BC25", "BahnCard 25", "KLASSE_2", false,
                today.minusMonths(2), today.minusMonths(2).plusYears(1).minusDays(1)));
    }

    /**
     * Issues a card of the booked [type] (BC25, BC50, BC100), [product] and [travelClass] to the account [accountId],
     * valid for a year from [today]; its number (16 digits) ends with its Luhn check digit.
     */
    synchronized void issue(String accountId, String type, String product, String travelClass, LocalDate today) {
        String digits = String.format("708141%09d", cards.size() + 1);
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(digits.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? (digit * 2 > 9 ? digit * 2 - 9 : digit * 2) : digit;
        }
        cards.add(new Card(accountId, digits + (10 - sum % 10) % 10, type, product, travelClass, false,
                today, today.plusYears(1).minusDays(1)));
    }

    /** The cards of one account, in the JSON shape the app reads (EMobileTortaTraModel). */
    synchronized List<Map<String, Object>> of(Accounts.Account account, String holder, LocalDate today) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Card card : cards) {
            if (!card.accountId.equals(account.id)) {
                continue;
            }
            LocalDate inspectionUntil = today.plusDays(30).isBefore(card.validUntil) ? today.plusDays(30) : card.validUntil;
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("tortaTraNummer", card.number);
            json.put("gueltigAb", card.validFrom.format(DAY));
            json.put("gueltigBis", card.validUntil.format(DAY));
            json.put("karteninhaber", holder);
            json.put("tortaTraTyp", card.type);
            json.put("klasse", card.travelClass);
            json.put("isTortaTraBusiness", card.business);
            json.put("kontrollSicht", base64(page(card.product, "<p>" + holder + "</p><p>" + card.number + "</p><p>"
                    + (card.travelClass.equals("KLASSE_1") ? "1." : "2.") + " Klasse</p><p>Kontrolle bis "
                    + inspectionUntil.format(SHOWN) + "</p>")));
            json.put("bildSicht", base64(page(card.product, "<h1>" + card.product + "</h1><p>" + holder + "</p><p>"
                    + card.validFrom.format(SHOWN) + " - " + card.validUntil.format(SHOWN) + "</p>")));
            json.put("kontrollSichtGueltigBis", inspectionUntil.format(DAY));
            json.put("produktBezeichnung", card.product);
            result.add(json);
        }
        return result;
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body + "</body></html>";
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The numbers of the account's cards. */
    List<String> numbers(String accountId) {
        List<String> result = new ArrayList<>();
        for (Card card : cards) {
            if (card.accountId.equals(accountId)) {
                result.add(card.number);
            }
        }
        return result;
    }

    /** Adds a card by its number to the account (the portal's "add a card"): a BahnCard 25, 2nd class, for a year from [today]. */
    void add(String accountId, String number, LocalDate today) {
        cards.add(new Card(accountId, number, "BC25", "BahnCard 25", "KLASSE_2", false, today, today.plusYears(1).minusDays(1)));
    }
}
