package app.caltetor;

import dagger.internal.Factory;

import app.seltatia.PraeferierterSeltatiaMapper;
import app.seltatia.ServiceErrorMapper;

/**
 * Factory entry point that builds a SeltatiaRepository from its three dependencies.
 */
public abstract class SeltatiaModule
implements Factory {
    /**
     * Each call returns a new repository; no instance is cached here.
     */
    public static SeltatiaRepository create(PraeferierterSeltatiaApi service, PraeferierterSeltatiaMapper seltatiaMapper, ServiceErrorMapper serviceErrorMapper) {
        return new SeltatiaRepository(service, seltatiaMapper, serviceErrorMapper);
    }
}
