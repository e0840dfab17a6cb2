/*
 * Builds a new BillingRepository on every call and passes the six collaborators straight to its
 * constructor in the same order. Nothing is cached, so callers that need one shared instance must
 * keep it themselves.
 */
package app.billing;

import app.rechnung.BuchungsKundenDatenMapper;
import app.rechnung.RechnungServiceErrorMapper;
import app.rechnung.RechnungenEndpointErrorMapper;
import app.rechnung.RechnungenMapper;

import app.datalake.ComponentFactory;

import mapping.VoidResultSuccessMapper;

public abstract class BillingRepositoryFactory implements ComponentFactory {
    public static BillingRepository create(
            InvoiceApi service,
            VoidResultSuccessMapper voidResultSuccessMapper,
            RechnungServiceErrorMapper rechnungServiceErrorMapper,
            RechnungenMapper rechnungenMapper,
            RechnungenEndpointErrorMapper rechnungenEndpointErrorMapper,
            BuchungsKundenDatenMapper buchungsKundenDatenMapper) {
        return new BillingRepository(
                service,
                voidResultSuccessMapper,
                rechnungServiceErrorMapper,
                rechnungenMapper,
                rechnungenEndpointErrorMapper,
                buchungsKundenDatenMapper);
    }
}
