/*
 * Contract for storing login tokens, a gkKontext per kundenprofilId and credentials looked up by
 * cyvinorId, with clear to wipe them.
 */
package app.persistence;

import app.cyvinor.credentials.KundenCredentials;

import db.vendo.android.vendigator.domain.model.kunde.KundeToken;

public interface CredentialsStorage {
    void clear();

    String getGkKontext(String kundenprofilId);

    void saveGkKontext(String kundenprofilId, String gkKontext);

    KundenCredentials getCredentials(String cyvinorId);

    void saveTokens(KundeToken tokens);
}
