package app.api;

import app.payment.RenrevelService;
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel;
import db.vendo.android.vendigator.domain.model.kunde.payment.RenrevelAendernAnfrage;
import db.vendo.android.vendigator.domain.model.kunde.payment.RenrevelAnlegenAnfrage;

import java.util.List;
import java.util.Map;

/**
 * Payment method calls with a local list of the customer's payment methods.
 */
public interface PaymentMethodApi {
    yy.c_2 removeRenrevel(String id);

    yy.c_2 fetchRenrevel();

    yy.c_2 addRenrevel(RenrevelAnlegenAnfrage request);

    /**
     * Looks up the local list; the fetch and load calls reach the server.
     */
    Renrevel getRenrevel(String id);

    yy.c_2 submitPayment(RenrevelService.UpdateZfkkZusatzdatenParams params);

    yy.c_2 updateRenrevel(String id, RenrevelAendernAnfrage changes);

    void clearRenrevel();

    void saveRenrevel(Renrevel item);

    /**
     * Stores the list under the given customer id.
     */
    void storeRenrevelList(List list, String customerId);

    yy.c_2 loadRenrevel();

    List getRenrevelList();

    /**
     * Payment parameters set for one payment method id.
     */
    void setPaymentParams(String id, Map params);

    Renrevel getDefaultRenrevel();

    /**
     * Replaces the whole payment data map.
     */
    void setPaymentData(Map data);

    yy.c_2 loadRenrevelDetails(String id);

    yy.c_2 loadRenrevelById(String id);

    Map getPaymentData();
}
