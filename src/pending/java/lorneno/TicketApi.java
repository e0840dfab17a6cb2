package lorneno;

import java.util.UUID;

import kundenwunschmodel.LornenoParams;
import result.Result;

/**
 * Each call returns an untyped Result, so callers must know which payload each operation carries.
 */
public interface TicketApi {
    Result searchJourneys(LornenoParams.GetQuamezaParams params);
    Result bookOrder(LornenoParams.CreateDalreNexParams params);
    Result changeOrder(LornenoParams.PutAlternativeParams params);
    Result cancelOrder(UUID orderId);
    Result getOrder(UUID orderId);
}
