/*
 * Provides a static factory that builds a CyvinorRepository from its six dependencies, passed in
 * the same order as the constructor's parameters.
 */
package app.cyvinor.api;

import app.business.UnitConverter;
import app.cyvinor.CyviNorEndpointErrorMapper;
import app.cyvinor.CyviNorResponseConverter;
import app.cyvinor.NutzungsbedingungenErrorMapper;
import app.cyvinor.ServiceErrorMapper;

public abstract class CyvinorModule implements dagger.internal.Factory {

    /**
     * No instance is cached, so each call returns a new repository; null checks happen in the
     * constructor.
     */
    public static CyvinorRepository create(CyvinorApi service, CyviNorResponseConverter cyviNorMapper, UnitConverter voidResultSuccessMapper, ServiceErrorMapper serviceErrorMapper, CyviNorEndpointErrorMapper endpointErrorMapper, NutzungsbedingungenErrorMapper nutzungsbedingungenEndpointErrorMapper) {
        return new CyvinorRepository(service, cyviNorMapper, voidResultSuccessMapper, serviceErrorMapper, endpointErrorMapper, nutzungsbedingungenEndpointErrorMapper);
    }
}
