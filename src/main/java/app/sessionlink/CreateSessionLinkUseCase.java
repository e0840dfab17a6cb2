/*
 * Creates a session link for a URL through SessionLinkApi. It wraps the URL in a request model,
 * passes the resulting service call to an executor from createCallExecutor that is configured with
 * the success and error mappers, and converts what the executor returns into a Result.
 */
package app.sessionlink;

import db.vendo.android.vendigator.data.net.models.idm.CreateSessionLinkRequestModel;

import kotlin.jvm.internal.Intrinsics;

import network.service.ApiClient;

import app.search.remote.SuchergebnisRemote;

import app.session.SessionLinkMapper;

import app.session.ServiceErrorMapper;

import network.service.ServiceResultKt;

import result.Result;

public final class CreateSessionLinkUseCase extends ApiClient implements SuchergebnisRemote {

    /**
     * All three collaborators are injected and null-checked once in the constructor, and they are
     * never reassigned.
     */
    private final SessionLinkApi service;
    private final SessionLinkMapper idmSuccessMapper;
    private final ServiceErrorMapper idmServiceErrorMapper;

    public CreateSessionLinkUseCase(final SessionLinkApi service, final SessionLinkMapper idmSuccessMapper, final ServiceErrorMapper idmServiceErrorMapper) {
        super();
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(idmSuccessMapper, "idmSuccessMapper");
        Intrinsics.checkNotNullParameter(idmServiceErrorMapper, "idmServiceErrorMapper");

        this.service = service;
        this.idmSuccessMapper = idmSuccessMapper;
        this.idmServiceErrorMapper = idmServiceErrorMapper;
    }

    // Requests a session link for the given URL and maps the call outcome to a result.
    @Override
    public Result loadByName(String url) {
        // A null url throws before any request model or service call is created.
        Intrinsics.checkNotNullParameter(url, "url");

        // The executor is created first because Java evaluates the receiver before the argument;
        // then the service call object is built and handed to execute. toResult wraps whatever
        // execute returns.
        return ServiceResultKt.toResult(
            createCallExecutor(idmSuccessMapper, idmServiceErrorMapper).execute(
                service.createSessionLink(new CreateSessionLinkRequestModel(url))
            )
        );
    }

}
