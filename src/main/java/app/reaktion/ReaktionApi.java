/*
 * Defines two customer calls, a status update for an offer number and a reaction to an offer, both
 * returning Result.
 */
package app.reaktion;

import db.vendo.android.vendigator.domain.model.qcrm.AngefragterStatus;
import db.vendo.android.vendigator.domain.model.qcrm.Kundenreaktion;

import result.Result;

public interface ReaktionApi {

    Result updateStatus(String cyvinorId, AngefragterStatus angefragterStatus, int angebotsNummer);

    Result sendReaktion(String angebotsId, Kundenreaktion kundenreaktion);

}
