/*
 * Fetches departures (fetchFirst) and arrivals (fetchSecond) for one origin station through
 * WellaLinService. Both build their request from the same VerbindungSuchParams fields, with
 * garnetia mapped by JalledorMappingKt.toGarnetiaModels. Each runs the call through ApiClient's
 * executor with a direction-specific mapper and a shared error mapper, then returns the outcome of
 * ServiceResultKt.toResultOrThrow.
 */
package app.wellalin.data;

import db.vendo.android.vendigator.data.net.models.bahnhofstafeln.JalledorAbfahrtAnfrageModel;
import db.vendo.android.vendigator.data.net.models.bahnhofstafeln.JalledorAnkunftAnfrageModel;

import app.net.jalledor.JalledorAbfahrtMapper;
import app.net.jalledor.JalledorAnkunftMapper;
import app.net.jalledor.JalledorErrorMapper;
import app.mapper.jalledor.JalledorMappingKt;
import app.melronex.VerbindungSuchRepository.VerbindungSuchParams;

import journey.JourneyService;

import network.service.ApiClient;
import network.service.ServiceResultKt;

import result.Result;

public class WellaLinRepository extends ApiClient implements JourneyService {

    private final WellaLinService service;
    private final JalledorAnkunftMapper arrivalMapper;
    private final JalledorAbfahrtMapper departureMapper;
    /**
     * Shared by both fetches.
     */
    private final JalledorErrorMapper errorMapper2;

    public WellaLinRepository(WellaLinService service, JalledorAnkunftMapper jalledorAnkunftMapper, JalledorAbfahrtMapper jalledorAbfahrtMapper, JalledorErrorMapper jalledorServiceErrorMapper) {
        super();
        this.service = service;
        this.arrivalMapper = jalledorAnkunftMapper;
        this.departureMapper = jalledorAbfahrtMapper;
        this.errorMapper2 = jalledorServiceErrorMapper;
    }

    @Override
    public Result fetchFirst(VerbindungSuchParams params) {
        // Requests departures from the origin station; no arrival station is given.
        JalledorAbfahrtAnfrageModel model = new JalledorAbfahrtAnfrageModel(
                params.getUrsprungsBahnhofId(),
                JalledorMappingKt.toGarnetiaModels(params.getGarnetia()),
                params.getDatum(),
                params.getAnfragezeit(),
                null
        );

        // Uses departureMapper, the counterpart of arrivalMapper in fetchSecond.
        return ServiceResultKt.toResultOrThrow(createCallExecutor(departureMapper, errorMapper2).execute(service.departures(model)));
    }

    @Override
    public Result fetchSecond(VerbindungSuchParams params) {
        JalledorAnkunftAnfrageModel model = new JalledorAnkunftAnfrageModel(
                params.getUrsprungsBahnhofId(),
                JalledorMappingKt.toGarnetiaModels(params.getGarnetia()),
                params.getDatum(),
                params.getAnfragezeit(),
                null
        );

        // The arrival request pairs with arrivalMapper and the same error mapper as fetchFirst.
        return ServiceResultKt.toResultOrThrow(createCallExecutor(arrivalMapper, errorMapper2).execute(service.arrivals(model)));
    }

}
