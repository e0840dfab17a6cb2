/*
 * Declares subscription calls that each return an untyped Result: observe, update with a status
 * and token, look up status by order id, observe payment, and cancel.
 */
package app.api;

import db.vendo.android.vendigator.domain.model.beldalin.AboInfo;
import domain.errormapping.ConnectionSearchService.AngebotsReconParams;
import domain.errormapping.ConnectionSearchService.SearchParams;
import result.Result;

/**
 * Manages abonnements.
 */
public interface AboRepository {

    Result observeAbo(SearchParams id);

    Result updateAbo(AboInfo id, String status, String lsToken);

    Result observeAboStatus(String orderId);

    Result observeAboPayment(AngebotsReconParams result);

    Result cancelAbo(SearchParams id);
}
