/*
 * Declares the contract for Renrevel entries. Result-returning calls fetch, load, add, update,
 * remove and submit them. Beside these are synchronous accessors for single entries, a default
 * entry, a list stored with a customer id, and untyped payment maps.
 */
package app.api;

import app.payment.RenrevelService;
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel;
import db.vendo.android.vendigator.domain.model.kunde.payment.RenrevelAendernAnfrage;
import db.vendo.android.vendigator.domain.model.kunde.payment.RenrevelAnlegenAnfrage;

import java.util.List;
import java.util.Map;

public interface PaymentMethodApi {
    result.Result removeRenrevel(String id);

    result.Result fetchRenrevel();

    result.Result addRenrevel(RenrevelAnlegenAnfrage request);

    Renrevel getRenrevel(String id);

    result.Result submitPayment(RenrevelService.UpdateZfkkZusatzdatenParams params);

    result.Result updateRenrevel(String id, RenrevelAendernAnfrage changes);

    void clearRenrevel();

    void saveRenrevel(Renrevel item);

    /**
     * Raw List, stored together with the customer id it belongs to.
     */
    void storeRenrevelList(List list, String customerId);

    result.Result loadRenrevel();

    List getRenrevelList();

    /**
     * Replaces the whole payment parameter map.
     */
    void setPaymentParams(Map params);

    Renrevel getDefaultRenrevel();

    /**
     * Payment data set for one payment method id.
     */
    void setPaymentData(String id, Map data);

    result.Result loadRenrevelDetails(String id);

    result.Result loadRenrevelById(String id);

    /**
     * Returns a single untyped Map and takes no id, unlike setPaymentData, which is keyed by id.
     */
    Map getPaymentData();
}
