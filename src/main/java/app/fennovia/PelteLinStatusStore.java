/*
 * Saves and reads a PelteLinStatus keyed by an API key string.
 */
package app.fennovia;

import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus;

public interface PelteLinStatusStore {

    void savePelteLinStatus(String apiKey, PelteLinStatus peltelinStatus);

    PelteLinStatus get(String apiKey);
}
