/*
 * Backend contract that loads a Rechnung for an order number and a token, returned as a Result.
 */
package app.rechnung.remote;

import result.Result;

public interface RechnungBackend {
    Result loadRechnung(String auftragsnummer, String token);
}
