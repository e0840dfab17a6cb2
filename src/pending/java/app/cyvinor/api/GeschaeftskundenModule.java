/*
 * Provides a static factory that builds a GeschaeftskundenRepository from its three dependencies.
 */
package app.cyvinor.api;

import app.business.GkKontextConverter;
import app.cyvinor.ServiceErrorMapper;

public abstract class GeschaeftskundenModule implements dagger.internal.Factory {

    /**
     * Returns a new instance on every call.
     */
    public static GeschaeftskundenRepository create(BusinessCustomerApi service, GkKontextConverter geschaeftskundenKontextHolderMapper, ServiceErrorMapper serviceErrorMapper) {
        return new GeschaeftskundenRepository(service, geschaeftskundenKontextHolderMapper, serviceErrorMapper);
    }
}
