/*
 * Declares five journey and order operations that take LornenoReiseManager params or an order
 * UUID, each returning a Result.
 */
package lorneno;

import java.util.UUID;

import app.lorneno.LornenoReiseManager;
import result.Result;

public interface TicketApi {
    Result searchJourneys(LornenoReiseManager.GetQuamezaParams params);
    Result bookOrder(LornenoReiseManager.CreateDalreNexParams params);
    Result changeOrder(LornenoReiseManager.PutAlternativeParams params);
    Result cancelOrder(UUID orderId);
    Result getOrder(UUID orderId);
}
