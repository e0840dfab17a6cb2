/*
 * Four calls return result.Result and take request objects or id strings. getCheckinStatus and
 * setCheckinStatus read and write a KciStatus directly, with the read keyed by cyvinorId plus
 * auftragsnummer.
 */
package app.api;

import db.vendo.android.vendigator.domain.model.reise.kci.KciCheckinAnfrage;
import db.vendo.android.vendigator.domain.model.reise.kci.KciCheckinPlatzwechselAnfrage;
import db.vendo.android.vendigator.domain.model.reise.kci.KciStatus;

public interface KciCheckinApi {
    result.Result requestSeatChange(KciCheckinPlatzwechselAnfrage request);

    result.Result loadCheckinDetails(String cyvinorId, String auftragsnummer);

    KciStatus getCheckinStatus(String cyvinorId, String auftragsnummer);

    result.Result startCheckin(String updateType, String suchauftragId, String sessionId);

    void setCheckinStatus(KciStatus status);

    result.Result requestCheckin(KciCheckinAnfrage anfrage);
}
