/*
 * Lets Dagger build MfkRequestHandler instances: create passes its three dependencies straight to
 * the constructor, which rejects nulls.
 */
package app.mfk2;

import app.mfk.mapper.FehlerServiceErrorMapper;
import app.mfk.mapper.MehrfahrtenkarteResponseMapper;

import dagger.internal.Factory;

public abstract class MfkRequestHandlerFactory implements Factory {

    public static MfkRequestHandler create(MfkApi service, MehrfahrtenkarteResponseMapper mfkMapper, FehlerServiceErrorMapper mfkServiceErrorMapper) {
        return new MfkRequestHandler(service, mfkMapper, mfkServiceErrorMapper);
    }
}
