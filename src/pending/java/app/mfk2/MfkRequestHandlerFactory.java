package app.mfk2;

import app.mfk.mapper.FehlerServiceErrorMapper;
import app.mfk.mapper.MehrfahrtenkarteResponseMapper;

import app.datalake.ComponentFactory;

/**
 * Holds no state; create only forwards its arguments, so the null checks run in the handler's
 * constructor.
 */
public abstract class MfkRequestHandlerFactory implements ComponentFactory {

    public static MfkRequestHandler create(MfkApi service, MehrfahrtenkarteResponseMapper mfkMapper, FehlerServiceErrorMapper mfkServiceErrorMapper) {
        return new MfkRequestHandler(service, mfkMapper, mfkServiceErrorMapper);
    }
}
