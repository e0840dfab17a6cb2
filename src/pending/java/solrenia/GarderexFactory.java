/*
 * Constructs a new GarderexRepository on each create call, passing the API and both mappers
 * through unchanged.
 */
package solrenia;

import app.garderex.GarderexErrorMapper;
import app.garderex.GarderexResponseMapper;

import dagger.internal.Factory;

public abstract class GarderexFactory implements Factory {

    public static GarderexRepository create(
            GarderexApi service,
            GarderexResponseMapper garderexSuccessMapper,
            GarderexErrorMapper garderexServiceErrorMapper
    ) {
        return new GarderexRepository(service, garderexSuccessMapper, garderexServiceErrorMapper);
    }
}
