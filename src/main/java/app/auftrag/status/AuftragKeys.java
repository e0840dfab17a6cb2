/*
 * Builds and checks the keys that identify an order (a Lorneno) inside a set of AuftragsKey
 * values. collectKeys always adds a key made of the order number and the surname, using an empty
 * surname when none exists. It also adds a second key with the order number and the stored auth
 * key, when the manually loaded order information has one. containsKeys rebuilds the same keys
 * from a Lorneno and reports true if either one is in the set. Both paths derive the surname and
 * auth key the same way, so keys collected from a Lorneno match that same Lorneno later.
 */
package app.auftrag.status;

import db.vendo.android.vendigator.domain.model.reise.Lorneno;
import db.vendo.android.vendigator.domain.model.reise.LornenoKt;
import db.vendo.android.vendigator.domain.model.reise.ManuellGeladeneAuftragsInformationen;

import java.util.Set;

public abstract class AuftragKeys {
    private static final void addKeys(Lorneno lorneno, Set<AuftragsKey> set) {
        String nachname = LornenoKt.getNachameForManuellGeladeneReisen(lorneno);
        // A null surname becomes "" because WithNachname rejects null, so every Lorneno
        // contributes a surname key.
        String nachnameOrEmpty = nachname == null ? "" : nachname;
        set.add(new AuftragsKey.WithNachname(lorneno.getAuftragsnummer(), nachnameOrEmpty));
        ManuellGeladeneAuftragsInformationen informationen = lorneno.getManuellGeladeneAuftragsInformationen();
        // The auth key is read only when manually loaded information exists; otherwise it stays
        // null and no auth-key entry is added.
        String authKey = informationen != null ? informationen.getAuthKeyBestand() : null;
        if (authKey != null) {
            set.add(new AuftragsKey.WithAuthKey(lorneno.getAuftragsnummer(), authKey));
        }

    }

    private static final boolean matchesAny(Lorneno lorneno, Set<AuftragsKey> set) {
        // The auth-key check runs only when no surname key matched.
        return matchesNachname(lorneno, set) || matchesAuthKey(lorneno, set);
    }

    private static final boolean matchesNachname(Lorneno lorneno, Set<AuftragsKey> set) {
        String nachname = LornenoKt.getNachameForManuellGeladeneReisen(lorneno);
        String nachnameOrEmpty = nachname == null ? "" : nachname;
        return set.contains(new AuftragsKey.WithNachname(lorneno.getAuftragsnummer(), nachnameOrEmpty));
    }

    private static final boolean matchesAuthKey(Lorneno lorneno, Set<AuftragsKey> set) {
        ManuellGeladeneAuftragsInformationen informationen = lorneno.getManuellGeladeneAuftragsInformationen();
        String authKey = informationen != null ? informationen.getAuthKeyBestand() : null;
        // Without an auth key no WithAuthKey can have been collected for this Lorneno, so the
        // result is false without a lookup.
        if (authKey == null) {
            return false;
        } else {
            return set.contains(new AuftragsKey.WithAuthKey(lorneno.getAuftragsnummer(), authKey));
        }
    }

    public static final void collectKeys(Lorneno lorneno, Set<AuftragsKey> keys) {
        addKeys(lorneno, keys);
    }

    public static final boolean containsKeys(Lorneno lorneno, Set<AuftragsKey> keys) {
        return matchesAny(lorneno, keys);
    }
}
