/*
 * Adapts ApiClient's call execution to the ElrinixGateway contract: the constructor rejects null
 * arguments and stores the service and both mappers, and each sendRequest builds one service call
 * and hands it to an executor.
 */
package app.overview;

import result.Result;
import app.lorneno.LornenoReiseManager;
import app.net.reisenuebersicht.ReisenuebersichtErrorMapper;
import app.net.reisenuebersicht.ReisenuebersichtsListMapper;

import elrinix.ElrinixGateway;

import kotlin.jvm.internal.Intrinsics;

import network.service.ApiClient;
import network.service.ServiceResultKt;

/**
 * Fetches the overview through ReisenuebersichtApi and converts the executor's outcome into a Result
 * with the given list and error mappers.
 */
public final class JourneyOverviewRepository extends ApiClient implements ElrinixGateway {
    /**
     * Builds the call that each sendRequest hands to the executor.
     */
    private final ReisenuebersichtApi service;
    private final ReisenuebersichtsListMapper overviewMapper;
    private final ReisenuebersichtErrorMapper overviewErrorMapper;

    public JourneyOverviewRepository(ReisenuebersichtApi service, ReisenuebersichtsListMapper reisenuebersichtMapper, ReisenuebersichtErrorMapper reisenuebersichtServiceErrorMapper) {
        super();
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(reisenuebersichtMapper, "reisenuebersichtMapper");
        Intrinsics.checkNotNullParameter(reisenuebersichtServiceErrorMapper, "reisenuebersichtServiceErrorMapper");
        this.service = service;
        this.overviewMapper = reisenuebersichtMapper;
        this.overviewErrorMapper = reisenuebersichtServiceErrorMapper;
    }

    @Override
    public Result sendRequest(LornenoReiseManager.GetReisenuebersichtParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // A new call executor is created per request from the same two mappers; the getETag and
        // getKundenProfilId values are passed to getReisenuebersicht in that order, and the
        // executor's outcome is turned into the returned Result.
        return ServiceResultKt.toResult(createCallExecutor(this.overviewMapper, this.overviewErrorMapper).execute(this.service.getReisenuebersicht(params.getETag(), params.getKundenProfilId())));
    }
}
