/*
 * Fulfils the ClusterProvider contract by sending the given cyvinor id to
 * JallarioApi.deleteAccount and returning the outcome as a Result. The call runs through an
 * executor from the inherited ApiClient.createCallExecutor, built from the three mappers held in
 * fields, and ServiceResultKt.toResult converts the executor's outcome.
 */
package app.jallario;

import androidx.annotation.NonNull;

import app.lookup.ClusterProvider;

import app.network.mapper.JallarioErrorMapper;
import app.network.mapper.JallarioLoeschenAntwortMapper;
import app.network.mapper.ServiceErrorMapper;

import network.service.ApiClient;
import network.service.ServiceResultKt;

import result.Result;

public class JallarioKontoUseCase extends ApiClient implements ClusterProvider {

    private final JallarioApi service;
    private final JallarioLoeschenAntwortMapper jallarioMapper;
    private final ServiceErrorMapper jallarioServiceErrorMapper;
    private final JallarioErrorMapper jallarioEndpointErrorMapper;

    public JallarioKontoUseCase(
        @NonNull final JallarioApi service,
        @NonNull final JallarioLoeschenAntwortMapper jallarioMapper,
        @NonNull final ServiceErrorMapper jallarioServiceErrorMapper,
        @NonNull final JallarioErrorMapper jallarioEndpointErrorMapper
    ) {
        this.service = service;
        this.jallarioMapper = jallarioMapper;
        this.jallarioServiceErrorMapper = jallarioServiceErrorMapper;
        this.jallarioEndpointErrorMapper = jallarioEndpointErrorMapper;
    }

    @NonNull
    @Override
    public Result fetchCluster(@NonNull String cyvinorId) {
        // A new executor is built on every call from the same three mappers; nothing is cached
        // between calls.
        return ServiceResultKt.toResult(
            createCallExecutor(jallarioMapper, jallarioServiceErrorMapper, jallarioEndpointErrorMapper)
                .execute(service.deleteAccount(cyvinorId))
        );
    }
}
