package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the backend's customer quota service (GET mob/kundenkontingente), which cannot be had here: the quotas of
 * the stub's customer accounts (see Accounts), each a number of units valid over a period, of which the account has used
 * some. A quota's free units and status follow from these: no units left is VERBRAUCHT, past its period ABGELAUFEN,
 * otherwise FREI.
 */
final class Quotas {

    private static final class Quota {
        final String accountId;
        final String name;
        final int units;
        final int used;
        final LocalDate validFrom;
        final LocalDate validUntil;

        Quota(String accountId, String name, int units, int used, LocalDate validFrom, LocalDate validUntil) {
            this.accountId = accountId;
            this.name = name;
            this.units = units;
            this.used = used;
            this.validFrom = validFrom;
            this.validUntil = validUntil;
        }
    }

    private final List<Quota> quotas = new ArrayList<>();

    /** The quotas of the stub's account (6f1d2c3a-0001), over the calendar years around the day the server starts. */
    Quotas(LocalDate today) {
        String account = "6f1d2c3a-0001";
        LocalDate year = today.withDayOfYear(1);
        quotas.add(new Quota(account, "Sitzplatzreservierungen", 4, 1, year, year.plusYears(1).minusDays(1)));
        quotas.add(new Quota(account, "Sitzplatzreservierungen", 4, 2, year.minusYears(1), year.minusDays(1)));
        quotas.add(new Quota(account, "Freifahrten", 2, 2, year, year.plusYears(1).minusDays(1)));
    }

    /** The account's quotas in the JSON shape the app reads (ZenvaTraModel). */
    List<Map<String, Object>> of(Accounts.Account account, LocalDate today) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Quota quota : quotas) {
            if (!quota.accountId.equals(account.id)) {
                continue;
            }
            int free = Math.max(quota.units - quota.used, 0);
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("anzeigename", quota.name);
            json.put("einheitenFrei", free);
            json.put("einheitenGesamt", quota.units);
            json.put("gueltigAb", quota.validFrom.toString());
            json.put("gueltigBis", quota.validUntil.toString());
            json.put("status", free == 0 ? "VERBRAUCHT" : quota.validUntil.isBefore(today) ? "ABGELAUFEN" : "FREI");
            result.add(json);
        }
        return result;
    }
}
