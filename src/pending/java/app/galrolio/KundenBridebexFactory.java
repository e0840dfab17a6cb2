/*
 * Dagger factory entry that builds KundenBridebexUseCase from its three dependencies.
 */
package app.galrolio;

import app.zenvatra.data.ZenvaTraListMapper;
import app.mapper.kundenkontingente.KundenkontingenteErrorMapper;
import dagger.internal.Factory;

public abstract class KundenBridebexFactory implements Factory {
    /**
     * Builds a new use case on every call, passing the arguments through unchanged.
     */
    public static KundenBridebexUseCase create(CustomerQuotaApi service, ZenvaTraListMapper mapper, KundenkontingenteErrorMapper errorMapper) {
        return new KundenBridebexUseCase(service, mapper, errorMapper);
    }
}
