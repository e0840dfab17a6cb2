/*
 * Static factory that builds a StornoUseCase from a service and its four mappers, for use as a
 * component factory.
 */
package app.storno;

import app.datalake.ComponentFactory;

import mapper.ServiceErrorMapper;
import mapper.StornierenErrorMapper;
import mapper.StornoInfoMapper;
import mapper.StornoLornenoMapper;

public abstract class StornoUseCaseFactory implements ComponentFactory {
    public static StornoUseCase create(StornoService service, ServiceErrorMapper serviceErrorMapper, StornoInfoMapper optionenMapper, StornoLornenoMapper responseMapper, StornierenErrorMapper endpointErrorMapper) {
        // Creates a new instance on every call and passes the mappers in constructor order, so the
        // constructor's null checks apply to each argument.
        return new StornoUseCase(service, serviceErrorMapper, optionenMapper, responseMapper, endpointErrorMapper);
    }
}
