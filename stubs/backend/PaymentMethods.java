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
 * For adding a credit card it stands in for the payment provider too, which cannot be had either: the signed
 * parameters of its card check (mob/kreditkartenhash, signed with the merchant's key held here), the card form page
 * that the app shows in a web view (mob/kreditkartenformular) and the card check behind it
 * (mob/kreditkartenformular/pruefung). The check verifies the signature, the card number (length, Luhn check digit,
 * card type from its leading digits), the expiry and the CVC, and answers a pseudo card number in the provider's JSON
 * shape (status VALID, pseudocardpan, truncatedcardpan, cardtype, cardexpiredate YYMM) or status INVALID with an
 * errorcode and errormessage (ERROR with -3 for a bad signature). Nothing is charged. A card is saved only with a
 * pseudo card number that a check gave out, and with the masked number, type and expiry checked for it.
 * It also keeps the customer profile's preferred payment method (mob/kundendatensaetze/{id}/kundenprofile/{id}/
 * praeferierter-seltatia: read, set to one of the account's methods, reset).
 * The second account (6f1d2c3a-0002) holds a company credit card: its travel-card control data and the extra data
 * fields the company asks for (codes 1001 staff number, 1003 cost centre, 1010 destination), listed with the card.
 * The customer profile's extra data (mob/renrevel/zusatzdaten/kundendatensatz/{id}/kundenprofil/{id}) are saved into
 * the company card: only its fields, each empty or at most 40 letters, digits, spaces and -'./(),&+:;#"!? (else 422).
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
    /** The checked cards by pseudo card number: masked number, card type, expiry YYMM. */
    private final Map<String, String[]> checkedCards = new LinkedHashMap<>();
    private final java.security.SecureRandom random = new java.security.SecureRandom();

    /** The merchant's parameters of the card check and the key that signs them. */
    private static final Map<String, String> CARD_CHECK = new LinkedHashMap<>();
    private static final byte[] MERCHANT_KEY = "stub-merchant-key-0001".getBytes(java.nio.charset.StandardCharsets.UTF_8);

    static {
        CARD_CHECK.put("aid", "40001");
        CARD_CHECK.put("encoding", "UTF-8");
        CARD_CHECK.put("mid", "30001");
        CARD_CHECK.put("mode", "test");
        CARD_CHECK.put("portalid", "2000001");
        CARD_CHECK.put("responsetype", "JSON");
    }
    private int nextId = 1;
    /** The preferred payment method by account: the payment type's code and the saved method's id (or null). */
    private final Map<String, Object[]> preferred = new LinkedHashMap<>();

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
        List<Map<String, Object>> extraData = new ArrayList<>();
        for (String[] field : new String[][] {{"1001", "4711"}, {"1003", "K-100"}, {"1010", null}}) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("key", field[0]);
            entry.put("value", field[1]);
            extraData.add(entry);
        }
        Map<String, Object> company = new LinkedHashMap<>();
        company.put("kreditkartentyp", "M");
        company.put("maskiertepan", "XXXXXXXXXXXX5100");
        company.put("ablaufmonat", "05");
        company.put("ablaufjahr", "2030");
        company.put("kreditkarteninhaber", "Beispiel GmbH");
        company.put("zfkkDaten", Map.of("kontrolldaten", Map.of("reisekartendaten", true, "reisekartenanbieter", "AirPlus"), "zusatzdaten", extraData));
        add("6f1d2c3a-0002", "KREDITKARTE", "kreditkarte", company);
    }

    /**
     * Saves the extra data (request ZusatzdatenlistModel) into the account's company card and answers them
     * (PersoenlicheZusatzdatenModel); 404 without a company card, 400 for a field the card does not have, 422 for a
     * value it refuses.
     */
    @SuppressWarnings("unchecked")
    synchronized Result saveExtraData(Accounts.Account account, JsonObject request) {
        Method card = methods.stream().filter(m -> m.accountId.equals(account.id) && m.json.get("kreditkarte") instanceof Map
                && ((Map<String, Object>) m.json.get("kreditkarte")).containsKey("zfkkDaten")).findFirst().orElse(null);
        if (card == null) {
            return new Result(404, null);
        }
        List<Map<String, Object>> fields = (List<Map<String, Object>>) ((Map<String, Object>) ((Map<String, Object>) card.json.get("kreditkarte")).get("zfkkDaten")).get("zusatzdaten");
        Map<String, String> values = new LinkedHashMap<>();
        for (JsonElement element : request.getAsJsonArray("zusatzdaten")) {
            String key = text(element.getAsJsonObject(), "key");
            String value = text(element.getAsJsonObject(), "value");
            if (fields.stream().noneMatch(field -> field.get("key").equals(key))) {
                return new Result(400, null);
            }
            if (value != null && !value.matches("[\\p{L}0-9 \\-'./(),&+:;#\"!?]{0,40}")) {
                return error("ZUSATZDATEN_UNGUELTIG");
            }
            values.put(key, value == null || value.isBlank() ? null : value);
        }
        for (Map<String, Object> field : fields) {
            if (values.containsKey(field.get("key"))) {
                field.put("value", values.get(field.get("key")));
            }
        }
        return new Result(200, Map.of("renrevelId", card.id, "zusatzdaten", fields));
    }

    /** The parameters of the card check with their signature (KreditkartenCheckModel). */
    Result cardCheckParameters() {
        Map<String, Object> answer = new LinkedHashMap<>(CARD_CHECK);
        answer.put("hash", sign(CARD_CHECK));
        return new Result(200, answer);
    }

    /** HMAC-SHA256 over the parameter values in a fixed order and the request name, hex. */
    private static String sign(Map<String, String> parameters) {
        StringBuilder data = new StringBuilder();
        for (String name : List.of("aid", "encoding", "mid", "mode", "portalid", "responsetype")) {
            data.append(parameters.get(name) == null ? "" : parameters.get(name));
        }
        data.append("creditcardcheck");
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(MERCHANT_KEY, "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(data.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The card form page: holder, number, expiry and CVC, with the signed parameters of its query. Its submitForm()
     * sends them to the card check and hands the answer to window.checkCallback, which the app's script sets up.
     */
    static String cardForm(Map<String, String> query) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"></head>"
                + "<body><form onsubmit=\"return false\">"
                + "<input id=\"cardholder\" autocomplete=\"cc-name\"><input id=\"cardpan\" inputmode=\"numeric\" autocomplete=\"cc-number\">"
                + "<input id=\"cardexpiremonth\" inputmode=\"numeric\"><input id=\"cardexpireyear\" inputmode=\"numeric\">"
                + "<input id=\"cardcvc2\" inputmode=\"numeric\"></form><script>"
                + "var parameters = " + gson.toJson(query) + ";"
                + "window.submitForm = function () { var request = Object.assign({}, parameters);"
                + " ['cardholder', 'cardpan', 'cardexpiremonth', 'cardexpireyear', 'cardcvc2'].forEach(function (id) {"
                + " request[id] = document.getElementById(id).value; });"
                + " fetch('kreditkartenformular/pruefung', {method: 'POST', headers: {'Content-Type': 'application/json'},"
                + " body: JSON.stringify(request)}).then(function (r) { return r.json(); })"
                + ".then(function (response) { window.checkCallback(response); }); };"
                + "</script></body></html>";
    }

    /** The provider's card check (see the class comment); the answer is always 200, its status tells. */
    synchronized Result checkCard(JsonObject request) {
        Map<String, String> parameters = new LinkedHashMap<>();
        for (String name : CARD_CHECK.keySet()) {
            parameters.put(name, text(request, name));
        }
        if (!sign(parameters).equals(text(request, "hash")) || !CARD_CHECK.equals(parameters)) {
            return cardError("ERROR", "-3", "Request not signed by the merchant");
        }
        String pan = text(request, "cardpan") == null ? "" : text(request, "cardpan").replace(" ", "");
        if (!pan.matches("[0-9]{12,19}") || !luhn(pan)) {
            return cardError("INVALID", "877", "Card number invalid");
        }
        String type = pan.matches("4[0-9]*") ? "V" : pan.matches("(5[1-5]|2[2-7])[0-9]*") ? "M" : pan.matches("3[47][0-9]*") ? "A"
                : pan.matches("3(0[0-5]|[689])[0-9]*") ? "D" : null;
        if (type == null) {
            return cardError("INVALID", "880", "Card type not accepted");
        }
        String month = text(request, "cardexpiremonth");
        String year = text(request, "cardexpireyear");
        if (month == null || year == null || !month.matches("[0-9]{1,2}") || !year.matches("[0-9]{2}|20[0-9]{2}")
                || Integer.parseInt(month) < 1 || Integer.parseInt(month) > 12) {
            return cardError("INVALID", "33", "Expiry date invalid");
        }
        java.time.YearMonth expiry = java.time.YearMonth.of(2000 + Integer.parseInt(year) % 100, Integer.parseInt(month));
        if (expiry.isBefore(java.time.YearMonth.now())) {
            return cardError("INVALID", "33", "Card expired");
        }
        String cvc = text(request, "cardcvc2");
        if (cvc == null || !cvc.matches("A".equals(type) ? "[0-9]{4}" : "[0-9]{3}")) {
            return cardError("INVALID", "1078", "Card verification code invalid");
        }
        String pseudoPan;
        do {
            pseudoPan = "9" + String.format("%018d", Math.floorMod(random.nextLong(), 1_000_000_000_000_000_000L));
        } while (checkedCards.containsKey(pseudoPan));
        String masked = "X".repeat(pan.length() - 4) + pan.substring(pan.length() - 4);
        String expiryDate = String.format("%02d%02d", expiry.getYear() % 100, expiry.getMonthValue());
        checkedCards.put(pseudoPan, new String[] {masked, type, expiryDate});
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "VALID");
        answer.put("pseudocardpan", pseudoPan);
        answer.put("truncatedcardpan", masked);
        answer.put("cardtype", type);
        answer.put("cardexpiredate", expiryDate);
        answer.put("cardholder", text(request, "cardholder") == null ? "" : text(request, "cardholder"));
        return new Result(200, answer);
    }

    private static Result cardError(String status, String code, String message) {
        return new Result(200, Map.of("status", status, "errorcode", code, "errormessage", message));
    }

    /** The Luhn check digit test of a card number. */
    private static boolean luhn(String pan) {
        int sum = 0;
        for (int i = 0; i < pan.length(); i++) {
            int digit = pan.charAt(pan.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (digit * 2 > 9 ? digit * 2 - 9 : digit * 2) : digit;
        }
        return sum % 10 == 0;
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
            String[] checked = checkedCards.get(text(in, "ppan"));
            if (checked == null || !checked[0].equals(pan) || !checked[1].equals(text(in, "kreditkartentyp"))
                    || !checked[2].equals(year.substring(year.length() - 2) + month)) {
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
        if (removed && id.equals(preferred.getOrDefault(account.id, new Object[2])[1])) {
            preferred.remove(account.id);
        }
        return removed ? new Result(200, of(account)) : new Result(404, null);
    }

    /**
     * The preferred payment method of the account's customer profile (praeferierter-seltatia): the payment type's code
     * (55 credit card, 60 direct debit, 68 PayPal, 78 giropay) and, for a saved method, its id. A saved method must be
     * the account's own and of the given type. Answers the preference (none: no zahlungsart); it can always be changed.
     */
    synchronized Result preferred(Accounts.Account account, JsonObject update, boolean reset) {
        if (reset) {
            preferred.remove(account.id);
        } else if (update != null) {
            if (!update.has("zahlungsart") || update.get("zahlungsart").isJsonNull()) {
                return new Result(400, null);
            }
            int code = update.get("zahlungsart").getAsInt();
            String id = text(update, "renrevelId");
            String type = code == 55 ? "KREDITKARTE" : code == 60 ? "SELBENOR" : null;
            if (type != null) {
                if (id == null || methods.stream().noneMatch(m -> m.accountId.equals(account.id) && m.id.equals(id) && type.equals(m.json.get("zahlungsart")))) {
                    return new Result(404, null);
                }
            } else if ((code != 68 && code != 78) || id != null) {
                return new Result(400, null);
            }
            preferred.put(account.id, new Object[] {code, id});
        }
        Object[] current = preferred.getOrDefault(account.id, new Object[2]);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("modifizierbar", true);
        answer.put("zusatzdaten", List.of());
        answer.put("zahlungsart", current[0]);
        answer.put("renrevelId", current[1]);
        return new Result(200, answer);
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

    /** The text of the field [name], or null when it is missing or null. */
    static String text(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
