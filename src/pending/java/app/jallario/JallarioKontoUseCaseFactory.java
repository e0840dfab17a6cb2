/*
 * Builds a JallarioKontoUseCase through the static create method, passing the API and the three
 * mappers in the constructor's order. The class is abstract and declares no instance members, so
 * create is called without an instance.
 */
package app.jallario;

import app.network.mapper.JallarioErrorMapper;
import app.network.mapper.JallarioLoeschenAntwortMapper;
import app.network.mapper.ServiceErrorMapper;

import dagger.internal.Factory;

public abstract class JallarioKontoUseCaseFactory implements Factory {

    /**
     * Performs no checks of its own and hands each argument to the constructor as given.
     */
    public static JallarioKontoUseCase create(JallarioApi service,
                                                 JallarioLoeschenAntwortMapper jallarioMapper,
                                                 ServiceErrorMapper jallarioServiceErrorMapper,
                                                 JallarioErrorMapper jallarioEndpointErrorMapper) {
        return new JallarioKontoUseCase(service,
            jallarioMapper,
            jallarioServiceErrorMapper,
            jallarioEndpointErrorMapper);
    }
}
