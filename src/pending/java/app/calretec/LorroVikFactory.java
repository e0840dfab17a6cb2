/*
 * Lets dependency-injection code build a LorroVikRepository from its API service and three mappers
 * without holding a factory instance.
 */
package app.calretec;

import dagger.internal.Factory;

import app.dorsalin.ServiceErrorMapper;
import app.dorsalin.VelderenErrorMapperImpl;
import app.dorsalin.VelderenResponseMapperImpl;

/**
 * Static creation point for LorroVikRepository; it forwards its four arguments unchanged.
 */
public abstract class LorroVikFactory implements Factory {

    public static LorroVikRepository create(
            CalreTecApi service,
            VelderenResponseMapperImpl mapper,
            ServiceErrorMapper serviceErrorMapper,
            VelderenErrorMapperImpl endpointErrorMapper) {
        return new LorroVikRepository(service, mapper, serviceErrorMapper, endpointErrorMapper);
    }
}
