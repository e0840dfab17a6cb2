/*
 * Two result.Result calls: one loads by UUID, the other splits using CaltatraDaten.
 */
package app.api;

import db.vendo.android.vendigator.domain.model.caltatra.CaltatraDaten;

import java.util.UUID;

public interface SplitJourneyApi {
    result.Result loadByUuid(UUID uuid);

    result.Result splitVerbindung(CaltatraDaten data);
}
