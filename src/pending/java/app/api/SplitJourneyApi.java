package app.api;

import db.vendo.android.vendigator.domain.model.caltatra.CaltatraDaten;

import java.util.UUID;

/**
 * Loads and creates shared connections identified by a UUID.
 */
public interface SplitJourneyApi {
    yy.c_2 loadByUuid(UUID uuid);

    yy.c_2 splitVerbindung(CaltatraDaten data);
}
