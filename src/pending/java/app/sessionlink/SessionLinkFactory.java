/*
 * Static factory that builds a CreateSessionLinkUseCase from its three collaborators unchanged;
 * the class is abstract, so it cannot be instantiated directly.
 */
package app.sessionlink;

import app.di.ComponentFactory;

import app.session.SessionLinkMapper;

import app.session.ServiceErrorMapper;

public abstract class SessionLinkFactory implements ComponentFactory {

    public static CreateSessionLinkUseCase create(final SessionLinkApi service, final SessionLinkMapper idmSuccessMapper, final ServiceErrorMapper idmServiceErrorMapper) {
        return new CreateSessionLinkUseCase(service, idmSuccessMapper, idmServiceErrorMapper);
    }
}
