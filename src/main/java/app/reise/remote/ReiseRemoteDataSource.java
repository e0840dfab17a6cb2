package app.reise.remote;

import app.lorneno.LornenoReiseManager.CreateRechnungsAdresseParams;

import result.Result;

/**
 * The invoice (Rechnung) backend: invoice download, booking customer data and the invoice address
 * of an order. Each call gives back a Result instead of throwing.
 */
public interface ReiseRemoteDataSource {

    Result fetchCustomerBillingData(String kundenprofilId, String auftragsnummer);
    Result getInvoice(String auftragsnummer, String kundenId);
    Result getBillingCustomerData(String auftragsnummer, String kundenId);
    Result updateAddress(CreateRechnungsAdresseParams createRechnungsAdresseParams, String kundenprofilId);

}
