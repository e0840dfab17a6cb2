package nl;

import result.Result;
import app.evvatec.KundenUseCases;

/**
 * Contract for refreshing the GK context; the outcome comes back wrapped in a Result.
 */
public interface SingleActionApi {
    Result refreshGkKontext(KundenUseCases.RefreshGkKontextParams params);
}
