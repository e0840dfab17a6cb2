package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the payment service behind mob/renrevel (the customer's saved payment methods:
 * credit cards and SEPA direct debits), which cannot be had here. It keeps the saved methods of the
 * stub's customer accounts (see Accounts), lists them in the JSON shape the app reads (RenrevelModel),
 * saves new ones from the app's request (RenrevelAnlegenAnfrageModel: the card number arrives
 * already masked, the IBAN is masked here) and deletes them; each change answers the new list.
 * For adding a direct debit it also gives the SEPA mandate text (mob/zahlungsart/selbenor/mandatstext)
 * and the bank of an IBAN (mob/renrevel/bankdetails, from its small table of German bank codes).
 */
final class PaymentMethods {

    /** An answer: the HTTP status and the account's list after the request (null on an error). */
    static final class Result {
        final int status;
        final Object body;

        Result(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    private static final class Method {
        final String accountId;
        final String id;
        final Map<String, Object> json;

        Method(String accountId, String id, Map<String, Object> json) {
            this.accountId = accountId;
            this.id = id;
            this.json = json;
        }
    }

    private final List<Method> methods = new ArrayList<>();
    private int nextId = 1;

    /** German bank codes (the IBAN's characters 5 to 12) with the bank's name and BIC. */
    private static final Map<String, String[]> BANKS = Map.of(
            "12030000", new String[] {"Deutsche Kreditbank Berlin", "BYLADEM1001"},
            "37040044", new String[] {"Commerzbank", "COBADEFFXXX"},
            "50010517", new String[] {"ING-DiBa", "INGDDEFFXXX"},
            "10010010", new String[] {"Postbank", "PBNKDEFFXXX"});

    /** The creditor's mandate text, signed by the account holder when a direct debit is added. */
    static final String MANDATE_TEXT = "Ich ermächtige den Zahlungsempfänger, Zahlungen von meinem Konto mittels Lastschrift "
            + "einzuziehen. Zugleich weise ich mein Kreditinstitut an, die vom Zahlungsempfänger auf mein Konto gezogenen "
            + "Lastschriften einzulösen. Gläubiger-Identifikationsnummer: DE98ZZZ09999999999.";

    /** The mandate text; it exists in German only, as the app asks for it. */
    Result mandateText(String language) {
        return language == null || language.startsWith("de") ? new Result(200, Map.of("mandatstext", MANDATE_TEXT)) : new Result(404, null);
    }

    /**
     * The bank of an IBAN (request BankdetailsAnfrageModel): name and BIC for a German bank code in the table; any other
     * bank is answered with bicRequired, so the app asks the customer for the BIC. A wrong IBAN is an IBAN_INVALID error.
     */
    Result bankData(JsonObject request) {
        String iban = text(request, "iban");
        String normalized = iban == null ? "" : iban.replace(" ", "").toUpperCase(java.util.Locale.ROOT);
        if (!validIban(normalized)) {
            return error("IBAN_INVALID");
        }
        String[] bank = normalized.startsWith("DE") ? BANKS.get(normalized.substring(4, 12)) : null;
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("bicRequired", bank == null);
        if (bank != null) {
            answer.put("bankname", bank[0]);
            answer.put("bic", bank[1]);
        }
        return new Result(200, answer);
    }

    private static Result error(String type) {
        return new Result(422, Map.of("status", "422", "code", "FACHLICH", "details", Map.of("typ", type)));
    }

    /** The stub's account (6f1d2c3a-0001) starts with one credit card and one direct debit. */
    PaymentMethods() {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("kreditkartentyp", "V");
        card.put("maskiertepan", "XXXXXXXXXXXX4242");
        card.put("ablaufmonat", "09");
        card.put("ablaufjahr", "2031");
        card.put("kreditkarteninhaber", "Erika Muster");
        add("6f1d2c3a-0001", "KREDITKARTE", "kreditkarte", card);
        Map<String, Object> debit = new LinkedHashMap<>();
        debit.put("maskierteiban", mask("DE02120300000000202051"));
        debit.put("kontoinhaber", "Erika Muster");
        debit.put("sepaMandatVorhanden", true);
        debit.put("bic", "BYLADEM1001");
        debit.put("bankname", "Deutsche Kreditbank Berlin");
        add("6f1d2c3a-0001", "SELBENOR", "selbenor", debit);
    }

    /** The account's saved methods, oldest first. */
    synchronized List<Map<String, Object>> of(Accounts.Account account) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Method method : methods) {
            if (method.accountId.equals(account.id)) {
                result.add(method.json);
            }
        }
        return result;
    }

