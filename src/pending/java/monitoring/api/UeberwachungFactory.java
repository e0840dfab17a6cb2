/*
 * Builds an UeberwachungRepository by passing its five collaborators straight to the constructor
 * in the same order. The factory keeps no state, and its method is static.
 */
package monitoring.api;

import app.business.UnitConverter;
import app.reise.QuameZaMapper;
import app.reise.ReisekettenErrorMapper;
import app.reise.ServiceErrorMapper;

import dagger.internal.Factory;

public abstract class UeberwachungFactory implements Factory {

    public static UeberwachungRepository create(
            MonitoringApi service,
            UnitConverter voidResultSuccessMapper,
            QuameZaMapper freieReiseueberwachungMapper,
            ServiceErrorMapper reiseueberwachungServiceErrorMapper,
            ReisekettenErrorMapper reiseueberwachungEndpointErrorMapper
    ) {
        // Each call returns a new repository; nothing is cached between calls.
        return new UeberwachungRepository(
                service,
                voidResultSuccessMapper,
                freieReiseueberwachungMapper,
                reiseueberwachungServiceErrorMapper,
                reiseueberwachungEndpointErrorMapper
        );
    }
}
