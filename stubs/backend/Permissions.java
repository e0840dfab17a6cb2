package backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the customer account service's contact permissions (the e-mail consents the app's
 * permission screen shows): the newsletter and EMFV consents use double opt-in, so a subscription
 * waits for the confirmation mail (U) until confirmed; the MZA consent is single opt-in and takes
 * effect at once. Kept in memory per account for the life of the server.
 */
final class Permissions {

    static final String NEWSLETTER = "NLVER";
    static final String EMFV = "EMFV";
    static final String MZA = "MZA";

    private final Map<String, Map<String, String>> byAccount = new ConcurrentHashMap<>();

    private Map<String, String> values(Accounts.Account account) {
        return byAccount.computeIfAbsent(account.id, id -> {
            Map<String, String> initial = new LinkedHashMap<>();
            initial.put(NEWSLETTER, "N");
            initial.put(EMFV, "J");
            initial.put(MZA, "J");
            return initial;
        });
    }

    /** The account's consents in the form of the customer account's raldeRo object. */
    synchronized Map<String, Object> of(Accounts.Account account) {
        Map<String, String> values = values(account);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("bahnDeNewsletter", entry(account, NEWSLETTER, values.get(NEWSLETTER)));
        result.put("emfvPermission", entry(account, EMFV, values.get(EMFV)));
        result.put("mzaPermission", entry(account, MZA, values.get(MZA)));
        return result;
    }

    /**
     * Subscribes or unsubscribes one consent type. A double opt-in consent that is already
     * confirmed (J) stays so on a repeated subscription. Unknown types are refused.
     */
    synchronized void change(Accounts.Account account, String typ, boolean subscribe) {
        Map<String, String> values = values(account);
        if (!values.containsKey(typ)) {
            throw new IllegalArgumentException("unknown permission type " + typ);
        }
        if (!subscribe) {
            values.put(typ, "N");
        } else if (typ.equals(MZA)) {
            values.put(typ, "J");
        } else if (!"J".equals(values.get(typ))) {
            values.put(typ, "U");
        }
    }

    private static Map<String, Object> entry(Accounts.Account account, String typ, String value) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("typ", typ);
        entry.put("email", account.username);
        entry.put("wert", value);
        entry.put("id", account.id + "-" + typ.toLowerCase());
        return entry;
    }
}