    /** Saves a credit card (zahlungsart KREDITKARTE, kreditkarte) or a direct debit (SELBENOR, selbenor). */
    synchronized Result create(Accounts.Account account, JsonObject request) {
        String type = text(request, "zahlungsart");
        if ("KREDITKARTE".equals(type) && request.has("kreditkarte")) {
            JsonObject in = request.getAsJsonObject("kreditkarte");
            String pan = text(in, "maskiertepan");
            String month = text(in, "ablaufmonat");
            String year = text(in, "ablaufjahr");
            if (text(in, "kreditkartentyp") == null || pan == null || text(in, "ppan") == null || month == null || year == null) {
                return new Result(400, null);
            }
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("kreditkartentyp", text(in, "kreditkartentyp"));
            card.put("maskiertepan", pan);
            card.put("ablaufmonat", month);
            card.put("ablaufjahr", year);
            card.put("kreditkarteninhaber", text(in, "kreditkarteninhaber"));
            add(account.id, type, "kreditkarte", card);
        } else if ("SELBENOR".equals(type) && request.has("selbenor")) {
            JsonObject in = request.getAsJsonObject("selbenor");
            String iban = text(in, "iban");
            String holder = text(in, "kontoinhaber");
            if (iban == null || holder == null || text(in, "sepaMandatstext") == null) {
                return new Result(400, null);
            }
            String normalized = iban.replace(" ", "").toUpperCase(java.util.Locale.ROOT);
            if (!validIban(normalized)) {
                return error("IBAN_INVALID");
            }
            String[] bank = normalized.startsWith("DE") ? BANKS.get(normalized.substring(4, 12)) : null;
            if (bank == null && text(in, "bic") == null) {
                return error("BIC_REQUIRED");
            }
            Map<String, Object> debit = new LinkedHashMap<>();
            debit.put("maskierteiban", mask(normalized));
            debit.put("kontoinhaber", holder);
            debit.put("sepaMandatVorhanden", true);
            debit.put("bic", bank != null ? bank[1] : text(in, "bic"));
            if (bank != null) {
                debit.put("bankname", bank[0]);
            }
            add(account.id, type, "selbenor", debit);
        } else {
            return new Result(400, null);
        }
        return new Result(201, of(account));
    }

    /** Deletes one of the account's saved methods; 404 when the account has none with this id. */
    synchronized Result delete(Accounts.Account account, String id) {
        boolean removed = methods.removeIf(method -> method.accountId.equals(account.id) && method.id.equals(id));
        return removed ? new Result(200, of(account)) : new Result(404, null);
    }

    private void add(String accountId, String type, String detailsName, Map<String, Object> details) {
        String id = "zm-" + nextId++;
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("renrevelId", id);
        json.put("zahlungsart", type);
        json.put(detailsName, details);
        methods.add(new Method(accountId, id, json));
    }

    /** The IBAN with all but its country code and last four characters hidden. */
    private static String mask(String iban) {
        return iban.substring(0, 2) + "X".repeat(iban.length() - 6) + iban.substring(iban.length() - 4);
    }

    /** The ISO 13616 check: country code and check digits moved to the end, letters as numbers, mod 97 = 1. */
    private static boolean validIban(String iban) {
        if (!iban.matches("[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}")) {
            return false;
        }
        String moved = iban.substring(4) + iban.substring(0, 4);
        int rest = 0;
        for (char c : moved.toCharArray()) {
            int value = Character.isDigit(c) ? c - '0' : c - 'A' + 10;
            rest = (value > 9 ? rest * 100 + value : rest * 10 + value) % 97;
        }
        return rest == 1;
    }

    private static String text(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
