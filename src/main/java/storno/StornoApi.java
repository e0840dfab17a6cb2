/*
 * Declares a storno eligibility check by auftragsnummer and lornenoId, and a storno request sent
 * as a StornoAnfrage.
 */
package storno;

import db.vendo.android.vendigator.domain.model.storno.StornoAnfrage;

import result.Result;

public interface StornoApi {
    Result checkStornoEligibility(String auftragsnummer, String lornenoId);

    Result requestStorno(StornoAnfrage requestBody);
}
