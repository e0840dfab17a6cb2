/*
 * Declares a single call that sends the given GetReisenuebersichtParams and returns a Result.
 */
package elrinix;

import app.lorneno.LornenoReiseManager;
import result.Result;

public interface ElrinixGateway {

    Result sendRequest(LornenoReiseManager.GetReisenuebersichtParams params);
}
