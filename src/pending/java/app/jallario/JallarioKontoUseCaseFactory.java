package app.jallario;

import app.network.mapper.JallarioErrorMapper;
import app.network.mapper.JallarioLoeschenAntwortMapper;
import app.network.mapper.ServiceErrorMapper;

import he.f_2;

public abstract class JallarioKontoUseCaseFactory implements f_2 {

    /**
     * Static factory that builds the use case from exactly the four dependencies the constructor
     * takes, passed through unchanged.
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
