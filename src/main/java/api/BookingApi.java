/*
 * Declares booking requests keyed by auftragsnummer: details, change and cancel, each answered
 * with a Result.
 */
package api;

import result.Result;

public interface BookingApi {
    Result requestDetails(String auftragsnummer);

    Result requestChange(String auftragsnummer, String kundenwunschid, String anfrageId, String veraenderungsId);

    Result requestCancel(String auftragsnummer, String kundenwunschid);
}
